/*
 * Loads a category's items page by page from the repository and publishes each load as a Loading,
 * Success or Error status. The page counter and total page count persist across calls, so repeated
 * getItems calls walk forward through the pages until the last one.
 */
package com.example.tvapplication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.tvapplication.data.ApiResponse
import com.example.tvapplication.data.Item
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.utils.Status

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ItemsViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val _items = MutableLiveData<Status<ApiResponse<List<Item>?>>>()
    val items: LiveData<Status<ApiResponse<List<Item>?>>> get() = _items

    private var page = 1
    private var totalPage = 1

    /**
     * Returns early while a previous load is still Loading, or once every page is fetched; for
     * example, with totalPage 3, after three successes page is 4 and further calls do nothing.
     */
    fun getItems(category: ItemCategory): Job = viewModelScope.launch {
        try {
            if (_items.value is Status.Loading) return@launch
            if (page > totalPage) return@launch
            // Set synchronously, unlike the later postValue calls, so a second call made right
            // away sees Loading and returns.
            _items.value = Status.Loading()
            val response = when (category) {
                ItemCategory.SUGGESTIONS -> repository.suggestions(null, null, page)
                ItemCategory.MOVIES -> repository.movies(null, null, page)
                ItemCategory.SERIES -> repository.series(null, null, page)
                ItemCategory.CARTOONS -> repository.cartoons(null, null, page)
            }
            if (response.isSuccess()) {
                // Only a success advances the page, so after an error the next call retries the
                // same page.
                page++
                totalPage = response.totalPage ?: 1
                _items.postValue(Status.Success(response))
            } else {
                _items.postValue(Status.Error(response.message))
            }
        } catch (e: Exception) {
            // Exceptions from the repository become an Error status without moving the page
            // counter.
            _items.postValue(Status.Error(e.message))
        }
    }

    fun getCurrentPage() = page

    fun isFirstPage() = page == 1

}
