package com.dorlarex.http

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.dorlarex.net.exception.ServerResponseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Turns a failed request into an ApiException whose message can be shown to the user. An
 * ApiException (a reply the repository rejected, e.g. an expired sign-in) keeps its code and text;
 * a reply with a failure status keeps the server's text.
 */
object HandlerException {

    /**
     * Own codes start at 1000. An HttpException passes its HTTP status through as the code
     * instead, so a 404 reply arrives with code 404.
     */
    const val CODE_UNKNOWN = 1000
    const val CODE_PARSE = 1001
    const val CODE_NETWORK = 1002
    const val CODE_HTTP = 1003
    const val CODE_SSL = 1005
    const val CODE_TIMEOUT = 1006

    /**
     * ApiException is checked first so a reply the repository rejected keeps its code and text.
     * Anything unmatched keeps its own message.
     */
    @JvmStatic
    fun handlerException(e: Throwable): ApiException = when (e) {
        is ApiException -> e
        is ServerResponseException -> ApiException(CODE_UNKNOWN, e.message ?: "")
        is HttpException -> ApiException(e.code(), "网络错误(${e.code()})")
        is SocketTimeoutException -> ApiException(CODE_TIMEOUT, "连接超时，请稍后重试")
        is ConnectException, is UnknownHostException -> ApiException(CODE_NETWORK, "网络连接失败，请检查网络")
        is SSLException -> ApiException(CODE_SSL, "证书验证失败")
        is JsonParseException, is MalformedJsonException, is JSONException ->
            ApiException(CODE_PARSE, "数据解析错误")
        else -> ApiException(CODE_UNKNOWN, e.message ?: "未知错误")
    }
}
