/*
 * Response shape where data wraps a result list of DataListBean rows, next to status and error
 * text.
 */
package com.dorlarex.riskctrl.commonn.data

data class GetSalesMsgRespData(
    var `data`: DataBean?,
    var status: String?,
    var errorMessage: String?,
    var statusText: String?
){
    data class DataBean(
        var result: List<DataListBean>?
    )
    /**
     * Any row field may be null, so check each before use.
     */
    data class DataListBean(
        var comCode: String?,
        var userCode: String?,
        var userName: String?,
        var groupUserCode: String?
    )
}
