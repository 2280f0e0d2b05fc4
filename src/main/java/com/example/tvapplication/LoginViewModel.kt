/*
 * Signs in with a code and then loads the user's profile, reporting every stage through one
 * LiveData of Status. login posts Loading, exchanges the code for a token, saves it with
 * SettingsPreferences and starts profile. profile records the VIP flag on Repository and posts
 * Success with the profile or an Error. Work runs on the IO dispatcher, so values are posted, not
 * set.
 */
package com.example.tvapplication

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

class LoginViewModel @Inject constructor(
    private val repository: Repository,
    private val app: Application
) : AndroidViewModel(app) {

    private val _login = MutableLiveData<Status<Profile>>()
    val login: LiveData<Status<Profile>> get() = _login

    fun login(code: String): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            _login.postValue(Status.Loading())
            val login = repository.loginByCode(code)
            if (login.isSuccess()) {
                val token = login.data.token
                SettingsPreferences.saveToken(app, token)
                // profile launches its own coroutine, so the Job returned by login can finish
                // before the profile result is posted.
                profile()
            } else {
                _login.postValue(Status.Error(login.message))
            }
        } catch (e: Exception) {
            // Only the message half of extractInfo is used; the status code matters only in
            // profile.
            _login.postValue(Status.Error(e.extractInfo().second))
        }
    }

    fun profile(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            val profile = repository.profile()
            if (profile.isSuccess()) {
                Repository.userIsVip = profile.data.isVip()
                _login.postValue(Status.Success(profile.data))
            } else {
                _login.postValue(Status.Error(profile.message))
            }
        } catch (e: Exception) {
            val (code, message) = e.extractInfo()
            when (code) {
                // An unauthorized response is replaced by the login_again string instead of the
                // server's message.
                UNAUTHORIZED_STATUS_CODE -> {
                    _login.postValue(Status.Error(app.getString(R.string.login_again)))
                }

                else -> {
                    _login.postValue(Status.Error(message))
                }
            }
        }
    }
}
