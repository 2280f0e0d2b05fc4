/*
 * Lists the subtitle sizes, each paired with a float dimension from 16 to 28.
 */
package com.example.tvapplication.data

enum class SubtitleSize(val dimen: Float) {
    X_SMALL(16f),
    SMALL(18f),
    MEDIUM(20f),
    LARGE(24f),
    X_LARGE(28f);
}
