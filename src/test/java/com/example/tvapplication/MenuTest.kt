/*
 * Covers the side menu: which items a logged-out or logged-in user sees, its expanding and
 * collapsing, the screens it opens, back navigation and logout. menuWidth lets the width animation
 * run before reading the width from the layout params.
 */
package com.example.tvapplication

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.example.tvapplication.data.SettingsPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class MenuTest : AppTest() {

    private fun MainActivity.visibility(id: Int) = findViewById<View>(id).visibility

    private fun MainActivity.menuWidth(): Int {
        // Advances the main looper by 400 ms of its clock so the width change has finished before
        // it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        return findViewById<View>(R.id.menuNav).layoutParams.width
    }

    @Test
    fun `the side menu expands, collapses and opens screens, sending a logged-out user to login`() {
        val main = launch()
        assertEquals(View.VISIBLE, main.visibility(R.id.menuLogin))
        listOf(R.id.menuProfile, R.id.menuWatch, R.id.menuLogout).forEach { assertEquals(View.GONE, main.visibility(it)) }

        // Right on a menu item expands the menu and left collapses it; each width is compared
        // against its dimension resource.
        press(main.findViewById(R.id.menuHome), KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(main.resources.getDimension(R.dimen.expanded_menu_width).toInt(), main.menuWidth())
        press(main.findViewById(R.id.menuHome), KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(main.resources.getDimension(R.dimen.collapsed_menu_width).toInt(), main.menuWidth())

        main.menu(R.id.menuCategory)
        waitFor("categories") { main.current() is CategoryFragment }
        // Favorites and the watch list need a login, so a logged-out user lands on LoginFragment.
        main.menu(R.id.menuFavorite)
        waitFor("login") { main.current() is LoginFragment }
        main.menu(R.id.menuSearch)
        waitFor("search") { main.current() is SearchFragment }
        main.menu(R.id.menuWatchList)
        waitFor("login") { main.current() is LoginFragment }
    }

    @Test
    fun `back goes home from a screen and asks before leaving from home`() {
        val main = launch()
        main.menu(R.id.menuSearch)
        waitFor("search") { main.current() is SearchFragment }

        @Suppress("DEPRECATION") main.onBackPressed()
        waitFor("home") { main.current() is HomeFragment }

        // Back on home does not finish at once but asks with ConfirmFragment; its submit button
        // finishes the activity.
        @Suppress("DEPRECATION") main.onBackPressed()
        waitFor("the exit question") { main.supportFragmentManager.fragments.any { it is ConfirmFragment } }
        val confirm = main.supportFragmentManager.fragments.filterIsInstance<ConfirmFragment>().single()
        confirm.dialog!!.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun `logout forgets the login and restarts the app logged out`() {
        login()
        val main = launch()
        assertEquals(View.VISIBLE, main.visibility(R.id.menuLogout))
        assertEquals(View.GONE, main.visibility(R.id.menuLogin))

        main.menu(R.id.menuLogout)

        assertEquals("", SettingsPreferences.getToken(app))
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // CLEAR_TASK on the restart intent drops the old screens; the relaunched activity shows
        // login again.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(View.VISIBLE, launch(restart).visibility(R.id.menuLogin))
    }
}
