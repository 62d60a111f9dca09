/*
 * Returns true only when the value is non-null with length above zero.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

internal object TextPresenceCheck3 : (String?) -> Boolean {

    override fun invoke(value: String?): Boolean {

        return value?.isNotEmpty() == true

    }

}
