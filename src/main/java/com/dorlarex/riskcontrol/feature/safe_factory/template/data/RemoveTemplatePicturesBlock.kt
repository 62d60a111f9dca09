/*
 * Supplies a BodyRequest block that builds a RemoveFileParamsReq from the constructor's file URL
 * and hands its JSON to json().
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class RemoveTemplatePicturesBlock(
    private val fileUrl: String
) : Function1<BodyRequest, Unit> {
    override fun invoke(bodyRequest: BodyRequest) {
        with(bodyRequest) {
            // Serialization runs on each invocation, through the MoshiClient.client adapter,
            // producing a JSON string before json() receives it.
            json(
                MoshiClient.client.adapter(RemoveFileParamsReq::class.java).toJson(
                    RemoveFileParamsReq(
                        fileUrl = fileUrl
                    )
                )
            )
        }
    }
}
