package com.dorlarex.riskcontrol.util.net.framework

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

/**
 * A request that failed: the call could not be made, or its answer was refused. Every failure of
 * get / post is one of these, so handleException reports them all alike.
 */
open class NetException(
    val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)

/** The server could not be reached. */
class NetConnectException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

/** The server did not answer in time. */
class NetSocketTimeoutException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

/** The host name of the backend could not be resolved. */
class NetUnknownHostException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

/** A 4xx answer: the request was refused; [msg] is the status code. */
class RequestParamsException(val response: Response, msg: String? = null) :
    NetException(response.request, msg)

/** A 5xx answer: the server failed; [msg] is the status code. */
class ServerResponseException(val response: Response, msg: String? = null) :
    NetException(response.request, msg)

/** An answer that is neither 2xx, 4xx nor 5xx, so it can't be turned into a result. */
class ConvertException(val response: Response, message: String? = null, cause: Throwable? = null) :
    NetException(response.request, message, cause)

/** A 2xx answer without a body, or whose body is JSON null. */
class ResultNullException(val response: Response, message: String? = null) :
    NetException(response.request, message)

/** The answer arrived but its data is wrong; the message is shown to the user as it is. */
class ResponseDataErrorException(message: String) : Exception(message)
