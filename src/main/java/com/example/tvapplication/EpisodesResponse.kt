/*
 * Wraps the download_links JSON object, which maps keys to lists of EpisodeLink. It parcels these
 * as nested counts: the map size, then for each entry its key, the list size and the items.
 */
package com.example.tvapplication

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EpisodesResponse(
    @SerializedName("download_links")
    val links: Map<String, List<EpisodeLink>>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableMapOf<String, List<EpisodeLink>>().also {
            for (i in 0 until parcel.readInt()) {
                it[parcel.readString().toString()] =
                    mutableListOf<EpisodeLink>().also { item ->
                        for (j in 0 until parcel.readInt()) {
                            item.add(EpisodeLink.createFromParcel(parcel))
                        }
                    }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(links.size)
        for (i in links) {
            parcel.writeString(i.key)
            parcel.writeInt(i.value.size)
            for (j in i.value) {
                j.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses only the first map entry's list and keeps the last space-separated word of each title,
     * so "Episode 12" gives "12" and a title without spaces is kept whole. An empty map throws
     * NoSuchElementException.
     */
    fun getEpisodeList() = links.values.first().map {
        it.title.split(" ").last()
    }

    companion object CREATOR : Parcelable.Creator<EpisodesResponse> {
        override fun createFromParcel(parcel: Parcel): EpisodesResponse {
            return EpisodesResponse(parcel)
        }

        override fun newArray(size: Int): Array<EpisodesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
