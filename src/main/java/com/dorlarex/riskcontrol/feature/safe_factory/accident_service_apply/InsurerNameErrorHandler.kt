package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import com.dorlarex.riskcontrol.util.system.toast

/**
 * Error callback for [queryInsuredEnterPrise]. Shows a toast and finishes the activity.
 */
internal class InsurerNameErrorHandler(
    private val activity: ApplyInfoEditActivity
) : Function1<String, Unit> {

    /**
     * Any query failure ends the screen, and the error message is never shown; the toast always
     * uses a fixed text.
     */
    override fun invoke(msg: String) {
        activity.toast("初始化信息失败")
        activity.finish()
    }
}
