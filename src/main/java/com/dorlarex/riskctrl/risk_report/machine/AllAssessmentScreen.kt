/*
 * Builds a form of three free-text inputs and two required single-choice pickers, stacked in the
 * layout's content LinearLayout. Each field is filled from the riskReportMainVo held by
 * RiskReportMachineVM, and every edit is written straight back into that same object, so there is
 * no separate save step. The view model belongs to the parent fragment, so sibling screens under
 * that parent see the same report object. onInitView must create all five views before initData
 * and initListener run, because both of those use the lateinit fields.
 */
package com.dorlarex.riskctrl.risk_report.machine

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_riskSuggest
import com.dorlarex.riskctrl.commonn.data.report_valuation
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.extension.BaseScreen

class AllAssessmentScreen(tit:String) : BaseScreen(tit) {
    /**
     * Using requireParentFragment as the owner means all screens under one parent get the same
     * view model instance; if the fragment has no parent fragment, this throws
     * IllegalStateException on first access.
     */
    val vm by viewModels<RiskReportMachineVM>({ requireParentFragment() })
    override fun getLayoutId(): Int = R.layout.single_content_layout
    //风险隐患说明
    private lateinit var supplementAppraisalInput:InputComponent
    //风险评估等级
    private lateinit var valuationSc:SingleChoiceComponent
    //风控建议
    private lateinit var riskSuggestSc:SingleChoiceComponent
    //防灾防损建议
    private lateinit var addMessageInput:InputComponent
    //其他意见
    private lateinit var othSuggestInput:InputComponent

    override fun onInitView(view: View) {
        // This single LayoutParams object is passed to every addView call, so all five rows end up
        // holding the same instance with a 20dp bottom margin and 23dp side margins.
        val lp= LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin=requireContext().dp2px(R.dimen.dp_20)
        lp.marginStart=requireContext().dp2px(R.dimen.dp_23)
        lp.marginEnd=requireContext().dp2px(R.dimen.dp_23)
        supplementAppraisalInput= InputComponent(requireContext(),
            InputComponent.Builder("风险隐患说明",false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(supplementAppraisalInput,lp)
        valuationSc= SingleChoiceComponent(requireContext(),this,
            SingleChoiceComponent.Builder("风险评估等级",choiceMap = report_valuation,markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(valuationSc,lp)
        riskSuggestSc= SingleChoiceComponent(requireContext(),this,
            SingleChoiceComponent.Builder("风控建议",choiceMap = report_riskSuggest,markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskSuggestSc,lp)
        addMessageInput= InputComponent(requireContext(),
            InputComponent.Builder("防灾防损建议",false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(addMessageInput,lp)
        othSuggestInput= InputComponent(requireContext(),
            InputComponent.Builder("其他意见",false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(othSuggestInput,lp)
        initData()
        initListener()
    }

    private fun initData() {
        // A null report, a null main object or a null field shows as an empty string, so every
        // component always gets a non-null value.
        othSuggestInput.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.othSuggest?:"")
        riskSuggestSc.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.riskSuggest?:"")
        addMessageInput.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.addMessage?:"")
        supplementAppraisalInput.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.supplementAppraisal?:"")
        valuationSc.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.valuation?:"")
    }

    private fun initListener() {
        // Every write uses safe calls, so if riskInsRiskReportVo or riskReportMainVo is null, the
        // user's edits are silently dropped rather than stored or reported.
        othSuggestInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.othSuggest=it
        }
        // Only the first callback argument, the choice code, is stored in the model; the second
        // argument is ignored.
        riskSuggestSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportMainVo?.riskSuggest=code
        }
        addMessageInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.addMessage=it
        }
        supplementAppraisalInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.supplementAppraisal=it
        }
        valuationSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportMainVo?.valuation=code
        }
    }
}
