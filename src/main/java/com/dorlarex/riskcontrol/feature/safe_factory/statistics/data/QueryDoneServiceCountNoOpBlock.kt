package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

/**
 * No-op default for the completed-count request, leaving the GET exactly as configured.
 */
internal val QueryDoneServiceCountNoOpBlock: UrlRequest.() -> Unit = {}
