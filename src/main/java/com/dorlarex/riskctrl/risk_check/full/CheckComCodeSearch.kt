/*
 * Opens the inspection-institution picker, then writes the chosen code (index 0) and name (index
 * 1) onto the main record, showing only the name on screen.
 */
package com.dorlarex.riskctrl.risk_check.full

import com.dorlarex.riskctrl.risk_check.CheckComQueryDialog

//查询巡检机构
internal suspend fun RiskCheckDetailFullFragment.checkComCodeSearch() {
    val list = CheckComQueryDialog.newInstance().showAndResult(childFragmentManager)
    checkComCodeCNameTs.updateValue(list[1])

    // Either null level of the request throws here, after the name has already been shown.
    vm_v1.riskCheckRequestVo!!.riskCheckMainVo!!.checkComCode = list[0]
    vm_v1.riskCheckRequestVo!!.riskCheckMainVo!!.checkComCodeCName = list[1]
}
