/*
 * Loads the home data once when the view model is created and exposes its progress as LiveData of
 * Status: Loading, then either Success with the response data or Error with a message. The request
 * runs on the IO dispatcher in viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.example.tvapplication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.tvapplication.data.HomeResponse
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.utils.Status
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    private val _homeStatus = MutableLiveData<Status<HomeResponse>>()
    val homeStatus: LiveData<Status<HomeResponse>> get() = _homeStatus

    init {
        home()
    }

    /**
     * postValue is needed because this runs off the main thread; Status.Initial is never posted
     * here.
     */
    private fun home() = viewModelScope.launch(Dispatchers.IO) {
        try {
            _homeStatus.postValue(Status.Loading())
            val response = repository.home()
            if (response.isSuccess()) {
                _homeStatus.postValue(Status.Success(data = response.data))
            } else {
                _homeStatus.postValue(Status.Error(message = response.message))
            }
        } catch (e: Exception) {
            // Any exception thrown during the request becomes an Error carrying its message, which
            // may be null.
            _homeStatus.postValue(Status.Error(message = e.message))
        }
    }
}
