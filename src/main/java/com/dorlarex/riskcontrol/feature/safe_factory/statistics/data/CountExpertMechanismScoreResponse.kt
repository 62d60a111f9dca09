/*
 * Describes a score reply that Moshi fills through a generated adapter, passing errorMessage and
 * statusText on to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountExpertMechanismScoreResponse(
    var `data`: Bean?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText) {
    /**
     * Each score is a nullable Double, so a field left out of the reply stays null rather than
     * zero.
     */
    data class Bean(
        var communicateScore: Double?,
        var professionScore: Double?,
        var respondScore: Double?,
        var serviceScore: Double?,
        var totalScore: Double?,
        var workReponseScore: Double?
    ) {
    }
}
