/*
 * Negates isNullOrEmpty, so null and "" give false; " " gives true.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

internal object TextPresenceCheck7 : (String?) -> Boolean {

    override fun invoke(value: String?): Boolean {

        return value.isNullOrEmpty().not()

    }

}
