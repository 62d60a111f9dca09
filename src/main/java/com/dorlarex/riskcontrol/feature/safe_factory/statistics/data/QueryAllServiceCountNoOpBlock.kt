/*
 * Supplies an empty UrlRequest block that changes nothing when invoked.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal val QueryAllServiceCountNoOpBlock: UrlRequest.() -> Unit = {}
