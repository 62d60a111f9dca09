/*
 * A dialog fragment that shows a rejection reason as read-only text, with a title and an OK
 * button.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorlarex.riskcontrol.widget.materialdialog.showTextInfo

/**
 * reason is kept in the instance state, so a dialog recreated by the system shows it again.
 */
class ShowRejectDialog(
    var reason: String
) : DialogFragment() {

    /**
     * The system recreates fragments through a no-argument constructor. That path starts with an
     * empty reason, which onCreate then restores.
     */
    constructor() : this("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the saved bundle has no "reason" key, the current value stays.
        savedInstanceState?.let { reason = it.getString("reason", reason) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("reason", reason)
    }

    /**
     * The OK button has a null listener, so it only closes the dialog.
     */
    override fun onCreateDialog(savedViewState: Bundle?): Dialog = MaterialAlertDialogBuilder(requireContext())
        .setTitle("拒绝原因")
        .showTextInfo("拒绝原因", reason)
        .setPositiveButton(android.R.string.ok, null)
        .create()
}
