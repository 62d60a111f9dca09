/*
 * Save-success callback: closes the table activity and shows a saved toast.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import com.dorlarex.riskcontrol.util.system.toast

internal class TemplateTableSaveSuccess(private val activity: TemplateTableActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.finish()
        activity.toast("保存成功")
    }
}
