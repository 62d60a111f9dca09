package com.dorlarex.lfy.app.net

import com.dorlarex.commons.BaseApplication
import com.dorlarex.commons.BuildConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client of the (older) RxJava ApiService: Gson replies, calls as RxJava 2 Observables, paths
 * taken from the host root of the backend setting, and every request signed with the stored
 * jwtToken and platform.
 */
object HttpApi {

    /**
     * Built on first use and shared by every ApiService call. All three timeouts are 60 seconds.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val preferences = BaseApplication.getInstance().preferences
                // Token and platform are read from preferences on each request, so a token stored
                // after login is sent without rebuilding the client.
                chain.proceed(
                    chain.request().newBuilder()
                        .addHeader("jwtToken", preferences.token().get())
                        .addHeader("platform", preferences.platform().get())
                        .build()
                )
            }
            .apply {
                // BODY level logs whole requests and replies, headers included, so it is kept to
                // debug builds.
                if (BuildConfig.DEBUG) {
                    addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                }
            }
            .build()
    }

    /**
     * Renamed so the property getter does not clash with getApiService() on the JVM.
     */
    @get:JvmName("apiServiceValue")
    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BuildConfig.API_HOST)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    /** The same service, in the call form some callers use. */
    @JvmStatic
    fun getApiService(): ApiService = apiService
}
