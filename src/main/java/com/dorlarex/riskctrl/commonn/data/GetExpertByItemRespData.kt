/*
 * Models a reply with status and error text whose nullable data wraps a nullable list of comCode,
 * userCode and userName entries, so callers check both levels for null.
 */
package com.dorlarex.riskctrl.commonn.data

data class GetExpertByItemRespData(
        var data: DataBean?,
        var status: String?,
        var errorMessage: String?,
        var statusText: String?
) {

    data class DataBean(
            var dataList: List<DataListBean>?
    )

    data class DataListBean(
            var comCode: String?,
            var userCode: String?,
            var userName: String?
    )
}
