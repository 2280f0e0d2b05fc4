/*
 * Names the two post kinds, movie and serie, as enum constants.
 */
package com.example.tvapplication.data

enum class PostType {
    movie, serie
}
