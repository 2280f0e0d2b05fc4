/*
 * Gson-mapped season of links that can also travel in a Parcel, so writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.example.tvapplication.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Season (
    @SerializedName("season_name") val season: String,
    @SerializedName("quality_link") val quality: String,
    @SerializedName("type_link") val type: String,
    @SerializedName("items") val items: List<Link>,
) : Parcelable
{
    // Links are stored as a count followed by each link's own parcel data
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { Link.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(season)
        parcel.writeString(quality)
        parcel.writeString(type)
        // The count goes first so the reading constructor knows how many Link entries to rebuild,
        // and each Link writes inline with no type tag.
        parcel.writeInt(items.size)
        for (link in items) {
            link.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android finds this creator by the CREATOR name, and it delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<Season> {
        override fun createFromParcel(parcel: Parcel): Season {
            return Season(parcel)
        }

        override fun newArray(size: Int): Array<Season?> {
            return arrayOfNulls(size)
        }
    }
}
