/*
 * Default block for fetchServiceEnterpriseCount, leaving its request as that function configured
 * it.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal object ServiceEnterpriseCountBlock : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) = Unit
}
