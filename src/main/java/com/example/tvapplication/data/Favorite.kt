/*
 * Holds a favorite entry mapped from JSON and turns it into an Item through mapToItem.
 */
package com.example.tvapplication.data

import com.google.gson.annotations.SerializedName

data class Favorite(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String,
    @SerializedName("year") val year: String,
    @SerializedName("rate") val rate: String,
) {
    /**
     * Fills Item by position, passing image in two places and using defaults for fields Favorite
     * lacks. A year of "2019" becomes 2019, while "2019-20" fails toIntOrNull and becomes 0.
     */
    fun mapToItem(): Item {
        return Item(
            id, title, "", false, false, false, year.toIntOrNull() ?: 0, -1, rate, image, image,
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), null
        )
    }
}
