/*
 * Converts episode links into Link objects, keeping url and subtitle and dropping title.
 */
@file:JvmName("EpisodeKt")

package com.example.tvapplication

import com.example.tvapplication.data.Link

fun List<EpisodeLink>.mapToLinks(): List<Link> =
    this.map {
        Link(
            url = it.url,
            faSub = it.subtitle,
            quality = "4800",
        )
    }
