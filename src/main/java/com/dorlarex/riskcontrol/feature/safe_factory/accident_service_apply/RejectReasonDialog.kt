/*
 * Asks for a rejection reason in a text-input alert and passes any non-blank text, with the stored
 * serial number, to the create callback. Typed text is kept in currentName.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.materialdialog.setTextInput

class RejectReasonDialog(
    val serialNo: Long,
    val create: (String, serialNo: Long) -> Unit,
) : DialogFragment() {

    /**
     * Used when the system recreates the dialog, giving it serial 0 and a callback that does
     * nothing.
     */
    constructor() : this(0L, { _, _ -> })

    /**
     * A dialog recreated by the system has lost its action, so it closes instead of dropping the
     * typed reason on OK.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    private var currentName = ""
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle("拒绝原因")
            .setTextInput("不能为空", currentName) { currentName = it }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (currentName.trim().isEmpty()) {
                    activity?.toast("拒绝原因不能为空")
                } else {
                    create(currentName, serialNo)
                }
            }.setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
