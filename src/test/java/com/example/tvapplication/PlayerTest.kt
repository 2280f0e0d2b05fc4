/*
 * Covers playback: the player opened from a post's Watch and Trailer buttons, from the watch list
 * and from the menu's Watch item, with the links, subtitles and episode it loads. Tests read the
 * player's playlist from the PlayerView, one MediaItem per quality link, and check saved positions
 * through watch-list POSTs in the server's request log. openPost starts from an ITEM_ID intent
 * extra, watchEpisode chooses the season and episode in the dialogs, and leavePlayer waits for the
 * position to be saved after back.
 */
package com.example.tvapplication

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.example.tvapplication.data.Item
import com.example.tvapplication.data.SettingsPreferences
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PlayerTest : AppTest() {

    private fun MainActivity.player(): Player = findViewById<PlayerView>(R.id.playerView).player!!

    /**
     * Empty while the view or its player is missing, so waits can poll before playback starts.
     */
    private fun MainActivity.playlist(): List<MediaItem> =
        findViewById<PlayerView?>(R.id.playerView)?.player?.let { p -> (0 until p.mediaItemCount).map { p.getMediaItemAt(it) } }
            ?: emptyList()

    private fun MainActivity.urls() = playlist().map { it.localConfiguration!!.uri.toString() }

    /**
     * Needs both PlayerFragment current and a non-empty playlist, since the fragment can show
     * before its items load.
     */
    private fun MainActivity.waitForPlayer() = waitFor("the player") { current() is PlayerFragment && urls().isNotEmpty() }

    /** Launches the app with the post of [id] opened from home, as a tvapp link does. */
    private fun openPost(id: Int): MainActivity = launch(Intent().putExtra("ITEM_ID", id.toString())).also { main ->
        waitFor("the post") { main.current() is PostFragment && main.findViewById<View>(R.id.containerInfo).visibility == View.VISIBLE }
    }

    private fun MainActivity.choose(title: String) {
        waitFor("the choice $title") { texts(R.id.txtTitle).contains(title) }
        // Rows are pressed through the title's parent, the view that takes focus and the key; the
        // title text only identifies the choice.
        press(findAll<TextView>(R.id.txtTitle).first { it.text == title }.parent as View)
    }

    @Test
    fun `watch plays the movie's links with their Persian subtitles`() {
        login()
        val main = openPost(1)

        press(main.findViewById(R.id.btnWatch))

        main.waitForPlayer()
        assertEquals(listOf("https://media-site.example/video/1-1080.mp4", "https://media-site.example/video/1-720.mp4"), main.urls())
        // single() checks that the movie has exactly one subtitle track, a Persian WebVTT file.
        val subtitle = main.playlist().first().localConfiguration!!.subtitleConfigurations.single()
        assertEquals("https://media-site.example/sub/1.vtt", subtitle.uri.toString())
        assertEquals("text/vtt", subtitle.mimeType)
        assertEquals("fa", subtitle.language)
        // The side menu is hidden while playing.
        assertEquals(View.GONE, main.findViewById<View>(R.id.menuNav).visibility)
    }

    /** Logged in, Watch on the series Glass Kingdom, then its season 2 and episode 2. */
    private fun watchEpisode(): MainActivity {
        login()
        val main = openPost(9)
        press(main.findViewById(R.id.btnWatch))
        main.choose("فصل 2")
        main.choose("قسمت 2")
        main.waitForPlayer()
        return main
    }

    @Test
    fun `watch on a series asks for the season and the episode, then plays that episode`() {
        val main = watchEpisode()

        // Episode links follow the post, season and episode chosen; the episode's own endpoint is
        // requested.
        assertEquals(listOf("https://media-site.example/video/9-s2e2-1080.mp4", "https://media-site.example/video/9-s2e2-720.mp4"), main.urls())
        assertEquals("application/x-subrip", main.playlist().first().localConfiguration!!.subtitleConfigurations.single().mimeType)
        assertEquals(listOf("فصل 2 - قسمت 2"), main.texts(R.id.txtEpisode))
        assertTrue(server.requests.contains("GET /wp-json/mapi/v1/post/9/season/2/episode/2"))
    }

    @Test
    fun `an episode's player steps to the previous episode and to another season's episode`() {
        val main = watchEpisode()
        // Next starts disabled on season 2 episode 2, and again on season 1 episode 3 below.
        assertTrue(!main.findViewById<View>(R.id.btnNextEpisode).isEnabled)

        main.findViewById<View>(R.id.btnPreviousEpisode).performClick()
        waitFor("the previous episode") { main.urls().firstOrNull() == "https://media-site.example/video/9-s2e1-1080.mp4" }
        assertEquals(listOf("فصل 2 - قسمت 1"), main.texts(R.id.txtEpisode))

        // The seasons button reopens the season and episode choice without leaving the player.
        main.findViewById<View>(R.id.btnSeasons).performClick()
        main.choose("فصل 1")
        main.choose("قسمت 3")
        waitFor("the other season's episode") { main.urls().firstOrNull() == "https://media-site.example/video/9-s1e3-1080.mp4" }
        assertTrue(!main.findViewById<View>(R.id.btnNextEpisode).isEnabled)
    }

    @Test
    fun `the trailer plays alone, without quality or subtitle choices, and leaves the watch list alone`() {
        login()
        val main = openPost(1)

        press(main.findViewById(R.id.btnTrailer))

        main.waitForPlayer()
        assertEquals(listOf("https://media-site.example/trailer/1.mp4"), main.urls())
        assertEquals(View.GONE, main.findViewById<View>(R.id.btnQuality).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.btnSubtitle).visibility)

        @Suppress("DEPRECATION") main.onBackPressed()
        waitFor("the post") { main.current() is PostFragment }
        // Real time for any background save to reach the server before checking that the trailer
        // saved no position.
        Thread.sleep(300)
        assertTrue(server.requests.none { it.startsWith("POST /wp-json/mapi/v1/user/watch-list") })
    }

    @Test
    fun `the player switches quality and speed, resizes, styles subtitles and saves the position on leaving`() {
        login()
        val main = openPost(1)
        press(main.findViewById(R.id.btnWatch))
        main.waitForPlayer()

        main.findViewById<View>(R.id.btnQuality).performClick()
        waitFor("the qualities") { main.texts(R.id.txtQuality) == listOf("1080p", "720p") }
        // Choosing 720p, the second quality, moves the player to media item 1: each quality is a
        // playlist item.
        press(main.findAll<TextView>(R.id.txtQuality).last())
        waitFor("the 720p link") { main.player().currentMediaItemIndex == 1 }

        main.findViewById<View>(R.id.btnSpeed).performClick()
        waitFor("the speed dialog") { main.findAll<Slider>(R.id.playbackSpeedSlider).isNotEmpty() }
        main.findAll<Slider>(R.id.playbackSpeedSlider).single().value = 1.5f
        waitFor("the new speed") { main.player().playbackParameters.speed == 1.5f }

        // One press of the size button switches the PlayerView to fill.
        press(main.findViewById(R.id.btnSize))
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, main.findViewById<PlayerView>(R.id.playerView).resizeMode)

        main.findViewById<View>(R.id.btnSubtitle).performClick()
        waitFor("the subtitle settings") { main.findAll<View>(R.id.subtitleColorGreen).isNotEmpty() }
        press(main.findAll<View>(R.id.subtitleColorGreen).single())
        // Subtitle styling from the player writes the same preference as the profile; 0xFF00FF00
        // is opaque green.
        assertEquals(0xFF00FF00.toInt(), SettingsPreferences.getSubtitleColor(app))

        // Item 1 at 95,000 ms; leaving must post current_time=95, the position in whole seconds.
        main.player().seekTo(1, 95_000)
        @Suppress("DEPRECATION") main.onBackPressed()
        waitFor("the saved position") { server.requests.any { it.startsWith("POST /wp-json/mapi/v1/user/watch-list") } }
        assertTrue(server.requests.last { it.startsWith("POST") }.contains("post_id=1, current_time=95"))
    }

    @Test
    fun `the watch list resumes a movie at its position and a series at its episode`() {
        val token = login()
        // Seeds two entries before launch: the series at 300 s of season 2 episode 1, and post 4
        // at 120 s.
        api("user/watch-list", token, mapOf("post_id" to "9", "current_time" to "300", "season" to "2", "episode" to "1"))
        api("user/watch-list", token, mapOf("post_id" to "4", "current_time" to "120"))
        val main = launch()
        main.menu(R.id.menuWatchList)
        waitFor("the watch list") { main.findAll<ImageView>(R.id.imgGrid).size == 2 }
        fun card(title: String) = main.findAll<ImageView>(R.id.imgGrid).first { (it.tag as com.example.tvapplication.data.WatchList).title == title }

        press(card("Night Ledger"))
        main.waitForPlayer()
        // The saved 120 seconds become a 120,000 ms position on resume.
        assertEquals(120_000L, main.player().currentPosition)
        // Left on the window seeks back 10 s: 120,000 − 10,000 = 110,000 ms.
        press(main.window.decorView, KeyEvent.KEYCODE_DPAD_LEFT)
        waitFor("ten seconds back") { main.player().currentPosition == 110_000L }
        @Suppress("DEPRECATION") main.onBackPressed()
        waitFor("the watch list again") { main.current() is WatchListFragment && main.findAll<ImageView>(R.id.imgGrid).size == 2 }
        // After back the list reloads with the new position, 110 seconds, in the card's tag.
        assertEquals("110", (card("Night Ledger").tag as com.example.tvapplication.data.WatchList).currentTime)

        press(card("Glass Kingdom"))
        main.waitForPlayer()
        assertEquals(listOf("https://media-site.example/video/9-s2e1-1080.mp4", "https://media-site.example/video/9-s2e1-720.mp4"), main.urls())
        assertEquals(listOf("فصل 2 - قسمت 1"), main.texts(R.id.txtEpisode))
        // The series resumes at its saved episode and position, 300 s = 300,000 ms.
        assertEquals(300_000L, main.player().currentPosition)
    }

    @Test
    fun `watch plays what the profile names, a movie or a series episode`() {
        val token = login()
        val main = openPost(1)
        press(main.findViewById(R.id.btnWatch))
        main.waitForPlayer()
        // Leaving saves post 1 to the watch list, so the Watch menu item then plays it.
        main.leavePlayer()
        @Suppress("DEPRECATION") main.onBackPressed()

        main.menu(R.id.menuWatch)
        // From the menu only one link is loaded, the 1080 one.
        waitFor("the movie") { main.urls() == listOf("https://media-site.example/video/1-1080.mp4") }
        main.leavePlayer()

        // Each new watch-list entry changes what the Watch item plays: post 2 here, then a series
        // episode below.
        api("user/watch-list", token, mapOf("post_id" to "2", "current_time" to "60"))
        main.menu(R.id.menuWatch)
        waitFor("the dubbed movie") { main.urls() == listOf("https://media-site.example/video/2-1080.mp4") }
        main.leavePlayer()

        api("user/watch-list", token, mapOf("post_id" to "9", "current_time" to "10", "season" to "1", "episode" to "2"))
        main.menu(R.id.menuWatch)
        waitFor("the episode") { main.urls() == listOf("https://media-site.example/video/9-s1e2-1080.mp4") }
        assertEquals(listOf("فصل 1 - قسمت 2"), main.texts(R.id.txtEpisode))
    }

    /** Back from the player, which saves the position in the watch list. */
    private fun MainActivity.leavePlayer() {
        // Counts saves before back, so the wait ends only on a new POST, not on one from earlier
        // in the test.
        fun saves() = server.requests.count { it.startsWith("POST /wp-json/mapi/v1/user/watch-list") }
        val before = saves()
        @Suppress("DEPRECATION") onBackPressed()
        waitFor("the saved position") { saves() > before }
    }

    @Test
    fun `watch with nothing watched shows the empty view`() {
        login()
        val main = launch()

        main.menu(R.id.menuWatch)

        // With no watch-list entries, the Watch item shows its empty view instead of a player.
        waitFor("the empty view") { main.findAll<View>(R.id.emptyView).any { it.visibility == View.VISIBLE } }
    }
}
