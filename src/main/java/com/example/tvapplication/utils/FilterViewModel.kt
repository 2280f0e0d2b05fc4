/*
 * Loads pages of items for a filter URL and publishes them as Status values through items. The
 * paging state (page and totalPage) and the current filters are kept in the view model. getItems
 * reuses a load that is still running instead of starting another one. reload cancels that load,
 * resets paging, and fetches page one with replace set.
 */
package com.example.tvapplication.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.tvapplication.data.Item
import com.example.tvapplication.repo.Repository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FilterViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val _items = MutableLiveData<Status<Pair<List<Item>, Boolean>>>()
    val items: LiveData<Status<Pair<List<Item>, Boolean>>> get() = _items

    private var page = 1
    private var totalPage = 1
    private var sortBy: String? = null
    private var dubbed: Boolean? = null
    private var job: Job? = null

    /**
     * While a load is active, the same Job is returned and no second request starts, so repeated
     * end-of-list callbacks do not skip pages. Once page is past totalPage nothing is posted:
     * after page 3 of 3 succeeds, page becomes 4 and later calls return at once.
     */
    fun getItems(url: String, isReplace: Boolean = false): Job = job?.takeIf { it.isActive } ?: viewModelScope.launch {
        try {
            if (page > totalPage) return@launch
            _items.postValue(Status.Loading())
            val response = repository.items(url, sortBy, dubbed, page)
            if (response.isSuccess()) {
                page++
                totalPage = response.totalPage ?: 1
                _items.postValue(Status.Success(Pair(response.data, isReplace)))
            } else {
                _items.postValue(Status.Error(response.message))
            }
        } catch (e: CancellationException) {
            // Rethrown so that a cancellation caused by reload is not shown to the user as an
            // error.
            throw e
        } catch (e: Exception) {
            _items.postValue(Status.Error(e.extractInfo().second))
        }
    }.also { job = it }

    fun reload(url: String, sortBy: String?, dubbed: Boolean?): Job {
        // Cancelling first matters because a cancelled job is no longer active, so the getItems
        // call below starts a fresh load instead of returning the old one.
        job?.cancel()
        this.sortBy = sortBy
        this.dubbed = dubbed
        page = 1
        totalPage = 1
        return getItems(url, true)
    }
}
