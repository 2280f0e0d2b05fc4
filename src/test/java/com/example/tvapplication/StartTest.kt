package com.example.tvapplication

import android.content.Intent
import android.net.Uri
import com.example.tvapplication.data.SettingsPreferences
import com.example.tvapplication.repo.Repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.TvProviderStub

class StartTest : AppTest() {

    @Test
    fun `the saved login is checked against the profile before the main screen opens`() {
        login()
        // An expiry far in the future makes the profile report an active VIP.
        server.makeVip("viewer", "2099-01-01 00:00:00")

        val next = startFromLauncher()

        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(server.requests.contains("GET /wp-json/mapi/v1/user/profile"))
        // The profile answer sets the VIP flag before the main screen starts, and the profile menu
        // is then visible.
        assertTrue(Repository.userIsVip)
        launch(next).apply { assertEquals(android.view.View.VISIBLE, findViewById<android.view.View>(R.id.menuProfile).visibility) }
    }

    @Test
    fun `a login the server no longer knows is cleared at start`() {
        SettingsPreferences.saveToken(app, "expired-token")

        startFromLauncher()

        // A refused token is wiped both from the preferences and from Repository's in-memory copy,
        // leaving empty strings.
        assertEquals("", SettingsPreferences.getToken(app))
        assertEquals("", Repository.token)
    }

    @Test
    fun `a tvapp link opens its post from home`() {
        val next = startFromLauncher(Intent(Intent.ACTION_VIEW, Uri.parse("tvapp://movie/4")))
        // The post id from the link's path travels on as the ITEM_ID string extra.
        assertEquals("4", next.getStringExtra("ITEM_ID"))

        val main = launch(next)

        waitFor("the post") { main.texts(R.id.txtTitleEn).contains("Night Ledger") }
        assertTrue(main.current() is PostFragment)
    }

    @Test
    fun `the preview channel is made once and home publishes the movies row into it`() {
        launch()
        val provider = TvProviderStub.current
        val channel = provider.tables["channel"]!!.single().getAsLong("_id")
        assertEquals(channel, app.getSharedPreferences("tv_prefs", 0).getLong("channel_id", -1))

        val programs = provider.tables["preview_program"]!!
        assertEquals(9, programs.size)
        assertTrue(programs.all { it.getAsLong("channel_id") == channel })
        assertEquals("tvapp://movie/1", programs.first().getAsString("intent_uri"))

        (app as G).onCreate()
        // Running the application's onCreate again must reuse the channel rather than insert
        // another one.
        assertEquals(1, provider.tables["channel"]!!.size)
    }
}
