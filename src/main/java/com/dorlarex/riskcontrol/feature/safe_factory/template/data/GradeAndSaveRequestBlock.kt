/*
 * When invoked on a BodyRequest, serializes the stored ReportGeneralBean to JSON with the shared
 * Moshi client and sets it as the request's JSON body.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

// 配置评分并保存详情的请求参数
internal class GradeAndSaveRequestBlock(private val bean: ReportGeneralBean) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(MoshiClient.client.adapter(ReportGeneralBean::class.java).toJson(bean))
    }
}
