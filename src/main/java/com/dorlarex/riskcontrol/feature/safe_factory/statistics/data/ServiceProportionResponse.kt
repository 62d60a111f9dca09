/*
 * Carries one nullable Bean and a status code, and passes errorMessage and statusText to the
 * BaseResponse constructor.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.BaseResponse

data class ServiceProportionResponse (var data: Bean?, var status: Long?, override var errorMessage: String?, override var statusText: String?) : BaseResponse(errorMessage, statusText) {

    /**
     * Every field is a non-null String, including the counts and the proportion.
     */
    data class Bean(var codecname: String, var serviceProportion: String, var comcode: String, var total: String, var serviceTotal: String, var notServiceTotal: String, var dealDate: String)

}
