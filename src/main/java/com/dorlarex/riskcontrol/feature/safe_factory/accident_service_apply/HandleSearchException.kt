/*
 * Routes an error raised in an AndroidScope to handleException, passing the activity, the
 * throwable and a ShowSearchFailure for the same activity as the third argument.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import com.dorlarex.riskcontrol.util.net.framework.scope.AndroidScope
import com.dorlarex.riskcontrol.util.net.handleException

internal class HandleSearchException(
    private val activity: QueryRiskReportNextLevelMechanismActivity
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, it: Throwable) {
        handleException(activity, it, ShowSearchFailure(activity))
    }
}
