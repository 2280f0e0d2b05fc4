// Stand-in for the TV's launcher, with Robolectric as the Android host: starts the API stand-in and points the
// app at it, launches SplashActivity as the launcher does, runs the main looper until Home shows the server's
// rows, then prints what the screen shows and writes a PNG screenshot of the window. Not part of the test run.
package stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.tvapplication.MainActivity
import com.example.tvapplication.R
import com.example.tvapplication.di.AppModule
import com.example.tvapplication.splash.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class TvLauncher {

    @Test
    fun start() {
        val server = ApiServer()
        System.setProperty(AppModule.SERVER_PROPERTY, server.url)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = runUntil { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        runUntil { texts(main.window.decorView, R.id.header_label).takeIf { it.isNotEmpty() } }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        println("API stand-in: ${server.url}")
        println("Menu: " + listOf(R.id.menuNav).flatMap { id -> texts(main.findViewById(id), View.NO_ID, visibleOnly = true) })
        println("Screen (${main.getCurrentFragment()?.javaClass?.simpleName}):")
        texts(main.findViewById(R.id.mainContainer), View.NO_ID, visibleOnly = true).forEach { println("  $it") }

        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/tv-screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
        server.stop()
    }

    private fun <T> runUntil(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        error("The app did not get there")
    }

    /** Texts of the TextViews under [view] (with [id], or all for NO_ID), in order. */
    private fun texts(view: View, id: Int, visibleOnly: Boolean = false): List<String> {
        if (visibleOnly && !view.isShown) return emptyList()
        val own = if (view is TextView && (id == View.NO_ID || view.id == id) && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it), id, visibleOnly) } } ?: emptyList())
    }
}
