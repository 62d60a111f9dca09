/*
 * Fragment for searching organizations: newInstance packs a type into the arguments, and
 * initialize copies it into the view model and calls refresh. Pressing Enter in the organization
 * field hides the keyboard and runs searchCode with the typed text.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.query

import android.os.Bundle
import android.view.KeyEvent

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentFarmlandOrganizationBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.commons.utils.ToolUtils

class OrganizationFrag : BaseViewModelFragment<FragmentFarmlandOrganizationBinding, OrganizationFragVM>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_farmland_organization
    }

    override fun createViewModel(): OrganizationFragVM {
        return OrganizationFragVM()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel=viewModel

        arguments?.run {
            // Without a "type" argument the value is 0; it is set before refresh is called.
            viewModel.type.value=getInt("type",0)
        }
        viewModel.refresh()

        mBinding.etOrganization.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER &&event.action == KeyEvent.ACTION_UP) {
                ToolUtils.closeKeybord(mBinding.etOrganization,requireActivity())
                viewModel.searchCode(mBinding.etOrganization.editableText.toString(),requireActivity())
            }
            // Returning false leaves the key event unconsumed, so the field still handles it
            // normally.
            false
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(type:Int):OrganizationFrag{
            return OrganizationFrag().apply {
                arguments= Bundle().apply {
                    putInt("type",type)
                }
            }
        }
    }
}
