/*
 * Defines the backend operations as abstract suspend functions, one per operation, each returning
 * the server reply wrapped in ApiResponse. The defaults declared here are the ones callers get,
 * because Kotlin overrides inherit default values and may not redeclare them. page has no default
 * and follows optional parameters, so a call that skips the filters must name it, as in
 * movies(page = 2).
 */
package com.example.tvapplication.api

import com.example.tvapplication.EpisodeLinksResponse
import com.example.tvapplication.EpisodesResponse
import com.example.tvapplication.data.ApiResponse
import com.example.tvapplication.data.Comment
import com.example.tvapplication.data.Favorite
import com.example.tvapplication.data.HomeResponse
import com.example.tvapplication.data.Item
import com.example.tvapplication.data.Post
import com.example.tvapplication.data.Profile
import com.example.tvapplication.data.SeriesLinksResponse
import com.example.tvapplication.data.WatchList

abstract class IDataSource {

    abstract suspend fun login(username: String, password: String): ApiResponse<Profile>
    abstract suspend fun loginByCode(code: String): ApiResponse<Profile>
    abstract suspend fun profile(): ApiResponse<Profile>
    abstract suspend fun home(): ApiResponse<HomeResponse>
    /**
     * Unlike ApiService, this signature has no perPage parameter, so the implementation chooses
     * the page size.
     */
    abstract suspend fun items(
        url: String,
        sortBy: String? = null,
        dubbed: Boolean? = null,
        page: Int,
    ): ApiResponse<List<Item>>

    /**
     * perPage defaults to null, not to PAGINATE_DEFAULT_PER_PAGE; ApiDataSource forwards that
     * null, so per_page is then absent from the request.
     */
    abstract suspend fun suggestions(
        genres: String? = null,
        sortBy: String? = null,
        page: Int,
        perPage: Int? = null,
    ): ApiResponse<List<Item>>

    abstract suspend fun movies(
        genres: String? = null,
        sortBy: String? = null,
        page: Int,
        perPage: Int? = null,
    ): ApiResponse<List<Item>>

    abstract suspend fun series(
        genres: String? = null,
        sortBy: String? = null,
        page: Int,
        perPage: Int? = null,
    ): ApiResponse<List<Item>>

    abstract suspend fun cartoons(
        genres: String? = null,
        sortBy: String? = null,
        page: Int,
        perPage: Int? = null,
    ): ApiResponse<List<Item>>

    /**
     * Takes only the post id and page; the page size is left to the implementation.
     */
    abstract suspend fun comments(
        id: Int,
        page: Int,
    ): ApiResponse<List<Comment>>

    abstract suspend fun search(query: String, page: Int): ApiResponse<List<Item>>
    abstract suspend fun getPost(postId: Int): ApiResponse<Post>
    abstract suspend fun getFavorites(): ApiResponse<List<Favorite>>
    abstract suspend fun toggleFavorite(id: Int): ApiResponse<List<String>>
    abstract suspend fun getWatchList(): ApiResponse<List<WatchList>>
    abstract suspend fun getSeriesLinks(
        id: Int,
        season: Int,
        episode: Int,
    ): ApiResponse<SeriesLinksResponse>

    /**
     * Movie links reuse SeriesLinksResponse and need only the id.
     */
    abstract suspend fun getMovieLinks(id: Int): ApiResponse<SeriesLinksResponse>
    abstract suspend fun getActorPosts(
        id: Int,
        page: Int,
    ): ApiResponse<List<Item>>

    abstract suspend fun getDirectorPosts(
        id: Int,
        page: Int,
    ): ApiResponse<List<Item>>

    abstract suspend fun getEpisodesList(id: Int, season: Int): ApiResponse<EpisodesResponse>
    abstract suspend fun getEpisodeLinks(
        id: Int,
        season: Int,
        episode: Int,
    ): ApiResponse<EpisodeLinksResponse>

    /**
     * season and episode default to null; ApiDataSource forwards position as the current_time
     * part.
     */
    abstract suspend fun addToWatchList(
        id: Int,
        position: Int,
        season: Int? = null,
        episode: Int? = null,
    ): ApiResponse<Unit>

}
