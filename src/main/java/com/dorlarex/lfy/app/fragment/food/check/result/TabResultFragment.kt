/*
 * Shows and edits the result section of a check report. The factory packs the report and an edit
 * flag into the arguments. initialize then binds the view model, passes it the report and the
 * flag, and fills both display names by reverse lookup in the ChoiceConfig maps. It then sets
 * whether the layout can be edited.
 */
package com.dorlarex.lfy.app.fragment.food.check.result

import android.os.Bundle

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentCheckTabResultBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableActivity
import com.dorlarex.model.ChoiceConfig
import com.dorlarex.model.response.report.ReportDetailResponseModel

class TabResultFragment :
    BaseViewModelFragment<FragmentCheckTabResultBinding, TabResultViewModel>() {
    /**
     * Read from the arguments in initialize; the same reference is then placed into modelObs.
     */
    private lateinit var bean: ReportDetailResponseModel
    override fun createViewModel() = TabResultViewModel()

    override fun getLayoutId() = R.layout.fragment_check_tab_result
    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        bean = arguments?.getSerializable("bean") as ReportDetailResponseModel
        // Defaults to true when the key is absent.
        val isEdit = arguments?.getBoolean("isEdit", true)
        mBinding.viewModel?.modelObs?.set(bean)
        mBinding.viewModel?.isEdit = isEdit!!
        // Reverse lookup: the key whose mapped value equals the report's checkResult becomes the
        // shown name. If several keys share that value the last one wins, and with no match the
        // name stays unset.
        ChoiceConfig.checkResults.keys.forEachIndexed { index, s ->
            if (mBinding.viewModel?.modelObs?.get()?.checkResult == ChoiceConfig.checkResults.getValue(
                    s
                )
            ) {
                mBinding.viewModel?.checkResultNameObs?.set(s)
            }
        }
        // Same reverse lookup, for resultCommand.
        ChoiceConfig.resultCommands.keys.forEachIndexed { index, s ->
            if (mBinding.viewModel?.modelObs?.get()?.resultCommand == ChoiceConfig.resultCommands.getValue(
                    s
                )
            ) {
                mBinding.viewModel?.resultCommandNameObs?.set(s)
            }
        }

        // 根据 isEdit 设置自身及所有子孙元素 enable
        CheckTableActivity.Companion.setXmlLayoutEditEnableComponents((mBinding as FragmentCheckTabResultBinding).llContent, isEdit!!)
    }

    companion object {
        fun createFragment(
            args: ReportDetailResponseModel?,
            isEdit: Boolean
        ): TabResultFragment {
            val fragment = TabResultFragment()
            if (args != null) {
                val bundle = Bundle()
                bundle.putSerializable("bean", args)
                bundle.putBoolean("isEdit", isEdit)
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
