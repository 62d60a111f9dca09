/*
 * Builds the JSON body for the expert-by-item search by packing the constructor values into
 * GetExpertByItemParams and serializing it with Moshi.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

private class ExpertByItemBody(
    private val serviceForm: String,
    private val keyWord: String,
    private val comCode: String,
    private val registrationNumber: String,
    private val pageNo: Int,
    private val pageSize: Int
) : (BodyRequest) -> Unit {

    override fun invoke(post: BodyRequest) {
        // pageNo and pageSize go into the params as strings, so page 1 of size 20 is sent as "1"
        // and "20".
        post.json(
            MoshiClient.client.adapter(GetExpertByItemParams::class.java).toJson(
                GetExpertByItemParams(
                    serviceForm, keyWord, comCode, registrationNumber,
                    pageNo.toString(), pageSize.toString()
                )
            )
        )
    }
}
