/*
 * Writes the picked date string into the request model, then into the date field.
 */
package com.dorlarex.riskctrl.risk_check.full

/** 风查完整版 - 检查日期：选择日期后回填 */
internal fun RiskCheckDetailFullFragment.onCheckDateSelected(date: String) {
    vm_v1.riskCheckRequestVo.riskCheckMainVo.checkDate = date
    checkDateTs.updateValue(date)
}
