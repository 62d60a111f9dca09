/*
 * Invoked with a picked date string; stores it on the report's main record, if one exists, and
 * shows it on the screen's date field.
 */
package risk_report.machine

internal class ExploreDateSelected(
    val screen: BasicInfoScreen
) : (String) -> Unit {

    override fun invoke(date: String) {
        val riskReportMainVo = screen.vm.riskInsRiskReportVo?.riskReportMainVo
        riskReportMainVo?.exploreDate = date

        screen.exploreDateTs.updateValue(date)
    }
}
