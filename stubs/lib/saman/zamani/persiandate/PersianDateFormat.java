// Stand-in for the PersianDate library (served only on JitPack): formats a PersianDate; Y is the year, m and d the
// two-digit month and day, any other character stands as it is.
package saman.zamani.persiandate;

import java.util.Locale;

public class PersianDateFormat {
    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (c == 'Y') out.append(date.getShYear());
            else if (c == 'm') out.append(String.format(Locale.US, "%02d", date.getShMonth()));
            else if (c == 'd') out.append(String.format(Locale.US, "%02d", date.getShDay()));
            else out.append(c);
        }
        return out.toString();
    }
}
