/*
 * Drives login, favorites, the profile and subtitle settings through the side menu of MainActivity
 * against the ApiServer, checking both the screens and the saved preferences. Each test seeds its
 * state first, either a token through login() or server data through api() and makeVip. It then
 * launches the activity and polls with waitFor until the expected fragment and views show.
 */
package com.example.tvapplication

import android.icu.util.Calendar
import android.icu.util.ULocale
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.example.tvapplication.data.Favorite
import com.example.tvapplication.data.SettingsPreferences
import com.example.tvapplication.data.SubtitleSize
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Locale

class AccountTest : AppTest() {

    /**
     * single() fails the test unless exactly one view with the id exists, dialogs included.
     */
    private fun MainActivity.visible(id: Int) = findAll<View>(id).single().visibility == View.VISIBLE

    private fun MainActivity.openLogin(): TextInputEditText {
        menu(R.id.menuLogin)
        waitFor("the login screen") { current() is LoginFragment }
        return findViewById(R.id.edtCode)
    }

    @Test
    fun `favorites list the user's saved posts, newest first, and a card opens the post`() {
        val token = login()
        // Post 1 is saved before post 4, so the newest-first order expected below lists them in
        // the reverse of these calls.
        api("user/favorite-list", token, mapOf("post_id" to "1"))
        api("user/favorite-list", token, mapOf("post_id" to "4"))
        val main = launch()

        main.menu(R.id.menuFavorite)

        waitFor("the favorites") { main.findAll<ImageView>(R.id.imgGrid).size == 2 }
        // Titles come from each card's tag, the Favorite it was bound to.
        assertEquals(listOf("Night Ledger", "The Silent Harbor"), main.findAll<ImageView>(R.id.imgGrid).map { (it.tag as Favorite).title })
        press(main.findAll<ImageView>(R.id.imgGrid).first())
        waitFor("the post") { main.current() is PostFragment && main.texts(R.id.txtTitleEn) == listOf("Night Ledger") }
    }

    @Test
    fun `a full login code logs in by itself and the app restarts logged in`() {
        val main = launch()

        main.openLogin().setText(VIEWER_CODE)

        // The code is only typed, never submitted: the test expects the full code alone to send
        // the request, save a token and start a new activity.
        waitFor("the login") { SettingsPreferences.getToken(app).isNotEmpty() && shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(server.requests.contains("POST /wp-json/mapi/v1/login-code {code=$VIEWER_CODE}"))
        val restarted = launch(shadowOf(main).nextStartedActivity)
        assertTrue(restarted.visible(R.id.menuLogout))
    }

    @Test
    fun `a wrong or empty code shows the server's message and logs nobody in`() {
        val main = launch()
        val code = main.openLogin()

        code.setText("WRONG1234567")
        // The text is read from the custom view inside the latest toast; until that toast exists
        // the chain is null and the wait goes on.
        waitFor("the error") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.txtMessage)?.text == "کد ورود اشتباه است" }
        code.setText("")
        press(main.findViewById(R.id.btnLogin))
        // An empty code is still sent, as the logged request with an empty code field shows, and
        // no token is saved.
        waitFor("the second error") { server.requests.contains("POST /wp-json/mapi/v1/login-code {code=}") }
        assertEquals("", SettingsPreferences.getToken(app))
    }

    @Test
    fun `a profile without VIP says so`() {
        login()
        val main = launch(startFromLauncher())

        main.menu(R.id.menuProfile)

        waitFor("the profile") { main.current() is ProfileFragment && main.visible(R.id.txtNoVip) }
        assertTrue(!main.visible(R.id.txtExpTime))
    }

    @Test
    fun `a VIP profile shows the expiry as a Jalali date, a countdown and the time left`() {
        login()
        // 30L keeps the product a Long: 30 × 86,400,000 = 2,592,000,000 ms, more than an Int can
        // hold.
        val expire = java.util.Date(System.currentTimeMillis() + 30L * 86_400_000)
        server.makeVip("viewer", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(expire))
        val main = launch(startFromLauncher())

        main.menu(R.id.menuProfile)

        waitFor("the VIP time") { main.current() is ProfileFragment && main.visible(R.id.txtExpTime) }
        // The expected date uses ICU's Persian calendar; MONTH is zero-based, hence the +1, and
        // Locale.US keeps the digits ASCII.
        val persian = Calendar.getInstance(ULocale("fa_IR@calendar=persian")).apply { time = expire }
        val jalali = String.format(Locale.US, "%d/%02d/%02d", persian.get(Calendar.YEAR), persian.get(Calendar.MONTH) + 1, persian.get(Calendar.DAY_OF_MONTH))
        assertEquals(listOf("تاریخ انقضا: $jalali"), main.texts(R.id.txtExpTime))
        // The pattern accepts 29 or 30 in the day field, so a few elapsed seconds or rounding
        // cannot fail the test; the fields are separated by colons with spaces.
        waitFor("the countdown") { main.texts(R.id.txtExpTimer).single().matches(Regex("(29|30) +: +\\d\\d +: +\\d\\d +: +\\d\\d")) }
        assertEquals(96, main.findViewById<ProgressBar>(R.id.expireProgress).progress)
        assertTrue(!main.visible(R.id.txtNoVip))
    }

    @Test
    fun `subtitle settings are saved and shown selected again`() {
        login()
        val main = launch()
        main.menu(R.id.menuProfile)
        waitFor("the settings") { main.findAll<View>(R.id.txtMedium).isNotEmpty() }
        assertTrue(main.findViewById<View>(R.id.txtMedium).isSelected)
        assertTrue(main.findViewById<View>(R.id.subtitleColorYellow).isSelected)
        assertTrue(main.findViewById<View>(R.id.subtitleBgColorTransparent).isSelected)

        // Each press must save at once: the preferences are read straight after, with no wait.
        press(main.findViewById(R.id.txtLarge))
        press(main.findViewById(R.id.subtitleColorBlue))
        press(main.findViewById(R.id.subtitleBgColorLightBlack))

        assertEquals(SubtitleSize.LARGE, SettingsPreferences.getSubtitleSize(app))
        // 0xFF0000FF is opaque blue and 0x80000000 is half-alpha black in ARGB; both literals are
        // Long, hence toInt().
        assertEquals(0xFF0000FF.toInt(), SettingsPreferences.getSubtitleColor(app))
        assertEquals(0x80000000.toInt(), SettingsPreferences.getSubtitleBG(app))
        main.menu(R.id.menuHome)
        waitFor("home") { main.current() is HomeFragment }
        main.menu(R.id.menuProfile)
        // Returning from home rebuilds the settings, so the selection must come from the saved
        // preferences; size == 1 waits until only the new views remain.
        waitFor("the settings again") { main.findAll<View>(R.id.txtLarge).size == 1 && main.findViewById<View>(R.id.txtLarge).isSelected }
        assertTrue(!main.findViewById<View>(R.id.txtMedium).isSelected)
        assertTrue(main.findViewById<View>(R.id.subtitleColorBlue).isSelected)
        assertTrue(main.findViewById<View>(R.id.subtitleBgColorLightBlack).isSelected)
    }
}
