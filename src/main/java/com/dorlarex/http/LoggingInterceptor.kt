/*
 * Logs each HTTP exchange at level BODY and passes requests through unchanged at NONE, tagging
 * every line with the current thread id. It logs the method and URL, and also the URL-decoded body
 * for methods other than GET and DELETE. It then logs the full response body and the elapsed
 * milliseconds. Reading a response body consumes it, so the response is rebuilt around the string
 * that was read. This lets later readers such as Retrofit's converter still parse it.
 */
package com.dorlarex.http

import android.util.Log

import java.io.IOException
import java.net.URLDecoder

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

/**
 * @ClassName LoggingInterceptor
 * @Description OkHttp拦截器
 */
class LoggingInterceptor : Interceptor {
    val TAG = "zmc-Log"

    enum class Level {
        NONE, BODY
    }

    /**
     * Volatile so a level set on one thread is seen by requests running on OkHttp's worker
     * threads.
     */
    @Volatile
    internal var level = Level.NONE

    fun getLevel(): Level {
        return level
    }

    fun setLevel(l: Level) {
        level = l
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (getLevel() == Level.NONE) {
            return chain.proceed(request)
        }
        val startTime = System.currentTimeMillis()
        Log.d("$TAG-${Thread.currentThread().id}", "----------Start----------------")
        if (!"get".equals(request.method, ignoreCase = true) && !"delete".equals(request.method, ignoreCase = true)) {
            val requestInfo = java.lang.String.format("Request{method=%s, url=%s}",
                request.method,
                request.url)
            Log.d("$TAG-${Thread.currentThread().id}", "| $requestInfo")
            try {
                // Decoding makes form fields like `a%20b` readable and also turns `+` into a
                // space. A malformed `%` sequence throws IllegalArgumentException, which the catch
                // below swallows, so no parameter line is logged.
                val jsonInfo = "RequestParams:" + URLDecoder.decode(bodyToString(request), "UTF-8")
                Log.d("$TAG-${Thread.currentThread().id}", "| $jsonInfo")
            } catch (e: Exception) {
                // 请求体无法读取或解码时不输出参数
            }
        } else {
            val requestInfo = java.lang.String.format("Request{method=%s, url=%s}",
                request.method,
                request.url)
            Log.d("$TAG-${Thread.currentThread().id}", "| $requestInfo")
        }
        val response = chain.proceed(request)
        // The end time is taken before the body is read, so the logged duration excludes the body
        // download.
        val endTime = System.currentTimeMillis()
        val bodyString = response.body!!.string()
        Log.d("$TAG-${Thread.currentThread().id}", "| Response:$bodyString")
        Log.d("$TAG-${Thread.currentThread().id}", "----------End:" + (endTime - startTime) + "毫秒----------")
        return response.newBuilder()
            .body(ResponseBody.create(response.body!!.contentType(), bodyString))
            .build()
    }


    private fun bodyToString(request: Request): String {
        try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            // A null body makes `!!` throw NullPointerException, which this catch does not handle.
            // The caller's catch-all then skips the parameter line. An IOException instead yields
            // the fixed text below, which gets logged as the parameters.
            copy.body!!.writeTo(buffer)
            return buffer.readUtf8()
        } catch (e: IOException) {
            return "did not work"
        }

    }


}
