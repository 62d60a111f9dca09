/*
 * Response from grading and saving risk details: a status, its text and an error message, with a
 * nested DataBean payload. Every field, including the payload, may be null.
 */
package com.dorlarex.riskctrl.commonn.data

/**
 *====================================================================
 *
 *
 * 功能: 定级并保存风险细项，返回数据
 * *====================================================================
 */

data class RiskfactoryGradeAndSaveDetailRespData(
    var data: DataBean?,
    var status: String?,
    var statusText: String?,
    var errorMessage: String?
) {
    data class DataBean(
        var riskFileNo: String?,
        var riskModel: String?
    )
}
