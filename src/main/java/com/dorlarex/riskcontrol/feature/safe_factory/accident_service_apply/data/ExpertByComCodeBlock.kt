/*
 * Builds a JSON request body: invoking it on a BodyRequest serialises a GetExpertByItemParams with
 * Moshi and hands the text to json().
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class ExpertByComCodeBlock(private val keyWord: String,
                                   private val registrationNumber: String,
                                   private val pageNo: Int,
                                   private val pageSize: Int): (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // The first and third constructor arguments stay null, and the Int paging values are
        // passed as strings, e.g. 1 becomes "1".
        post.json(
            MoshiClient.client.adapter(GetExpertByItemParams::class.java)
                .toJson(
                    GetExpertByItemParams(
                        null, keyWord, null, registrationNumber, pageNo.toString(), pageSize.toString()
                    )
                )
        )
    }
}
