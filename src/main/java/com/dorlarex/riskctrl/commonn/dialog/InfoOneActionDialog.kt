/*
 * Shows a message with one button whose label the caller chooses. Tapping the button runs the
 * caller's action and then dismisses the dialog. The message and label are kept in the fragment
 * arguments, and the action is kept in the constructor field. Button taps pass through an
 * RxBinding click stream that is throttled, so a quick double tap triggers the action only once.
 */
package com.dorlarex.riskctrl.commonn.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.R
import java.util.concurrent.TimeUnit

class InfoOneActionDialog private constructor(val action: () -> Unit) : DialogFragment() {

    /**
     * The framework uses this constructor on recreation, and the action is then empty.
     */
    constructor() : this({})

    private val tip: String
        get() = requireArguments().getString(ARGS_tip, "")


    private val actionName: String
        get() = requireArguments().getString(ARGS_action_title, "")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return MaterialDialog(requireContext()).apply {
            customView(
                R.layout.dialog_info,
                noVerticalPadding = true,
            )
            cornerRadius(8f)

            maxWidth(R.dimen.dp_240)
            lifecycleOwner(this@InfoOneActionDialog)

            findViewById<MaterialTextView>(R.id.content).text = tip

            findViewById<Button>(R.id.confirm_btn).text = actionName

            // throttleFirst lets the first click through and drops any others for one second. For
            // example, taps at 0 ms and 400 ms invoke the action once.
            findViewById<Button>(R.id.confirm_btn).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    action.invoke()
                    dismiss()
                }

        }

    }

    companion object {

        private const val ARGS_tip = "tip"

        private const val ARGS_action_title = "action_title"

        fun newInstance(
            tip: String,
            actionName: String,
            action: () -> Unit
        ): InfoOneActionDialog {
            return InfoOneActionDialog(action).apply {
                arguments = bundleOf(ARGS_tip to tip, ARGS_action_title to actionName)
            }
        }
    }
}
