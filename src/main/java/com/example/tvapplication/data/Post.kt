/*
 * Holds one post record whose fields Gson fills from the JSON keys named in each annotation, and
 * turns it into the smaller Favorite and WatchList records. The three availability flags arrive as
 * raw strings and stay private. Of these, only the dubbed flag is exposed, as a boolean. Each
 * conversion copies a subset of fields, and the watch-list one adds empty progress fields.
 */
package com.example.tvapplication.data

import com.google.gson.annotations.SerializedName

data class Post(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("background_image")
    val backgroundImage: String,
    @SerializedName("playonline_active")
    private val playOnlineActive: String,
    @SerializedName("has_dubbed")
    private val hasDubbed: String,
    @SerializedName("has_subtitle")
    private val hasSubtitle: String,
    @SerializedName("second_title")
    val secondTitle: String,
    @SerializedName("fa_title")
    val faTitle: String,
    @SerializedName("release")
    val year: String,
    @SerializedName("imdb_rate")
    val imdbRate: String,
    @SerializedName("metacritic_rate")
    val metacriticRate: String,
    @SerializedName("imdb_id")
    val imdbId: String,
    @SerializedName("vote")
    val vote: String,
    @SerializedName("age")
    val age: String,
    @SerializedName("runtime")
    val duration: String,
    @SerializedName("summary_awards")
    val summaryAwards: String,
    @SerializedName("top250")
    val top250: String,
    @SerializedName("en_plot")
    val enPlot: String,
    @SerializedName("fa_plot")
    val faPlot: String,
    @SerializedName("trailer")
    val trailer: String,
    @SerializedName("update_text")
    val updateText: String,
    @SerializedName("countries")
    val countries: List<KeyValue>,
    @SerializedName("languages")
    val languages: List<KeyValue>,
    @SerializedName("actors")
    val actors: List<Actor>,
    @SerializedName("directors")
    val directors: List<Actor>,
    @SerializedName("genres")
    val genres: List<KeyValue>,
    @SerializedName("broadcast_days")
    val broadcastDays: List<String>,
    @SerializedName("player_links")
    val playerLinks: PlayerLinks,
    @SerializedName("related_posts")
    val relatedPosts: List<RelatedPost>
) {
    // True only when the raw has_dubbed value is exactly "on". Any other text, including "On" or
    // an empty string, gives false.
    fun isDubbed(): Boolean {
        return hasDubbed == "on"
    }

    // The favorite's rate is the IMDb rate, and its year is the JSON release value.
    fun mapToFavorite(): Favorite {
        return Favorite(
            id = id,
            title = title,
            image = image,
            year = year,
            rate = imdbRate
        )
    }

    // Runtime is copied as duration. Current time, season and episode all start as empty strings.
    fun mapToWatchList(): WatchList {
        return WatchList(
            id = id, title = title, image = image, duration = duration,
            currentTime = "", season = "", episode = ""
        )
    }
}
