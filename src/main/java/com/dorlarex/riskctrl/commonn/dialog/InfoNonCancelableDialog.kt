/*
 * Shows a message that the user must acknowledge through the dialog's button, which closes the
 * dialog and then runs an action supplied by the caller. Outside taps and the back key are both
 * ignored. The text lives in the fragment arguments, while the action is held only in the
 * constructor field.
 */
package com.dorlarex.riskctrl.commonn.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.textview.MaterialTextView
import com.dorlarex.riskctrl.R

class InfoNonCancelableDialog private constructor(val action: () -> Unit) : DialogFragment() {

    /**
     * The framework uses this no-argument constructor when it recreates the fragment, and it
     * supplies an empty action.
     */
    constructor() : this({})

    private val tip: String
        get() = requireArguments().getString(ARGS_tip, "")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialDialog(requireContext()).apply {
            customView(
                R.layout.dialog_info_a
            )
            cornerRadius(3f)
            findViewById<MaterialTextView>(R.id.content).text = tip
            findViewById<View>(R.id.btn).setOnClickListener {
                // The dialog is dismissed before the action runs, so the action sees it already
                // closing.
                dismiss()
                action.invoke()
            }
            cancelOnTouchOutside(false)
            // Consume the back key so the dialog can only be closed through its button
            setOnKeyListener { dialogInterface, keyCode, event ->
                return@setOnKeyListener (keyCode == KeyEvent.KEYCODE_BACK)
            }
            lifecycleOwner(this@InfoNonCancelableDialog)
        }
    }

    companion object {
        private const val ARGS_tip = "tip"
        /**
         * This is the only entry point that passes a real action.
         */
        fun newInstance(tip: String, action: () -> Unit): InfoNonCancelableDialog {
            return InfoNonCancelableDialog(action).apply {
                arguments = bundleOf(ARGS_tip to tip)
            }
        }
    }
}
