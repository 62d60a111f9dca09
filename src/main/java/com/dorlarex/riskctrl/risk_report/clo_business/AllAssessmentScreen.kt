/*
 * Builds a scrolling risk-assessment form and keeps it in step with the report held by a view
 * model scoped to the parent fragment. onInitView creates each input and single-choice component,
 * appends them with section titles to the layout's content container, then calls initData and
 * initListener in that order. initData copies stored report values into the components, and
 * initListener attaches lambdas that write edits back into the same report object. Most fields
 * live on riskReportMainVo, while the two loss and recovery inputs read and write the first entry
 * of riskReportCloBusinessList.
 */
package com.dorlarex.riskctrl.risk_report.clo_business

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_riskSuggest
import com.dorlarex.riskctrl.commonn.data.report_valuation
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen

//风险评估
class AllAssessmentScreen(title: String) : BaseScreen(title) {
    /**
     * Scoping to requireParentFragment means any other fragment that asks for
     * RiskReportCloBusinessVM with the same parent as owner gets this same instance, so edits made
     * here are visible there.
     */
    private val vm by viewModels<RiskReportCloBusinessVM>(
        ownerProducer = { requireParentFragment() }
    )
    //预计最长恢复时间
    private lateinit var maxBusiTimeInput: InputComponent
    //预计最大可能损失
    private lateinit var maxLossInput: InputComponent
    //风险评估等级
    private lateinit var valuationSc: SingleChoiceComponent
    //风险隐患说明
    private lateinit var supplementAppraisalInput: InputComponent
    //防灾防损建议
    private lateinit var addMessageInput: InputComponent
    //风控建议
    private lateinit var riskSuggestSc: SingleChoiceComponent
    //其他意见
    private lateinit var othSuggestInput: InputComponent
    /**
     * The layout must contain a LinearLayout with id content, since onInitView looks it up by that
     * id and adds every component to it.
     */
    override fun getLayoutId() = R.layout.single_content_layout

    /**
     * Components appear on screen in the order of the addView calls below. Every lateinit field
     * must be assigned here before initData and initListener run, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    override fun onInitView(view: View) {
        // This single lp instance is passed to every field component, so a margin change here
        // moves all of them at once.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        // Section titles get only a bottom margin, without the start and end margins of lp, so
        // they sit wider than the fields beneath them.
        val titleLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        }
        val layout = requireView().findViewById<LinearLayout>(R.id.content)
        layout.addView(
            getTitleComponent(requireContext(), "风险评估"),
            titleLp
        )
        maxBusiTimeInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "预计最长恢复时间", true)
        )
        layout.addView(
            maxBusiTimeInput,
            lp
        )

        maxLossInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "预计最大可能损失", true)
        )
        layout.addView(
            maxLossInput,
            lp
        )

        // The options come from report_valuation. The value exchanged with the view model is the
        // selected code, not its label.
        valuationSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "风险评估等级",
                choiceMap = report_valuation,
                markRequired = true
            ),
        )

        layout.addView(
            valuationSc,
            lp
        )

        layout.addView(
            getTitleComponent(requireContext(), "风险隐患说明"),
            titleLp
        )

        supplementAppraisalInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "风险隐患说明", false
            )
        )
        layout.addView(
            supplementAppraisalInput,
            lp
        )

        layout.addView(
            getTitleComponent(requireContext(), "防灾防损建议"),
            titleLp
        )

        addMessageInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "防灾防损建议", false
            )
        )
        layout.addView(
            addMessageInput,
            lp
        )
        // The options come from report_riskSuggest, and this component is handled the same way as
        // valuationSc.
        riskSuggestSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "风控建议",
                choiceMap = report_riskSuggest,
                markRequired = true
            ),
        )

        layout.addView(
            riskSuggestSc,
            lp
        )

        othSuggestInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "其他意见", false
            )
        )
        layout.addView(
            othSuggestInput,
            lp
        )

        // Stored values are loaded into the components before initListener attaches any write-back
        // lambda from this screen.
        initData()
        initListener()
    }

    /**
     * Each value is read through a safe-call chain. If the report or its main object is missing,
     * the component is given "" rather than null.
     */
    private fun initData() {
        val othSuggest = vm.riskInsRiskReportVo?.riskReportMainVo?.othSuggest ?: ""
        othSuggestInput.updateValue(othSuggest)

        val riskSuggest = vm.riskInsRiskReportVo?.riskReportMainVo?.riskSuggest ?: ""
        // A single-choice component is given the stored code, which is the same value its listener
        // writes back.
        riskSuggestSc.updateValue(riskSuggest)

        val addMessage = vm.riskInsRiskReportVo?.riskReportMainVo?.addMessage ?: ""
        addMessageInput.updateValue(addMessage)

        val supplementAppraisal =
            vm.riskInsRiskReportVo?.riskReportMainVo?.supplementAppraisal ?: ""
        supplementAppraisalInput.updateValue(supplementAppraisal)

        val valuation = vm.riskInsRiskReportVo?.riskReportMainVo?.valuation ?: ""
        valuationSc.updateValue(valuation)

        // A null or empty riskReportCloBusinessList, or a null first element, falls back to "".
        val maxLoss = vm.riskInsRiskReportVo?.riskReportCloBusinessList?.firstOrNull()?.maxLoss ?: ""
        maxLossInput.updateValue(maxLoss)

        val maxBusiTime = vm.riskInsRiskReportVo?.riskReportCloBusinessList?.firstOrNull()?.maxBusiTime ?: ""
        maxBusiTimeInput.updateValue(maxBusiTime)
    }

    /**
     * Each lambda looks up vm.riskInsRiskReportVo again every time it is called. If the report or
     * the nested object is null at that moment, the edit is silently not stored.
     */
    private fun initListener() {
        othSuggestInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.othSuggest = it
        }
        // The lambda's second argument is ignored, so only the code is saved.
        riskSuggestSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportMainVo?.riskSuggest = code
        }
        addMessageInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.addMessage = it
        }
        supplementAppraisalInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.supplementAppraisal = it
        }
        valuationSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportMainVo?.valuation = code
        }
        maxLossInput.resultListener = {
            // Edits always go to the first business entry; when the list is null or empty the
            // typed value is dropped.
            vm.riskInsRiskReportVo?.riskReportCloBusinessList?.firstOrNull()?.maxLoss = it
        }
        // This listener follows the same first-entry rule as maxLossInput.
        maxBusiTimeInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportCloBusinessList?.firstOrNull()?.maxBusiTime = it
        }
    }
}
