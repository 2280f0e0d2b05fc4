/*
 * Application class that records the screen size in companion fields at startup and makes sure a
 * preview channel exists in the TV provider. A channel id cached in shared preferences is reused
 * only if the provider still returns a row for it. Otherwise a new preview channel is inserted and
 * requested as browsable, and its id is saved. The companion fields are mutable global state, and
 * channelId stays -1 if no channel is found or created.
 */
package com.example.tvapplication

import android.content.ContentUris
import androidx.tvprovider.media.tv.Channel
import androidx.tvprovider.media.tv.TvContractCompat
import com.example.tvapplication.utils.getHeightInPercent
import com.example.tvapplication.utils.getWidthInPercent
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@HiltAndroidApp
class G : Hilt_G() {
    companion object {
        var screenWidth: Int = 0
        var screenHeight: Int = 0
        var channelId: Long = -1
    }

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others in this scope.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()
        screenWidth = getWidthInPercent(this, 100f)
        screenHeight = getHeightInPercent(this, 100f)
        createChannelIfNeeded()
    }

    private fun createChannelIfNeeded() {
        val prefs = getSharedPreferences("tv_prefs", MODE_PRIVATE)
        val savedChannelId = prefs.getLong("channel_id", -1L)

        if (savedChannelId != -1L && channelExists(savedChannelId)) {
            channelId = savedChannelId
            return
        }

        val channel = Channel.Builder()
            .setType(TvContractCompat.Channels.TYPE_PREVIEW)
            .build()

        val uri = contentResolver.insert(
            TvContractCompat.Channels.CONTENT_URI,
            channel.toContentValues()
        ) ?: return

        channelId = ContentUris.parseId(uri)
        TvContractCompat.requestChannelBrowsable(this, channelId)

        // Save new channel ID
        prefs.edit().putLong("channel_id", channelId).apply()
    }

    private fun channelExists(channelId: Long): Boolean {
        val channelUri = TvContractCompat.buildChannelUri(channelId)
        val cursor = contentResolver.query(channelUri, null, null, null, null)
        // A null cursor counts as a missing channel; use closes the cursor after checking for a
        // first row.
        return cursor?.use { it.moveToFirst() } ?: false
    }
}
