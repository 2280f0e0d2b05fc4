/*
 * Base URL plus filter params for a view-all list, mapped from the JSON key "paramters" and able
 * to go through a Parcel.
 */
package com.example.tvapplication.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SeeMoreUrl(
    val url: String,
    @SerializedName("paramters")
    val params: SeeMoreParams
) : Parcelable {

    /**
     * The url is parsed and each non-null param is appended as an encoded query pair, so a url
     * ending /list with genres=3 becomes /list?genres=3.
     */
    fun buildUrlWithQuery(): String {
        val uriBuilder = Uri.parse(url).buildUpon()
        params.toQueryMap().forEach {
            uriBuilder.appendQueryParameter(it.key, it.value)
        }
        return uriBuilder.build().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // The params write their flags inline after the url, so createFromParcel must read them in
        // that same position.
        params.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeeMoreUrl> {
        override fun createFromParcel(parcel: Parcel): SeeMoreUrl {
            return SeeMoreUrl(
                parcel.readString()!!,
                SeeMoreParams.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SeeMoreUrl?> {
            return arrayOfNulls(size)
        }
    }
}
