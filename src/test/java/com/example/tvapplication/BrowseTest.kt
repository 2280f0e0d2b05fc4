/*
 * Exercises browsing: the home rows, a section's see-more filter screen, genre categories, a
 * category's paged grid and the on-screen search keyboard. Tests reach the grid through its
 * VerticalGridView and read titles from the single AppGridFragment's adapter, so loaded items
 * count even when their cards are not bound. Paging is driven by selecting the last position, as
 * scrolling down would. Three flows end with openCard, which checks that the post replaced the
 * grid. Server calls are checked through the request log the ApiServer keeps.
 */
package com.example.tvapplication

import android.os.Looper
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.VerticalGridView
import com.example.tvapplication.data.Item
import com.example.tvapplication.utils.FilterFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class BrowseTest : AppTest() {

    private fun MainActivity.cards() = findAll<ImageView>(R.id.imgGrid)

    /**
     * single() fails if the screen holds no grid or more than one.
     */
    private fun MainActivity.grid() = descendants(window.decorView).filterIsInstance<VerticalGridView>().single()

    /**
     * Reads the adapter rather than views, so titles of cards scrolled out of view still count.
     */
    private fun MainActivity.gridTitles() = fragments(supportFragmentManager).filterIsInstance<AppGridFragment>().single().adapter
        .let { items -> (0 until items.size()).map { (items.get(it) as Item).title } }

    /**
     * Counts logged requests that start with the prefix; a count of 0 proves a page was never
     * asked for.
     */
    private fun requested(prefix: String) = server.requests.count { it.startsWith(prefix) }

    /** Selects the grid's last card, as moving down to the last row does. */
    private fun MainActivity.toLastRow() {
        grid().let { it.setSelectedPosition(it.adapter!!.itemCount - 1) }
        // A condition that is always true still idles the main looper once, letting the
        // selection's callbacks run.
        waitFor("the selection") { true }
    }

    private fun MainActivity.openCard(title: String) {
        val items = fragments(supportFragmentManager).filterIsInstance<AppGridFragment>().single().adapter
        // The card is selected first so its view is bound: a card far down the grid may have no
        // view to press.
        grid().setSelectedPosition((0 until items.size()).first { (items.get(it) as Item).title == title })
        waitFor("the card $title") { cards().any { (it.tag as Item).title == title } }
        press(cards().first { (it.tag as Item).title == title })
        waitFor("the post") { current() is PostFragment && texts(R.id.txtTitleEn).contains(title) }
        // The post must replace the grid in the activity's fragment manager, not sit on top of it.
        assertTrue(supportFragmentManager.fragments.none { it is AppGridFragment })
    }

    @Test
    fun `home lists the server's sections, a focused card shows its details and centre opens it`() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("home rows") { controller.get().findAll<ImageView>(R.id.imgItem).isNotEmpty() }
        // Recreated, as on a configuration change, home keeps its restored rows working
        val main = controller.recreate().get()
        waitFor("restored home rows") { main.findAll<ImageView>(R.id.imgItem).isNotEmpty() }
        val rows = main.supportFragmentManager.fragments.filterIsInstance<ItemRowsFragment>().single()
        val first = rows.adapter!!.get(0) as ListRow
        assertEquals("فیلم‌های جدید", first.headerItem.name)
        // The last item of the first row is the placeholder card that opens the section's see-more
        // screen.
        assertTrue((first.adapter.get(first.adapter.size() - 1) as Item).isPlaceholder)
        assertTrue(main.texts(R.id.header_label).contains("فیلم‌های جدید"))

        val card = main.findAll<ImageView>(R.id.imgItem).first { (it.tag as Item).title == "Iron Meridian" }
        // Focus alone, without a key, should fill the details panel.
        card.requestFocus()
        waitFor("the card's details") { main.texts(R.id.txtTitleEn) == listOf("Iron Meridian") }
        assertEquals(listOf("نصف‌النهار آهنین"), main.texts(R.id.txtTitleFa))
        assertEquals(listOf("7.1/10"), main.texts(R.id.txtImdbRate))
        assertEquals(listOf("68%"), main.texts(R.id.txtMetacritic))

        press(card)
        waitFor("the post") { main.current() is PostFragment && main.texts(R.id.txtTitleEn).contains("Iron Meridian") }
    }

    @Test
    fun `see more opens the filter screen of the section, which pages, sorts and filters`() {
        val main = launch()
        val row = descendants(main.window.decorView).filterIsInstance<HorizontalGridView>().first()
        row.setSelectedPosition(row.adapter!!.itemCount - 1)
        waitFor("the see-more card") { main.findAll<ImageView>(R.id.imgItem).any { (it.tag as Item).isPlaceholder } }
        press(main.findAll<ImageView>(R.id.imgItem).first { (it.tag as Item).isPlaceholder })

        waitFor("the filter screen") { main.current() is FilterFragment && main.cards().isNotEmpty() }
        // The section's address reaches the filter screen as its URL argument.
        assertEquals("https://media-site.example/wp-json/mapi/v1/post/movies", main.current()!!.arguments!!.getString("URL"))
        // 18 is one page at per_page=18; reaching the last row loads page 2 and the total becomes
        // 20, so page 2 holds 2 posts.
        assertEquals(18, main.grid().adapter!!.itemCount)
        main.toLastRow()
        waitFor("the second page") { main.grid().adapter!!.itemCount == 20 }
        assertTrue(server.requests.contains("GET /wp-json/mapi/v1/post/movies?page=2&per_page=18"))
        main.toLastRow()
        // The test expects no third page after the short second one.
        assertEquals(0, requested("GET /wp-json/mapi/v1/post/movies?page=3"))

        descendants(main.window.decorView).first { it is android.widget.RadioButton && it.tag == "imdb_rate" }.performClick()
        // Sorting starts again from page 1 with orderby added; the state lambda puts the current
        // titles into the timeout message.
        waitFor("best rated first", { main.gridTitles() }) { main.gridTitles().take(2) == listOf("Echo Line", "Night Ledger") }
        assertTrue(server.requests.contains("GET /wp-json/mapi/v1/post/movies?orderby=imdb_rate&page=1&per_page=18"))
        main.findAll<android.widget.CheckBox>(R.id.cbDubbed).single().performClick()
        waitFor("dubbed only") { main.gridTitles() == listOf("Night Ledger", "Iron Meridian", "Cold Signal") }
        assertTrue(server.requests.contains("GET /wp-json/mapi/v1/post/movies?orderby=imdb_rate&dubbed=true&page=1&per_page=18"))

        main.openCard("Night Ledger")
    }

    @Test
    fun `categories show movie and series genres, a genre opens its filter screen`() {
        val main = launch()
        main.menu(R.id.menuCategory)
        // Waits until the first genre image has a drawable, that is, until images have loaded.
        waitFor("genre images") { main.findAll<ImageView>(R.id.image).let { it.isNotEmpty() && it[0].drawable != null } }
        assertEquals(2, main.findViewById<TabLayout>(R.id.tabLayout).tabCount)

        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val genres = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // Waits until the adapter holds the series genres and has no pending updates, so the first
        // image view belongs to the new list and not to the movie genres.
        waitFor("series genres") { (genres.adapter as CategoryAdapter).currentList[0].id == 74 && !genres.hasPendingAdapterUpdates() }
        (main.findAll<ImageView>(R.id.image).first().parent as android.view.View).performClick()

        waitFor("the genre's series") { main.current() is FilterFragment && main.cards().isNotEmpty() }
        assertEquals("https://media-catalog.example/wp-json/mapi/v1/post/series?genres=74",
            main.current()!!.arguments!!.getString("URL"))
        assertEquals(listOf("Glass Kingdom", "Harbor Lights"), main.gridTitles())
    }

    @Test
    fun `a category lists its posts page by page and a card opens the post`() {
        val main = launch()
        val items = ItemsFragment().apply { arguments = bundleOf("category" to ItemCategory.MOVIES) }
        main.supportFragmentManager.beginTransaction().replace(R.id.mainContainer, items).addToBackStack(null).commit()

        waitFor("the movies") { main.cards().isNotEmpty() }
        assertEquals(listOf(ItemCategory.MOVIES.title), main.texts(R.id.txtCategory))
        assertEquals(18, main.grid().adapter!!.itemCount)
        main.toLastRow()
        waitFor("the second page") { main.grid().adapter!!.itemCount == 20 }
        main.toLastRow()
        assertEquals(0, requested("GET /wp-json/mapi/v1/post/movies?page=3"))

        main.openCard("The Silent Harbor")
    }

    @Test
    fun `the on-screen keyboard builds the query, results come from three letters on`() {
        val main = launch()
        main.menu(R.id.menuSearch)
        waitFor("the keyboard") { main.current() is SearchFragment }
        // Finds a key by its label among the keyboard view's direct children, each a TextView.
        fun key(label: String) = press(main.findViewById<android.view.ViewGroup>(R.id.keyboardView).let { keyboard ->
            (0 until keyboard.childCount).map { keyboard.getChildAt(it) as android.widget.TextView }.first { it.text == label }
        })

        key("h"); key("a")
        waitFor("the query") { main.texts(R.id.edtSearch) == listOf("ha") }
        // Two letters must not search: no search request is logged yet.
        assertEquals(0, requested("GET /wp-json/mapi/v1/post/search"))
        key("r")
        waitFor("the results") { main.gridTitles() == listOf("The Silent Harbor", "Harbor Lights") }
        // Three letters send the search with page=1 and per_page=18.
        assertTrue(server.requests.contains("GET /wp-json/mapi/v1/post/search?search=har&page=1&per_page=18"))

        key("⌫"); key("z")
        waitFor("the empty view") { main.findViewById<android.view.View>(R.id.emptyView).visibility == android.view.View.VISIBLE }
        assertEquals(listOf("haz"), main.texts(R.id.edtSearch))

        // A letter typed while a search runs: only the new query's answer is shown
        key("⌫"); key("r"); key("d")
        // hard is typed while the search for har may still be running; waiting for its request,
        // then sleeping 300 ms of real time and idling the looper, lets any late answer arrive
        // before checking that only the empty result for hard is shown.
        waitFor("the search for hard") { server.requests.any { it.contains("search=hard") } }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), main.gridTitles())
        assertEquals(android.view.View.VISIBLE, main.findViewById<android.view.View>(R.id.emptyView).visibility)

        // Four backspaces clear hard, so the next query is gla alone.
        repeat(4) { key("⌫") }
        key("g"); key("l"); key("a")
        waitFor("new results", { main.gridTitles() }) { main.gridTitles() == listOf("Glass Kingdom") }
        main.openCard("Glass Kingdom")
    }
}
