package com.example.tvapplication

interface OnPlaybackSpeedChanged {
    fun onPlaybackSpeedChanged(speed:Float)
}
