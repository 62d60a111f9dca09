package com.dorlarex.model.request.industry

import java.io.Serializable

/**
 * 搜索企业请求
 *
 * */
data class CompanySearchRequest(
    var gotoPageIndex: Int = 1,
    var pageSize: Int = 10,
    var enterPriseName: String? = ""
) : Serializable
