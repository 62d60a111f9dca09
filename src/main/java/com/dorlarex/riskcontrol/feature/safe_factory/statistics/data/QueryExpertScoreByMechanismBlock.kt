/*
 * Singleton request block whose invoke leaves the given UrlRequest unchanged.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

object QueryExpertScoreByMechanismBlock: (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
    }
}
