/*
 * Response shape with nullable status fields; the nested Bean in data carries only its own
 * statusText.
 */
package com.dorlarex.riskctrl.commonn.data

data class LaunchRiskCheckApplyRespData(
    var `data`: Bean?,
    var status: String?,
    var statusText: String?,
    var errorMessage: String?
) {
    data class Bean(
        var statusText: String?
    )
}
