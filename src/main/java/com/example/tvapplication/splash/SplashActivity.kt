/*
 * Loads the saved token into Repository, waits for SplashViewModel's profile request to end, then
 * opens MainActivity and finishes. A deep link with the tvapp scheme instead opens MainActivity at
 * once, with the link's last path segment as the ITEM_ID extra.
 */
package com.example.tvapplication.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.example.tvapplication.MainActivity
import com.example.tvapplication.R
import com.example.tvapplication.data.SettingsPreferences
import com.example.tvapplication.databinding.ActivitySplashBinding
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.utils.Status
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(R.layout.activity_splash) {
    private lateinit var binding: ActivitySplashBinding
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs on the launching intent before the token is loaded or the profile is observed.
        // onNewIntent repeats this for later links.
        handleDeepLink(intent)
        SettingsPreferences.getToken(this).also { Repository.token = it }
        // Success and Error both move on, so even a failed profile request reaches the main
        // screen. Initial and Loading keep the splash shown.
        viewModel.profile.observe(this) {
            when (it) {
                is Status.Error -> openNextPage()
                is Status.Initial -> Unit
                is Status.Loading -> Unit
                is Status.Success -> openNextPage()
            }
        }
    }

    fun openNextPage() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    private fun handleDeepLink(intent: Intent?) {
        intent?.data?.let { uri ->
            if (uri.scheme == "tvapp") {
                // This is null when the URI has no path, and the null is passed on as the extra.
                val id = uri.lastPathSegment
                openMainScreen(id)
            }
        }
    }

    private fun openMainScreen(itemId: String?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("ITEM_ID", itemId)
        startActivity(intent)
        finish()
    }

}
