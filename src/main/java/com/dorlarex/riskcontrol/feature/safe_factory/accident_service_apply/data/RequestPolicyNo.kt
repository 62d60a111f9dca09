/*
 * Request body with a single optional policy number, null by default.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

data class RequestPolicyNo(
    var policyNo: String? = null
)
