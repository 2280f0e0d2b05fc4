// Stand-in for the PersianDate library (served only on JitPack): a Jalali (Solar Hijri) date made from a moment in time.
package saman.zamani.persiandate;

import java.util.Calendar;

/**
 * Only the millisecond constructor and year, month and day getters exist here; the library's class
 * offers many more members.
 */
public class PersianDate {
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private final int year;
    private final int month;
    private final int day;

    public PersianDate(Long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        int gy = calendar.get(Calendar.YEAR);
        int gm = calendar.get(Calendar.MONTH) + 1;
        int gd = calendar.get(Calendar.DAY_OF_MONTH);
        int yearForLeap = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (yearForLeap + 3) / 4 - (yearForLeap + 99) / 100
                + (yearForLeap + 399) / 400 + gd + DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        year = (int) jy;
        month = (int) (days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30);
        day = (int) (days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30);
    }

    public int getShYear() {
        return year;
    }

    public int getShMonth() {
        return month;
    }

    public int getShDay() {
        return day;
    }
}
