/*
 * Maps each risk-report template's display name to its code string; LinkedHashMap iterates in the
 * listed order.
 */
package com.dorlarex.riskcontrol

object RiskReport {
// 风险报告模板名称与编号
    val Report_Template: LinkedHashMap<String, String> = linkedMapOf(
        "2017版财产风险模版（专职报告）" to "001",
        "2017版财产风险模版（兼职报告）" to "002",
        "企财险标准风勘模板2023版(机损)" to "004",
        "营业中断专用风控模版" to "005",
    )
}
