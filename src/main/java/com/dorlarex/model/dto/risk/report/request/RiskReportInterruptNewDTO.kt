/*
 * Holds the answers of a power-interruption risk report for one risk file and target. Every field
 * defaults to an empty string.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RiskReportInterruptNewDTO (
    var riskFileNo: String? = "",  // 风险编号
    var targetNo: String? = "",    // 风险对象编号
    var interruptEffect: String? = "",   // 电力中断影响
    var powerSupply: String? = "",    // 是否需要配备备用电力供应
    var outagePro: String? = "",  // 事先或停电资产是否准备残值应急方案
    var addMessage: String? = ""  // 添加备注内容
): Parcelable
