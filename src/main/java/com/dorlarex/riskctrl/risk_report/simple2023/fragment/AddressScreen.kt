/*
 * Shows the address detail as read-only text and the mixed-tenancy choice as a two-option radio
 * group, both bound to riskReportTargetDTO.riskReportAddress in the view model it shares with the
 * parent fragment. onInitView adds both components to the content layout, fills them from the
 * model in initData, then attaches the listener in initListener. It finally enables or disables
 * editing of the content children.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.risk_report.simple2023.RiskReportSimpleVM
import com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity

class AddressScreen(titl: String) : BaseScreen(titl) {
    /**
     * Scoped to the parent fragment, so sibling tab screens share this one report object and see
     * each other's edits.
     */
    val vm: RiskReportSimpleVM by viewModels({ requireParentFragment() })

    override fun getLayoutId(): Int {
        return R.layout.single_content_layout
    }

    override fun onInitView(view: View) {
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // This one LayoutParams object is passed to both addView calls, so both components get the
        // same margins.
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        addressNameTs =
            TextShowComponent(requireContext(),TextShowComponent.Builder("标的地址"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(addressNameTs, lp)

        isMixedTenancyRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否存在混租", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(isMixedTenancyRB, lp)
        // initData runs before initListener, so the components are filled from the model before
        // the listener can write to it.
        initData()
        initListener()
        // Editing is enabled only when isEdit is exactly 1; any other value disables it.
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(requireView().findViewById(R.id.content), vm.isEdit == 1)
    }

    private fun initData() {
        // A null mixedFlag or addressDetail is shown as an empty string.
        isMixedTenancyRB.updateValue(vm.riskReportTargetDTO.riskReportAddress.mixedFlag ?: "")
        addressNameTs.updateValue(vm.riskReportTargetDTO.riskReportAddress.addressDetail ?: "")

    }

    private fun initListener() {
        // Only the radio group writes back; the address text has no listener, so this screen never
        // changes addressDetail.
        isMixedTenancyRB.resultListener = {
            vm.riskReportTargetDTO.riskReportAddress.mixedFlag = it
        }
    }

    //标的地址
    private lateinit var addressNameTs: TextShowComponent

    //是否存在混租
    private lateinit var isMixedTenancyRB: RB2GroupComponent
}
