/*
 * Request block that, when invoked, serialises the stored HandleAudit to JSON with the shared
 * Moshi client and sets it via BodyRequest.json.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class ProcessReviewZgBody(private val bean: HandleAudit) : (BodyRequest) -> Unit {
  override fun invoke(post: BodyRequest) {
    post.json(MoshiClient.client.adapter(HandleAudit::class.java).toJson(bean))
  }
}
