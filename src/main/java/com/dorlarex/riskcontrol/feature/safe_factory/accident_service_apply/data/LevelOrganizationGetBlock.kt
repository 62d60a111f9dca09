/*
 * Provides a no-op UrlRequest block; invoking it leaves every request setting unchanged.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal object LevelOrganizationGetBlock : (UrlRequest) -> Unit {
  operator override fun invoke(req: UrlRequest) {
  }
}
