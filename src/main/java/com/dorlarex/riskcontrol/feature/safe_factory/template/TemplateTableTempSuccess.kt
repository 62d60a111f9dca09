/*
 * Temporary-save success callback: shows a toast, then calls the activity's aesDecrypt.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import com.dorlarex.riskcontrol.util.system.toast

internal class TemplateTableTempSuccess(private val activity: TemplateTableActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.toast("暂存成功")
        activity.aesDecrypt()

    }
}
