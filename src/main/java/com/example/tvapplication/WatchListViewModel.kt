/*
 * Holds the watch list screen's state. Each fetch method starts a coroutine on the IO dispatcher,
 * posts Loading, calls the repository, then posts Success or Error into its own LiveData stream.
 * Link, post and episode results are paired with the WatchList item that asked for them, so
 * observers know which entry each answer belongs to. The watch list loads once on creation.
 * updateWatchList patches playback positions in place on the main thread, and
 * makeEpisodeLinksCleared resets the four detail streams to Initial.
 */
package com.example.tvapplication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.tvapplication.data.PlayerLinks
import com.example.tvapplication.data.Post
import com.example.tvapplication.data.WatchList
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.utils.Status
import com.example.tvapplication.utils.UNAUTHORIZED_STATUS_CODE
import com.example.tvapplication.utils.extractInfo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class WatchListViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    var selectedItem: WatchList? = null
    /**
     * Each stream holds no value until its first fetch posts Loading.
     */
    private val _watchList = MutableLiveData<Status<List<WatchList>>>()
    val watchList: LiveData<Status<List<WatchList>>>
        get() = _watchList
    private val _movieLinks = MutableLiveData<Status<Pair<WatchList, PlayerLinks>>>()
    val movieLinks: LiveData<Status<Pair<WatchList, PlayerLinks>>>
        get() = _movieLinks
    private val _post = MutableLiveData<Status<Pair<WatchList, Post>>>()
    val post: LiveData<Status<Pair<WatchList, Post>>>
        get() = _post
    private val _seriesLinks = MutableLiveData<Status<Pair<WatchList, PlayerLinks>>>()
    val seriesLinks: LiveData<Status<Pair<WatchList, PlayerLinks>>>
        get() = _seriesLinks

    private val _episodes = MutableLiveData<Status<Pair<WatchList, EpisodesResponse>>>()
    val episodes: LiveData<Status<Pair<WatchList, EpisodesResponse>>>
        get() = _episodes

    /**
     * -1 means no season has been fetched yet. getEpisodesList sets it once the repository call
     * returns, whether or not the response succeeded, but not when an exception is thrown first.
     */
    var selectedSeason: Int = -1

    init {
        getWatchList()
    }

    fun getWatchList() = viewModelScope.launch(Dispatchers.IO) {
        try {
            // postValue is needed because this runs on an IO thread, where setting value directly
            // would throw.
            _watchList.postValue(Status.Loading())
            val response = repository.getWatchList()
            if (response.isSuccess()) {
                _watchList.postValue(Status.Success(response.data))
            } else {
                _watchList.postValue(Status.Error(response.message))
            }
        } catch (e: Exception) {
            // extractInfo gives a (code, message) pair. An unauthorized code swaps the message for
            // a fixed sign-in-again text, and any other code passes the message through.
            val data = e.extractInfo()
            if (data.first == UNAUTHORIZED_STATUS_CODE) {
                _watchList.postValue(Status.Error("وارد شوید دوباره"))
            } else _watchList.postValue(Status.Error(data.second))
        }
    }

    fun getMovieLinks(item: WatchList) = viewModelScope.launch(Dispatchers.IO) {
        try {
            _movieLinks.postValue(Status.Loading())
            // The request uses the id of the mapped item, whereas getPost and getEpisodesList send
            // the WatchList id itself.
            val id = item.mapToItem().id
            val response = repository.getMovieLinks(id)
            if (response.isSuccess()) {
                _movieLinks.postValue(Status.Success(Pair(item, response.data.links)))
            } else {
                _movieLinks.postValue(Status.Error(response.message))
            }
        } catch (e: Exception) {
            val data = e.extractInfo()
            if (data.first == UNAUTHORIZED_STATUS_CODE) {
                _movieLinks.postValue(Status.Error("وارد شوید دوباره"))
            } else _movieLinks.postValue(Status.Error(data.second))
        }
    }

    fun getPost(item: WatchList) = viewModelScope.launch(Dispatchers.IO) {
        try {
            _post.postValue(Status.Loading())
            val id = item.id
            val response = repository.getPost(id)
            if (response.isSuccess()) {
                _post.postValue(Status.Success(Pair(item, response.data)))
            } else {
                _post.postValue(Status.Error(response.message))
            }
        } catch (e: Exception) {
            val data = e.extractInfo()
            if (data.first == UNAUTHORIZED_STATUS_CODE) {
                _post.postValue(Status.Error("وارد شوید دوباره"))
            } else _post.postValue(Status.Error(data.second))
        }
    }

    fun getSeriesLinks(item: WatchList) = viewModelScope.launch(Dispatchers.IO) {
        try {
            _seriesLinks.postValue(Status.Loading())
            val id = item.mapToItem().id
            // A missing season or episode defaults to 1. A non-numeric value makes toInt throw,
            // which ends up in the catch block below.
            val season = item.season?.toInt() ?: 1
            val episode = item.episode?.toInt() ?: 1
            val response = repository.getSeriesLinks(id, season, episode)
            if (response.isSuccess()) {
                _seriesLinks.postValue(Status.Success(Pair(item, response.data.links)))
            } else {
                _seriesLinks.postValue(Status.Error(response.message))
            }
        } catch (e: Exception) {
            val data = e.extractInfo()
            if (data.first == UNAUTHORIZED_STATUS_CODE) {
                _seriesLinks.postValue(Status.Error("وارد شوید دوباره"))
            } else _seriesLinks.postValue(Status.Error(data.second))
        }
    }

    /**
     * Sets value directly, so this must be called on the main thread. Initial lets observers tell
     * a reset apart from Loading or an old result.
     */
    fun makeEpisodeLinksCleared() {
        _post.value = Status.Initial()
        _episodes.value = Status.Initial()
        _seriesLinks.value = Status.Initial()
        _movieLinks.value = Status.Initial()
    }

    /**
     * Runs on Main so _watchList.value can be read and set synchronously. For example, id 7 with
     * position 1250 sets currentTime to "1250" on every entry whose id is 7.
     */
    fun updateWatchList(id: Int, position: Int) = viewModelScope.launch(Dispatchers.Main) {
        // Only a loaded list is patched, so Loading, Error or no value leaves it untouched.
        if (_watchList.value !is Status.Success) return@launch
        val statusData = _watchList.value
        val data = statusData?.data
        if (data == null) return@launch
        for (item in data) {
            if (item.id == id) {
                item.currentTime = position.toString()
            }
        }
        // The items were changed in place, so setting a new Success around the same list is what
        // notifies observers.
        _watchList.value = Status.Success(data)
    }

    fun getEpisodesList(item: WatchList) = viewModelScope.launch(Dispatchers.IO) {
        try {
            _episodes.postValue(Status.Loading())
            val id = item.id
            // A null season throws here and the catch reports e.message. Unlike the other fetches,
            // no unauthorized-code mapping is applied.
            val season = item.season!!.toInt()
            val response = repository.getEpisodesList(id, season)
            selectedSeason = season
            if (response.isSuccess()) {
                _episodes.postValue(Status.Success(Pair(item, response.data)))
            } else {
                _episodes.postValue(Status.Error(response.message))
            }
        } catch (e: Exception) {
            _episodes.postValue(Status.Error(e.message))
        }
    }
}
