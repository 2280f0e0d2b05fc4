/*
 * Drives the post screen through the launched app. Each test opens a post from a home card with
 * openPost, then either reads what the screen shows or presses a control and checks the server's
 * request log, the latest toast or where navigation lands. Results that arrive asynchronously
 * (related posts, comments, save replies, new screens) are polled with waitFor. State that changes
 * at once on a focus or press is asserted directly.
 */
package com.example.tvapplication

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvapplication.data.Comment
import com.example.tvapplication.data.Item
import com.example.tvapplication.data.SettingsPreferences
import com.example.tvapplication.utils.FilterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class PostTest : AppTest() {

    /** Opens the post of the home card titled [title], as centre on it does. */
    fun openPost(main: MainActivity, title: String) {
        // Each home card's ImageView carries its Item as the view tag, so the card is picked by
        // the title stored there. first throws NoSuchElementException if no card has that title.
        press(main.findAll<ImageView>(R.id.imgItem).first { (it.tag as Item).title == title })
        // The wait needs exactly one txtTitleEn, holding this title, so a screen still showing an
        // earlier post does not pass.
        waitFor("the post $title") { main.current() is PostFragment && main.texts(R.id.txtTitleEn) == listOf(title) }
    }

    /**
     * Expects the latest toast to have a custom view with a txtMessage child; otherwise the chain
     * throws instead of returning text.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.txtMessage).text.toString()

    @Test
    fun `a post shows its details, related posts and comments, with spoilers hidden until focused`() {
        val main = launch()
        openPost(main, "The Silent Harbor")

        assertEquals(listOf("بندر خاموش"), main.texts(R.id.txtTitleFa))
        assertEquals(listOf("2h 10m"), main.texts(R.id.txtDuration))
        assertEquals(listOf("81"), main.texts(R.id.txtMetacritic))
        assertEquals(listOf("آمریکا"), main.texts(R.id.txtCountries))
        // Genre names are the txtValue texts in the post's order; the first one is pressed at the
        // end of this test.
        assertEquals(listOf("درام", "هیجان انگیز"), main.texts(R.id.txtValue))
        val actors = main.findViewById<android.view.ViewGroup>(R.id.actorsContainer)
        assertEquals(listOf("Nora Vale", "Adam Reyes", "Lena Ortiz"), actors.findAll<TextView>(R.id.txtTitle).map { it.text.toString() })
        // Related posts fill their RecyclerView after the details, so the adapter count is polled
        // rather than asserted at once.
        waitFor("related posts") { main.findViewById<RecyclerView>(R.id.rvSimilarItems).adapter!!.itemCount == 3 }

        waitFor("the comments") { main.findAll<TextView>(R.id.txtComment).size == 2 }
        val spoiler = main.findAll<TextView>(R.id.txtComment).first { it.text.startsWith("The ending") }
        // An unfocused spoiler comment is hidden by a mask filter on its paint, while an ordinary
        // comment has none.
        assertNotNull(spoiler.paint.maskFilter)
        assertNull(main.findAll<TextView>(R.id.txtComment).first { it.text == "Great movie" }.paint.maskFilter)
        (spoiler.parent as View).requestFocus()
        // Focusing the comment's row clears the mask straight away, with no wait.
        assertNull(spoiler.paint.maskFilter)
        // A listener on the comments ItemRowsFragment records what a press on a row delivers; it
        // must be the Comment itself, with spoil set.
        val picked = mutableListOf<Any>()
        (fragments(main.supportFragmentManager).single { it.id == R.id.commentContainer } as ItemRowsFragment)
            .setOnItemSelectListener { picked.add(it) }
        press(spoiler.parent as View)
        assertTrue((picked.single() as Comment).spoil)

        // The plot container toggles the English plot between unlimited lines (Integer.MAX_VALUE)
        // and two lines: the first press expands it, the second collapses it.
        press(main.findViewById(R.id.containerPlot))
        assertEquals(Integer.MAX_VALUE, main.findViewById<TextView>(R.id.txtEnPlot).maxLines)
        press(main.findViewById(R.id.containerPlot))
        assertEquals(2, main.findViewById<TextView>(R.id.txtEnPlot).maxLines)

        // Pressing a genre opens a FilterFragment whose URL argument is the movies list filtered
        // by that genre's id, 13 for this post's first genre.
        press(main.findAll<TextView>(R.id.txtValue).first())
        waitFor("the genre's posts") { main.current() is FilterFragment }
        assertEquals("https://tv-backend.example/wp-json/mapi/v1/post/movies?genres=13", main.current()!!.arguments!!.getString("URL"))
    }

    @Test
    fun `save asks a logged-out user to log in`() {
        val main = launch()
        openPost(main, "The Silent Harbor")

        press(main.findViewById(R.id.btnSave))

        assertEquals(main.getString(R.string.please_login), toast())
        // No POST is logged at all, so the login check happens before any server call.
        assertTrue(server.requests.none { it.startsWith("POST") })
    }

    @Test
    fun `save toggles the favorite on the server and the icon shows it`() {
        login()
        val main = launch()
        openPost(main, "The Silent Harbor")
        val save = main.findViewById<ImageButton>(R.id.btnSave)
        // The save icon's drawable level shows the state: 0 is unsaved and 1 is saved.
        assertEquals(0, save.drawable.level)

        press(save)
        waitFor("saved") { save.drawable.level == 1 }
        // The toggle is a POST to favorite-list with post_id as a form field, which the log prints
        // as a map after the path.
        assertTrue(server.requests.contains("POST /wp-json/mapi/v1/user/favorite-list {post_id=1}"))
        press(save)
        waitFor("unsaved") { save.drawable.level == 0 }

        // Pressed twice before either answer lands: the app's favorites follow the server's
        fun saves() = server.requests.count { it.startsWith("POST") }
        // POSTs are counted before the double press so that the wait below looks for exactly two
        // more.
        val before = saves()
        press(save)
        press(save)
        // Polls for up to about five seconds (500 × 10 ms) for both POSTs to arrive. If they never
        // do, the loop simply ends and the final assert decides.
        repeat(500) { if (saves() < before + 2) Thread.sleep(10) }
        // The extra sleep lets both replies come back. Idling the main looper then runs the
        // callbacks they posted before the favorite state is read.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // Starting from unsaved, two toggles leave the post unsaved, so the app's state must match
        // the server's end state whatever order the replies were handled in.
        assertTrue(!main.isFavorite(1))
    }

    @Test
    fun `save with an expired login asks to log in again`() {
        // The saved token was never issued by the server, so the user-only favorite call is
        // refused and the app must show the login_again message.
        SettingsPreferences.saveToken(app, "expired")
        val main = launch()
        openPost(main, "The Silent Harbor")

        press(main.findViewById(R.id.btnSave))

        waitFor("the message") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.login_again) }
    }

    @Test
    fun `an actor opens the posts they play in, page by page, and a card opens the post`() {
        val main = launch()
        openPost(main, "The Silent Harbor")

        // Pressing the first actor's avatar opens the list of that actor's posts.
        press(main.findViewById<android.view.ViewGroup>(R.id.actorsContainer).findAll<ImageView>(R.id.imgAvatar).first())

        waitFor("the actor's posts") { main.current() is ActorMoviesFragment && main.findAll<ImageView>(R.id.imgGrid).isNotEmpty() }
        assertEquals(listOf("Nora Vale"), main.texts(R.id.txtTitle))
        // The first page is requested by the actor's id (101) in the path, with 18 posts per page.
        assertTrue(server.requests.contains("GET /wp-json/mapi/v1/actor/101/posts?page=1&per_page=18"))
        // Grid cards also carry their Item as the tag, so a card is found by its title.
        val card = main.findAll<ImageView>(R.id.imgGrid).first { (it.tag as Item).title == "Night Ledger" }
        press(card)
        waitFor("the post") { main.current() is PostFragment && main.texts(R.id.txtTitleEn) == listOf("Night Ledger") }
    }
}
