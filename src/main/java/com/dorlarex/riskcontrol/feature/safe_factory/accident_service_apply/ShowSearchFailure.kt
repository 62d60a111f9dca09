package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import com.dorlarex.riskctrl.databinding.RefreshPullSearchViewLayoutBinding

internal class ShowSearchFailure(
    private val activity: QueryRiskReportNextLevelMechanismActivity
) : (String) -> Unit {
    /**
     * The cast throws if the activity is using any other binding type, so the activity must
     * inflate this layout first.
     */
    override fun invoke(message: String) {
        (activity.binding as RefreshPullSearchViewLayoutBinding)
            .refreshPullSearchRv
            .invokeFailed(message)
    }
}
