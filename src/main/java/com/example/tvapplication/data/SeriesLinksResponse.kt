/*
 * Holds the player links that Gson reads from the "player_links" field and passes them between
 * components as a Parcelable. The Parcel constructor must read back the single value that
 * writeToParcel writes.
 */
package com.example.tvapplication.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SeriesLinksResponse(
    @SerializedName("player_links")
    val links: PlayerLinks
) : Parcelable {
    /**
     * Throws if the parcel holds null, so links must never be written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<PlayerLinks>(SeriesLinksResponse::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(links, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeriesLinksResponse> {
        override fun createFromParcel(parcel: Parcel): SeriesLinksResponse {
            return SeriesLinksResponse(parcel)
        }

        override fun newArray(size: Int): Array<SeriesLinksResponse?> {
            return arrayOfNulls(size)
        }
    }

}
