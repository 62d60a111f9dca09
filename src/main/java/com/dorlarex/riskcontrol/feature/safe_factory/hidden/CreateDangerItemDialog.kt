package com.dorlarex.riskcontrol.feature.safe_factory.hidden

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorlarex.riskcontrol.widget.materialdialog.setTextInput

class CreateDangerItemDialog(val action: (String) -> Unit) : DialogFragment() {

    constructor() : this({})

    /**
     * A dialog recreated by the system has lost its action, so it closes instead of dropping the
     * typed name on OK.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Kept outside the dialog so a rebuilt dialog in the same fragment instance prefills the last
     * typed text.
     */
    private var currentName = ""

    /**
     * OK passes the text as typed, which may be empty; Cancel passes nothing.
     */
    override fun onCreateDialog(savedViewState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle("添加类目")
            .setTextInput(prefill = currentName) { currentName = it }
            .setPositiveButton(android.R.string.ok) { _, _ -> action(currentName) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
