package com.example.tvapplication

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.tvapplication.data.SettingsPreferences
import com.example.tvapplication.di.AppModule
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.splash.SplashActivity
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

/** The app on Robolectric against the API stand-in, driven as a TV user drives it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: ApiServer

    @Before
    fun startServer() {
        // A fresh server per test, so request logs and saved lists start empty.
        server = ApiServer()
        // This must be set before any activity is built in a test.
        System.setProperty(AppModule.SERVER_PROPERTY, server.url)
        // Repository's fields outlive a single test in the same JVM, so they are reset here to
        // keep one test's login out of the next.
        Repository.token = ""
        Repository.userIsVip = false
    }

    @After
    fun stopServer() = server.stop()

    fun waitFor(what: String, condition: () -> Boolean) = waitFor(what, { "" }, condition)

    fun waitFor(what: String, state: () -> Any?, condition: () -> Boolean) {
        // A 10-second limit. Each pass drains the main looper and then sleeps 20 ms, so work on
        // other threads, such as network calls, can finish.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The failure message carries the extra state and every request seen, for diagnosing
            // which step stalled.
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what (${state()}); requests: ${server.requests}" }
            Thread.sleep(20)
        }
    }

    /** Calls the API stand-in as the app does, with the user's token; answers the JSON's data. */
    fun api(path: String, token: String? = null, form: Map<String, String>? = null) = Request.Builder()
        .url("${server.url}/wp-json/mapi/v1/$path")
        .apply { token?.let { header("Authorization", "Bearer $it") } }
        .apply { form?.let { post(FormBody.Builder().apply { it.forEach { (k, v) -> add(k, v) } }.build()) } }
        .build().let { OkHttpClient().newCall(it).execute().body!!.string() }
        .let { JsonParser.parseString(it).asJsonObject["data"] }

    /** Logs the user of [code] in the way the app keeps a login: its saved token. */
    fun login(code: String = VIEWER_CODE): String {
        // Reads the token from the data object of the login-code answer.
        val token = api("login-code", form = mapOf("code" to code)).asJsonObject["token"].asString
        SettingsPreferences.saveToken(app, token)
        return token
    }

    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every launched activity first waits for home rows, so tests begin from a loaded home.
     */
    fun launch(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { activity ->
            waitFor("home rows") { activity.findAll<View>(R.id.imgItem).isNotEmpty() }
        }

    /** Starts the app as the launcher does: the splash screen, then the screen it opens next. */
    fun startFromLauncher(intent: Intent? = null): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val started = mutableListOf<Intent>()
        // generateSequence drains all queued starts until null; the last one is the screen the
        // splash opened.
        waitFor("the next screen") { started.addAll(generateSequence { shadowOf(splash).nextStartedActivity }); started.isNotEmpty() }
        return started.last()
    }

    fun MainActivity.current(): Fragment? = getCurrentFragment()

    /** A D-pad key on [view], which takes the focus first, as it has when the key acts on it. */
    fun press(view: View, keyCode: Int = KeyEvent.KEYCODE_DPAD_CENTER) {
        // Key events go to the view itself, so it is focused first, as it would be under a real
        // D-pad.
        view.requestFocus()
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    fun MainActivity.menu(id: Int) = press(findViewById(id))

    /** The views with [id] under this activity's window, the dialogs' included. */
    inline fun <reified T : View> MainActivity.findAll(id: Int): List<T> =
        (listOf(window.decorView) + supportFragmentManager.fragments.flatMap { dialogRoots(it) })
            .flatMap { it.findAll<T>(id) }

    /**
     * Dialog windows are not under the activity's decor view, so each DialogFragment's window is
     * searched too, recursing into child fragments.
     */
    fun dialogRoots(fragment: Fragment): List<View> =
        listOfNotNull((fragment as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView) +
            fragment.childFragmentManager.fragments.flatMap { dialogRoots(it) }

    /** Every fragment under [manager], the children's included. */
    fun fragments(manager: androidx.fragment.app.FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    inline fun <reified T : View> View.findAll(id: Int): List<T> = descendants(this).filter { it.id == id }.filterIsInstance<T>()

    /**
     * Depth-first, with the view itself first and parents before their children.
     */
    fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } }
            ?: emptyList())

    fun MainActivity.texts(id: Int) = findAll<TextView>(id).map { it.text.toString() }

    companion object {
        /**
         * Twelve characters; AccountTest relies on this length for auto-submission.
         */
        const val VIEWER_CODE = "ABCD1234EFGH"
    }
}
