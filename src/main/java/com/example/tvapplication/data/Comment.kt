/*
 * Carries one comment record mapped from JSON through Gson and makes it Parcelable. writeToParcel
 * and createFromParcel must keep the same field order: author, date, text, then spoil.
 */
package com.example.tvapplication.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Comment(
    @SerializedName("author") val author: String,
    @SerializedName("date") val date: String,
    @SerializedName("text") val text: String,
    @SerializedName("spoil") val spoil: Boolean,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(author)
        dest.writeString(date)
        dest.writeString(text)
        // spoil is written as an int, 1 for true and 0 for false. createFromParcel treats any
        // non-zero value as true.
        dest.writeInt(if (spoil) 1 else 0)
    }
}
