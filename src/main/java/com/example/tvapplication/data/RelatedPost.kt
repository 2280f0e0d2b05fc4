/*
 * Gson-mapped related post, where the JSON keys "image" and "background_image" fill thumbnail and
 * background, and every field is declared non-null.
 */
package com.example.tvapplication.data

import com.google.gson.annotations.SerializedName

data class RelatedPost(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("image") val thumbnail: String,
    @SerializedName("background_image") val background: String,
    @SerializedName("release") val release: String,
)
