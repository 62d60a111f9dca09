/*
 * Paged request body with pageNo and pageSize plus lookup fields; codeType and riskCode have
 * default values.
 */
package com.dorlarex.riskctrl.commonn.data

data class GetSalesMsgReqData(
    var pageNo: Int,
    var pageSize: Int,
    var comCode: String,
    var codeType: String = "newUserCode",
    var riskCode: String = "QBB",
    var userCode: String,
    var keyWord: String
)
