/*
 * Describes one media entry as Gson maps it from JSON, with serialized names binding keys such as
 * fa_title and imdb_rate. Gson skips the transient, mutable isPlaceholder and category, which can
 * be assigned after the object exists.
 */
package com.example.tvapplication.data

import com.example.tvapplication.ItemCategory
import com.google.gson.annotations.SerializedName

data class MediaItem(
    val id: Int,
    @SerializedName("title") val enTitle : String,
    @SerializedName("fa_title") val faTitle : String,
    val thumbnail : String,
    val background: String,
    @SerializedName("dubbed") val isDubbed: Boolean,
    @SerializedName("subtitle") val isSubtitle: Boolean,
    @SerializedName("metacritic_rate") val metacriticRate: Int,
    @SerializedName("imdb_rate") val imdbRate: String,
    val plot: String,
    val genres: List<KeyValue>,
    @Transient var isPlaceholder: Boolean = false,
    @Transient var category: ItemCategory? = null
)
