package com.dorlarex.riskcontrol.widget

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Asks the user to confirm [info] (under [title], or "提示"); [action] runs on OK only.
 */
class InfoDialog(
    private val info: String,
    private val title: String?,
    private val action: () -> Unit,
) : DialogFragment() {
    /**
     * The negative button has no listener. It only closes the dialog, and action does not run.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = MaterialAlertDialogBuilder(requireContext())
        .setTitle(title ?: "提示")
        .setMessage(info)
        .setPositiveButton(android.R.string.ok) { _, _ -> action() }
        .setNegativeButton(android.R.string.cancel, null)
        .create()
}
