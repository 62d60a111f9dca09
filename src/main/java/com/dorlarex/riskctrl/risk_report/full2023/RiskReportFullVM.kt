/*
 * Holds state shared across the full risk report screens: the add-or-edit mode flag, two report
 * DTOs that must be assigned before they are first read, and a nullable category list.
 */
package com.dorlarex.riskctrl.risk_report.full2023

import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.data.RiskDCode
import com.dorlarex.model.dto.risk.report.request.RiskReportBaseInfoDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportTargetDTO

class RiskReportFullVM : BaseViewModel() {

    /**
     * 0 添加 1 编辑
     */
    var isEdit: Int = 0

    lateinit var riskReportBaseInfoDTO: RiskReportBaseInfoDTO

    /**
     * 公共对象 基本信息
     */
    lateinit var riskReportTargetDTO: RiskReportTargetDTO

    /**
     * 公共对象 危险类别列表
     */
    var riskDCodeList: List<RiskDCode>? = arrayListOf()
}
