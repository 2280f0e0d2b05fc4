/*
 * Carries a person record with an id, a name and an optional avatar, mapped from JSON keys through
 * Gson. It is Parcelable: writeToParcel writes the three fields in a fixed order.
 */
package com.example.tvapplication.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Actor(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("avatar") val avatar: String?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Actor> {
        override fun createFromParcel(parcel: Parcel): Actor {
            // Reads must follow the order used in writeToParcel. Name can be asserted non-null
            // because a non-null String is always written for it.
            return Actor(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Actor?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(avatar)
    }
}
