/*
 * Does nothing when invoked, so passing it as a request block leaves the UrlRequest unchanged.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

/**
 * Empty request configuration block.
 */
internal object DangerCountResponseBlock : Function1<UrlRequest, Unit> {
    override fun invoke(p1: UrlRequest) {
    }
}
