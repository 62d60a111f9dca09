/*
 * Builds the building-details form of a full risk report, fills it from a view model shared with
 * the parent fragment, and writes every edit back into that model. onInitView adds each input
 * component to the content LinearLayout in a fixed order, then calls initData and initListener,
 * which both rely on the lateinit fields being set. Most fields read and write the first element
 * of riskReportConstructList. The construct-info list is edited through a balloon opened from the
 * first row, and its ratio total is kept as a decimal string in totalAssetsRatio. Some rows appear
 * only after a parent answer: the under-assets choices after flag "A", the fireproofing-effective
 * choice once any type is set, and the hidden description after that choice is "B".
 */
package com.dorlarex.riskctrl.risk_report.full

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.RiskReportConstructInfo
import com.dorlarex.riskctrl.commonn.data.report_full_building_buildOneFiveHFlag
import com.dorlarex.riskctrl.commonn.data.report_full_building_pipeline
import com.dorlarex.riskctrl.commonn.data.report_full_building_underAssetsProperty
import com.dorlarex.riskctrl.commonn.data.report_full_building_underAssetsRatio
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.specialForm1
import com.dorlarex.riskctrl.extension.ballon.BuildingInfoFullBalloon
import java.math.BigDecimal

/**
 * titl is passed unchanged to BaseScreen; the layout to inflate comes from getLayoutId.
 */
class BuildingsScreen(titl : String): BaseScreen(titl) {
    /**
     * Internal visibility lets other classes in the same module reach this component; the other
     * components are private.
     */
    internal lateinit var  constructInfoListEClick: EndClickCustomComponent
    private lateinit var underAssetsFlagRB: RB2GroupComponent
    private lateinit var pipelineSc: SingleChoiceComponent
    private lateinit var buildOneFiveHFlagSc: SingleChoiceComponent
    private lateinit var underAssetsPropertySc: SingleChoiceComponent
    private lateinit var underAssetsRatioSc: SingleChoiceComponent
    private lateinit var lightningProRB: RB2GroupComponent
    private lateinit var fireproofingFlagRB: RB2GroupComponent
    private lateinit var fireproofingTypeCB: CheckBoxABGroup
    private lateinit var hiddenDescriptionInput: InputComponent
    private lateinit var addMessageInput: InputComponent
    /**
     * The inflated layout must contain the LinearLayout with id content, because onInitView
     * appends every row to it.
     */
    override fun getLayoutId(): Int = R.layout.single_content_layout
    /**
     * Running sum of construct-info ratios as a decimal string: it starts at "0", initData
     * recomputes it, each balloon callback overwrites it, and it is handed to the balloon whenever
     * the balloon opens.
     */
    var totalAssetsRatio="0"

