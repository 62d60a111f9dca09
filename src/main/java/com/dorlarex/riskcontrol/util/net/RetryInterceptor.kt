/*
 * Re-sends a request while the response is unsuccessful, up to retryCount extra attempts.
 * Exceptions from proceed are not retried.
 */
package com.dorlarex.riskcontrol.util.net

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.closeQuietly

class RetryInterceptor(val retryCount: Int = 3) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // try the request
        var request = chain.request()
        var response = chain.proceed(request)
        var tryCount = 0
        // With retryCount 3, a request is sent at most four times. The last response is returned
        // even if it still failed.
        while (!response.isSuccessful && tryCount < retryCount) {
            // The previous response is closed before the request is sent again.
            tryCount++
            //close
            response.closeQuietly()
            // retry the request
            response = chain.proceed(request)
        }
        return response
    }
}
