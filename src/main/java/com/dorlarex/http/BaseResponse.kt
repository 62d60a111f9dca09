/*
 * A generic response envelope whose data, error message, status text and numeric status all
 * default to null.
 */
package com.dorlarex.http

class BaseResponse<out T>(
    val data: T? = null,
    val errorMessage: String? = null,
    val statusText: String? = null,
    val status: Long? = null
)
