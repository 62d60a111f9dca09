/*
 * Sends a failed policy-info request's error to the shared exception handler, together with the
 * page activity and a retry action bound to that activity.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import com.dorlarex.riskcontrol.util.net.framework.scope.AndroidScope
import com.dorlarex.riskcontrol.util.net.handleException

internal class RequestPolicyInfoErrorHandler(private val activity: QueryPolicyInfoByNamePageActivity) :
    Function2<AndroidScope, Throwable, Unit> {

    override operator fun invoke(scope: AndroidScope, throwable: Throwable) {
        // A new retry action is built on each failure.
        handleException(
            activity,
            throwable,
            RequestPolicyInfoRetryAction(activity)
        )
    }
}
