/*
 * Default for fetchServiceProportion, so that request goes out with no added settings.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal object ServiceProportionBlock : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) = Unit
}
