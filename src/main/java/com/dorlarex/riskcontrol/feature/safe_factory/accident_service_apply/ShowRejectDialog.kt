package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorlarex.riskcontrol.widget.materialdialog.showTextInfo

/**
 * reason is held as a constructor field, so it is not restored if the system recreates the
 * fragment.
 */
class ShowRejectDialog(
    val reason: String
) : DialogFragment() {
    /**
     * Read-only message with a single OK button that simply closes it.
     */
    override fun onCreateDialog(savedViewState: Bundle?): Dialog = MaterialAlertDialogBuilder(requireContext())
        .setTitle("拒绝原因")
        .showTextInfo("拒绝原因", reason)
        .setPositiveButton(android.R.string.ok, null)
        .create()
}
