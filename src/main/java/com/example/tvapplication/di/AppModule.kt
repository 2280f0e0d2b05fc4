/*
 * Gives Hilt's singleton component the app-wide networking and data objects, each created once.
 * The chain starts with an OkHttpClient, then an ApiService that Retrofit builds on that client,
 * then an ApiDataSource made from the service and the application context, and finally a
 * Repository that wraps the data source. Every request goes through one interceptor, which adds
 * the saved token and can send the request to a server named by a system property.
 */
package com.example.tvapplication.di

import android.content.Context
import com.example.tvapplication.api.ApiDataSource
import com.example.tvapplication.api.ApiService
import com.example.tvapplication.data.PlayerLinks
import com.example.tvapplication.data.PlayerLinksDeserializer
import com.example.tvapplication.data.SettingsPreferences
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.utils.API_BASE_URL_1
import com.example.tvapplication.utils.SERVER_TIMEOUT
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /** When set (e.g. http://127.0.0.1:8080), every request of the app goes to that server instead of its hosts. */
    const val SERVER_PROPERTY = "tvapp.server"

    @Provides
    @Singleton
    fun provideHttpClient(@ApplicationContext context: Context): OkHttpClient {
        // The property is read once, when the client is built, so setting it later has no effect.
        // A value that is not a valid HTTP URL makes toHttpUrl throw, and then the client cannot
        // be provided.
        val server = System.getProperty(SERVER_PROPERTY)?.toHttpUrl()
        return OkHttpClient.Builder()
            .connectTimeout(SERVER_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(SERVER_TIMEOUT, TimeUnit.MILLISECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // The token is read from settings on every request rather than once at build time,
                // so a newly saved token is used right away. When the token is empty, no
                // Authorization header is sent.
                val token = SettingsPreferences.getToken(context)
                if (token.isNotEmpty()) request.header("Authorization", "Bearer $token")
                if (server != null) {
                    // Only the scheme, host and port are replaced, and the path and query of the
                    // original URL are kept. The header set above is therefore still sent to the
                    // replacement server.
                    request.url(
                        chain.request().url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                    )
                }
                chain.proceed(request.build())
            }
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(client: OkHttpClient): ApiService {
        // The custom deserializer is registered only for PlayerLinks, and every other response
        // type uses Gson's default mapping.
        val gson = GsonBuilder()
            .registerTypeAdapter(PlayerLinks::class.java, PlayerLinksDeserializer())
            .create()
        return Retrofit.Builder()
            .baseUrl(API_BASE_URL_1)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideApiDataSource(apiService: ApiService, @ApplicationContext context: Context): ApiDataSource =
        ApiDataSource(context, apiService)

    @Provides
    @Singleton
    fun provideRepository(apiDataSource: ApiDataSource): Repository = Repository(apiDataSource)
}
