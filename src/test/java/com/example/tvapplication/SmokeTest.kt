package com.example.tvapplication

import android.os.Looper
import com.example.tvapplication.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer
import stubs.TvProviderStub

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun starts() {
        val server = ApiServer()
        System.setProperty("tvapp.server", server.url)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        val next = shadowOf(splash).nextStartedActivity
        println("NEXT: $next")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        println("FRAG: " + main.getCurrentFragment())
        println("REQ: " + server.requests)
        println("TV: " + TvProviderStub.current.tables)
        val home = main.getCurrentFragment() as HomeFragment
        val rows = home.childFragmentManager.fragments + main.supportFragmentManager.fragments
        println("ROWS: $rows")
    }
}
