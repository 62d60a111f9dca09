/*
 * Builds the Retrofit services for the riskcontrol endpoints, plus the helpers their callers use.
 * Each service is built lazily on first access, with its own OkHttpClient, Gson converter and
 * RxJava3 call adapter. Request bodies for those calls come from getBody, which serializes
 * fastjson objects or arrays as UTF-8 JSON. getHttpLoggingInterceptor is shared by both clients,
 * verifyToken inspects a response's jwtflag header, and processResponseException turns a caught
 * exception into the text shown to the user.
 */
package com.dorlarex.riskctrl.api

import android.util.Log
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.GsonBuilder
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskctrl.BuildConfig
import com.dorlarex.riskctrl.MyApp
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * Connect, read and write timeouts are each ten minutes, so one stalled call can keep its Rx
     * subscription waiting that long. Conversion uses a default Gson rather than the application's
     * configured instance that serviceLong uses.
     */
    val serviceShort: ServiceShort by lazy {

        //设置 Debug Log 模式
        val httpLoggingInterceptor = com.dorlarex.http.LoggingInterceptor().apply {
            // Full bodies are logged only in debug builds; release builds switch this interceptor
            // off.
            level = if (BuildConfig.DEBUG) {
                com.dorlarex.http.LoggingInterceptor.Level.BODY
            } else {
                com.dorlarex.http.LoggingInterceptor.Level.NONE
            }
        }

        // Application interceptors run in the order they are added. The ihsanbal one adds a
        // User-Agent of Android and logs at BASIC level before the body loggers see the request.
        // The base URL must end in a slash for Retrofit, so relative endpoint paths resolve below
        // riskcontrol/.
        val retrofit: Retrofit = Retrofit
            .Builder()
            .client(
                OkHttpClient().newBuilder()
                    .connectTimeout(10L, TimeUnit.MINUTES)
                    .readTimeout(10L, TimeUnit.MINUTES)
                    .writeTimeout(10L, TimeUnit.MINUTES)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(
                        LoggingInterceptor.Builder()
                            .setLevel(Level.BASIC)
                            .log(Log.VERBOSE)
                            .addHeader("User-Agent", "Android")
                            .build()
                    )
                    .addInterceptor(httpLoggingInterceptor)
                    .addInterceptor(getHttpLoggingInterceptor())
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create())) // GSON
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(Config.host + "riskcontrol/")
            .build()

        retrofit.create(ServiceShort::class.java)
    }

    /**
     * Same layout as serviceShort, but with 50-second timeouts, the application's Gson instance
     * and no com.dorlarex.http body logger.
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
                            .addHeader("User-Agent", "Android")
                            .build()
                    )
                    .addInterceptor(getHttpLoggingInterceptor())
                    .build()
            )
            .addConverterFactory(
                GsonConverterFactory.create(
                    MyApp.application.gson
                )
            )
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(Config.host + "riskcontrol/")
            .build()

        retrofit.create(ServiceLong::class.java)
    }


    /**
     * 生成请求报文
     */
    fun getBody(jsob: JSONObject): RequestBody {
        // Serializes with fastjson; for example, an object holding id 1 becomes the text {"id":1}
        // with media type application/json; charset=utf-8.
        return jsob.toJSONString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    fun getBody(ja: JSONArray): RequestBody {
        return ja.toJSONString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }
}

/**
 * 打印返回结果
 */
fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
    // Sends each log line to Logcat under the tag OkHttp at debug priority.
    val logger = object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Log.d("OkHttp", message)
        }
    }
    // Level is BODY only in debug builds; release builds use NONE, so nothing reaches the log there.
    return HttpLoggingInterceptor(logger).also {
        it.level = if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    }

}

/**
 * 读取返回头中的jwtflag，当前始终返回false
 */
fun <T : Any> Response<T>.verifyToken(): Boolean {
    // A response with a failing HTTP status returns false before the header is read.
    if (!isSuccessful) return false
    // A missing header gives null. A non-numeric value makes toInt throw NumberFormatException,
    // which propagates to the caller.
    val jwtFlag = headers()["jwtflag"]?.toInt()
    if (jwtFlag == 1 || jwtFlag == 2) return false
    if (jwtFlag != null) return false
    return false
}

/**
 * 提供给前端显示的错误信息
 */
fun processResponseException(e: Exception): String {
    // Only a CustomNetException's own message reaches the user; any other exception, such as a
    // timeout, yields the fixed retry prompt. If a CustomNetException carries a null message, the
    // !! throws NullPointerException instead.
    return if (e is CustomNetException) {
        e.message!!
    } else {
        "请求失败，请重试"
    }
}

/** The message above in the receiver form some callers use. */
@JvmName("processResponseExceptionOf")
fun Exception.processResponseException(): String = processResponseException(this)
