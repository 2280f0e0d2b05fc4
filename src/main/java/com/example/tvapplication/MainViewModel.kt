/*
 * Holds screen state as LiveData: profile, favorites, watch list, favorite-toggle results and
 * episodes, each loaded through the repository. Each loader launches a coroutine on Dispatchers.IO
 * in viewModelScope. It posts Loading, then Success with the response data or Error with the
 * response message. Thrown exceptions become Error, and most loaders map the unauthorized status
 * code to a re-login message. Profile and favorites start loading at construction. Public getters
 * expose the private mutable fields as read-only LiveData, and methods that assign value directly
 * must run on the main thread.
 */
package com.example.tvapplication

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.tvapplication.custom.SingleLiveEvent
import com.example.tvapplication.data.Favorite
import com.example.tvapplication.data.Post
import com.example.tvapplication.data.Profile
import com.example.tvapplication.data.TvShow
import com.example.tvapplication.data.WatchList
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.utils.AppLogger
import com.example.tvapplication.utils.Status
import com.example.tvapplication.utils.UNAUTHORIZED_STATUS_CODE
import com.example.tvapplication.utils.extractInfo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel @Inject constructor(
    private val repository: Repository,
    private val app: Application
) : AndroidViewModel(app) {
    /**
     * Posted from IO coroutines by profile(). tvShow reads its current value synchronously.
     */
    private val _profile = MutableLiveData<Status<Profile>>()
    private val logout = SingleLiveEvent<Unit>()
    /**
     * Starts as an empty list, so isFavorite and toggleFavorite have a list before the first load
     * finishes. It is replaced by loadFavorites on success and edited locally by toggleFavorite.
     */
    private val _favorites = MutableLiveData<List<Favorite>>(emptyList())
    private val _watchList = MutableLiveData<Status<List<WatchList>>>()
    private val _toggleFavorite = MutableLiveData<Status<List<String>>>()
    private val _episodes = MutableLiveData<Status<Pair<Post, EpisodesResponse>>>()

    /**
     * Both requests start as soon as the ViewModel is built, and their completion order is not
     * fixed.
     */
    init {
        profile()
        loadFavorites()
    }

    fun getProfile(): LiveData<Status<Profile>> = _profile
    fun getLogout(): SingleLiveEvent<Unit> = logout
    fun getFavorites(): LiveData<List<Favorite>> = _favorites
    fun getWatchList(): LiveData<Status<List<WatchList>>> = _watchList
    fun getToggleFavorite(): LiveData<Status<List<String>>> = _toggleFavorite
    fun getEpisodes(): LiveData<Status<Pair<Post, EpisodesResponse>>> = _episodes


    /**
     * postValue only schedules delivery, so an observer may never see Loading if the result is
     * posted before the main thread runs.
     */
    fun profile(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            _profile.postValue(Status.Loading())
            AppLogger.d("HSH","Getting profile")
            val response = repository.profile()
            if (response.isSuccess()) {
                _profile.postValue(Status.Success(response.data))
            } else {
                _profile.postValue(Status.Error(response.message))
            }
        } catch (ex: Exception) {
            // extractInfo yields a pair. The first element is compared with the unauthorized
            // status code, and the second is used as the error message.
            val apiError = ex.extractInfo()
            if (apiError.first == UNAUTHORIZED_STATUS_CODE) {
                _profile.postValue(Status.Error(app.getString(R.string.login_again)))
            } else {
                _profile.postValue(Status.Error(apiError.second))
            }
        }
    }


    /**
     * Reads the last delivered value, which can lag behind a pending postValue. It returns null
     * while loading, on error, or when the profile has no show.
     */
    fun tvShow(): TvShow? {
        return if (_profile.value is Status.Success && _profile.value?.data != null && _profile.value?.data?.show != null) {
            _profile.value?.data?.show
        } else null
    }

    fun toggleFavorite(post: Post): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            _toggleFavorite.postValue(Status.Loading())
            val list = repository.toggleFavorite(post.id)
            if (list.isSuccess()) {

                _toggleFavorite.postValue(Status.Success(list.data))

                // Switching to Main lets the favorites read and the direct value assignment run on
                // the main thread, as setValue requires. Other main-thread writes cannot
                // interleave between them.
                withContext(Dispatchers.Main) {
                    val temp = ArrayList(getFavorites().value)

                    // Toggles by id. With favorite ids [3, 7], toggling post 7 leaves [3], while
                    // toggling post 9 appends its mapped Favorite, giving [3, 7, 9].
                    val ids = temp.map { it.id }
                    if (ids.contains(post.id)) {
                        temp.removeIf { it.id == post.id }
                    } else {
                        temp.add(post.mapToFavorite())
                    }
                    _favorites.value = temp
                }

            } else {
                _toggleFavorite.postValue(Status.Error(list.message))
            }
        } catch (ex: Exception) {
            val apiError = ex.extractInfo()
            if (apiError.first == UNAUTHORIZED_STATUS_CODE) {
                _toggleFavorite.postValue(Status.Error(app.getString(R.string.login_again)))
            } else {
                _toggleFavorite.postValue(Status.Error(apiError.second))
            }
        }
    }

    fun loadWatchList(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            _watchList.postValue(Status.Loading())
            val watchList = repository.getWatchList()
            if (watchList.isSuccess()) {
                _watchList.postValue(Status.Success(watchList.data))
            } else {
                _watchList.postValue(Status.Error(watchList.message))
            }
        } catch (ex: Exception) {
            val apiError = ex.extractInfo()
            if (apiError.first == UNAUTHORIZED_STATUS_CODE) {
                // Unlike profile and toggleFavorite, the unauthorized message here is a fixed
                // string literal rather than the login_again resource.
                _watchList.postValue(Status.Error("وارد شوید دوباره"))
            } else {
                _watchList.postValue(Status.Error(apiError.second))
            }
        }
    }

    /**
     * Failures are ignored. An unsuccessful response or an exception posts nothing and leaves the
     * current list, initially empty, unchanged.
     */
    private fun loadFavorites(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            val list = repository.getFavorites()
            if (list.isSuccess()) {
                _favorites.postValue(list.data)
            }

        } catch (ex: Exception) {
            ex.extractInfo()
        }
    }

    /**
     * Returns false when the list value is null or does not contain the id.
     */
    fun isFavorite(id: Int): Boolean {
        return getFavorites().value?.map { it.id }?.contains(id) == true
    }

    /**
     * Assigns value directly, so callers must be on the main thread. Resetting to Initial stops a
     * stale Success or Error from being delivered again to new observers.
     */
    fun makeFavoriteInitialized() {
        _toggleFavorite.value = Status.Initial()
    }

    /**
     * The Post is paired with the response so observers can tell which item the episodes belong
     * to.
     */
    fun getEpisodesList(item: Post, season: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            _episodes.postValue(Status.Loading())
            val response = repository.getEpisodesList(item.id, season)
            if (response.isSuccess()) {
                _episodes.postValue(Status.Success(Pair(item, response.data)))
            } else {
                _episodes.postValue(Status.Error(response.message))
            }
        } catch (ex: Exception) {
            // The raw exception message is posted here, with no unauthorized-code mapping.
            _episodes.postValue(Status.Error(ex.message))
        }
    }

    /**
     * Main-thread only, like makeFavoriteInitialized; it returns the episodes state to Initial.
     */
    fun resetValues() {
        _episodes.value = Status.Initial()
    }

    fun startViewModel() {
    }
}
