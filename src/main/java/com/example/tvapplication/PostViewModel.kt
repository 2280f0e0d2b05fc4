/*
 * Loads a post, its comments, a season's episodes and an episode's links from the repository on
 * the IO dispatcher, and publishes each result as a Status through a private MutableLiveData and
 * its read-only LiveData. Each loader first posts Loading, then Success with the response data or
 * Error with a message. Observers read the public streams, while the clearing methods reset
 * streams to Initial synchronously. Because those resets use value rather than postValue, they
 * must be called on the main thread.
 */
package com.example.tvapplication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.tvapplication.data.Comment
import com.example.tvapplication.data.Link
import com.example.tvapplication.data.Post
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.utils.UNAUTHORIZED_STATUS_CODE
import com.example.tvapplication.utils.extractInfo
import com.example.tvapplication.utils.Status

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PostViewModel @Inject constructor(private val repository: Repository) : ViewModel() {


    private val _post = MutableLiveData<Status<Post>>()
    val post: LiveData<Status<Post>>
        get() = _post

    private val _comments = MutableLiveData<Status<List<Comment>>>()
    val comments: LiveData<Status<List<Comment>>>
        get() = _comments


    private val _episodes = MutableLiveData<Status<EpisodesResponse>>()
    val episodes: LiveData<Status<EpisodesResponse>>
        get() = _episodes

    /**
     * Carries the requested episode number alongside its links, so an observer can tell which
     * episode the links belong to.
     */
    private val _episodeLinks = MutableLiveData<Status<Pair<Int,Map<String,Link>>>>()
    val episodeLinks: LiveData<Status<Pair<Int,Map<String,Link>>>>
        get() = _episodeLinks

    /**
     * Stays -1 until a getEpisodesList call gets a response back. It is then set whether or not
     * that response succeeded, but not when the repository call throws.
     */
    var selectedSeason = -1


    /**
     * Uses postValue because it runs off the main thread. Loading is posted before the request, so
     * observers see it before the outcome.
     */
    fun getPost(id: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        try {

            _post.postValue(Status.Loading())
            val response = repository.getPost(id)

            if (response.isSuccess()) {
                _post.postValue(Status.Success(response.data))
            } else {
                _post.postValue(Status.Error(response.message))
            }
        } catch (exception: Exception) {
            // A 401 means the session expired and the user has to log in again
            val info = exception.extractInfo()
            // extractInfo returns a pair whose first value is compared with the status code and
            // whose second is used as the message. An unauthorized code gets a fixed message
            // instead of the extracted one.
            if (info.first == UNAUTHORIZED_STATUS_CODE) _post.postValue(Status.Error("\u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647"))
            else _post.postValue(Status.Error(info.second))
        }

    }



    fun getComments(postId:Int): Job = viewModelScope.launch(Dispatchers.IO) {

        try {
            _comments.postValue(Status.Loading())


            val response = repository.comments(postId,1)

            if (response.isSuccess()) {

                _comments.postValue(Status.Success(response.data))
            } else {
                _comments.postValue(Status.Error(response.message))
            }


        } catch (exception: Exception) {

            _comments.postValue(Status.Error(exception.message))
        }

    }


    fun getEpisodesList(postId: Int, season: Int): Job = viewModelScope.launch(Dispatchers.IO) {

        try {
            _episodes.postValue(Status.Loading())


            val response = repository.getEpisodesList(postId,season)

            selectedSeason = season

            if (response.isSuccess()) {

                _episodes.postValue(Status.Success(response.data))
            } else {
                _episodes.postValue(Status.Error(response.message))

            }


        } catch (exception: Exception) {

            _episodes.postValue(Status.Error(exception.message))
        }

    }


    fun getEpisodeLinks(postId: Int, season: Int,episode:Int): Job = viewModelScope.launch(Dispatchers.IO) {

        try {
            _episodeLinks.postValue(Status.Loading())


            val response = repository.getEpisodeLinks(postId,season,episode)

            if (response.isSuccess()) {

                // Only the links map of the response data is kept, paired with the episode
                // argument.
                _episodeLinks.postValue(Status.Success(Pair(episode,response.data.links)))
            } else {
                _episodeLinks.postValue(Status.Error(response.message))

            }


        } catch (exception: Exception) {

            _episodeLinks.postValue(Status.Error(exception.message))
        }

    }

    /**
     * Needed because the post property's getter already compiles to getPost() on the JVM. This
     * returns the data of whatever Status is current, or null before any value is set.
     */
    @JvmName("getCurrentPost")
    fun getPost(): Post? {
        return post.value?.data
    }


    fun makeEpisodeLinksCleared() {
        // These synchronous sets can be overwritten afterwards by a value still pending from a
        // load that is running.
        _episodes.value = Status.Initial()
        _episodeLinks.value = Status.Initial()
    }


    fun finish() {
        // Resets only the post stream; comments and episode streams keep their last Status.
        _post.value = Status.Initial()
    }




}
