/*
 * Bundles customer filter fields in customerVo with pageNo and pageSize paging values; every
 * property, nested ones included, is a required mutable var.
 */
package com.dorlarex.riskctrl.commonn.data

data class CustomerModelQueryReqData(
        var customerVo: DataBean,
        var pageNo: Int,
        var pageSize: Int
){
    data class DataBean(
            var customerCName: String,
            var customerCode: String,
            var customerType: String,
            var identifyNumber: String,
            var identifyType: String,
            var returnDataCount: String
    )
}
