/*
 * Builds the fragment for the check content tab; its layout and view model come from the
 * base-class hooks. The factory stores its string argument under the "bean" key.
 */
package com.dorlarex.lfy.app.fragment.food.check.content

import android.os.Bundle

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentCheckTabContentBinding
import com.dorlarex.commons.BaseViewModelFragment

class TabContentFragment : BaseViewModelFragment<FragmentCheckTabContentBinding, TabContentViewModel>() {

    override fun createViewModel() = TabContentViewModel()

    override fun getLayoutId() = R.layout.fragment_check_tab_content

    override fun initialize(savedInstanceState: Bundle?) {

    }

    companion object {
        fun createFragment(args: String?): TabContentFragment {
            val fragment = TabContentFragment()
            // A null argument leaves the fragment with no arguments bundle at all.
            if (args != null) {
                val bundle = Bundle()
                bundle.putString("bean", args)
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
