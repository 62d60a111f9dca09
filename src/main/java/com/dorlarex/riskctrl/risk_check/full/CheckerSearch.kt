/*
 * Picks the inspector for the main record, using a different picker depending on whether the
 * record is flagged as our company. Before any picker opens, the matching prerequisite must be
 * set: an institution code for our company, an affiliated unit otherwise. If it is missing, a
 * toast is shown and nothing changes.
 */
package com.dorlarex.riskctrl.risk_check.full

import android.text.TextUtils
import com.dorlarex.riskctrl.risk_check.CheckerCompanyDialog
import com.dorlarex.riskctrl.risk_check.CheckerSearchDialog
import com.hjq.toast.ToastUtils

//查询巡检人
internal suspend fun RiskCheckDetailFullFragment.checkerSearch() {
    if (vm_v1.riskCheckRequestVo!!.riskCheckMainVo!!.isOurCompanyFlag == "0" && TextUtils.isEmpty(vm_v1.riskCheckRequestVo!!.riskCheckMainVo!!.affiliatedUnit)) {
        ToastUtils.show("请选择归属单位")
        return
    }
    // A flag that is neither "0" nor "1" passes both checks and falls to the non-our-company
    // branch, where a null unit becomes "".
    if (vm_v1.riskCheckRequestVo!!.riskCheckMainVo!!.isOurCompanyFlag == "1" && TextUtils.isEmpty(vm_v1.riskCheckRequestVo!!.riskCheckMainVo!!.checkComCode)) {
        ToastUtils.show("请选择巡检机构")
        return
    }

    if (vm_v1.riskCheckRequestVo!!.riskCheckMainVo!!.isOurCompanyFlag == "1") {//我司
        // The institution code is known to be non-empty here because of the check above, so the
        // picker only lists inspectors of that institution.
        val list = CheckerSearchDialog.newInstance().addComCode(vm_v1.riskCheckRequestVo!!.riskCheckMainVo!!.checkComCode!!).showAndResult(childFragmentManager)
        checkerNameTs.updateValue(list[1])
        vm_v1.riskCheckRequestVo!!.riskCheckMainVo!!.checker = list[0]
        vm_v1.riskCheckRequestVo!!.riskCheckMainVo!!.checkerName = list[1]
    } else {//非我司
        val list = CheckerCompanyDialog.newInstance().addType(CheckerCompanyDialog.PERSON).addCompanyName(vm_v1.riskCheckRequestVo!!.riskCheckMainVo!!.affiliatedUnit
                ?: "").showAndResult(childFragmentManager)
        // This picker returns an object instead of a list; its expertNo is stored as the checker
        // code.
        vm_v1.riskCheckRequestVo!!.riskCheckMainVo!!.checker = list.expertNo
        vm_v1.riskCheckRequestVo!!.riskCheckMainVo!!.checkerName = list.userName
        checkerNameTs.updateValue(list.userName)
    }
}
