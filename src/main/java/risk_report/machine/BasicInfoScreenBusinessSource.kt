package risk_report.machine

import com.dorlarex.riskctrl.commonn.dialog.BaseMatchWindowWithSearchDialog
import com.dorlarex.riskctrl.feature.component_business_search.ListCodeQueryDialog

/**
 * 选择业务来源，编码.
 */
suspend fun BasicInfoScreen.queryBusinessSource() {
    // The dialog result is a list of strings; it needs at least three entries,
    // or the indexing below throws.
    val ret = ListCodeQueryDialog.newInstance()
        .showAndResult(childFragmentManager)
    // Index 0 is the code, 1 the Chinese name, 2 the class code.
    businessSourceCNameEClick.updateValue(ret[1])
    businessClassTs.updateValue(ret[2])
    vm.riskInsRiskReportVo?.riskReportMainVo?.businessSource = ret[0]
    vm.riskInsRiskReportVo?.riskReportMainVo?.businessSourceCName = ret[1]
    vm.riskInsRiskReportVo?.riskReportMainVo?.businessClass = ret[2]
}
