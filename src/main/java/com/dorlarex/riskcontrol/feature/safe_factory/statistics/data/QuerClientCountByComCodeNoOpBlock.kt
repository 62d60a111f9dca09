/*
 * Supplies an empty request-customization block used as a default argument.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal val QuerClientCountByComCodeNoOpBlock: UrlRequest.() -> Unit = {}
