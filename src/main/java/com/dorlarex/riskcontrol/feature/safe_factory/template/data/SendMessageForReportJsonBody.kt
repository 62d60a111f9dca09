/*
 * Serializes riskFileNo and mobilePhone as a SendMessageForReport object with Moshi and hands the
 * resulting JSON string to the request's json method when invoked.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class SendMessageForReportJsonBody(private val riskFileNo: String, private val mobilePhone: String ) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json(MoshiClient.client.adapter(SendMessageForReport::class.java).toJson(SendMessageForReport(riskFileNo,mobilePhone)))
    }
}
