/*
 * Converts related posts into Items, giving defaults for the flags, ratings (metacritic -1) and
 * detail lists.
 */
package com.example.tvapplication.data

fun List<RelatedPost>.mapToItems(): ArrayList<Item> = map {
    Item(
        it.id,
        it.title,
        it.type,
        false,
        false,
        false,
        it.release.toIntOrNull() ?: 0,
        -1,
        "",
        it.thumbnail,
        it.background,
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        ""
    )
}.toCollection(ArrayList())
