/*
 * Pairs a numeric id with a name that Gson reads from JSON and that can be carried in a Parcel;
 * writeToParcel writes the int and then the string, and createFromParcel reads them back in that
 * same order.
 */
package com.example.tvapplication.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KeyValue(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val  name: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<KeyValue> {
        override fun createFromParcel(parcel: Parcel): KeyValue {
            return KeyValue(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KeyValue?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }
}
