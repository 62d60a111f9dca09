/*
 * Builds a building-conditions form inside a parent fragment, fills it from the shared report in
 * the view model, and writes each user change back into that report. onInitView creates the
 * components, appends them to the content layout, then calls initData to load stored values and
 * initListener to attach handlers. That order matters because both methods read the lateinit
 * component fields. The ratio total lives in totalAssetsRatio, which initData sets and the balloon
 * callbacks replace. All flag fields are read from and written to the first element of
 * riskReportConstructList.
 */
package com.dorlarex.riskctrl.risk_report.gather2023

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.report_simple_under_assets_flag
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.ballon.BuildingInfoSimpleBalloon
import com.dorlarex.riskctrl.extension.specialForm1

class BuildingsScreen(titl: String) : BaseScreen(titl) {

    private lateinit var constructInfoListEClick: EndClickCustomComponent
    private lateinit var underAssetsFlagSc: SingleChoiceComponent
    private lateinit var pipelineFlagRB: RB2GroupComponent
    private lateinit var highBuildFlagRB: RB2GroupComponent
    private lateinit var lightningProRB: RB2GroupComponent
    private lateinit var fireproofingTypeCB: CheckBoxABGroup
    private lateinit var buildinginfoSimpleBalloon: BuildingInfoSimpleBalloon
    /**
     * The owner is the parent fragment, so every screen hosted by that parent gets the same view
     * model and edits the same riskInsRiskReportVo.
     */
    private val vm by viewModels<RiskReportGatherVM>(ownerProducer = { requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.single_content_layout
    override fun onInitView(view: View) {
        // Input components share lp (full width, 20 bottom and 23 side margins), while the section
        // title uses titleLp, which has no side margins.
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        val titleLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        titleLp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        // conditionForSatisfy accepts text only when it parses to exactly 100.0. For example,
        // "100" passes, while "99.5" and an empty value fail and trigger errorTip.
        constructInfoListEClick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(title = "建筑情况", endIconDrawableRes = R.drawable.ic_add,
                prefix_value = "比例总和 = ", suffix_value = "%", errorTip = "比例总和必须等于100%",
                conditionForSatisfy = { text -> !text.isNullOrEmpty() && text.toDouble() == 100.0 })
        )
        // addView appends, so the order of these calls sets the top-to-bottom order of the fields
        // on screen.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            constructInfoListEClick, lp
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "地下资产"), titleLp)
        underAssetsFlagSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "是否存在地下资产", choiceMap = report_simple_under_assets_flag,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(underAssetsFlagSc, lp)
        pipelineFlagRB = RB2GroupComponent(
            requireContext(), RB2GroupComponent.Builder(
                title = "是否有内置排水管",
                markRequired = true,
                choiceList = listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(pipelineFlagRB, lp)
        //建筑是否高耸/孤立/突出
        highBuildFlagRB = RB2GroupComponent(
            requireContext(), RB2GroupComponent.Builder(
                title = "建筑是否高耸/孤立/突出",
                markRequired = true,
                choiceList = listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(highBuildFlagRB, lp)
        //是否安装避雷设施
        lightningProRB = RB2GroupComponent(
            requireContext(), RB2GroupComponent.Builder(
                title = "是否安装避雷设施",
                markRequired = true,
                choiceList = listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(lightningProRB, lp)

        //建筑物内建筑防火分隔设施类型
        fireproofingTypeCB = CheckBoxABGroup(
            requireContext(), CheckBoxABGroup.Builder(
                title = "建筑物内建筑防火分隔设施类型", markRequired = false, choiceBList = listOf(
                    "防火门" to "A",
                    "防火墙" to "B",
                    "防火窗帘" to "C"
                )
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireproofingTypeCB, lp)

        // The balloon is created with this fragment and is only shown later from the end-icon
        // click in initListener.
        buildinginfoSimpleBalloon = BuildingInfoSimpleBalloon(requireContext(), this)
        initData()
        initListener()
    }

    /**
     * Holds the current sum of the construct info ratios as decimal text. It is shown by
     * constructInfoListEClick and passed to the balloon as its starting total.
     */
    var totalAssetsRatio = "0"
    private fun initData() {
        // The total is reset first so a repeated initData does not add onto an earlier sum.
        totalAssetsRatio = "0"
        // Sums with BigDecimal and counts a null assetsRatio as "0". For example, entries "30" and
        // "70.5" give 0+30=30, then 30+70.5, so the total is "100.5". A null report or list leaves
        // the total at "0".
        vm.riskInsRiskReportVo?.riskReportConstructInfoList?.forEach {
            totalAssetsRatio =
                totalAssetsRatio.toBigDecimal().plus((it.assetsRatio ?: "0").toBigDecimal()).toString()
        }
        constructInfoListEClick.updateValue(totalAssetsRatio)
        // A null report, list or field falls back to an empty string before it reaches the
        // component.
        var underAssetsFlag = vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.underAssetsFlag?:""
        underAssetsFlagSc.updateValue(underAssetsFlag)
        var pipelineFlag = vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.pipelineFlag?:""
        pipelineFlagRB.updateValue(pipelineFlag)
        var highBuildFlag = vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.highBuildFlag?:""
        highBuildFlagRB.updateValue(highBuildFlag)
        var lightningPro= vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.lightningPro?:""
        lightningProRB.updateValue(lightningPro)
        var s=vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.fireproofingType?:""
        fireproofingTypeCB.updateValue(s)
    }

    private fun initListener() {
        // A tap on the end icon opens the balloon with the current total and the live info list
        // from the view model. Each of the three callbacks receives a new total string and stores
        // it both in the component and in totalAssetsRatio.
        constructInfoListEClick.endClickFunc = {
            buildinginfoSimpleBalloon.show(it, totalAssetsRatio, vm.riskInsRiskReportVo!!.riskReportConstructInfoList!!,
                {s,it->
                    vm.riskInsRiskReportVo!!.riskReportConstructInfoList?.add(it)
                    constructInfoListEClick.updateValue(s)
                    totalAssetsRatio=s
                }, {
                    // This callback and the next one carry only a total, so they refresh the
                    // display and the cached string without touching the list here.
                    constructInfoListEClick.updateValue(it)
                    totalAssetsRatio = it
                },{
                    constructInfoListEClick.updateValue(it)
                    totalAssetsRatio = it
                }
            )
        }
        // Each listener writes the chosen code straight into element 0, so the view model always
        // holds what is on screen. A null report or list drops the write.
        underAssetsFlagSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.underAssetsFlag = code
        }
        highBuildFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.highBuildFlag = it
        }
        pipelineFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.pipelineFlag =it
        }
        lightningProRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.lightningPro=it
        }
        fireproofingTypeCB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.fireproofingType=it.specialForm1()
        }
    }
}
