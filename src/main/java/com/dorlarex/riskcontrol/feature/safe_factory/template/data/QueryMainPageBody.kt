/*
 * Request block that, when invoked, turns the stored QueryMainPage into JSON with the shared Moshi
 * client and passes it to BodyRequest.json.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class QueryMainPageBody(private val bean: QueryMainPage) : (BodyRequest) -> Unit {
  override fun invoke(post: BodyRequest) {
    post.json(MoshiClient.client.adapter(QueryMainPage::class.java).toJson(bean))
  }
}
