/*
 * Lazily builds one shared OkHttpClient on first access. It has two-minute connect, read and write
 * timeouts, and an interceptor chain for retries, logging and header injection.
 */
package com.dorlarex.riskcontrol.util.net

import android.util.Log
import com.dorlarex.commons.BuildConfig
import com.dorlarex.http.LoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object HttpClient {

    const val httpLogTag = "HttpLogTag"

    val client: OkHttpClient by lazy {
        // Body-level logging is used only in debug builds of the commons module. Otherwise this
        // interceptor logs nothing.
        val loggingInterceptor = LoggingInterceptor().apply {
            level = if (BuildConfig.DEBUG) {
                LoggingInterceptor.Level.BODY
            } else {
                LoggingInterceptor.Level.NONE
            }
        }
        // Application interceptors run in the order they are added. RetryInterceptor is outermost,
        // so every retry passes through logging and header injection again. The network
        // interceptor runs below all of them.
        OkHttpClient().newBuilder()
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .addNetworkInterceptor(
                HttpLoggingInterceptor(
                    object : HttpLoggingInterceptor.Logger {
                        override fun log(message: String) {
                            Log.d(httpLogTag, message)
                        }
                    }
                ).setLevel(
                    if (com.dorlarex.riskctrl.BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else
                        HttpLoggingInterceptor.Level.NONE
                )
            )
            .addInterceptor(RetryInterceptor(3))
            .addInterceptor(loggingInterceptor)
            .addInterceptor(HeaderInterceptor())
            .build()
    }
}
