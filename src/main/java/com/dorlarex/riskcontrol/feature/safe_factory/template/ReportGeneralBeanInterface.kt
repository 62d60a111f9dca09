package com.dorlarex.riskcontrol.feature.safe_factory.template

import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean

/**
 * Lets an implementer hand its current ReportGeneralBean to callers through one getter.
 */
interface ReportGeneralBeanInterface {
    fun getReportGeneralBeanValue(): ReportGeneralBean
}
