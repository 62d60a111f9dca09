package com.dorlarex.riskctrl.home

import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryRiskWaitService
import kotlinx.coroutines.CoroutineScope

/**
 * Empty or missing dataList is passed on as an empty page, not as a failure.
 */
internal fun MessageFragment.queryRiskWaitPage(scope: CoroutineScope) {
    queryRiskWaitService(
        scope,
        applySearch,
        {
            binding
                .ppRv
                .invokeSuccess(it.dataList ?: emptyList())
        },
        { binding.ppRv.invokeFailed(it) }
    )
}
