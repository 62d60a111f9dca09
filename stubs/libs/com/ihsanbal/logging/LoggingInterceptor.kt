// Stand-in for LoggingInterceptor (com.github.ihsanbal:LoggingInterceptor): an OkHttp interceptor
// that adds the configured headers to every request and logs each call to android.util.Log at the
// configured priority and level.
package com.ihsanbal.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class LoggingInterceptor private constructor(builder: Builder) : Interceptor {

    private val level = builder.level
    private val priority = builder.priority
    private val headers = builder.headers.toList()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            headers.forEach { (name, value) -> header(name, value) }
        }.build()
        if (level == Level.NONE) return chain.proceed(request)
        Log.println(priority, TAG, "--> ${request.method} ${request.url}")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            Log.println(priority, TAG, "<-- HTTP FAILED: $e")
            throw e
        }
        val took = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        Log.println(priority, TAG, "<-- ${response.code} ${response.message} ${response.request.url} (${took}ms)")
        return response
    }

    class Builder {
        internal var level = Level.BASIC
        internal var priority = Log.INFO
        internal val headers = LinkedHashMap<String, String>()

        fun setLevel(level: Level): Builder = apply { this.level = level }

        /** The android.util.Log priority, such as Log.VERBOSE. */
        fun log(priority: Int): Builder = apply { this.priority = priority }

        /** A header set on every request. */
        fun addHeader(name: String, value: String): Builder = apply { headers[name] = value }

        fun build(): LoggingInterceptor = LoggingInterceptor(this)
    }

    private companion object {
        const val TAG = "LoggingI"
    }
}
