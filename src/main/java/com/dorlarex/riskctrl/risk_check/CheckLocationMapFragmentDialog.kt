/*
 * Bottom sheet that only displays an address passed in at creation.
 */
package com.dorlarex.riskctrl.risk_check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorlarex.riskctrl.databinding.DialogLocationMapBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

class CheckLocationMapFragmentDialog :
    BaseBottomToUpExtendedFragmentDialog<DialogLocationMapBinding>() {

    companion object {
        private const val ADDRESS = "ADDRESS"

        /**
         * The address goes into the arguments so it is still there when the fragment manager
         * re-creates the dialog.
         */
        fun newInstance(address: String): CheckLocationMapFragmentDialog =
            CheckLocationMapFragmentDialog().apply {
                arguments = bundleOf(ADDRESS to address)
            }

        private fun Bundle.getAddress(): String? = getString(ADDRESS)
    }

    override var title = "查勘地址"

    override fun initArgs() {

    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogLocationMapBinding =
        DialogLocationMapBinding.inflate(inflater, container, false)

    /**
     * requireArguments throws if the dialog was built without newInstance; a missing address key
     * yields null, which leaves the text empty.
     */
    override fun initView(view: View) {

        //地址赋值
        binding.address.text = requireArguments().getAddress()

    }
}
