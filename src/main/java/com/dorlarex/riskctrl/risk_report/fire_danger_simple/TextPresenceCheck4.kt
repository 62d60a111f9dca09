/*
 * True only for non-null, non-empty strings; a blank " " counts.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

internal object TextPresenceCheck4 : (String?) -> Boolean {

    override fun invoke(value: String?): Boolean {

        return value?.isNotEmpty() == true

    }

}
