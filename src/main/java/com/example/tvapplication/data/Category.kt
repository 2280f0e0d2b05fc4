/*
 * Plain value holding an id, a title and a nameEn string.
 */
package com.example.tvapplication.data

data class Category(
    val id: Int,
    val title: String,
    val nameEn: String
)
