/*
 * A String callback that hands a failure message to the activity's refreshPullSearchRv through
 * invokeFailed.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

internal class ShowSearchFailure(
    private val activity: QueryRiskReportNextLevelMechanismActivity
) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.binding
            .refreshPullSearchRv
            .invokeFailed(message)
    }
}
