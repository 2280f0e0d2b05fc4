/*
 * Holds one title's metadata, parsed by Gson from the JSON keys given, and carries it between
 * Android components as a Parcelable. The secondary constructor reads the fields in exactly the
 * order writeToParcel writes them, so the two must change together. Each list is encoded as a
 * count followed by its elements, and each of the two nullable objects as a 0/1 flag followed by
 * the object. The @Transient fields are skipped by Gson but still parceled, so they survive when
 * an Item is passed between screens.
 */
package com.example.tvapplication.data

import android.os.Parcel
import android.os.Parcelable
import com.example.tvapplication.ItemCategory
import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("suggested") val suggested: Boolean,
    @SerializedName("dubbed") val dubbed: Boolean,
    @SerializedName("subtitle") val subtitle: Boolean,
    @SerializedName("release") val release: Int,
    @SerializedName("metacritic_rate") val metacriticRate: Int,
    @SerializedName("imdb_rate") val imdbRate: String,
    @SerializedName("thumbnail") val thumbnail: String,
    @SerializedName("background") val background: String,
    @SerializedName("countries") val countries: List<KeyValue>,
    @SerializedName("genres") val genres: List<KeyValue>,
    @SerializedName("actors") val actors: List<Actor>,
    @SerializedName("directors") val directors: List<Actor>,
    @SerializedName("categories") val categories: List<KeyValue>,
    @SerializedName("plot") val plot: String?,
    @Transient var isPlaceholder: Boolean = false,
    @Transient var category: ItemCategory? = null,
    @Transient var faTitle: String? = null,
    @Transient val seeMoreUrl: SeeMoreUrl? = null
) : Parcelable {

    /**
     * Reads the fields in writeToParcel's order, since any mismatch misaligns every later read.
     * The non-null strings use !!, so a null stored for title, type, imdbRate, thumbnail or
     * background throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()!=0,
        parcel.readInt()!=0,
        parcel.readInt()!=0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<KeyValue>().apply {
            // Each list starts with its element count, so a count of zero gives an empty list and
            // reads no elements.
            repeat(parcel.readInt()) {
                add(KeyValue.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<KeyValue>().apply {
            repeat(parcel.readInt()) {
                add(KeyValue.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<Actor>().apply {
            repeat(parcel.readInt()) {
                add(Actor.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<Actor>().apply {
            repeat(parcel.readInt()) {
                add(Actor.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<KeyValue>().apply {
            repeat(parcel.readInt()) {
                add(KeyValue.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readInt()!=0,
        if (parcel.readInt()!=0) ItemCategory.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if (parcel.readInt()!=0) SeeMoreUrl.CREATOR.createFromParcel(parcel) else null,
    )

    /**
     * For example, 85 becomes "85%".
     */
    fun getMetacriticRateString() = "$metacriticRate%"

    /**
     * For example, "7.5" becomes "7.5/10".
     */
    fun getImdbRateString() = "$imdbRate/10"

    /**
     * False for an empty string and for the exact forms "0" and "0.0"; a value such as "7.5" gives
     * true.
     */
    val hasImdbRate: Boolean
        get() = imdbRate.isNotEmpty() && imdbRate != "0" && imdbRate != "0.0"

    /**
     * Booleans are written as 1 or 0 ints and read back as nonzero checks.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeInt(if (suggested) 1 else 0)
        parcel.writeInt(if (dubbed) 1 else 0)
        parcel.writeInt(if (subtitle) 1 else 0)
        parcel.writeInt(release)
        parcel.writeInt(metacriticRate)
        parcel.writeString(imdbRate)
        parcel.writeString(thumbnail)
        parcel.writeString(background)
        // The count is written first so the reader knows how many elements to rebuild.
        parcel.writeInt(countries.size)
        countries.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(genres.size)
        genres.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(actors.size)
        actors.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(directors.size)
        directors.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(categories.size)
        categories.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeString(plot)
        parcel.writeInt(if (isPlaceholder) 1 else 0)
        // A 0/1 presence flag comes before the nullable category so the reader can decide whether
        // to call ItemCategory.CREATOR.
        if (category == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(faTitle)
        if (seeMoreUrl == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            seeMoreUrl.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable mechanism requires.
     */
    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
