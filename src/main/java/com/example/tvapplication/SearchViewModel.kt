/*
 * Keeps the search query and paged results for the search screen. appendQuery and prependQuery
 * edit a StringBuilder, reset paging and publish the text. search then fetches the current page
 * from Repository and posts Loading, Success or Error into result. Cancelling the running job on
 * every edit lets the next search start a new job instead of reusing the old one.
 */
package com.example.tvapplication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.tvapplication.data.Item
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.utils.Status
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val queryStringBuilder = StringBuilder()

    private val _query = MutableLiveData<String>()
    val query: LiveData<String> get() = _query

    private val _result = MutableLiveData<Status<Pair<List<Item>, Boolean>>>()
    val result: LiveData<Status<Pair<List<Item>, Boolean>>> get() = _result

    var page = 1
    private var totalPage = 1
    private var searchJob: Job? = null

    fun appendQuery(value: String) {
        searchJob?.cancel()
        page = 1
        totalPage = 1
        queryStringBuilder.append(value)
        _query.value = queryStringBuilder.toString()
    }

    fun prependQuery(value: String) {
        // Does nothing on an empty query; otherwise it drops the last character, whatever value is
        // passed.
        if ((_query.value?.length ?: 0) > 0) {
            searchJob?.cancel()
            page = 1
            totalPage = 1
            queryStringBuilder.deleteCharAt(_query.value!!.lastIndex)
            _query.value = queryStringBuilder.toString()
        }
    }

    /**
     * Returns the running job while one is active, so repeated end-of-list calls don't fetch the
     * same page twice.
     */
    fun search(isReplace: Boolean = false): Job = searchJob?.takeIf { it.isActive } ?: viewModelScope.launch {
        try {
            // With totalPage 3, each success moves page from 1 to 2, 3 and 4, after which calls
            // return at once.
            if (page > totalPage) return@launch
            val query = _query.value ?: ""
            if (query.length < 3) return@launch
            _result.postValue(Status.Loading())
            val response = repository
                .search(query.lowercase(), page)
            if (response.isSuccess()) {
                page++
                totalPage = response.totalPage ?: 1
                _result.postValue(Status.Success(Pair(response.data, isReplace)))
            } else {
                _result.postValue(Status.Error(response.message))
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled search is not posted as an Error.
            throw e
        } catch (e: Exception) {
            _result.postValue(Status.Error(e.message))
        }
    }.also { searchJob = it }

    fun setInitialResults() {
        searchJob?.cancel()
        page = 1
        totalPage = 1
        _query.value = ""
        queryStringBuilder.clear()
        _result.value = Status.Initial()
    }
}
