/*
 * Adds the user agent, the stored token and the platform as headers to every outgoing request,
 * then passes the request on down the OkHttp chain.
 */
package com.dorlarex.riskcontrol.util.net

import com.dorlarex.commons.BaseApplication
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // set replaces any header of the same name. Token and platform are read from preferences
        // on each request, so new values apply without rebuilding the client.
        val headersBuilder = chain.request().headers.newBuilder()
            .set("User-Agent", "Android")
            .set("jwtToken", BaseApplication.instance.preferences.token().get())
            .set("platform", BaseApplication.instance.preferences.platform().get())

        requestBuilder.headers(headersBuilder.build())
        return chain.proceed(requestBuilder.build())
    }

}
