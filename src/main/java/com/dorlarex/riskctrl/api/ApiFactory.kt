/*
 * Holds a second pair of lazily built Retrofit services for the riskcontrol endpoints, using the
 * same base URL as ApiClient. Both properties build the same kind of client: 50-second connect,
 * read and write timeouts, retry on connection failure, and an ihsanbal interceptor that sends
 * user-agent Android and logs at BASIC level. Neither client adds a body logger in any build.
 * Responses are converted with the application's Gson instance and returned through RxJava3 types.
 */
package com.dorlarex.riskctrl.api

import android.util.Log
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskctrl.MyApp
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiFactory {

    /**
     * Each property creates its own OkHttpClient, so the two services share no connection pool or
     * dispatcher.
     */
    val serviceShort: ServiceShort by lazy {

        // Config.host plus riskcontrol/ must end in a slash for Retrofit to accept it as a base
        // URL; endpoint paths in the service interfaces resolve below that segment.
        val retrofit: Retrofit = Retrofit
            .Builder()
            .client(
                OkHttpClient().newBuilder()
                    .connectTimeout(50L, TimeUnit.SECONDS)
                    .readTimeout(50L, TimeUnit.SECONDS)
                    .writeTimeout(50L, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(
                        LoggingInterceptor.Builder()
                            .setLevel(Level.BASIC)
                            .log(Log.VERBOSE)
                            .addHeader("user-agent", "Android")
                            .build()
                    )
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create(MyApp.application.gson)) // GSON
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(Config.host + "riskcontrol/")
            .build()

        retrofit.create(ServiceShort::class.java)
    }

    /**
     * Built only when first read; by lazy's default synchronized mode, concurrent first reads
     * still produce a single instance.
     */
    val serviceLong: ServiceLong by lazy {

        val retrofit: Retrofit = Retrofit
            .Builder()
            .client(
                OkHttpClient().newBuilder()
                    .connectTimeout(50L, TimeUnit.SECONDS)
                    .readTimeout(50L, TimeUnit.SECONDS)
                    .writeTimeout(50L, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(
                        LoggingInterceptor.Builder()
                            .setLevel(Level.BASIC)
                            .log(Log.VERBOSE)
                            .addHeader("user-agent", "Android")
                            .build()
                    )
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create(MyApp.application.gson)) // GSON
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(Config.host + "riskcontrol/")
            .build()

        retrofit.create(ServiceLong::class.java)
    }


}
