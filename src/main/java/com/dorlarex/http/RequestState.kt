/*
 * Holds an immutable request state: a Status, optional data and an optional message. All three
 * factories store their text in `message` under different parameter names. `success` takes data
 * first, while `loading` and `error` take the text first.
 */
package com.dorlarex.http

data class RequestState<out T>(val status: Status, val data: T?, val message: String? = null) {

    fun isLoading(): Boolean = status == Status.LOADING
    fun isSuccess(): Boolean = status == Status.SUCCESS
    fun isError(): Boolean = status == Status.ERROR

    companion object {
        fun <T> loading(loadTips: String? = null, data: T? = null): RequestState<T> =
            RequestState(Status.LOADING, data, loadTips)

        fun <T> success(data: T? = null, successTips: String? = null): RequestState<T> =
            RequestState(Status.SUCCESS, data, successTips)

        fun <T> error(msg: String? = null, data: T? = null): RequestState<T> =
            RequestState(Status.ERROR, data, msg)
    }
}
