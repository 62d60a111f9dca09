/*
 * Shows a read-only, bottom-up dialog with the overall risk assessment of a report that the caller
 * supplies through a lambda. initView builds one vertical column inside the layout's content
 * LinearLayout. It adds section titles and TextShowComponent rows in display order, then fills
 * each row by reading the lambda's report. show() stores that lambda, and initArgs closes the
 * dialog when it was never stored, so show() is the entry point callers are expected to use.
 */
package com.dorlarex.riskctrl.risk_report.read_only.clo_business

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.report_riskSuggest
import com.dorlarex.riskctrl.commonn.data.report_valuation
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

class AllAssessmentFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {
    override var title:String="风险综合评价"
    /**
     * Each row is assigned only in initView; reading one earlier throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    private lateinit var riskSuggestTs: TextShowComponent
    private lateinit var othSuggestTs: TextShowComponent

    private lateinit var maxBusiTimeTs: TextShowComponent
    private lateinit var maxLossTs: TextShowComponent

    private lateinit var valuationTs: TextShowComponent
    private lateinit var supplementAppraisalTs: TextShowComponent
    private lateinit var addMessageTs: TextShowComponent
    /**
     * This is set only through show(). Showing the dialog any other way leaves it uninitialized,
     * and the dialog then closes in initArgs.
     */
    lateinit var getRiskInsRiskReportVo:()-> RiskInsRiskReportVo
    override  fun initView(view:View){
        // Layout shared by every value row: full width, 20dp below, 23dp on both sides, so rows
        // sit indented under their titles.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        // Layout for section titles: full width with only the 20dp bottom margin, so titles start
        // further left than the rows.
        val lp2 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        }
        // The order of the addView calls is the on-screen order: an assessment title with three
        // rows, a hazard title with one row, then a prevention title followed by four rows.
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "风险评估"), lp2)


        maxBusiTimeTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("预计最长恢复时间"));
        requireView().findViewById<LinearLayout>(R.id.content).addView(maxBusiTimeTs, lp)
        maxLossTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("预计最大可能损失"));
        requireView().findViewById<LinearLayout>(R.id.content).addView(maxLossTs, lp)
        valuationTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("风险评估等级", report_valuation)
            );
        requireView().findViewById<LinearLayout>(R.id.content).addView(valuationTs, lp)



        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "风险隐患说明"),
            lp2
        )
        supplementAppraisalTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("风险隐患说明"));
        requireView().findViewById<LinearLayout>(R.id.content).addView(supplementAppraisalTs, lp)


        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "防灾防损建议"),
            lp2
        )
        addMessageTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("防灾防损建议"));
        requireView().findViewById<LinearLayout>(R.id.content).addView(addMessageTs, lp)

        // The risk-control suggestion and other-opinion rows get no title of their own and appear
        // under the prevention section.
        riskSuggestTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("风控建议", report_riskSuggest)
        );
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskSuggestTs, lp)
        othSuggestTs = TextShowComponent(requireContext(), TextShowComponent.Builder("其他意见"));
        requireView().findViewById<LinearLayout>(R.id.content).addView(othSuggestTs, lp)

        //还原
        val othSuggest = getRiskInsRiskReportVo.invoke().riskReportMainVo?.othSuggest?:""
        othSuggestTs.updateValue(othSuggest)
        val riskSuggest = getRiskInsRiskReportVo.invoke().riskReportMainVo?.riskSuggest?:""
        riskSuggestTs.updateValue(riskSuggest)
        val addMessage = getRiskInsRiskReportVo.invoke().riskReportMainVo?.addMessage?:""
        addMessageTs.updateValue(addMessage)
        val supplementAppraisal = getRiskInsRiskReportVo.invoke().riskReportMainVo?.supplementAppraisal?:""
        supplementAppraisalTs.updateValue(supplementAppraisal)
        val valuation = getRiskInsRiskReportVo.invoke().riskReportMainVo?.valuation?:""
        valuationTs.updateValue(valuation)
        // A null list or null field falls back to "". An empty list also falls back to "".
        // Only the first business entry is shown.
        val maxLoss = getRiskInsRiskReportVo.invoke().riskReportCloBusinessList?.firstOrNull()?.maxLoss?:""
        maxLossTs.updateValue(maxLoss)
        val maxBusiTime = getRiskInsRiskReportVo.invoke().riskReportCloBusinessList?.firstOrNull()?.maxBusiTime?:""
        maxBusiTimeTs.updateValue(maxBusiTime)
    }
    override  fun initArgs(){
        // dismissAllowingStateLoss closes the dialog without throwing if the fragment state has
        // already been saved.
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    /**
     * super.show commits its fragment transaction asynchronously, so the lambda assigned on the
     * next line is normally in place before the dialog's view is created.
     */
    fun show(manager: FragmentManager, tag: String?, getRiskInsRiskReportVo:()-> RiskInsRiskReportVo) {
        super.show(manager, tag)
        this.getRiskInsRiskReportVo=getRiskInsRiskReportVo
    }
    /**
     * attachToRoot is false because the fragment returns the root view and the framework attaches
     * it to the container.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(inflater, container, false);
    }
}
