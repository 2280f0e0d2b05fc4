/*
 * Wraps the player_links JSON object as a map of Link values. It parcels the map as a count
 * followed by key and Link pairs.
 */
package com.example.tvapplication

import android.os.Parcel
import android.os.Parcelable
import com.example.tvapplication.data.Link
import com.google.gson.annotations.SerializedName

data class EpisodeLinksResponse(
    @SerializedName("player_links")
    val links: Map<String, Link>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableMapOf<String, Link>().also {
            // The count is read once, before the loop starts. Each pass then reads a key and hands
            // the value to Link's creator, and a null key becomes the text "null".
            for (i in 0 until parcel.readInt()) {
                it[parcel.readString().toString()] =
                    Link.createFromParcel(parcel)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(links.size)
        for (i in links) {
            parcel.writeString(i.key)
            i.value.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EpisodeLinksResponse> {
        override fun createFromParcel(parcel: Parcel): EpisodeLinksResponse {
            return EpisodeLinksResponse(parcel)
        }

        override fun newArray(size: Int): Array<EpisodeLinksResponse?> {
            return arrayOfNulls(size)
        }
    }
}
