/*
 * Writes the given SaveServerInfoModel into a BodyRequest as JSON through Moshi; as a
 * (BodyRequest) -> Unit, an instance can be passed as a request's setup block.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest
import com.dorlarex.riskctrl.commonn.data.SaveServerInfoModel

internal class SaveServerInfoRequestBody(val reqModel: SaveServerInfoModel): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(
            MoshiClient.client.adapter(SaveServerInfoModel::class.java)
                .toJson(reqModel)
        )
    }

}
