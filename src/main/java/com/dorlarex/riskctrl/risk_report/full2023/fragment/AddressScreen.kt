/*
 * Builds an address tab that shows the target address detail and a required two-choice
 * mixed-tenancy question, both backed by riskReportTargetDTO.riskReportAddress in a view model
 * shared with the parent fragment. onInitView adds the two components to the content container,
 * fills them from the model, then wires the radio group so each choice writes mixedFlag back. The
 * address field gets no listener, so this screen never changes addressDetail. Last, the
 * container's components are switched by whether vm.isEdit equals 1.
 */
package com.dorlarex.riskctrl.risk_report.full2023.fragment

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.fragment.app.viewModels

import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.risk_report.full2023.RiskReportFullVM
import com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabActivity

class AddressScreen(titl: String) : BaseScreen(titl) {

    override fun getLayoutId() = R.layout.single_content_layout

    private lateinit var isMixedTenancyRB: RB2GroupComponent
    private lateinit var addressNameTs: TextShowComponent

    /**
     * Scoped to the parent fragment, so every screen created under the same parent reads and
     * writes one RiskReportFullVM instance.
     */
    val vm: RiskReportFullVM by viewModels(ownerProducer = { requireParentFragment() })
    override fun onInitView(view: View) {
        // One LayoutParams object is passed to both addView calls, so both components get the same
        // dp_20 bottom and dp_23 side margins.
        val lp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        TextShowComponent.Builder(
            title = "标的地址"
        ).apply {
            addressNameTs = TextShowComponent(requireContext(), this)
            requireView().findViewById<LinearLayout>(R.id.content).addView(addressNameTs, lp)
        }
        val radioList = listOf("是" to "A", "否" to "B")
        RB2GroupComponent.Builder(
            title = "是否存在混租",
            markRequired = true,
            choiceList = radioList
        ).apply {
            isMixedTenancyRB = RB2GroupComponent(requireContext(), this)
            requireView().findViewById<LinearLayout>(R.id.content).addView(isMixedTenancyRB, lp)
        }
        initData()
        initListener()
        //浏览状态处理
        requireView().findViewById<LinearLayout>(R.id.content).let { rlt ->
            RiskReportTabActivity.setXmlLayoutEditEnableComponents(rlt,vm.isEdit==1)
        }
    }

    private fun initData() {
        // A null mixedFlag or addressDetail is shown as an empty string, but the model keeps its
        // null until the user picks a choice.
        isMixedTenancyRB.updateValue(vm.riskReportTargetDTO.riskReportAddress.mixedFlag ?: "")
        addressNameTs.updateValue(vm.riskReportTargetDTO.riskReportAddress.addressDetail ?: "")
    }

    private fun initListener() {
        isMixedTenancyRB.resultListener = {
            vm.riskReportTargetDTO.riskReportAddress.mixedFlag = it
        }

    }
}
