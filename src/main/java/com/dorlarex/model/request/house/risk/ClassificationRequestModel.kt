package com.dorlarex.model.request.house.risk

import java.io.Serializable

/**
 * Filter and paging of the house risk-classification list: house name, policy number, address and
 * the province and city codes with the names the filter screen shows. The list pages from 1.
 */
data class ClassificationRequestModel(
    var houseName: String? = "",
    var policyNo: String? = "",
    var address: String? = "",
    var provinceCode: String? = "",
    var provinceCodeName: String? = "",
    var cityCode: String? = "",
    var cityCodeName: String? = "",
    var pageNo: Int = 1
) : Serializable
