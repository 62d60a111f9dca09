/*
 * Shows a read-only bottom sheet with the building section of a risk report. The report is not
 * stored: show() supplies a lambda that returns it, and that lambda is called again each time data
 * is needed. initView adds one end-click row and five option components to binding.content. It
 * then fills the row with the summed asset ratios and fills the options from the first construct
 * entry. Tapping the row opens a list dialog with one line per construct-info entry.
 */
package com.dorlarex.riskctrl.risk_report.read_only.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.report_simple_building_stru
import com.dorlarex.riskctrl.components.input_component.CheckBoxOnlyShowGroup
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.components.list_template.ListOnlyShowFragmentDialog
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog
import java.math.BigDecimal

class BuildingsFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {
    override var title = "建筑物"
    /**
     * Running total of assetsRatio values, kept as BigDecimal text. It starts at "0", so a report
     * with no entries still shows "比例总和 = 0%".
     */
    private var totalAssetsRatio = "0"
    /**
     * Must be assigned before initArgs runs, because initArgs dismisses the dialog when it is
     * unset.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo?
    private lateinit var lightningProRB: RB2GroupOnlyShowComponent
    private lateinit var fireproofingTypeCB: CheckBoxOnlyShowGroup
    private lateinit var constructInfoListEClick: EndClickCustomComponent
    private lateinit var underAssetsFlagRB: RB2GroupOnlyShowComponent
    private lateinit var pipelineFlagRB: RB2GroupOnlyShowComponent
    private lateinit var highBuildFlagRB: RB2GroupOnlyShowComponent
    /**
     * The view uses SingleContentLayoutBinding, whose content container receives every component
     * added in initView.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(inflater, container, false)
    }

    override fun initArgs() {
        // Dismisses with state loss allowed when the dialog was created without show() setting the
        // report lambda, so nothing below touches an uninitialized lateinit.
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    override fun initView(view: View) {
        // This one params object is passed to every field component, so they all share the same
        // bottom margin and side margins.
        val layoutParams = (LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
            bottomMargin = requireContext().dp2px(R.dimen.dp_20)
            marginStart = requireContext().dp2px(R.dimen.dp_23)
            marginEnd = requireContext().dp2px(R.dimen.dp_23)
        }
        // Section titles get only a bottom margin and no side margins, so they line up wider than
        // the fields.
        val titleLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        }
        //建筑信息
        constructInfoListEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder("建筑情况", R.drawable.ic_list, "比例总和 = ", "%")
        )
        // Components appear in the order they are added: the building row first, then the
        // underground-assets title, then the options.
        binding.content.addView(constructInfoListEClick, layoutParams)
        //地下资产
        binding.content.addView(getTitleComponent(requireContext(), "地下资产"), titleLayoutParams)
        underAssetsFlagRB =
            RB2GroupOnlyShowComponent(requireContext(), RB2GroupOnlyShowComponent.Builder("是否存在地下资产", listOf("是" to "A", "否" to "B")))
        binding.content.addView(underAssetsFlagRB, layoutParams)
        pipelineFlagRB =
            RB2GroupOnlyShowComponent(requireContext(), RB2GroupOnlyShowComponent.Builder("是否有内置排水管", listOf("是" to "A", "否" to "B")))
        binding.content.addView(pipelineFlagRB, layoutParams)
        highBuildFlagRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder("建筑是否高耸/孤立/突出", listOf("是" to "A", "否" to "B"))
        )
        binding.content.addView(highBuildFlagRB, layoutParams)
        lightningProRB =
            RB2GroupOnlyShowComponent(requireContext(), RB2GroupOnlyShowComponent.Builder("是否安装避雷设施", listOf("是" to "A", "否" to "B")))
        binding.content.addView(lightningProRB, layoutParams)
        fireproofingTypeCB = CheckBoxOnlyShowGroup(
            requireContext(),
            CheckBoxOnlyShowGroup.Builder("建筑物内建筑防火分隔设施类型", listOf("防火门" to "A", "防火墙" to "B", "防火窗帘" to "C"))
        )
        binding.content.addView(fireproofingTypeCB, layoutParams)


        // The lambda is read once here for the sum, and read again for each flag below.
        val riskInsRiskReportVo = getRiskInsRiskReportVo()
        riskInsRiskReportVo?.let { riskReportVo ->
            //计算总数
            val riskReportConstructInfoList = riskReportVo.riskReportConstructInfoList
            riskReportConstructInfoList?.forEach {
                // The running total is parsed again on each pass, so decimals add exactly.
                // Example: entries "30" and "45.5" give "0"→"30"→"75.5".
                val current = BigDecimal(totalAssetsRatio)
                // An entry with no assetsRatio is skipped; non-numeric text throws
                // NumberFormatException.
                val other = BigDecimal(it.assetsRatio ?: return@forEach)
                val result = current + other
                totalAssetsRatio = result.toString()
            }
        }
        // Shows the final total, or "0" when the report or its list is null.
        constructInfoListEClick.updateValue(totalAssetsRatio)

        // Only the first construct entry is shown; a null report or a null or empty list falls
        // back to "".
        val underAssetsFlag = getRiskInsRiskReportVo()?.riskReportConstructList?.firstOrNull()?.underAssetsFlag ?: ""
        underAssetsFlagRB.updateValue(underAssetsFlag)
        val pipelineFlag = getRiskInsRiskReportVo()?.riskReportConstructList?.firstOrNull()?.pipelineFlag ?: ""
        pipelineFlagRB.updateValue(pipelineFlag)
        val highBuildFlag = getRiskInsRiskReportVo()?.riskReportConstructList?.firstOrNull()?.highBuildFlag ?: ""
        highBuildFlagRB.updateValue(highBuildFlag)
        val lightningPro = getRiskInsRiskReportVo()?.riskReportConstructList?.firstOrNull()?.lightningPro ?: ""
        lightningProRB.updateValue(lightningPro)
        val fireproofingType = getRiskInsRiskReportVo()?.riskReportConstructList?.firstOrNull()?.fireproofingType ?: ""
        fireproofingTypeCB.updateValue(fireproofingType)


        /**
         * 建筑信息特殊处理
         */
        constructInfoListEClick.endClickFunc = setEndClickFunc@{
            // isEmpty() != false is true both for an empty list and for a null result of the safe
            // call. Either case shows a toast and opens no dialog.
            if (getRiskInsRiskReportVo()?.riskReportConstructInfoList == null || getRiskInsRiskReportVo()?.riskReportConstructInfoList?.isEmpty() != false) {
                toastLongShow("空信息")
                return@setEndClickFunc
            }
            val title = mutableListOf(
                "建筑结构",
                "资产占比（%）"
            )
            val content = mutableListOf<Array<String>>()
            // The !! relies on the check above, which passed on the same lambda.
            getRiskInsRiskReportVo()?.riskReportConstructInfoList!!.forEach {
                content.add(
                    arrayOf(
                        getContentByCode(it.constructBuild ?: "", report_simple_building_stru),
                        it.assetsRatio ?: ""
                    )
                )
            }
            // The dialog receives its title, headers and rows as lambdas, and it is attached to
            // childFragmentManager so it belongs to this dialog.
            ListOnlyShowFragmentDialog().show(
                childFragmentManager,
                "ListOnlyShowFragmentDialog",
                { "建筑信息" },
                { title },
                { content }
            )
        }


    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        getRiskInsRiskReportVo: () -> RiskInsRiskReportVo?
    ) {
        // The lambda is assigned right after super.show. This still comes before initArgs, because
        // DialogFragment.show commits its fragment transaction asynchronously.
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }
}
