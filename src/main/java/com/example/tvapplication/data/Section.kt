/*
 * Gson-mapped home section: a titled list of media items plus the link for viewing all of them.
 */
package com.example.tvapplication.data

import com.google.gson.annotations.SerializedName

data class Section(
    val key: String,
    val title: String,
    @SerializedName("items")
    val posts: List<MediaItem>,
    @SerializedName("view_all")
    val seeMoreUrl: SeeMoreUrl
)
