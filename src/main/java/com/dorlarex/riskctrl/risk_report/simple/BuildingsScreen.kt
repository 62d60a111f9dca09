/*
 * Builds the "building situation" form of a simple risk report and keeps it in step with the
 * report object held by the shared view model. onInitView first creates and adds the views, then
 * initData fills them from the model, then initListener wires user changes back into it. The
 * construction-info rows are edited in a BuildingInfoSimpleBalloon, and the total of their
 * assetsRatio values is held as a string in totalAssetsRatio. Every other answer is read from and
 * written to the first element of riskReportConstructList.
 */
package com.dorlarex.riskctrl.risk_report.simple

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_simple_under_assets_flag
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.ballon.BuildingInfoSimpleBalloon
import com.dorlarex.riskctrl.extension.specialForm1
import java.math.BigDecimal

class BuildingsScreen(titl: String) : BaseScreen(titl) {

    /**
     * The owner is the parent fragment, so every screen under that parent gets the same view model
     * and edits the same riskInsRiskReportVo.
     */
    private val vm: RiskReportSimpleVM by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Its validator accepts the shown sum only when it parses to exactly 100.0. A null or empty
     * value fails, and so does "99.9".
     */
    lateinit var constructInfoListEClick: EndClickCustomComponent

    private lateinit var buildinginfoSimpleBalloon: BuildingInfoSimpleBalloon

    private lateinit var underAssetsFlagSc: SingleChoiceComponent

    private lateinit var pipelineFlagRB: RB2GroupComponent

    private lateinit var highBuildFlagRB: RB2GroupComponent

    private lateinit var lightningProRB: RB2GroupComponent

    private lateinit var fireproofingTypeCB: CheckBoxABGroup

    /**
     * This is the running sum of all assetsRatio values, kept as a decimal string. For example,
     * rows of "40" and "60" give "100", which passes the 100% check.
     */
    var totalAssetsRatio = "0"

    override fun getLayoutId(): Int {
        return R.layout.single_content_layout
    }

    override fun onInitView(view: View) {
        // This layout is for input components and adds side margins. titleLp below sets only a
        // bottom margin, so section titles run the full width.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        val titleLp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        titleLp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)

// 建筑情况
        constructInfoListEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder("建筑情况", R.drawable.ic_add, "比例总和 = ", "%", "比例总和必须等于100%", { it: String? ->
                !it.isNullOrEmpty() && it.toDouble() == 100.0
            })
        )
        // Views appear in the order they are added to R.id.content, so moving an addView call
        // moves that field on screen.
        requireView().findViewById<LinearLayout>(R.id.content).addView(constructInfoListEClick, lp)

        //地下资产
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "地下资产"), titleLp)
        underAssetsFlagSc =
            SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("是否存在地下资产", choiceMap = report_simple_under_assets_flag, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(underAssetsFlagSc, lp)


        // In each option pair the first string is the label shown and the second is the code
        // stored in the model, here "A" or "B".
        pipelineFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否有内置排水管", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(pipelineFlagRB, lp)

        highBuildFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("建筑是否高耸/孤立/突出", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(highBuildFlagRB, lp)

        lightningProRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否安装避雷设施", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(lightningProRB, lp)

        fireproofingTypeCB = CheckBoxABGroup(
            requireContext(),
            CheckBoxABGroup.Builder("建筑物内建筑防火分隔设施类型", false, listOf("防火门" to "A", "防火墙" to "B", "防火窗帘" to "C"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireproofingTypeCB, lp)

        // The balloon must exist before initListener runs, because the end-click handler calls
        // show on it.
        buildinginfoSimpleBalloon = BuildingInfoSimpleBalloon(requireContext(), this)

        // The data is loaded before the listeners are assigned, and the listeners are what write
        // back into the model.
        initData()
        initListener()
    }

    private fun initData() {
        // The sum is reset first, so building the view again does not add onto an earlier total.
        totalAssetsRatio = "0"
        vm.riskInsRiskReportVo?.riskReportConstructInfoList?.let {
            for (build in it) {
                totalAssetsRatio = BigDecimal(totalAssetsRatio).add(BigDecimal(build.assetsRatio)).toString()
            }
        }
        constructInfoListEClick.updateValue(totalAssetsRatio)

        // A missing report, list or flag becomes "", which is passed to updateValue. Only element
        // 0 of riskReportConstructList is ever read or written.
        vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.underAssetsFlag.orEmpty().apply { underAssetsFlagSc.updateValue(this) }

        vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.pipelineFlag.orEmpty().apply { pipelineFlagRB.updateValue(this) }

        vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.highBuildFlag.orEmpty().apply { highBuildFlagRB.updateValue(this) }

        vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.lightningPro.orEmpty().apply { lightningProRB.updateValue(this) }

        vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.fireproofingType.orEmpty().apply { fireproofingTypeCB.updateValue(this) }

    }

    private fun initListener() {
        // The balloon gets the current sum and the live list. Each callback shows the new sum and
        // stores it in the field, using this because the lambda parameter has the same name. Only
        // add appends the new record to the model's list.
        constructInfoListEClick.endClickFunc = {
            buildinginfoSimpleBalloon.show(it,
                totalAssetsRatio,
                vm.riskInsRiskReportVo.riskReportConstructInfoList!!,
                add = { totalAssetsRatio, riskReportConstructInfo ->
                    vm.riskInsRiskReportVo.riskReportConstructInfoList?.add(riskReportConstructInfo)
                    constructInfoListEClick.updateValue(totalAssetsRatio)
                    this.totalAssetsRatio = totalAssetsRatio
                },
                edit = { totalAssetsRatio ->
                    constructInfoListEClick.updateValue(totalAssetsRatio)
                    this.totalAssetsRatio = totalAssetsRatio
                }
            ) { totalAssetsRatio ->
                constructInfoListEClick.updateValue(totalAssetsRatio)
                this.totalAssetsRatio = totalAssetsRatio
            }
        }

        // Each choice is written straight into the first construct record, so the model always
        // holds the current answer with no separate save step.
        underAssetsFlagSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.underAssetsFlag = code
        }

        highBuildFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.highBuildFlag = it
        }

        pipelineFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.pipelineFlag = it
        }

        lightningProRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.lightningPro = it
        }

        // Checkbox results go through specialForm1 before they are stored, unlike the radio
        // groups, whose codes are stored as they arrive.
        fireproofingTypeCB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.fireproofingType = it.specialForm1()
        }

    }

}
