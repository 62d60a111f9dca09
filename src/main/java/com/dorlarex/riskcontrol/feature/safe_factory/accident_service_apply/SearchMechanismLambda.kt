/*
 * Runs one mechanism search as a suspending block on a CoroutineScope, picking the data call from
 * the activity's fromPage. Either call receives the scope plus a success and a failure callback
 * bound to the same activity.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.findPrpDComList
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.getLevelOrganization
import kotlinx.coroutines.CoroutineScope

/** 根据来源页面加载机构列表 */
internal class SearchMechanismLambda(
    private val activity: QueryRiskReportNextLevelMechanismActivity,
    private val keyword: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only this exact page name takes the keyword search; any other value falls through to the
        // level lookup.
        if (activity.fromPage == "BasicInfoRiskCheckFragment") {
            findPrpDComList(
                scope,
                keyword,
                PrpDComSuccessCallback(activity),
                PrpDComFailureCallback(activity)
            )
        } else {
            // The keyword is not passed here, so this branch ignores it.
            getLevelOrganization(
                scope,
                LevelOrganizationSuccessCallback(activity),
                LevelOrganizationFailureCallback(activity)
            )
        }

    }
}
