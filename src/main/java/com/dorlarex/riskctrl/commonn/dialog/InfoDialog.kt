/*
 * Shows a short message in a rounded custom-layout dialog with one button that only closes it. The
 * text travels through the fragment arguments: newInstance stores it and onCreateDialog reads it
 * back, so it is still there when the framework rebuilds the fragment.
 */
package com.dorlarex.riskctrl.commonn.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.textview.MaterialTextView
import com.dorlarex.riskctrl.R

class InfoDialog : DialogFragment() {

    /**
     * Read from the arguments on every access, and falls back to an empty string if the key is
     * absent.
     */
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
                dismiss()
            }
            lifecycleOwner(this@InfoDialog)
        }
    }

    companion object {
        private const val ARGS_tip = "tip"
        fun newInstance(tip: String): InfoDialog {
            return InfoDialog().apply {
                arguments = bundleOf(ARGS_tip to tip)
            }
        }
    }
}
