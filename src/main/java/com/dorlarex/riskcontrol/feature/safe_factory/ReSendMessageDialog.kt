/*
 * Shows a dialog for resending a text message with an editable phone number prefilled from
 * phoneNum. Edits made through the sendMessage field are stored back into phoneNum. Pressing send
 * passes that latest value to the action callback. An empty number shows a toast instead of
 * calling it.
 */
package com.dorlarex.riskcontrol.feature.safe_factory

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorlarex.riskcontrol.util.system.dpToPx
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.materialdialog.sendMessage

/**
 * @desc 重发短信 dialog
 */
class ReSendMessageDialog(
    var phoneNum: String,
    val action: (phoneNumber: String) -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle("发送短信")
            .sendMessage(phoneNum){
                // Keeps phoneNum in step with the field, so the send button reads the edited
                // number rather than the initial one.
                phoneNum = it
            }
            .setPositiveButton("发送") { _, _ ->
                if (phoneNum.isEmpty())
                    // Only an empty value is rejected here; the format of the number is not
                    // checked.
                    activity?.toast("输入正确号码")
                else
                    action(phoneNum)
            }
            .setNegativeButton("取消") { _, _ ->
            }
            .create()
        // Sets a fixed width of 350 dp converted to pixels with wrap-content height; if the dialog
        // has no window yet, the call is skipped.
        dialog.window?.setLayout(350.dpToPx, LinearLayout.LayoutParams.WRAP_CONTENT)
        return dialog
    }
}
