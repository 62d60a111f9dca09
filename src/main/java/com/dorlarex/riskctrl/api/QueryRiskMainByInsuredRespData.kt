/*
 * Paged response of risk-file rows per insured party: dataList holds DataBean rows, while
 * totalPage and pageNo describe the paging.
 */
package com.dorlarex.riskctrl.api

data class QueryRiskMainByInsuredRespData(
    val dataList: List<DataBean>?,
    val message: String?,
    val errorMessage: String?,
    val totalPage: Long,
    val pageNo: Long,
) {
    data class DataBean(
        val riskFileNo: String?,
        val insuredName: String?,
        val insuredCode: String?,
        val insuredType: String?,
    )
}
