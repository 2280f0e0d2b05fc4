/*
 * Adapts a list of MediaItem into Items for display and attaches the same SeeMoreUrl to each one.
 * Fields that MediaItem lacks get fixed defaults: an empty type, release 2000 and empty country,
 * actor, director and category lists.
 */
package com.example.tvapplication.data

import com.example.tvapplication.utils.AppLogger

fun List<MediaItem>.mapToItems(seeMoreUrl: SeeMoreUrl): ArrayList<Item> {
    AppLogger.e("HSH", seeMoreUrl.params.toString())
    return ArrayList(map {
        Item(
            it.id,
            it.enTitle,
            "",
            false,
            it.isDubbed,
            it.isSubtitle,
            2000,
            it.metacriticRate,
            it.imdbRate,
            it.thumbnail,
            it.background,
            emptyList(),
            it.genres,
            emptyList(),
            emptyList(),
            emptyList(),
            it.plot,
            it.isPlaceholder,
            category = it.category,
            faTitle = it.faTitle,
            seeMoreUrl = seeMoreUrl
        )
    })
}
