/*
 * Returns the first character of the shared report bean's riskType.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

internal object TemplateTableServiceModel : () -> String {
    override fun invoke(): String {
        return TemplateTableActivity.generalBean.riskReportAccidentPrevention!!.riskType!!.substring(0, 1)
    }
}
