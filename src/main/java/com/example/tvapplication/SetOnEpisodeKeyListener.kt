/*
 * Callback contract for an Episode tap and a left-key event.
 */
package com.example.tvapplication

interface SetOnEpisodeKeyListener {
    fun onEpisodeTapListener(episode: Episode)
    fun onKeyLeftListener()
}
