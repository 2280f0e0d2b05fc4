/*
 * Declares the backend HTTP API as a Retrofit interface: each suspend method maps to one request,
 * and its decoded body comes back wrapped in ApiResponse. Methods that carry a path in their
 * annotation resolve it against the base URL of the Retrofit instance that creates the proxy. Bare
 * @GET or @POST methods take their whole target from an @Url argument. Null query values are
 * dropped from the request, and Kotlin defaults fill page and per_page when a caller omits them.
 * Writes use either form encoding or multipart bodies.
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
import com.example.tvapplication.utils.PAGINATE_DEFAULT_PER_PAGE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    @FormUrlEncoded
    @POST("wp-json/mapi/v1/login")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String,
    ): ApiResponse<Profile>

    @FormUrlEncoded
    @POST
    suspend fun loginByCode(
        @Url url: String,
        @Field("code") code: String,
    ): ApiResponse<Profile>

    @GET
    suspend fun profile(@Url url: String): ApiResponse<Profile>

    @GET("wp-json/mapi/v1/post/all")
    suspend fun home(): ApiResponse<HomeResponse>

    /**
     * The target comes from the caller. dubbed is written as true or false, and it is dropped when
     * null, as is a null orderby.
     */
    @GET
    suspend fun items(
        @Url url: String,
        @Query("orderby") sortBy: String? = null,
        @Query("dubbed") dubbed: Boolean? = null,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int? = PAGINATE_DEFAULT_PER_PAGE,
    ): ApiResponse<List<Item>>

    /**
     * suggestions, movies, series and cartoons share one parameter shape and differ only in the
     * path they request.
     */
    @GET("wp-json/mapi/v1/post/suggestions")
    suspend fun suggestions(
        @Query("genres") genres: String? = null,
        @Query("orderby") sortBy: String? = null,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int? = PAGINATE_DEFAULT_PER_PAGE,
    ): ApiResponse<List<Item>>

    @GET("wp-json/mapi/v1/post/movies")
    suspend fun movies(
        @Query("genres") genres: String? = null,
        @Query("orderby") sortBy: String? = null,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int? = PAGINATE_DEFAULT_PER_PAGE,
    ): ApiResponse<List<Item>>

    @GET("wp-json/mapi/v1/post/series")
    suspend fun series(
        @Query("genres") genres: String? = null,
        @Query("orderby") sortBy: String? = null,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int? = PAGINATE_DEFAULT_PER_PAGE,
    ): ApiResponse<List<Item>>

    @GET("wp-json/mapi/v1/post/cartoons")
    suspend fun cartoons(
        @Query("genres") genres: String? = null,
        @Query("orderby") sortBy: String? = null,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int? = PAGINATE_DEFAULT_PER_PAGE,
    ): ApiResponse<List<Item>>

    /**
     * per_page is a non-null Int here, so it is always part of the query.
     */
    @GET
    suspend fun comments(
        @Url url: String,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = PAGINATE_DEFAULT_PER_PAGE,
    ): ApiResponse<List<Comment>>

    @GET("wp-json/mapi/v1/post/search")
    suspend fun search(
        @Query("search") query: String,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = PAGINATE_DEFAULT_PER_PAGE,
    ): ApiResponse<List<Item>>

    @GET
    suspend fun getPost(@Url url: String): ApiResponse<Post>

    @GET
    suspend fun getFavorites(@Url url: String): ApiResponse<List<Favorite>>

    /**
     * The reply decodes as a list of strings, not as Favorite entries.
     */
    @FormUrlEncoded
    @POST
    suspend fun toggleFavorite(
        @Url url: String,
        @Field("post_id") id: Int,
    ): ApiResponse<List<String>>

    @GET
    suspend fun getWatchList(@Url url: String): ApiResponse<List<WatchList>>

    @GET
    suspend fun getSeriesLinks(@Url url: String): ApiResponse<SeriesLinksResponse>

    /**
     * Shares its response type with getSeriesLinks.
     */
    @GET
    suspend fun getMovieLinks(@Url url: String): ApiResponse<SeriesLinksResponse>

    @GET("wp-json/mapi/v1/actor/{id}/posts")
    suspend fun getActorPosts(
        @Path("id") id: Int,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = PAGINATE_DEFAULT_PER_PAGE,
    ): ApiResponse<List<Item>>

    @GET("wp-json/mapi/v1/director/{id}/posts")
    suspend fun getDirectorPosts(
        @Path("id") id: Int,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = PAGINATE_DEFAULT_PER_PAGE,
    ): ApiResponse<List<Item>>

    @GET
    suspend fun getEpisodesList(@Url url: String): ApiResponse<EpisodesResponse>

    @GET
    suspend fun getEpisodeLinks(@Url url: String): ApiResponse<EpisodeLinksResponse>

    @Multipart
    @POST
    suspend fun addToWatchList(
        @Url url: String,
        @Part("post_id") id: Int,
        @Part("current_time") position: Int,
        @Part("season") season: Int? = null,
        @Part("episode") episode: Int? = null,
    ): ApiResponse<Unit>

}
