/*
 * Asks riskReportDelete to delete a risk report by file number in the calling coroutine scope,
 * with success and failure callbacks bound to the activity and row.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import com.dorlarex.riskcontrol.feature.safe_factory.template.data.riskReportDelete
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.deleteRiskReport(riskFileNo: String, activity: ReportListActivity, index: Int) {
    riskReportDelete(
        this,
        riskFileNo,
        ReportListActivityDeleteSuccess(activity, index),
        ReportListActivityDeleteFailure(activity)
    )
}
