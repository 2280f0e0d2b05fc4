/*
 * Checks the app's small rules one at a time with fixed inputs. They cover reading player links
 * from each JSON shape, round-tripping screen arguments through a Parcel, building see-more URLs,
 * formatting colours and titles, and numbering seasons and episodes. They also cover splitting
 * errors into a code and a message. Only the last test launches the app; it waits for the toasts
 * two screens show when a saved login has expired.
 */
package com.example.tvapplication

import android.os.Bundle
import android.os.Parcel
import com.example.tvapplication.data.Actor
import com.example.tvapplication.data.Comment
import com.example.tvapplication.data.Item
import com.example.tvapplication.data.KeyValue
import com.example.tvapplication.data.Link
import com.example.tvapplication.data.PlayerLinks
import com.example.tvapplication.data.PlayerLinksDeserializer
import com.example.tvapplication.data.Season
import com.example.tvapplication.data.SeeMoreParams
import com.example.tvapplication.data.SeeMoreUrl
import com.example.tvapplication.data.SeriesLinksResponse
import com.example.tvapplication.data.SettingsPreferences
import com.example.tvapplication.utils.extractInfo
import com.example.tvapplication.utils.mapToEpisodes
import com.example.tvapplication.utils.mapToSeasons
import com.example.tvapplication.utils.removePersianWords
import com.example.tvapplication.utils.toHexColor
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response

class RulesTest : AppTest() {

    /**
     * PlayerLinksDeserializer must be registered because player_links arrives as either an array
     * or an object, and the deserializer picks the PlayerLinks case from that shape.
     */
    private val gson = GsonBuilder().registerTypeAdapter(PlayerLinks::class.java, PlayerLinksDeserializer()).create()
    private val link = Link("https://v/1.mp4", "https://v/1.vtt", null, "1080", "sub")
    /**
     * linkJson is the JSON form of link; it has no field for the third constructor argument, which
     * must therefore read as null for the two to compare equal.
     */
    private val linkJson = """{"play_link":"https://v/1.mp4","fasub_link":"https://v/1.vtt","quality_link":"1080","type_link":"sub"}"""
    /**
     * A season wraps its name, quality and type around an items array holding one link.
     */
    private val seasonJson = """{"season_name":"فصل 1","quality_link":"1080","type_link":"sub","items":[$linkJson]}"""

    private fun links(json: String) = gson.fromJson(json, SeriesLinksResponse::class.java).links

    @Test
    fun `player links are read from each JSON shape the server sends`() {
        val season = Season("فصل 1", "1080", "sub", listOf(link))
        // An array of season objects gives a Series. An object keyed by season number gives the
        // same Series, so those keys are not kept.
        assertEquals(PlayerLinks.Series(listOf(season)), links("""{"player_links":[$seasonJson]}"""))
        assertEquals(PlayerLinks.Series(listOf(season)), links("""{"player_links":{"1":$seasonJson}}"""))
        // An array of plain links gives a Movie. An object mapping "dub" to a plain link gives a
        // DubbedPost that keeps that key.
        assertEquals(PlayerLinks.Movie(listOf(link)), links("""{"player_links":[$linkJson]}"""))
        assertEquals(PlayerLinks.DubbedPost(mapOf("dub" to link)), links("""{"player_links":{"dub":$linkJson}}"""))
    }

    @Test
    fun `what travels in a screen's arguments comes back whole from a parcel`() {
        val actor = Actor(101, "Nora Vale", null)
        // The Item sets every constructor argument, including nested KeyValue, Actor, enum and
        // SeeMoreUrl values, so any field the parcel drops or swaps shows up as inequality.
        val item = Item(1, "A", "movie", true, false, true, 2021, 81, "7.8", "t", "b", listOf(KeyValue(1, "US")),
            listOf(KeyValue(13, "Drama")), listOf(actor), listOf(Actor(201, "Clara", "a")), emptyList(), null, true,
            ItemCategory.MOVIES, "آ", SeeMoreUrl("https://x/movies", SeeMoreParams(genres = 13)))
        val args = Bundle().apply {
            putParcelable("ITEM", item)
            putParcelable("ACTOR", actor)
            putParcelable("MOVIE", PlayerLinks.Movie(listOf(link)))
            putParcelable("SERIES", PlayerLinks.Series(listOf(Season("فصل 2", "720", "dub", listOf(link, link)))))
            putParcelable("EPISODE", PlayerLinks.SeriesEpisode(mapOf("1080" to link, "720" to link.copy(quality = "720"))))
            putParcelable("DUBBED", PlayerLinks.DubbedPost(mapOf("dub" to link)))
            putParcelable("RESPONSE", SeriesLinksResponse(PlayerLinks.Movie(listOf(link))))
            putParcelableArrayList("COMMENTS", arrayListOf(Comment("ali", "2024-03-20", "text", true)))
            putParcelableArrayList("EPISODES", arrayListOf(Episode(2, "قسمت 2")))
        }
        // Writing the Bundle to a Parcel and reading it back from position 0 forces every value
        // through its Parcelable code rather than handing back the stored objects.
        val parcel = Parcel.obtain().apply { writeBundle(args); setDataPosition(0) }
        // The test's class loader is passed so that the app's Parcelable classes can be found
        // while unparcelling.
        val back = parcel.readBundle(javaClass.classLoader)!!

        // Each key is used as the assertion message, so a failure names the value that did not
        // survive.
        for (key in args.keySet()) {
            // Bundle.get(String) is deprecated but reads a value of any type, which lets one loop
            // compare every key.
            @Suppress("DEPRECATION")
            assertEquals(key, args.get(key), back.get(key))
        }
    }

