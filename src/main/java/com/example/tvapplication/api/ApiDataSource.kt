/*
 * Forwards each IDataSource call to the Retrofit ApiService, adapting arguments on the way. Some
 * calls pass their arguments straight through to endpoints whose paths ApiService fixes relative
 * to the Retrofit base URL. The rest build a complete absolute URL here, embedding ids, seasons
 * and episodes, and hand it to an @Url parameter, so Retrofit sends those requests to that host
 * whatever base URL it was built with. Apart from the two constructor references the class holds
 * no state.
 */
package com.example.tvapplication.api

import android.content.Context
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

class ApiDataSource(
    private val context: Context,
    private val apiService: ApiService,
) : IDataSource() {

    /**
     * The path is fixed in ApiService and relative, so this request goes to the Retrofit base URL;
     * the credentials travel as form fields.
     */
    override suspend fun login(username: String, password: String) = apiService.login(username, password)

    override suspend fun loginByCode(code: String) = apiService.loginByCode("https://media-site.example/wp-json/mapi/v1/login-code", code)

    override suspend fun profile() = apiService.profile("https://media-site.example/wp-json/mapi/v1/user/profile")

    override suspend fun home() = apiService.home()

    /**
     * perPage is not forwarded, so ApiService's default PAGINATE_DEFAULT_PER_PAGE is always sent;
     * url comes from the caller and may be relative to the base URL or absolute.
     */
    override suspend fun items(url: String, sortBy: String?, dubbed: Boolean?, page: Int) =
        apiService.items(url, sortBy, dubbed, page)

    /**
     * perPage is forwarded even when null, which overrides ApiService's default: with
     * IDataSource's default of null Retrofit leaves per_page out and the server picks the page
     * size, while perPage = 20 sends per_page=20. movies, series and cartoons below behave the
     * same way.
     */
    override suspend fun suggestions(genres: String?, sortBy: String?, page: Int, perPage: Int?) =
        apiService.suggestions(genres, sortBy, page, perPage)

    override suspend fun movies(genres: String?, sortBy: String?, page: Int, perPage: Int?) =
        apiService.movies(genres, sortBy, page, perPage)

    override suspend fun series(genres: String?, sortBy: String?, page: Int, perPage: Int?) =
        apiService.series(genres, sortBy, page, perPage)

    override suspend fun cartoons(genres: String?, sortBy: String?, page: Int, perPage: Int?) =
        apiService.cartoons(genres, sortBy, page, perPage)

    /**
     * postId becomes a path segment; per_page falls back to ApiService's default because it is not
     * passed.
     */
    override suspend fun comments(postId: Int, page: Int) =
        apiService.comments("https://media-site.example/wp-json/mapi/v1/post/${postId}/comments", page)

    override suspend fun search(query: String, page: Int) = apiService.search(query, page)

    override suspend fun getPost(postId: Int) = apiService.getPost("https://media-site.example/wp-json/mapi/v1/post/$postId")

    override suspend fun getFavorites() = apiService.getFavorites("https://media-site.example/wp-json/mapi/v1/user/favorite-list")

    /**
     * Posts a form carrying post_id to the same URL that getFavorites reads with GET.
     */
    override suspend fun toggleFavorite(id: Int) =
        apiService.toggleFavorite("https://media-site.example/wp-json/mapi/v1/user/favorite-list", id)

    override suspend fun getWatchList() = apiService.getWatchList("https://media-site.example/wp-json/mapi/v1/user/watch-list")

    override suspend fun getSeriesLinks(id: Int, season: Int, episode: Int) =
        apiService.getSeriesLinks("https://media-site.example/wp-json/mapi/v1/post/player-links?id=$id&season=$season&episode=$episode")

    /**
     * Same endpoint as getSeriesLinks, but with only id in the query, decoded into the same
     * response type.
     */
    override suspend fun getMovieLinks(id: Int) =
        apiService.getMovieLinks("https://media-site.example/wp-json/mapi/v1/post/player-links?id=$id")

    override suspend fun getActorPosts(id: Int, page: Int) = apiService.getActorPosts(id, page)

    override suspend fun getDirectorPosts(id: Int, page: Int) =
        apiService.getDirectorPosts(id, page)

    /**
     * Here season is a path segment, whereas getSeriesLinks sends it as a query parameter.
     */
    override suspend fun getEpisodesList(id: Int, season: Int) =
        apiService.getEpisodesList("https://media-site.example/wp-json/mapi/v1/post/${id}/season/${season}")

    override suspend fun getEpisodeLinks(id: Int, season: Int, episode: Int) =
        apiService.getEpisodeLinks("https://media-site.example/wp-json/mapi/v1/post/${id}/season/${season}/episode/${episode}")

    /**
     * season and episode may be null; ApiService then leaves those multipart parts out of the
     * request.
     */
    override suspend fun addToWatchList(id: Int, position: Int, season: Int?, episode: Int?) =
        apiService.addToWatchList(
            "https://media-site.example/wp-json/mapi/v1/user/watch-list",
            id,
            position,
            season,
            episode
        )

}
