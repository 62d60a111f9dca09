package com.dorlarex.model.request.industry

import java.io.Serializable

/**
 * 保单号查询
 * */
data class PolicyNoSearchRequest(
    var gotoPageIndex: Int = 1,
    var pageSize: Int = 5,
    var expertType: String? = "",
    var insuredName: String? = "",
    var policyNo: String? = "",
    var serviceRangeForIndus: String?="",
    var serviceRangeForChemical: String? = "",
    var serviceTypeForIndus: String? = "",
    var serviceTypeForChemical: String? = "",
    var sysCode: String? = ""
) : Serializable
