/*
 * Two values, ACTOR and DIRECTOR, with no data or behaviour attached.
 */
package com.example.tvapplication.data

enum class ActorType {
    ACTOR, DIRECTOR
}
