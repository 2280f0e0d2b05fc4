/*
 * Functional interface that carries a new playback speed as a Float. A lambda can implement it.
 */
package com.example.tvapplication

fun interface OnPlaybackSpeedChanged {
    fun onPlaybackSpeedChanged(speed:Float)
}
