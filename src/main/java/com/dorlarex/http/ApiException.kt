package com.dorlarex.http

/**
 * @ClassName ApiException
 * @Description 自定义异常
 */
class ApiException(
    val code: Int?,
    private val msg: String
) : Exception(msg)
