/*
 * Models a post's playable links as one of four shapes: a list of links, a list of seasons, or a
 * string-keyed map of links in two variants. Each shape can be flattened to a Parcel. Lists and
 * maps are written as a count followed by their entries, using the private helpers at the bottom
 * that the variants share. No variant tag is written, so data must be read back through the
 * CREATOR of the same variant that wrote it.
 */
package com.example.tvapplication.data

import android.os.Parcel
import android.os.Parcelable

/** The links a post can be played from; Gson builds it through PlayerLinksDeserializer. */
sealed class PlayerLinks : Parcelable {

    data class Movie(val links: List<Link>) : PlayerLinks() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            writeLinks(parcel, links, flags)
        }

        companion object CREATOR : Parcelable.Creator<Movie> {
            override fun createFromParcel(parcel: Parcel) = Movie(readLinks(parcel))
            override fun newArray(size: Int): Array<Movie?> = arrayOfNulls(size)
        }
    }

    data class Series(val seasons: List<Season>) : PlayerLinks() {
        /**
         * Returns each season's season value, in the order the seasons are stored.
         */
        val allSeasons: List<String>
            get() = seasons.map { it.season }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(seasons.size)
            seasons.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Series> {
            /**
             * List(n) runs its builder for indexes 0 to n-1 in order, so seasons come back in the
             * order they were written.
             */
            override fun createFromParcel(parcel: Parcel) =
                Series(List(parcel.readInt()) { Season.CREATOR.createFromParcel(parcel) })

            override fun newArray(size: Int): Array<Series?> = arrayOfNulls(size)
        }
    }

    data class DubbedPost(val links: Map<String, Link>) : PlayerLinks() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            writeLinkMap(parcel, links, flags)
        }

        companion object CREATOR : Parcelable.Creator<DubbedPost> {
            override fun createFromParcel(parcel: Parcel) = DubbedPost(readLinkMap(parcel))
            override fun newArray(size: Int): Array<DubbedPost?> = arrayOfNulls(size)
        }
    }

    data class SeriesEpisode(val links: Map<String, Link>) : PlayerLinks() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            writeLinkMap(parcel, links, flags)
        }

        companion object CREATOR : Parcelable.Creator<SeriesEpisode> {
            override fun createFromParcel(parcel: Parcel) = SeriesEpisode(readLinkMap(parcel))
            override fun newArray(size: Int): Array<SeriesEpisode?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

private fun writeLinks(parcel: Parcel, links: List<Link>, flags: Int) {
    parcel.writeInt(links.size)
    links.forEach { it.writeToParcel(parcel, flags) }
}

private fun readLinks(parcel: Parcel): List<Link> = List(parcel.readInt()) { Link.createFromParcel(parcel) }

private fun writeLinkMap(parcel: Parcel, links: Map<String, Link>, flags: Int) {
    parcel.writeInt(links.size)
    links.forEach { (key, link) ->
        parcel.writeString(key)
        link.writeToParcel(parcel, flags)
    }
}

/**
 * A LinkedHashMap keeps insertion order, so entries come back in the order the written map
 * iterated them. For a map of two entries, the Parcel holds 2, then the key and link of each
 * entry.
 */
private fun readLinkMap(parcel: Parcel): Map<String, Link> =
    LinkedHashMap<String, Link>().apply {
        // Keys can be asserted non-null because writeLinkMap only writes the keys of a Map<String,
        // Link>.
        repeat(parcel.readInt()) { put(parcel.readString()!!, Link.createFromParcel(parcel)) }
    }
