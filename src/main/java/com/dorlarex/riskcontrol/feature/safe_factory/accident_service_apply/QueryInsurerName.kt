package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryInsuredEnterPrise

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the list of insurer names (被保险人名称) and hands the result to the
 * success and error callbacks.
 *
 * @param codes insurer type codes to filter the query
 * @param activity the host activity the callbacks update
 */
internal suspend fun CoroutineScope.queryInsurerName(
    codes: List<String>,
    activity: ApplyInfoEditActivity
) {
    // 获取被保险人names
    queryInsuredEnterPrise(
        scope = this,
        codes = codes,
        pageSize = 25,
        pageNo = 1,
        success = InsurerNameListHandler(activity),
        failed = InsurerNameErrorHandler(activity)
    )
}
