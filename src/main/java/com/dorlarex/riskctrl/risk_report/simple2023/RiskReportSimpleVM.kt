/*
 * Keeps report request objects, a code list that starts empty and an integer edit flag that starts
 * at 0 in a view model.
 */
package com.dorlarex.riskctrl.risk_report.simple2023

import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.data.RiskDCode
import com.dorlarex.model.dto.risk.report.request.RiskReportBaseInfoDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportTargetDTO

//评估报告vm
class RiskReportSimpleVM : BaseViewModel() {

    /**
     * Reading either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var riskReportBaseInfoDTO: RiskReportBaseInfoDTO
    lateinit var riskReportTargetDTO: RiskReportTargetDTO

    var riskDCodeList: List<RiskDCode>? = mutableListOf()


    var isEdit: Int = 0
}
