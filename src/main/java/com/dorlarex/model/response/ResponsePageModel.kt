package com.dorlarex.model.response

import java.io.Serializable

/**
 * 分页模型
 */
data class ResponsePageModel<T>(
    var totalPage: String = "",
    var totalCount: String = "",
    var pageSize: String = "",
    var orderBy: String = "",
    var data: List<T>? = null,
) : Serializable
