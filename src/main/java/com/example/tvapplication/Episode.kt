/*
 * Pairs an episode id with its title and makes it Parcelable, writing id then title and reading
 * them back in that same order.
 */
package com.example.tvapplication

import android.os.Parcel
import android.os.Parcelable

data class Episode(
    val id: Int,
    val title: String
) : Parcelable {
    /**
     * A null title in the parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Episode> {
        override fun createFromParcel(parcel: Parcel): Episode {
            return Episode(parcel)
        }

        override fun newArray(size: Int): Array<Episode?> {
            return arrayOfNulls(size)
        }
    }
}
