/*
 * Loads a season's episode list and one episode's links from the repository on the IO dispatcher,
 * and publishes each request as Status values (Loading, then Success or Error) through read-only
 * LiveData. makeEpisodeLinksCleared resets both streams to Initial. Watch-list saves run on the
 * application's scope rather than viewModelScope, so clearing this view model does not cancel
 * them.
 */
package com.example.tvapplication

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.tvapplication.data.Link
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.utils.AppLogger
import com.example.tvapplication.utils.Status
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlayerViewModel @Inject constructor(
    private val repository: Repository,
    private val application: Application
) : AndroidViewModel(application) {

    var controllerIsVisible = false
    private val _episodes = MutableLiveData<Status<EpisodesResponse>>()
    private val _episodeLinks = MutableLiveData<Status<Pair<Int, Map<String, Link>>>>()
    /**
     * Stays -1 until getEpisodesList first gets a response. It is set even when that response is
     * not a success, but not when the repository call throws.
     */
    var selectedSeason = -1

    val episodes: LiveData<Status<EpisodesResponse>>
        get() = _episodes

    val episodeLinks: LiveData<Status<Pair<Int, Map<String, Link>>>>
        get() = _episodeLinks

    /**
     * Uses postValue because it runs off the main thread. LiveData may merge posts that arrive
     * close together, so observers can miss the Loading state.
     */
    fun getEpisodesList(postId: Int, season: Int) = viewModelScope.launch(Dispatchers.IO) {
        try {
            _episodes.postValue(Status.Loading())
            val response = repository.getEpisodesList(postId, season)
            selectedSeason = season
            if (response.isSuccess())
                _episodes.postValue(Status.Success(response.data))
            else
                _episodes.postValue(Status.Error(response.message))
        } catch (e: Exception) {
            _episodes.postValue(Status.Error(e.message))
        }
    }

    fun getEpisodeLinks(postId: Int, season: Int, episode: Int) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _episodeLinks.postValue(Status.Loading())
                val response = repository.getEpisodeLinks(postId, season, episode)
                if (response.isSuccess())
                    // Pairs the requested episode number with its link map so observers can tell
                    // which episode the links belong to; for example, episode 3 yields (3, links).
                    _episodeLinks.postValue(
                        Status.Success(
                            Pair(
                                episode, response.data.links
                            )
                        )
                    )
                else
                    _episodeLinks.postValue(Status.Error(response.message))
            } catch (e: Exception) {
                _episodeLinks.postValue(Status.Error(e.message))
            }
        }

    /**
     * Uses setValue, so it must be called on the main thread. A fetch that is still running can
     * later post over these Initial values.
     */
    fun makeEpisodeLinksCleared() {
        _episodes.value = Status.Initial()
        _episodeLinks.value = Status.Initial()
    }

    /**
     * Requires the Application to be a G. Failures are only logged, and nothing is posted to the
     * LiveData streams.
     */
    fun addToWatchList(
        id: Int,
        position: Int,
        season: Int? = null,
        episode: Int? = null
    ) = (application as G).applicationScope.launch(Dispatchers.IO) {
        try {
            repository.addToWatchList(id, position, season, episode)
        } catch (e: Exception) {
            AppLogger.e("HSH", e.message.toString())
        }
    }

}
