/*
 * Asks a yes/no question with a fixed title and the message passed to newInstance, and returns its
 * answer through the result channel that the coroutine dialog base provides. Pressing confirm
 * sends true on that channel. Cancel uses the default button behaviour: it closes the dialog and
 * sends nothing.
 */
package com.dorlarex.riskctrl.commonn.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.dorlarex.riskctrl.R
import kotlinx.coroutines.launch

class ConfirmDialog : BaseCoroutine1Dialog<Boolean,ConfirmDialog.PositiveAndCancelVM>() {

    class PositiveAndCancelVM : BaseViewModel()

    override fun attachVM(): PositiveAndCancelVM {
        /**
         * Scoped to this fragment, so it lives only as long as the fragment's ViewModelStore.
         */
        return  ViewModelProvider(this)[PositiveAndCancelVM::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlg = MaterialDialog(requireContext()).apply {

            title(R.string.tip)
            message(text = messageText)
            positiveButton(R.string.confirm){
                // send is a suspend function, so it runs in a coroutine on the fragment's
                // lifecycle scope rather than directly in the click callback.
                lifecycleScope.launch {
                    channelViewModel.channel.send(true)
                }
            }
            negativeButton(android.R.string.cancel)
            lifecycleOwner(this@ConfirmDialog)
        }
        return dlg
    }

    /**
     * Throws if the arguments or the message are missing, as happens when the dialog is built
     * without newInstance.
     */
    private val messageText get() = checkNotNull(requireArguments().getString(ARGS_message))

    companion object {
        private const val ARGS_message = "message"
            fun newInstance(message:String) : ConfirmDialog =
                ConfirmDialog().apply {
                    arguments  = bundleOf(ARGS_message to message)
                }
    }
}
