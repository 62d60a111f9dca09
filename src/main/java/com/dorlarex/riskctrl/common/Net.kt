/*
 * Reads the device's current network type and turns request exceptions into readable messages.
 * Both checks pick an API by SDK level: from M on, they read the transports in the active
 * network's NetworkCapabilities, and before M they compare the deprecated activeNetworkInfo type.
 * Each returns false when there is no ConnectivityManager or no active network. The message lookup
 * uses the application context held by MyApp.
 */
package com.dorlarex.riskctrl.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

// 检查是否通过蜂窝网络连接到网络
fun isMobileConnection(context: Context): Boolean {
    // Stays false unless a matching active network is found.
    var result = false
    // 这里的connectivityManager是获取网络并不是直接打开链接的。
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        connectivityManager?.apply {
            // activeNetwork is null when offline, so the capabilities lookup yields null, run is
            // skipped and false is returned.
            getNetworkCapabilities(activeNetwork)?.run {
                result = when {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            }
        }
    } else {
        connectivityManager?.apply {
            // Before M there is no activeNetwork, so the legacy type constants are compared
            // instead.
            @Suppress("DEPRECATION")
            activeNetworkInfo?.run {
                result = when (type) {
                    ConnectivityManager.TYPE_MOBILE -> true
                    else -> false
                }
            }
        }
    }
    return result
}

// 检查是否通过WiFi连接到网络
fun isWIFIConnection(context: Context): Boolean {
    // Works like isMobileConnection with the Wi-Fi transport, so both checks can be false, e.g. on
    // Ethernet or with no network.
    var result = false
    //这里的connectivityManager是获取网络并不是直接打开链接的。
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        connectivityManager?.apply {
            getNetworkCapabilities(activeNetwork)?.run {
                result = when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    else -> false
                }
            }
        }
    } else {
        connectivityManager?.apply {
            @Suppress("DEPRECATION")
            activeNetworkInfo?.run {
                result = when (type) {
                    ConnectivityManager.TYPE_WIFI -> true
                    else -> false
                }
            }
        }
    }
    return result
}

// 网络异常处理
fun networkException(e: Exception): String {
    // Kotlin's CancellationException is this same class on the JVM, so cancelled coroutines also
    // get the cancelled message.
    return when (e) {
        is ConnectException -> {
            MyApp.appContext.resources.getString(R.string.check_network_connection)
        }
        is SocketTimeoutException -> {
            MyApp.appContext.resources.getString(R.string.data_request_timeout)
        }
        is CancellationException -> {
            MyApp.appContext.resources.getString(R.string.data_request_cancelled)
        }
        else -> {
            // Every other exception, such as UnknownHostException, which is not a
            // ConnectException, gets the generic failure text.
            MyApp.appContext.resources.getString(R.string.data_request_failed)
        }
    }
}
