/*
 * Describes one playable stream, with its subtitle links, quality and type, read by Gson from
 * snake_case JSON keys and able to travel in a Parcel. Gson skips isSelected, but the parcel
 * stores it as an int flag, so selection survives a parcel round trip.
 */
package com.example.tvapplication.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("play_link") val url: String,
    @SerializedName("fasub_link") val faSub: String,
    @SerializedName("ensub_link") val enSub: String? = null,
    @SerializedName("quality_link") var quality: String? = null,
    @SerializedName("type_link") val type: String? = null,
    @Transient var isSelected: Boolean = false,
) : Parcelable {

    /**
     * Matches only the exact lowercase string dub, so a null or differently cased type counts as
     * not dubbed.
     */
    fun isDubbed() = type == "dub"

    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel values carry no names, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(faSub)
        dest.writeString(enSub)
        dest.writeString(quality)
        dest.writeString(type)
        dest.writeInt(if (isSelected) 1 else 0)
    }
}
