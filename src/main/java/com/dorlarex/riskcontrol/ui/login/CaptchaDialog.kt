/*
 * Shows a captcha control in a dialog with a custom layout and rounded corners. Its listener runs
 * the caller's action and closes the dialog on a pass, and resets the control for another try on a
 * failure.
 */
package com.dorlarex.riskcontrol.ui.login

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.components.captcha.Captcha

/**
 *  description : 验证框
 *
 */
class CaptchaDialog(var action: () -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedViewState: Bundle?): Dialog {
        return requireContext().run {
            val dialog = MaterialDialog(this)
            dialog.customView(R.layout.captcha_controller)
            dialog.cornerRadius(3f)
            dialog.findViewById<Captcha>(R.id.captCha).also {
                it.setCaptchaListener(object : Captcha.CaptchaListener {
                    override fun onAccess(time: Long): String {
                        // The action runs before the dialog closes; the returned text is handed
                        // back to the captcha control.
                        action()
                        dialog.dismiss()
                        return "验证通过"
                    }

                    override fun onFailed(failCount: Int): String {
                        it.reset()
                        return "验证失败"
                    }
                })
            }
            dialog
        }
    }
}
