/*
 * Optional numeric filters for a view-all request, turned into query parameters and passed through
 * Parcels with a presence flag before each value.
 */
package com.example.tvapplication.data

import android.os.Parcel
import android.os.Parcelable

data class SeeMoreParams(
    val imdbtop250: Int? = null,
    val country: Int? = null,
    val genres: Int? = null
) : Parcelable {

    /**
     * Only non-null fields are added, so all-null params give an empty map; for example, country=5
     * alone yields {country=5}.
     */
    fun toQueryMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        imdbtop250?.let { map["imdbtop250"] = it.toString() }
        country?.let { map["country"] = it.toString() }
        genres?.let { map["genres"] = it.toString() }
        return map
    }

    /**
     * Each field is written as 0 for null, or as 1 followed by the value, so a reader must take
     * the flag before deciding whether to read the value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (imdbtop250 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imdbtop250)
        }
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(country)
        }
        if (genres == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(genres)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeeMoreParams> {
        override fun createFromParcel(parcel: Parcel): SeeMoreParams {
            // The arguments are evaluated in the write order imdbtop250, country, genres, and each
            // flag read decides whether a second readInt follows.
            return SeeMoreParams(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<SeeMoreParams?> {
            return arrayOfNulls(size)
        }
    }
}
