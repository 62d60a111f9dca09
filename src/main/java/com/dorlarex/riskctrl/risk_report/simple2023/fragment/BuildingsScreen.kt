/*
 * Builds the buildings tab of a simple risk report and keeps its inputs bound to the construct
 * section of a view model shared with the parent fragment. onInitView creates each input
 * component, adds them in display order to the content LinearLayout, then calls initData to fill
 * them from the DTO and initListener to write later edits back into it. The buildings list is
 * edited through a balloon popup, and the running sum of the buildings' ratios is cached in
 * totalAssetsRatio and shown on the header component. Editing is switched on or off for the whole
 * content area last, from vm.isEdit.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.fragment

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.createViewModelLazy
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.getReport_full_building_age
import com.dorlarex.riskctrl.commonn.data.getReport_full_building_height
import com.dorlarex.riskctrl.commonn.data.getReport_simple_under_assets_flag
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.extension.specialForm1
import com.dorlarex.riskctrl.risk_report.simple2023.RiskReportSimpleVM
import com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity
import com.dorlarex.riskctrl.risk_report.simple2023.ballon.BuildingInfoSimpleBalloon
import java.math.BigDecimal

//建筑物视图
class BuildingsScreen(titl: String) : BaseScreen(titl) {
    /**
     * The view model is scoped to the parent fragment's store, so the tab screens under one parent
     * share one RiskReportSimpleVM and one DTO. Reading it from a fragment with no parent throws
     * IllegalStateException.
     */
    internal val vm by createViewModelLazy(
        RiskReportSimpleVM::class, { requireParentFragment().viewModelStore })

    override fun getLayoutId(): Int {
        // This layout has to contain the LinearLayout with id content, because every component
        // below is added to it.
        return R.layout.single_content_layout
    }

    /**
     * Header row for the buildings list. It shows the ratio total and opens the balloon when its
     * end icon is tapped.
     */
    lateinit var constructInfoListEClick: EndClickCustomComponent
    private lateinit var underAssetsFlagSc: SingleChoiceComponent
    private lateinit var pipelineFlagRB: RB2GroupComponent  //是否有内置排水管
    private lateinit var highBuildFlagRB: RB2GroupComponent  //是否高耸
    private lateinit var lightningProRB: RB2GroupComponent  //是否有防雷设施
    private lateinit var fireproofingTypeCB: CheckBoxABGroup  //建筑物内建筑防火分隔设施类型
    private lateinit var architecturalEraInput: InputComponent  //建筑年代（年）
    private lateinit var architecturalEraCB: SingleChoiceComponent  //建筑年代（时间）

    /**
     * Sum of all building ratios, kept as a decimal string so BigDecimal can add to it without
     * floating error. It is reset in initData and replaced by each balloon callback.
     */
    var totalAssetsRatio: String = "0"
    override fun onInitView(view: View) {

        // Shared params for the form rows: full width, 20dp bottom margin and 23dp start and end
        // margins. The title row further down only gets the bottom margin.
        val  lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        lp.setMarginStart(requireContext().dp2px(R.dimen.dp_23))
        lp.setMarginEnd(requireContext().dp2px(R.dimen.dp_23))
        val lpTitle = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        lpTitle.bottomMargin = requireContext().dp2px(R.dimen.dp_20)

        constructInfoListEClick =
            EndClickCustomComponent(
                requireContext(), EndClickCustomComponent.Builder(
                    "建筑情况", R.drawable.ic_add,
                    "比例总和 = ", "%", "比例总和必须等于100%", {
                        // The total is valid only when it parses to exactly 100. For example
                        // "100.0" passes, but "99.9" and an empty value fail and show the 100%
                        // message.
                        !it.isNullOrEmpty() && it.toDouble() == 100.0
                    }
                )
            )
        // Rows appear in the order they are added, so moving an addView call moves that row on
        // screen.
        requireView().findViewById<LinearLayout>(R.id.content).addView(constructInfoListEClick,lp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "地下资产"), lpTitle)
        //是否存在地下资产
        underAssetsFlagSc = SingleChoiceComponent(requireContext(), this
            , SingleChoiceComponent.Builder(
                title = "是否存在地下资产",
                choiceMap = getReport_simple_under_assets_flag()
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).addView(underAssetsFlagSc,lp)
        //是否有内置排水管
        pipelineFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder(
            "是否有内置排水管"
            , markRequired = true
            , choiceList = listOf("是" to "A", "否" to "B")
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(pipelineFlagRB,lp)
        //是否高耸
        highBuildFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder(
            "建筑是否高耸/孤立/突出"
            , markRequired = true
            , choiceList = listOf("是" to "A", "否" to "B")
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(highBuildFlagRB,lp)
        //是否有防雷设施
        lightningProRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder(
            "是否安装避雷设施"
            , markRequired = true
            , choiceList = listOf("是" to "A", "否" to "B")
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lightningProRB,lp)
        //建筑物内建筑防火分隔设施类型
        fireproofingTypeCB = CheckBoxABGroup(
            requireContext(), CheckBoxABGroup.Builder(
                "建筑物内建筑防火分隔设施类型", false,
                listOf(Pair("防火门", "A"), Pair("防火墙", "B"), Pair("防火窗帘", "C"))
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireproofingTypeCB,lp)
        //建筑年代（年）
        architecturalEraInput = InputComponent(requireContext(), InputComponent.Builder(
            "建筑年代（楼龄-年）"
            , inputType = InputType.TYPE_CLASS_PHONE
        ))
        architecturalEraInput.textInputEditText.filter(0, max = 1000.0)
        requireView().findViewById<LinearLayout>(R.id.content).addView(architecturalEraInput,lp)
        //建筑年代（时间）
        architecturalEraCB = SingleChoiceComponent(requireContext(), this
            , SingleChoiceComponent.Builder(
                title = "建筑年代（时间）",
                choiceMap = getReport_full_building_age()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(architecturalEraCB,lp)

        //楼层高度
        floorHeightInput = InputComponent(requireContext(), InputComponent.Builder(
            "层高（层）"
            , inputType = InputType.TYPE_CLASS_PHONE
        ))
        floorHeightInput.textInputEditText.filter(0, max = 1000.0)
        requireView().findViewById<LinearLayout>(R.id.content).addView(floorHeightInput,lp)
        //楼层高度分段
        floorHeightCB = SingleChoiceComponent(requireContext(), this
            , SingleChoiceComponent.Builder(
                title = "层高分段",
                choiceMap = getReport_full_building_height()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(floorHeightCB,lp)
        //补充建议
        otherInput = InputComponent(requireContext(), InputComponent.Builder(
            "补充建议"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(otherInput,lp)

        // All lateinit fields must be assigned before the next three calls. initData and
        // initListener read them, and the edit toggle only reaches components that are already in
        // the content layout.
        buildinginfoSimpleBalloon = BuildingInfoSimpleBalloon(requireContext(), this)
        // The components are filled from the DTO before any result listener is attached.
        initData()
        initListener()
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(requireView().findViewById<LinearLayout>(R.id.content), vm.isEdit == 1)
    }





    /**
     * These fields are declared after onInitView but are assigned inside it. Touching them before
     * onInitView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var otherInput: InputComponent  //补充建议

    private lateinit var floorHeightCB: SingleChoiceComponent  //楼层高度分段

    private lateinit var floorHeightInput: InputComponent  //楼层高度

    private lateinit var buildinginfoSimpleBalloon: BuildingInfoSimpleBalloon

    private fun initData() {
        // The total is reset first, so calling this again does not add the list on top of an
        // earlier sum.
        totalAssetsRatio = "0"
        // A null list leaves the total at "0". Three buildings at 33.3, 33.3 and 33.4 sum to
        // "66.6" and then "100.0", which passes the header's check.
        vm.riskReportTargetDTO.riskReportConstruct.riskReportConstructInfoList?.forEach { constructInfo ->
            totalAssetsRatio = BigDecimal(totalAssetsRatio).add(BigDecimal(constructInfo.assetsRatio)).toString()
        }
        // Null DTO fields are shown as empty strings, so each component is always given a non-null
        // value.
        otherInput.updateValue(vm.riskReportTargetDTO.riskReportConstruct.addMessage?:"")
        constructInfoListEClick.updateValue(totalAssetsRatio)
        underAssetsFlagSc.updateValue(vm.riskReportTargetDTO.riskReportConstruct.underAssetsFlag?:"")//是否存在地下资产
        pipelineFlagRB.updateValue(vm.riskReportTargetDTO.riskReportConstruct.pipelineFlag?:"")//是否有内置排水管
        highBuildFlagRB.updateValue(vm.riskReportTargetDTO.riskReportConstruct.highBuildFlag?:"")//是否高耸
        lightningProRB.updateValue(vm.riskReportTargetDTO.riskReportConstruct.lightningPro?:"")//是否有防雷设施
        fireproofingTypeCB.updateValue(vm.riskReportTargetDTO.riskReportConstruct.fireproofingType?:"")//建筑物内建筑防火分隔设施类型
        architecturalEraInput.updateValue(vm.riskReportTargetDTO.riskReportConstruct.buildingYear?:"")//建筑年代（年）
        architecturalEraCB.updateValue(vm.riskReportTargetDTO.riskReportConstruct.buildingCompletedDate?:"")//建筑年代（时间）

        floorHeightInput.updateValue(vm.riskReportTargetDTO.riskReportConstruct.floorHeightNum?:"")//楼层高度
        floorHeightCB.updateValue(vm.riskReportTargetDTO.riskReportConstruct.floorHeight?:"")//楼层高度分段

    }

    private fun initListener() {




        // The balloon gets the current total and the DTO's own list object, and that list must not
        // be null at this point. The three callbacks handle the balloon's result cases.
        constructInfoListEClick.endClickFunc = {view ->
            buildinginfoSimpleBalloon.show(
                view,
                totalAssetsRatio,
                vm.riskReportTargetDTO.riskReportConstruct.riskReportConstructInfoList!!,
                { ratioTotal, assets ->
                    vm.riskReportTargetDTO.riskReportConstruct.riskReportConstructInfoList?.add(assets)
                    constructInfoListEClick.updateValue(ratioTotal)
                    totalAssetsRatio = ratioTotal
                },
                {
                    // This callback and the next one only refresh the shown total and the cached
                    // field; they do not change the list here.
                    constructInfoListEClick.updateValue(it)
                    totalAssetsRatio = it
                },
                {ratioTota->
                    constructInfoListEClick.updateValue(ratioTota)
                    totalAssetsRatio = ratioTota
                }
            )
        }
        // Each listener writes straight into the shared DTO, so edits are kept in the view model
        // without a separate save step on this screen. The index argument of single-choice results
        // is ignored.
        underAssetsFlagSc.resultListener = { k, i ->
            vm.riskReportTargetDTO.riskReportConstruct.underAssetsFlag = k
        }
        highBuildFlagRB.resultListener = { k ->
            vm.riskReportTargetDTO.riskReportConstruct.highBuildFlag = k
        }
        pipelineFlagRB.resultListener = { k ->
            vm.riskReportTargetDTO.riskReportConstruct.pipelineFlag = k
        }
        lightningProRB.resultListener = { k ->
            vm.riskReportTargetDTO.riskReportConstruct.lightningPro = k
        }
        fireproofingTypeCB.resultListener = { klist ->
            vm.riskReportTargetDTO.riskReportConstruct.fireproofingType = klist.specialForm1()
        }
        architecturalEraInput.resultListener = { k ->
            vm.riskReportTargetDTO.riskReportConstruct.buildingYear = k
        }
        architecturalEraCB.resultListener = { k, i ->
            vm.riskReportTargetDTO.riskReportConstruct.buildingCompletedDate = k
        }
        // The floor count is stored as the raw text of the input, without converting it to a
        // number.
        floorHeightInput.resultListener = { k ->
            vm.riskReportTargetDTO.riskReportConstruct.floorHeightNum = k
        }
        floorHeightCB.resultListener = { k, i ->
            vm.riskReportTargetDTO.riskReportConstruct.floorHeight = k
        }
        // The free-text suggestion is written back as typed into addMessage.
        otherInput.resultListener = { k ->
            vm.riskReportTargetDTO.riskReportConstruct.addMessage = k
        }
    }
}
