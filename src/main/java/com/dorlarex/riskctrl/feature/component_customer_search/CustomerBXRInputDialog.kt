/*
 * Shows a rounded dialog where the user types a keyword, then either turns it straight into a new
 * DataBean or runs a CustomerSearchDialog with it and takes that dialog's result. Both paths end
 * by sending one DataBean on channelViewModel.channel and dismissing. An empty keyword shows a
 * toast and leaves the dialog open.
 */
package com.dorlarex.riskctrl.feature.component_customer_search

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.CustomerModelQueryRespData
import com.dorlarex.riskctrl.commonn.dialog.BaseCoroutine1Dialog
import com.dorlarex.riskctrl.commonn.dialog.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Create instances with newInstance, which stores customerType in
 * arguments that survive fragment recreation.
 */
class CustomerBXRInputDialog : BaseCoroutine1Dialog<CustomerModelQueryRespData.DataBean, CustomerBXRInputDialog.VM>() {
    companion object {
        private const val ARGS_customerType = "customerType"
        fun newInstance(customerType: String): CustomerBXRInputDialog {
            val dialog = CustomerBXRInputDialog()
            dialog.arguments = bundleOf(ARGS_customerType to customerType)
            return dialog
        }
    }

    /**
     * Read from arguments on every access; checkNotNull throws IllegalStateException when the key
     * is absent, as for an instance built without newInstance.
     */
    val customerType get() = checkNotNull(requireArguments().getString(ARGS_customerType))

    class VM : BaseViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialDialog(requireContext()).customView(
            R.layout.search_customer_query_1
        )

        dialog.cornerRadius(16f)
        // Binds the dialog to this fragment's lifecycle.
        dialog.lifecycleOwner(this)

        val uiTitle = dialog.view.findViewById<TextView>(R.id.title)
        val uiNewAdd = dialog.view.findViewById<Button>(R.id.new_insu)
        val uiKeyWord = dialog.view.findViewById<EditText>(R.id.keyword)
        val uiSearch = dialog.view.findViewById<Button>(R.id.search)
        uiTitle.text = resources.getString(R.string.insurant_search)

        uiNewAdd.setOnClickListener {
            // Trimming makes a whitespace-only entry count as empty.
            val keyWord = uiKeyWord.text.toString().trim()
            if (keyWord.isEmpty()) {
                toastShortShow("请输入" + resources.getString(R.string.insurant_search))
                return@setOnClickListener
            } else {
                lifecycleScope.launch {
                    // Only the first field carries the keyword, so "  Li " becomes DataBean("Li",
                    // "", "", "", "", "").
                    channelViewModel.channel.send(CustomerModelQueryRespData.DataBean(keyWord, "", "", "", "", ""))
                }
                // Dismissal runs right away and does not wait for the launched send to finish.
                dialog.dismiss()
            }
        }
        uiSearch.setOnClickListener {
            val keyWord = uiKeyWord.text.toString().trim()
            if (keyWord.isEmpty()) {
                toastShortShow("请输入" + resources.getString(R.string.insurant_search))
                return@setOnClickListener
            } else {
                lifecycleScope.launch {
                    // The search dialog is a child of this fragment, so this dialog stays open
                    // while the search runs.
                    val input = CustomerSearchDialog.newInstance(this@CustomerBXRInputDialog.customerType, keyWord)
                    val customerModelQueryRespData = input.showAndResult(this@CustomerBXRInputDialog.childFragmentManager)
                    channelViewModel.channel.send(customerModelQueryRespData)
                    // Dismissal comes only after the search result has been sent on the channel.
                    dialog.dismiss()
                }
            }
        }
        return dialog
    }

    override fun attachVM(): VM {
        // Scoped to this dialog fragment, so it survives configuration changes together with its
        // channel.
        return ViewModelProvider(this).get<VM>(VM::class.java)
    }

}
