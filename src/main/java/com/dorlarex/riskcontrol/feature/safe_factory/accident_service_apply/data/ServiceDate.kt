/*
 * Wraps a single optional widget Date, null by default, without a Moshi adapter.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.widget.Date

data class ServiceDate(
    var date: Date? = null
)
