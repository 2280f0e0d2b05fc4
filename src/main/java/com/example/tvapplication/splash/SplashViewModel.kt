/*
 * Requests the user profile once, at creation, and shows the outcome as LiveData of Status for the
 * splash screen. The work runs on the IO dispatcher, so each update uses postValue.
 */
package com.example.tvapplication.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.tvapplication.data.Profile
import com.example.tvapplication.data.SettingsPreferences
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.utils.Status
import com.example.tvapplication.utils.UNAUTHORIZED_STATUS_CODE
import com.example.tvapplication.utils.extractInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val repository: Repository,
    private val app: Application
) : AndroidViewModel(app) {

    private val _profile = MutableLiveData<Status<Profile>>()
    val profile: LiveData<Status<Profile>> = _profile

    init {
        profile()
    }

    /**
     * Posts Loading, then Success or Error. A thrown exception also ends in an Error, through the
     * catch.
     */
    private fun profile(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            _profile.postValue(Status.Loading())
            repository.profile().also {
                if (it.isSuccess()) {
                    // This assumes data is non-null whenever isSuccess() is true. If it is null,
                    // the !! throws and the catch below posts an Error.
                    Repository.userIsVip = it.data!!.isVip()
                    _profile.postValue(Status.Success(it.data))
                } else {
                    _profile.postValue(Status.Error(it.message))
                }
            }
        } catch (ex: Exception) {
            // The first item of the pair is matched against the unauthorized code. The second item
            // becomes the error message.
            val info = ex.extractInfo()
            when (info.first) {
                UNAUTHORIZED_STATUS_CODE -> {
                    // An unauthorized reply removes the token saved in preferences and posts an
                    // empty message.
                    SettingsPreferences.clearToken(app)
                    _profile.postValue(Status.Error(""))
                }

                else -> {
                    _profile.postValue(Status.Error(info.second))
                }
            }
        }
    }

}
