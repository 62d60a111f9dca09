/*
 * Request body with three code strings, none of which may be null.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

data class RequestRiskCode(
    var codeType: String,
    var codeCode: String,
    var upperCode: String
)
