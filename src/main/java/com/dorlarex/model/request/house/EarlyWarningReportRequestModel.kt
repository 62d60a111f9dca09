/*
 * Serializable early-warning report payload for one house; each field is nullable but defaults to
 * an empty string.
 */
package com.dorlarex.model.request.house

import java.io.Serializable

data class EarlyWarningReportRequestModel(
    var houseId: String? = "", //住宅ID
    var warningType: String? = "", //预警类型代码
    var warningTypeName: String? = "", //预警类型名称
    var warningTime: String? = "", //预警发生时间
    var problemText: String? = "" //出险经过描述
) : Serializable
