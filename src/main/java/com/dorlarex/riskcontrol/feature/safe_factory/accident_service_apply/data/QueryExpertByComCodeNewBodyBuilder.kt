/*
 * Serializes the service form, registration number and keyword into a GetExpertParams JSON body
 * and attaches it to a BodyRequest whenever this builder is invoked as a request block.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class QueryExpertByComCodeNewBodyBuilder(val serviceForm: String,val registrationNumber: String,val keyWord: String): (@JvmSuppressWildcards BodyRequest) -> Unit {
    override fun invoke(p1: BodyRequest) {
        p1.json(MoshiClient.client.adapter(GetExpertParams::class.java).toJson(GetExpertParams(serviceForm,registrationNumber,keyWord)))
    }
}
