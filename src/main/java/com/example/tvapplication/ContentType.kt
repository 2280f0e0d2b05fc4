/*
 * Two fixed kinds of content: MOVIE and SERIES.
 */
package com.example.tvapplication

enum class ContentType {
    MOVIE, SERIES
}
