/*
 * Lazily builds a single Retrofit instance on `API_HOST` plus `riskcontrol/`, using Gson
 * conversion and an OkHttpClient with 60-second timeouts and TLS settings from SSLContextUtil.
 * Interceptors run in the order they are added. In debug builds that is OkHttp's body logger, then
 * the header interceptor, then the custom LoggingInterceptor. So the built-in logger prints
 * requests before the `platform` and `jwtToken` headers are attached, while the custom one sees
 * them. In release builds the custom logger sits at NONE and only passes traffic through.
 */
package com.dorlarex.http

import android.util.Log

import com.dorlarex.commons.BaseApplication
import com.dorlarex.commons.BuildConfig

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @ClassName RetorfitClient
 * @Description Retrofit配置类
 */

val retrofit  by lazy {
    Retrofit.Builder()
        .baseUrl("${BuildConfig.API_HOST}riskcontrol/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(getOkHttpClient())
        .build()
}

/**
 * 设置OkHttpClient参数
 */
private fun getOkHttpClient(): OkHttpClient {
    val loggingInterceptor = LoggingInterceptor() // 使用自定义Log拦截器
    loggingInterceptor.setLevel(
        if (BuildConfig.DEBUG) LoggingInterceptor.Level.BODY else LoggingInterceptor.Level.NONE)

    val builder = OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS)
        .sslSocketFactory(SSLContextUtil.getSSLSocketFactory(), SSLContextUtil.getX509TrustManager())
        .hostnameVerifier(SSLContextUtil.getHostnameVerifier())

    if (BuildConfig.DEBUG) builder.addInterceptor(getHttpLoggingInterceptor())  //开发模式记录整个body
    builder.addInterceptor(::headerInterceptor)
    builder.addInterceptor(loggingInterceptor)
    return builder.build()
}

/**
 * header拦截器
 */
private fun headerInterceptor(chain: Interceptor.Chain): Response{
    val builderHeader = chain.request().newBuilder()
    // Both values are read from preferences on every request, so a new token applies to the next
    // call without rebuilding the client. Each must be non-null, or `!!` throws and that call
    // fails.
    builderHeader.addHeader("platform", BaseApplication.instance.preferences.platform().get()!!)
    builderHeader.addHeader("jwtToken", BaseApplication.instance.preferences.token().get()!!)

    return chain.proceed(builderHeader.build())
}
/**
 * 日志输出拦截器
 */
fun getHttpLoggingInterceptor(): HttpLoggingInterceptor{
    val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Log.d("OkHttp", message)
        }
    })
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

    return loggingInterceptor
}
