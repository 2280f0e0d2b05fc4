/*
 * Helpers for sizing views as a percentage of the screen, picking a subtitle MIME type from a URL,
 * supplying fixed genre lists for movies and series, and finding a drawable resource by its name.
 * Each function works on its own, and only the sizing and drawable helpers read the Context.
 */
package com.example.tvapplication.utils

import android.content.Context

import com.example.tvapplication.data.Category

/**
 * Uses the passed width, or the display width in pixels when none is given, then scales it by
 * percent out of 100 and truncates. For example, 1920 at 25f gives 480.
 */
fun getWidthInPercent(context: Context, percent: Float,width:Int?=null): Int {
    val screenWidth = width ?: context.resources.displayMetrics.widthPixels
    return ((screenWidth * percent) / 100).toInt()
}

/**
 * Always uses the display height, since there is no override. For example, 1080 at 10f gives 108.
 */
fun getHeightInPercent(context: Context, percent: Float): Int {
    val screenHeight = context.resources.displayMetrics.heightPixels
    return ((screenHeight * percent) / 100).toInt()
}

/**
 * Matches the suffix without regard to case. Any URL that does not end in .srt falls back to
 * text/vtt, including one with a query after the extension, such as a.srt?x=1.
 */
fun subtitleMimeFromUrl(url: String): String {
    return when {
        url.endsWith(".vtt", true) -> "text/vtt"
        url.endsWith(".srt", true) -> "application/x-subrip"
        else -> "text/vtt"
    }
}

/**
 * Builds a new list of 23 categories on each call. Each category takes a number, a display label
 * and a key.
 */
fun getMovieGenres(): List<Category> {
    return listOf(
        Category(13, "درام", "dram"),
        Category(379, "کمدی", "comedy"),
        Category(468, "هیجان انگیز", "thriller"),
        Category(29, "اکشن", "action"),
        Category(21, "جنایی", "crime"),
        Category(117181, "عاشقانه", "romance"),
        Category(117202, "ترسناک", "horror"),
        Category(56, "ماجراجویی", "adventure"),
        Category(117202, "رازآلود", "mystery"),
        Category(129, "فانتزی", "fantasy"),
        Category(520, "علمی تخیلی", "sci_fi"),
        Category(735, "انیمیشن", "animation"),
        Category(46, "بیوگرافی", "biography"),
        Category(772, "خانوادگی", "family"),
        Category(47, "تاریخی", "historical"),
        Category(117203, "مستند", "documentary"),
        Category(117204, "جنگی", "war"),
        Category(376, "آهنگ", "ahang"),
        Category(1138, "ورزشی", "sports"),
        Category(699, "وسترن", "western"),
        Category(1044, "موزیکال", "musical"),
        Category(979, "کوتاه", "shortt"),
        Category(1504, "فیلم نوآر", "film_noir")
    )
}

/**
 * Uses the same labels and keys as the movie list but different numbers, with 22 entries and no
 * film_noir.
 */
fun getSeriesGenres(): List<Category>{
    return listOf(
        Category(74, "درام", "dram"),
        Category(94526, "کمدی", "comedy"),
        Category(75, "هیجان انگیز", "thriller"),
        Category(108, "اکشن", "action"),
        Category(73, "جنایی", "crime"),
        Category(187, "عاشقانه", "romance"),
        Category(169, "ترسناک", "horror"),
        Category(109, "ماجراجویی", "adventure"),
        Category(117, "رازآلود", "mystery"),
        Category(178, "فانتزی", "fantasy"),
        Category(110, "علمی تخیلی", "sci_fi"),
        Category(94519, "انیمیشن", "animation"),
        Category(289, "بیوگرافی", "biography"),
        Category(94527, "خانوادگی", "family"),
        Category(93, "تاریخی", "historical"),
        Category(86, "مستند", "documentary"),
        Category(94, "جنگی", "war"),
        Category(117208, "آهنگ", "ahang"),
        Category(117209, "ورزشی", "sports"),
        Category(117210, "وسترن", "western"),
        Category(152658, "موزیکال", "musical"),
        Category(117212, "کوتاه", "shortt")
    )
}

/**
 * Looks the name up among drawables in the app's own package. It returns 0 when no drawable
 * matches.
 */
fun getImageRes(context: Context, imageName: String): Int {
    return context.resources.getIdentifier(imageName, "drawable", context.packageName)
}
