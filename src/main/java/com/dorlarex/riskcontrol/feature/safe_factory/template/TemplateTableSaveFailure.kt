/*
 * Save-failure callback: calls the table activity's aesDecrypt, then toasts the error message.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import com.dorlarex.riskcontrol.util.system.toast

internal class TemplateTableSaveFailure(private val activity: TemplateTableActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.aesDecrypt()
        activity.toast(it)
    }
}
