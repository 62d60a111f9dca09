/*
 * Temporary-save failure callback: shows the message, then calls the activity's aesDecrypt.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import com.dorlarex.riskcontrol.util.system.toast

internal class TemplateTableTempFailure(private val activity: TemplateTableActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.toast(it)
        activity.aesDecrypt()
    }
}
