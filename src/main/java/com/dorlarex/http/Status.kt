package com.dorlarex.http

/**
 * RequestState's isLoading, isSuccess and isError compare against these values.
 */
enum class Status {
    //加载状态
    LOADING,

    //成功状态
    SUCCESS,

    //错误状态
    ERROR
}
