/*
 * Returns true only for a non-null string with at least one character; spaces count.
 */
package com.dorlarex.riskctrl.risk_report.teamAccident

internal object TextNotEmpty1 : (String?) -> Boolean {
    override fun invoke(text: String?): Boolean {
        return if (text == null || text.length <=0) false else true
    }
}
