/*
 * Offers a list of strings for picking one and hands the picked text to the channel of its view
 * model. The list and the current selection travel in the fragment arguments. The view model comes
 * from attachVM, scoped to this fragment.
 */
package com.dorlarex.riskctrl.commonn.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import kotlinx.coroutines.launch

class SingleChoiceDialog constructor() : BaseCoroutine1Dialog<String, SingleChoiceDialog.SingeleVM>() {

    class SingeleVM : BaseViewModel()

    /**
     * Throws IllegalStateException if the arguments hold no list, so the dialog must be created
     * through newInstance.
     */
    private val items: ArrayList<String>
        get() = checkNotNull(requireArguments().getStringArrayList(ARGS_items))
    private val selected
        get() = requireArguments().getString(ARGS_selected, "")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = MaterialDialog(requireContext())

        with(dialog) {
            positiveButton(text = "选择")
            // indexOf returns -1 when the stored selection matches no item in the list.
            listItemsSingleChoice(items = items, initialSelection = items.indexOf(selected)) { dialog, index, text ->
                lifecycleScope.launch {
                    channelViewModel.channel.send(text.toString())
                }
            }

            lifecycleOwner(this@SingleChoiceDialog)

            show()
        }

        return dialog
    }

    companion object {
        private const val ARGS_items = "items"
        private const val ARGS_selected = "selected"
        fun newInstance(items: ArrayList<String>, selectedItem: String? = null): SingleChoiceDialog {
            return SingleChoiceDialog().apply {
                arguments = bundleOf(ARGS_items to items, ARGS_selected to selectedItem)
            }
        }
    }

    override fun attachVM(): SingeleVM {
        return ViewModelProvider(this)[SingeleVM::class.java]
    }
}
