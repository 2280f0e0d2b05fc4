/*
 * Holds one playback entry parsed by Gson: an optional quality, season and episode, plus its post
 * and player link.
 */
package com.example.tvapplication.data

import com.google.gson.annotations.SerializedName

data class TvShow(
    @SerializedName("quality")
    val quality: String?,
    @SerializedName("season")
    val season: Int?,
    @SerializedName("episode")
    val episode: Int?,
    @SerializedName("post")
    val post: Post,
    @SerializedName("player_link")
    val link: Link
)