    @Test
    fun `a see-more URL carries the parameters that are set`() {
        // Only the parameters that are set appear, joined into a query after the base URL.
        assertEquals("https://x/post/movies?imdbtop250=1&genres=13",
            SeeMoreUrl("https://x/post/movies", SeeMoreParams(imdbtop250 = 1, genres = 13)).buildUrlWithQuery())
        // A base URL that already has a query gets the new parameter after &, not a second ?.
        assertEquals("https://x/post/series?a=b&country=2", SeeMoreUrl("https://x/post/series?a=b", SeeMoreParams(country = 2)).buildUrlWithQuery())
        // With no parameters set, the URL comes back unchanged, with no trailing ?.
        assertEquals("https://x/post/all", SeeMoreUrl("https://x/post/all", SeeMoreParams()).buildUrlWithQuery())
    }

    @Test
    fun `colours and titles are written as the screens show them`() {
        // Full-alpha yellow (0xFFFFFF00) drops its alpha byte to give #FFFF00, while half-alpha
        // black keeps all eight digits.
        assertEquals("#FFFF00", android.graphics.Color.YELLOW.toHexColor())
        assertEquals("#80000000", 0x80000000.toInt().toHexColor())
        // Removing the non-Latin words also collapses the doubled space, leaving single spaces
        // between the words that remain.
        assertEquals("The Silent Harbor 2", "The Silent  Harbor بندر خاموش 2".removePersianWords())
    }

    @Test
    fun `season and episode names become numbered choices`() {
        // Each name gives its number, and the label is rebuilt from that number with the first
        // entry's prefix, so "Season 12" comes out as 12 with a label in the same form as season
        // 1.
        assertEquals(listOf(Episode(1, "فصل 1"), Episode(12, "فصل 12")), listOf("فصل 1", "Season 12").mapToSeasons())
        // The episode titles are numbered 1 and 2 in the order of their list.
        val episodes = EpisodesResponse(mapOf("1080" to listOf(EpisodeLink("قسمت 1", "u1", "s1"), EpisodeLink("قسمت 2", "u2", "s2"))))
        assertEquals(listOf(Episode(1, "قسمت 1"), Episode(2, "قسمت 2")), episodes.getEpisodeList().mapToEpisodes())
    }

    @Test
    fun `an HTTP error gives its code and the server's message`() {
        val body = """{"message":"وارد شوید دوباره"}""".toResponseBody()
        // The code comes from the response, and the message comes from the message field of the
        // JSON error body.
        assertEquals(401 to "وارد شوید دوباره", HttpException(Response.error<Any>(401, body)).extractInfo())
        // A body that is not JSON gives an empty message rather than throwing.
        assertEquals(502 to "", HttpException(Response.error<Any>(502, "<html>Bad Gateway</html>".toResponseBody())).extractInfo())
        // An IOException gives -1 together with the exception's own message.
        assertEquals(-1 to "timeout", java.io.IOException("timeout").extractInfo())
    }

    @Test
    fun `screens tell a user whose login expired to log in again`() {
        SettingsPreferences.saveToken(app, "expired-token")
        val main = launch()

        main.menu(R.id.menuProfile)
        // The profile screen answers an expired login with the app's own login_again string.
        waitFor("the profile's answer") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.login_again) }
        main.menu(R.id.menuWatchList)
        // The watch list instead shows the message text the server sends with its refusal, so the
        // two screens report the same failure differently.
        waitFor("the watch list's answer") { ShadowToast.getTextOfLatestToast() == "وارد شوید دوباره" }
    }
}
