/*
 * Picks the report's checker from one of two dialogs chosen by isOurCompanyFlag: "0" searches
 * people in the affiliated unit, and anything else searches by inspection institution code.
 * Missing input for the chosen branch shows a toast and returns before any dialog opens. Either
 * branch stores the checker's code and name in explorer and explorerCName and shows the name via
 * checkerEclick.
 */
package com.dorlarex.riskctrl.risk_report

import android.text.TextUtils
import com.hjq.toast.ToastUtils
import com.dorlarex.riskctrl.risk_check.CheckerCompanyDialog
import com.dorlarex.riskctrl.risk_check.CheckerSearchDialog

suspend fun BasicInfoRiskReportFragment.selectChecker(){
    if(riskReportMainVo.isOurCompanyFlag.equals( "0")&&TextUtils.isEmpty(riskReportMainVo.affiliatedUnit)){
        ToastUtils.show("请选择归属单位")
        return
    }
    // Any flag other than "0" searches by explorecomCode; this check is what makes the later !! hold.
    if(riskReportMainVo.isOurCompanyFlag != "0"&&TextUtils.isEmpty(riskReportMainVo.explorecomCode)){
        ToastUtils.show("请选择巡检机构")
        return
    }

    // A null isOurCompanyFlag fails this test, so it takes the institution search branch.
    if(riskReportMainVo.isOurCompanyFlag == "0"){
        CheckerCompanyDialog.newInstance().addType(CheckerCompanyDialog.PERSON)
            .addCompanyName(riskReportMainVo.affiliatedUnit ?: "").showAndResult(childFragmentManager)
            .also {
                riskReportMainVo.explorer = it.expertNo
                riskReportMainVo.explorerCName = it.userName
                checkerEclick.updateValue(it.userName)
            }
    }else{
        // result: [0] checker code, [1] checker name
        CheckerSearchDialog.newInstance().addComCode(riskReportMainVo.explorecomCode!!)
            .showAndResult(childFragmentManager)
            .also {
                checkerEclick.updateValue(it[1])
                riskReportMainVo.explorer = it[0]
                riskReportMainVo.explorerCName = it[1]
            }
    }

}