    override fun onInitView(view: View) {
        // Most rows use params: full width, wrap height, a 20dp bottom margin and 23dp side
        // margins. params1 keeps only the bottom margin and is used for the title row, so that row
        // has no side insets.
        val params= LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.bottomMargin=dp2px(requireContext(), R.dimen.dp_20)
        params.marginStart= dp2px(requireContext(), R.dimen.dp_23)
        params.marginEnd= dp2px(requireContext(), R.dimen.dp_23)
        val params1=LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params1.bottomMargin=dp2px(requireContext(), R.dimen.dp_20)

        val builder= EndClickCustomComponent.Builder("建筑情况",
            R.drawable.ic_add,"比例总和 = ","%",
            "比例总和必须等于100%",{ input: String? ->
                !input.isNullOrEmpty() && input.toDouble() == 100.0})

        constructInfoListEClick= EndClickCustomComponent(requireContext(),builder)
        // The order of the addView calls below sets the order of rows on screen.
        requireView().findViewById<LinearLayout>(R.id.content).addView(constructInfoListEClick,params)
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"地下资产"),params1)
        // Each option pairs a label with a code, and only the code ("A" or "B") is stored in the
        // model.
        underAssetsFlagRB=RB2GroupComponent(requireContext(),
            RB2GroupComponent.Builder("是否存在地下资产",true,
                listOf("是" to "A","否" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(underAssetsFlagRB,params)
        underAssetsPropertySc=SingleChoiceComponent(requireContext(),this,
            SingleChoiceComponent.Builder("保险资产浸水受损性质", choiceMap = report_full_building_underAssetsProperty, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(underAssetsPropertySc,params)
        underAssetsRatioSc=SingleChoiceComponent(requireContext(),this,
            SingleChoiceComponent.Builder("保险可水损资产占比", choiceMap = report_full_building_underAssetsRatio, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(underAssetsRatioSc,params)
        pipelineSc=SingleChoiceComponent(requireContext(),this,
            SingleChoiceComponent.Builder("排水管情况", choiceMap = report_full_building_pipeline, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(pipelineSc,params)
        buildOneFiveHFlagSc=SingleChoiceComponent(requireContext(),this,
            SingleChoiceComponent.Builder("建筑是否高耸/孤立/突出", choiceMap = report_full_building_buildOneFiveHFlag, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(buildOneFiveHFlagSc,params)
        lightningProRB=RB2GroupComponent(requireContext(),
            RB2GroupComponent.Builder("是否安装避雷设施",
                markRequired = true,
                listOf("是" to "A","否" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lightningProRB,params)
        fireproofingTypeCB=CheckBoxABGroup(requireContext(),
            CheckBoxABGroup.Builder("建筑物内建筑防火分隔设施类型",false,
                listOf("防火门" to "A","防火墙" to "B","防火窗帘" to "C")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireproofingTypeCB,params)
        fireproofingFlagRB=RB2GroupComponent(requireContext(),
            RB2GroupComponent.Builder("防火分隔设施是否有效",false,
                listOf("是" to "A","否" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireproofingFlagRB,params)
        hiddenDescriptionInput=InputComponent(requireContext(),
        InputComponent.Builder("隐患部位和风险隐患描述",false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(hiddenDescriptionInput,params)
        addMessageInput=InputComponent(requireContext(),
        InputComponent.Builder("补充说明信息",false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(addMessageInput,params)
        // The balloon is created before initListener, the only place that uses it; it is lateinit,
        // so declaring it below this method is fine.
        buildinginfoFullBalloon = BuildingInfoFullBalloon(requireContext(), this)
        initData()
        initListener()
    }
    private lateinit var buildinginfoFullBalloon : BuildingInfoFullBalloon
    /**
     * With ownerProducer set to the parent fragment, every screen under the same parent gets the
     * same RiskReportFullVM instance and so edits the same report object.
     */
    val vm:RiskReportFullVM by viewModels(ownerProducer = { requireParentFragment() })
    private fun initData() {
       // Sums each row's assetsRatio as BigDecimal, not Double, so decimal shares add exactly:
       // rows "33.3", "33.3" and "33.4" give "100.0". A null or non-numeric assetsRatio makes
       // BigDecimal throw here. The sum is reset to "0" first, so each call starts afresh.
       totalAssetsRatio="0"
       // If the report or its construct-info list is null, the loop is skipped and the total stays
       // "0".
       vm.riskInsRiskReportVo?.riskReportConstructInfoList?.forEach {
           totalAssetsRatio=BigDecimal(totalAssetsRatio).add(BigDecimal(it.assetsRatio)).toString()
       }
        constructInfoListEClick.updateValue(totalAssetsRatio)

        // A missing report or a null field shows as "", and the same holds for every updateValue
        // call below.
        underAssetsFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.underAssetsFlag?:"")
        // This mirrors the underAssetsFlagRB listener, so reopening the screen restores the same
        // rows that were visible when it was left.
        if(vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.underAssetsFlag=="A")
        {
            underAssetsPropertySc.visible()
            underAssetsRatioSc.visible()
        }else {
            underAssetsPropertySc.hide()
            underAssetsRatioSc.hide()
        }

        // Values for the under-assets choices are loaded even when those rows are hidden, so they
        // show again if the flag is later set to "A".
        underAssetsPropertySc.updateValue(vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.underAssetsProperty?:"")
        underAssetsRatioSc.updateValue(vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.underAssetsRatio?:"")
        pipelineSc.updateValue(vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.pipeline?:"")
        buildOneFiveHFlagSc.updateValue(vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.buildOneFiveHFlag?:"")
        lightningProRB.updateValue(vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.lightningPro?:"")
        fireproofingTypeCB.updateValue(vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.fireproofingType?:"")
        // fireproofingType is stored as the string from specialForm1. Null, "" and "[]" all count
        // as no type selected; in that case the effectiveness row is hidden and its value is not
        // loaded.
        if(vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.fireproofingType.isNullOrEmpty() || vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.fireproofingType=="[]") fireproofingFlagRB.hide()
        else {
            fireproofingFlagRB.visible()
            fireproofingFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.fireproofingFlag?:"")
        }
        // This checks the stored fireproofingFlag directly, even when fireproofingFlagRB was
        // hidden above.
        if(vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.fireproofingFlag=="B") {
            hiddenDescriptionInput.visible()
            hiddenDescriptionInput.updateValue(vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.hiddenDescription?:"")
        }
        else {
            hiddenDescriptionInput.hide()
        }
        // The supplementary message has no visibility rule and is always loaded.
        addMessageInput.updateValue(vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.addMessage?:"")
    }

    private fun initListener() {
        // The balloon gets the clicked view, the current total, the model's construct-info list
        // itself, and three callbacks. The first callback adds the new info to the model list and
        // takes message as the new total. The other two only take message as the new total.
        constructInfoListEClick.endClickFunc = { view->
            buildinginfoFullBalloon.show(
                view,
                totalAssetsRatio,
                vm.riskInsRiskReportVo!!.riskReportConstructInfoList!!,
                { message:String, info:RiskReportConstructInfo ->
                    vm.riskInsRiskReportVo!!.riskReportConstructInfoList?.add(info)
                    constructInfoListEClick.updateValue(message)
                    // Keeping the field in step with the displayed total means the next balloon
                    // open starts from the value the user sees.
                    totalAssetsRatio=message
                },
                { message:String ->
                    constructInfoListEClick.updateValue(message)
                    totalAssetsRatio=message
                },
                {message:String->
                    constructInfoListEClick.updateValue(message)
                    totalAssetsRatio=message
                })
        }
        // The flag is saved first. Any code other than "A" hides both child choices and blanks
        // their stored values, so a "no" answer does not keep stale sub-answers in the report.
        underAssetsFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.underAssetsFlag=it
            if(it=="A")
            {
                underAssetsPropertySc.visible()
                underAssetsRatioSc.visible()
            }else {
                underAssetsPropertySc.hide()
                underAssetsRatioSc.hide()
                vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.underAssetsProperty=""
                vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.underAssetsRatio=""
            }
        }
        // SingleChoice listeners receive a code and a second value; only the code is saved to the
        // model.
        underAssetsPropertySc.resultListener = {code,_->
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.underAssetsProperty=code
        }
        underAssetsRatioSc.resultListener = {code,_->
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.underAssetsRatio=code
        }
        pipelineSc.resultListener = {code,_->
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.pipeline=code
        }
        buildOneFiveHFlagSc.resultListener = {code,_->
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.buildOneFiveHFlag=code
        }
        // Only the option code ("A" or "B") reaches the model.
        lightningProRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.lightningPro=it
        }
        // The selection is saved in specialForm1 form. An empty selection hides the effectiveness
        // row and clears fireproofingFlag; otherwise the row is shown and keeps its stored value.
        fireproofingTypeCB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.fireproofingType=it.specialForm1()
            if(it.isEmpty())
            {
                fireproofingFlagRB.hide()
                vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.fireproofingFlag=""
            }else fireproofingFlagRB.visible()
        }
        // "B" shows the hidden-description input. Any other code hides it and clears the stored
        // description.
        fireproofingFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.fireproofingFlag=it
            if(it=="B") hiddenDescriptionInput.visible()
            else {
                hiddenDescriptionInput.hide()
                vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.hiddenDescription=""
            }
        }
        // Free text is copied into the model on each result, with no check on length or content.
        hiddenDescriptionInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.hiddenDescription=it
        }
        // The supplementary message is saved the same way, with no visibility condition.
        addMessageInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportConstructList?.get(0)?.addMessage=it
        }
    }
}
