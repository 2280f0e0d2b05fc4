/*
 * Holds a watch-list entry parsed by Gson, passes it between components as a Parcelable, and
 * converts it to an Item for code that takes the general catalogue type. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so changing one without the other
 * corrupts the values.
 */
package com.example.tvapplication.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WatchList(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("current_time")
    var currentTime: String,
    @SerializedName("season")
    val season: String?,
    @SerializedName("episode")
    val episode: String?
) : Parcelable {
    /**
     * Title, image, duration and currentTime are read with !!, so a null in any of them throws;
     * season and episode may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Only id, title and image carry over. The other fields get placeholders: empty strings and
     * lists, false, and -1 for release and metacriticRate. The last two arguments are passed by
     * position.
     */
    fun mapToItem(): Item {
        return Item(
            id = id,
            title = title,
            type = "",
            suggested = false,
            dubbed = false,
            subtitle = false,
            release = -1,
            metacriticRate = -1,
            imdbRate = "",
            thumbnail = image,
            background = "",
            countries = listOf(),
            genres = listOf(),
            actors = listOf(),
            directors = listOf(),
            categories = listOf(),
            plot = "",
            false,
            null
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(duration)
        parcel.writeString(currentTime)
        parcel.writeString(season)
        parcel.writeString(episode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WatchList> {
        override fun createFromParcel(parcel: Parcel): WatchList {
            return WatchList(parcel)
        }

        override fun newArray(size: Int): Array<WatchList?> {
            return arrayOfNulls(size)
        }
    }


}
