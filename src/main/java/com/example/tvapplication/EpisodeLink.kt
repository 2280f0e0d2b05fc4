/*
 * Holds one episode's title, stream url and subtitle. Gson fills url from the "link" JSON field,
 * and the three strings are parcelled in a fixed order.
 */
package com.example.tvapplication

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EpisodeLink(
    val title: String,
    @SerializedName("link")
    val url: String,
    val subtitle: String
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, and any null string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EpisodeLink> {
        override fun createFromParcel(parcel: Parcel): EpisodeLink {
            return EpisodeLink(parcel)
        }

        override fun newArray(size: Int): Array<EpisodeLink?> {
            return arrayOfNulls(size)
        }
    }
}
