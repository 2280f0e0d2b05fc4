/*
 * Defines a fixed set of content categories, each with a display title. It is parcelled by writing
 * only the constant's name and is restored with valueOf.
 */
package com.example.tvapplication

import android.os.Parcel
import android.os.Parcelable

enum class ItemCategory(val title: String) : Parcelable {
    SUGGESTIONS("پیشنهادها"),
    MOVIES("فیلم ها"),
    SERIES("سریال ها"),
    CARTOONS("کارتون ها");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ItemCategory> {
        override fun createFromParcel(source: Parcel): ItemCategory {
            // valueOf throws if the string is not a constant name, and !! throws if the parcel
            // yields null.
            return valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<ItemCategory?> {
            return arrayOfNulls(size)
        }
    }
}
