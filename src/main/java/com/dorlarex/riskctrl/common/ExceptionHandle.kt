/*
 * Turns any request failure into one ResponeThrowable that carries a user-facing message and a
 * string code. A value that is already a ResponeThrowable passes through unchanged. Connection and
 * timeout failures get fixed codes. HTTP 531 maps to a token-expired message. Everything else,
 * including null, gets the caller's otherErrorMessage with OTHTER.
 */
package com.dorlarex.riskctrl.common

import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

object ExceptionHandle {
    fun handleException(e: Throwable?,otherErrorMessage:String): ResponeThrowable {
        val ex: ResponeThrowable
        if (e is ResponeThrowable) {
            ex = e
        } else if (e is ConnectException) {
            ex = ResponeThrowable("检查网络连接", ERROR.NOT_NET)
        } else if (e is SocketTimeoutException) {
            ex = ResponeThrowable("连接超时", ERROR.TIME_OUT)
        } else if (e is HttpException) {
            // The HTTP status is compared as a string, and for 531 the code stored is "531" itself
            // rather than an ERROR constant.
            ex = if (e.code().toString()=="531") ResponeThrowable("token过期，重新登录", e.code().toString())
            else ResponeThrowable(otherErrorMessage, ERROR.OTHTER)
        } else {
            ex = ResponeThrowable(otherErrorMessage, ERROR.OTHTER)
        }
        return ex
    }

    /**
     * 约定异常
     */
    object ERROR {

        //网络连接错误
        const val NOT_NET = "risk_net_1007"

        //连接超时
        const val TIME_OUT = "risk_net_1008"

        //协议出错
        const val HTTP_ERROR = "risk_net_1003"

        //网络错误
        const val NETWORD_ERROR = "risk_net_1002"

        //解析错误
        const val PARSE_ERROR = "risk_net_1001"

        //证书出错
        const val SSL_ERROR = "risk_net_1005"

        const val OTHTER = "risk_net_1000"

    }

    /**
     * The message property overrides Throwable.message, so getMessage returns it. Both fields
     * remain mutable after creation.
     */
    class ResponeThrowable(override var message: String, var code: String) : Exception()

}
