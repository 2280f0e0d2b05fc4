/*
 * Loads an actor's or director's posts from the repository one page at a time and publishes the
 * growing list as a Status through LiveData. Each successful getItems call moves page forward and
 * adds to lastItems, so calling it again extends the list until page passes totalPage.
 */
package com.example.tvapplication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.tvapplication.data.ActorType
import com.example.tvapplication.data.Item
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.utils.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class ActorMoviesViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {
    private val _items = MutableLiveData<Status<List<Item>>>()
    val items: LiveData<Status<List<Item>>> = _items
    private var page = 1
    private var totalPage = 1
    var lastFocusedPosition = -1
    private val lastItems = ArrayList<Item>()

    fun getItems(
        type: ActorType, actorId: Int
    ): Job = viewModelScope.launch {
        try {
            // Skips the call while a request is still running, so repeated triggers don't fetch
            // the same page twice.
            if (_items.value is Status.Loading) return@launch
            // After the last page, for example page 4 with totalPage 3, no further request is
            // made.
            if (page > totalPage) return@launch
            _items.value = Status.Loading()
            val response = if (type == ActorType.ACTOR) repository.getActorPosts(
                id = actorId,
                page = page
            )
            else repository.getDirectorPosts(id = actorId, page = page)
            if (response.isSuccess()) {
                page++
                totalPage = response.totalPage ?: 1
                // Appends instead of replacing, so Success always carries every page loaded so
                // far.
                lastItems.addAll(response.data!!)
                _items.postValue(Status.Success(lastItems))
            } else _items.postValue(Status.Error(response.message))
        } catch (e: Exception) {
            _items.postValue(Status.Error(e.message))
        }
    }
}
