/*
 * Forwards each request unchanged to ApiDataSource as a suspend call and keeps session state in a
 * companion object that every caller shares. Only profile() does extra work: it caches a
 * successful response in that shared state. The token, VIP flag and profile stored there are plain
 * mutable fields. Other classes, such as the splash screen, write them.
 */
package com.example.tvapplication.repo

import com.example.tvapplication.EpisodeLinksResponse
import com.example.tvapplication.EpisodesResponse
import com.example.tvapplication.api.ApiDataSource
import com.example.tvapplication.data.ApiResponse
import com.example.tvapplication.data.Comment
import com.example.tvapplication.data.Favorite
import com.example.tvapplication.data.HomeResponse
import com.example.tvapplication.data.Item
import com.example.tvapplication.data.Post
import com.example.tvapplication.data.Profile
import com.example.tvapplication.data.SeriesLinksResponse
import com.example.tvapplication.data.WatchList

class Repository(
    private val dataSource: ApiDataSource,
) {
    suspend fun login(username: String, password: String) = dataSource.login(username, password)
    suspend fun loginByCode(code: String) = dataSource.loginByCode(code)

    /**
     * The response is returned as is in every case. Its data is copied into the shared profile
     * only when isSuccess() is true, so a failed call keeps the profile cached before.
     */
    suspend fun profile() = dataSource.profile().also {
        if (it.isSuccess()) profile = it.data
    }

    suspend fun home() = dataSource.home()
    /**
     * Optional filters here and in the list calls below default to null and are forwarded as null.
     * The page argument has no default and must always be passed.
     */
    suspend fun items(url: String, sortBy: String? = null, dubbed: Boolean? = null, page: Int) =
        dataSource.items(url, sortBy, dubbed, page)

    suspend fun suggestions(
        genres: String? = null,
        sortBy: String? = null,
        page: Int,
        perPage: Int? = null
    ) = dataSource.suggestions(genres, sortBy, page, perPage)

    suspend fun movies(
        genres: String? = null,
        sortBy: String? = null,
        page: Int,
        perPage: Int? = null
    ) = dataSource.movies(genres, sortBy, page, perPage)

    suspend fun series(
        genres: String? = null,
        sortBy: String? = null,
        page: Int,
        perPage: Int? = null
    ) = dataSource.series(genres, sortBy, page, perPage)

    suspend fun cartoons(
        genres: String? = null,
        sortBy: String? = null,
        page: Int,
        perPage: Int? = null
    ) = dataSource.cartoons(genres, sortBy, page, perPage)

    suspend fun comments(id: Int, page: Int) = dataSource.comments(id, page)
    suspend fun search(query: String, page: Int) = dataSource.search(query, page)
    suspend fun getPost(postId: Int) = dataSource.getPost(postId)

    suspend fun getFavorites() = dataSource.getFavorites()
    suspend fun toggleFavorite(id: Int) = dataSource.toggleFavorite(id)

    suspend fun getWatchList() = dataSource.getWatchList()
    suspend fun getSeriesLinks(id: Int, season: Int, episode: Int) =
        dataSource.getSeriesLinks(id, season, episode)

    suspend fun getMovieLinks(id: Int) =
        dataSource.getMovieLinks(id)

    suspend fun addToWatchList(id: Int, position: Int, season: Int? = null, episode: Int? = null) =
        dataSource.addToWatchList(id, position, season, episode)

    suspend fun getActorPosts(id: Int, page: Int) = dataSource.getActorPosts(id, page)
    suspend fun getDirectorPosts(id: Int, page: Int) = dataSource.getDirectorPosts(id, page)

    suspend fun getEpisodesList(id: Int, season: Int) = dataSource.getEpisodesList(id, season)
    suspend fun getEpisodeLinks(id: Int, season: Int, episode: Int) =
        dataSource.getEpisodeLinks(id, season, episode)

    companion object {
        // Starts as an empty string rather than null. userIsLogin treats both alike, so no user
        // counts as logged in until a non-empty token is assigned.
        var token: String? = ""
        fun userIsLogin() = !token.isNullOrEmpty()

        var userIsVip = false

        // Both start at -1. This class only stores them and never reads or changes them.
        var selectedFavoritePosId: Int = -1
        var selectedWatchListPosId: Int = -1

        // Set by profile() on success and null until then.
        var profile: Profile? = null
    }
}
