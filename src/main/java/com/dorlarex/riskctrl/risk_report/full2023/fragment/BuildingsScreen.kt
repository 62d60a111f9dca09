/*
 * Builds the buildings section of a risk report as one scrolling form and keeps each input in step
 * with the fields of vm.riskReportTargetDTO.riskReportConstruct. onInitView creates every
 * component in display order and appends it to the content LinearLayout. It then calls initData to
 * load stored values and set which inputs are visible, and then initListener to write user changes
 * back. Several inputs only appear when another input holds a given code: underAssetsFlag,
 * waterlineFlag, fireproofingType, fireproofingFlag and hiddenDanger each control one or two later
 * inputs. Hiding an input usually blanks its stored field.
 */
package com.dorlarex.riskctrl.risk_report.full2023.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_full2023_building_buildOneFiveHFlag
import com.dorlarex.riskctrl.commonn.data.report_full2023_building_pipeline
import com.dorlarex.riskctrl.commonn.data.report_full_building_fisrt_floor_Hei
import com.dorlarex.riskctrl.commonn.data.report_full_building_under_assets_property
import com.dorlarex.riskctrl.commonn.data.report_full_building_under_assets_ratio
import com.dorlarex.riskctrl.commonn.data.report_full_building_waterline_flag
import com.dorlarex.riskctrl.commonn.data.report_full_environment_havePonding
import com.dorlarex.riskctrl.commonn.data.report_simple_under_assets_flag
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.specialForm1
import com.dorlarex.riskctrl.risk_report.full2023.RiskReportFullVM
import com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabActivity
import com.dorlarex.riskctrl.risk_report.full2023.ballon.BuildingInfoFullBalloon

class BuildingsScreen(titl: String) : BaseScreen(titl) {
    /**
     * The view model is scoped to the parent fragment, so every screen under that parent reads and
     * writes the same riskReportTargetDTO. requireParentFragment throws if this screen is not
     * hosted inside another fragment.
     */
    private val vm by viewModels<RiskReportFullVM>({ requireParentFragment() })

    private lateinit var underAssetsPropertySc: SingleChoiceComponent
    private lateinit var underAssetsFlagSc: SingleChoiceComponent
    private lateinit var constructInfoListEClick: EndClickCustomComponent
    private lateinit var fisrtFloorHeiSc: SingleChoiceComponent
    private lateinit var waterlineFlagSc: SingleChoiceComponent
    private lateinit var underAssetsRatioSc: SingleChoiceComponent
    private lateinit var otherInput: InputComponent
    private lateinit var combustibleMaterialSc: SingleChoiceComponent
    private lateinit var undergroundTypeCB: CheckBoxABGroup
    private lateinit var waterlineInput: InputComponent
    private lateinit var hangDangerSc: RB2GroupComponent


    private lateinit var fireproofingTypeCB: CheckBoxABGroup
    private lateinit var fireproofingFlagRB: RB2GroupComponent
    private lateinit var lightningProRB: RB2GroupComponent
    private lateinit var hiddenDangerCB: CheckBoxABGroup
    private lateinit var hiddenDescriptionInput: InputComponent

    private lateinit var pipelineSc: SingleChoiceComponent
    private lateinit var buildOneFiveHFlagSc: SingleChoiceComponent


    /**
     * Running sum of every assetsRatio in riskReportConstructInfoList, kept as a decimal string.
     * It is added with BigDecimal so that, for example, "33.3" plus "66.7" gives exactly "100.0",
     * which then passes the ratio row's check that the value equals 100.0.
     */
    private var totalAssetsRatio: String = "0"

    /**
     * Created at the end of onInitView and opened from the ratio row's end icon to add or change
     * building entries.
     */
    private lateinit var buildinginfoFullBalloon: BuildingInfoFullBalloon

    override fun getLayoutId() = R.layout.single_content_layout

    override fun onInitView(view: View) {

        // One LayoutParams instance is reused for every input row, so they all share the same
        // bottom, start and end margins. Titles use titleLp, which has only a bottom margin.
        val contentLp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }

        val titleLp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        }

        // Row that shows totalAssetsRatio with "%" after it and an add icon at the end. The
        // condition gets the displayed string: "100" or "100.0" pass, while "99.5", null and ""
        // fail, and the error text is tied to that check.
        constructInfoListEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "建筑情况",
                endIconDrawableRes = R.drawable.ic_add,
                "比例总和 = ",
                "%",
                "比例总和必须等于100%",
                // valid only when the ratios add up to exactly 100
                conditionForSatisfy = { !it.isNullOrEmpty() && it.toDouble() == 100.0 }
            )
        )
        // requireView needs the fragment's view to exist already. Each block looks up the same
        // content container again and appends one child, so display order follows the order of
        // these calls.
        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(constructInfoListEClick, contentLp)
        }

        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(getTitleComponent(requireContext(), "地下资产"), titleLp)
        }

        // Its code decides whether the ratio and property selectors below are shown. Only "A"
        // shows them, both in initData and in its listener.
        underAssetsFlagSc = SingleChoiceComponent(
            requireContext(),
            this@BuildingsScreen,
            SingleChoiceComponent.Builder(
                title = "是否存在地下资产",
                choiceMap = report_simple_under_assets_flag,
                markRequired = true,
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(underAssetsFlagSc, contentLp)
        }

        underAssetsPropertySc = SingleChoiceComponent(
            requireContext(),
            this@BuildingsScreen,
            SingleChoiceComponent.Builder(
                title = "保险资产浸水致损性质",
                choiceMap = report_full_building_under_assets_property,
                markRequired = true,
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(underAssetsPropertySc, contentLp)
        }


        underAssetsRatioSc = SingleChoiceComponent(
            requireContext(),
            this@BuildingsScreen,
            SingleChoiceComponent.Builder(
                title = "保险可水损资产占比",
                choiceMap = report_full_building_under_assets_ratio,
                markRequired = true,
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(underAssetsRatioSc, contentLp)
        }


        // Stored in riskReportConstruct.pipeline.
        pipelineSc = SingleChoiceComponent(
            requireContext(),
            this@BuildingsScreen,
            SingleChoiceComponent.Builder(
                title = "排水管情况",
                choiceMap = report_full2023_building_pipeline,
                markRequired = true,
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(pipelineSc, contentLp)
        }

        // Stored in riskReportConstruct.buildOneFiveHFlag.
        buildOneFiveHFlagSc = SingleChoiceComponent(
            requireContext(),
            this@BuildingsScreen,
            SingleChoiceComponent.Builder(
                title = "建筑是否高耸/孤立/突出",
                choiceMap = report_full2023_building_buildOneFiveHFlag,
                markRequired = true,
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(buildOneFiveHFlagSc, contentLp)
        }


        // Multi-select stored through specialForm1 into fireproofingType. A null, empty or "[]"
        // result counts as nothing selected and keeps fireproofingFlagRB hidden.
        fireproofingTypeCB = CheckBoxABGroup(
            requireContext(),
            CheckBoxABGroup.Builder(
                "建筑物内建筑防火分隔设施类型",
                markRequired = false,
                choiceAList = listOf(
                    "防火门" to "A",
                    "防火墙" to "B",
                    "防火窗帘" to "C",
                ),
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(fireproofingTypeCB, contentLp)
        }


        // Shown only while some fireproofing type is selected. Choosing "B" reveals
        // hiddenDangerCB.
        fireproofingFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "防火分隔设施是否有效",
                markRequired = false,
                choiceList = listOf("是" to "A", "否" to "B"),
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(fireproofingFlagRB, contentLp)
        }


        // Selection stored in hiddenDanger. When the stored string contains "E", the description
        // input below is shown.
        hiddenDangerCB = CheckBoxABGroup(
            requireContext(),
            CheckBoxABGroup.Builder(
                "隐患情况",
                markRequired = false,
                choiceAList = listOf(
                    "常闭防火门处于未关闭" to "A",
                    "防火卷帘无法联动升降" to "B",
                    "防火卷帘下方有物品阻挡" to "C",
                    "防火卷帘轨道变形或穿线（管）处的空洞未封" to "D",
                    "其他" to "E",
                ),
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(hiddenDangerCB, contentLp)
        }
        // Free-text description that is visible only while hiddenDanger contains "E".
        hiddenDescriptionInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "隐患情况描述",
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(hiddenDescriptionInput, contentLp)
        }


        // Unlike the other two-way groups, this one stores "1" and "0" rather than "A" and "B".
        hangDangerSc = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "是否存在建筑悬挂物、玻璃幕墙等",
                markRequired = true,
                choiceList = listOf("是" to "1", "否" to "0"),
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(hangDangerSc, contentLp)
        }


        // Choices come from report_full_environment_havePonding, and the chosen code is stored in
        // roofDangerFact.
        combustibleMaterialSc = SingleChoiceComponent(
            requireContext(),
            this@BuildingsScreen,
            SingleChoiceComponent.Builder(
                title = "建筑物屋顶是否存在临时建筑或可燃物",
                choiceMap = report_full_environment_havePonding,
                markRequired = true,
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(combustibleMaterialSc, contentLp)
        }

        fisrtFloorHeiSc = SingleChoiceComponent(
            requireContext(),
            this@BuildingsScreen,
            SingleChoiceComponent.Builder(
                title = "建筑一层室内地面与外部高差",
                choiceMap = report_full_building_fisrt_floor_Hei,
                markRequired = true,
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(fisrtFloorHeiSc, contentLp)
        }

        undergroundTypeCB = CheckBoxABGroup(
            requireContext(),
            CheckBoxABGroup.Builder(
                "地下建筑类型",
                markRequired = false,
                choiceAList = listOf(
                    "有，地下室" to "A",
                    "有，地下储罐" to "B",
                    "无地下建筑" to "C",
                ),
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(undergroundTypeCB, contentLp)
        }

        // Only code "A" shows the water-mark height input below.
        waterlineFlagSc = SingleChoiceComponent(
            requireContext(),
            this@BuildingsScreen,
            SingleChoiceComponent.Builder(
                title = "地下建筑内水渍线",
                choiceMap = report_full_building_waterline_flag,
                markRequired = true,
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(waterlineFlagSc, contentLp)
        }

        // Height input that is visible only while waterlineFlag is "A".
        waterlineInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "地下建筑内水渍线高度(MM)",
                markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(waterlineInput, contentLp)
        }

        // Optional free text stored in addMessage.
        otherInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "补充建议",
                false
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(otherInput, contentLp)
        }

        // Built after all rows exist and before the listeners are attached, because endClickFunc
        // refers to it.
        buildinginfoFullBalloon = BuildingInfoFullBalloon(requireContext(), this@BuildingsScreen)

        // Stored values are loaded and visibility is set before any listener lambda is assigned.
        // Listener callbacks therefore only handle changes made after this point.
        this@BuildingsScreen.initData()
        this@BuildingsScreen.initListener()

        // Runs after every row has been added so the enable state reaches all of them. Editing is
        // allowed only when isEdit equals 1, and any other value, including 0, locks the form.
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(
            requireView().findViewById<LinearLayout>(R.id.content),
            vm.isEdit == 1
        )

    }

    /**
     * Fills each component from riskReportConstruct and repeats the same show or hide rules the
     * listeners apply. Hidden dependent inputs are left without a loaded value.
     */
    private fun initData() {
        // Reset before summing so that a repeated call does not add to an old total. If the list
        // is null, the total stays "0". Example: ratios "40" and "60" give "0" to "40" to "100".
        totalAssetsRatio = "0"
        vm.riskReportTargetDTO.riskReportConstruct.riskReportConstructInfoList?.forEach {
            totalAssetsRatio = totalAssetsRatio.toBigDecimal().add(it.assetsRatio!!.toBigDecimal()).toString()
        }

        // These values are loaded even when the matching input ends up hidden. The under-assets
        // selectors are loaded a second time further down.
        otherInput.updateValue(vm.riskReportTargetDTO.riskReportConstruct.addMessage ?: "")
        underAssetsPropertySc.updateValue(vm.riskReportTargetDTO.riskReportConstruct.underAssetsProperty ?: "")
        waterlineFlagSc.updateValue(vm.riskReportTargetDTO.riskReportConstruct.waterlineFlag ?: "")
        underAssetsRatioSc.updateValue(vm.riskReportTargetDTO.riskReportConstruct.underAssetsRatio ?: "")
        // The water-mark height is shown and filled only for flag "A". Otherwise it is hidden and
        // its stored value is not displayed.
        if (vm.riskReportTargetDTO.riskReportConstruct.waterlineFlag == "A") {
            waterlineInput.visible()
            waterlineInput.updateValue(vm.riskReportTargetDTO.riskReportConstruct.waterline ?: "")
        } else {
            waterlineInput.hide()
        }

        // Shows the sum computed above, and the row's 100% condition is judged against it.
        constructInfoListEClick.updateValue(totalAssetsRatio)

        underAssetsFlagSc.updateValue(vm.riskReportTargetDTO.riskReportConstruct.underAssetsFlag ?: "")
        pipelineSc.updateValue(vm.riskReportTargetDTO.riskReportConstruct.pipeline ?: "")
        buildOneFiveHFlagSc.updateValue(vm.riskReportTargetDTO.riskReportConstruct.buildOneFiveHFlag ?: "")

        // A null type is passed as "". The same null, empty or "[]" test as the listener decides
        // whether the effectiveness group shows.
        fireproofingTypeCB.updateValue(vm.riskReportTargetDTO.riskReportConstruct.fireproofingType ?: "")
        val fc = vm.riskReportTargetDTO.riskReportConstruct.fireproofingType
        if (!fc.isNullOrEmpty() && fc != "[]") {
            fireproofingFlagRB.visible()
            fireproofingFlagRB.updateValue(vm.riskReportTargetDTO.riskReportConstruct.fireproofingFlag ?: "")
        } else fireproofingFlagRB.hide()
        // This depends only on the stored fireproofingFlag being "B", not on whether the
        // effectiveness group above ended up visible.
        if (vm.riskReportTargetDTO.riskReportConstruct.fireproofingFlag == "B") {
            hiddenDangerCB.visible()
            hiddenDangerCB.updateValue(vm.riskReportTargetDTO.riskReportConstruct.hiddenDanger ?: "")
        } else {
            hiddenDangerCB.hide()
        }
        // A null hiddenDanger counts as nothing selected. Option "E" (其他) shows the free-text
        // description.
        if (vm.riskReportTargetDTO.riskReportConstruct.hiddenDanger?.contains("E") == true) {
            hiddenDescriptionInput.visible()
            hiddenDescriptionInput.updateValue(vm.riskReportTargetDTO.riskReportConstruct.hiddenDesc ?: "")
        } else {
            hiddenDescriptionInput.hide()
        }

        // Ratio and property appear only when the under-assets flag is "A", and their stored codes
        // are loaded again at that point.
        if (vm.riskReportTargetDTO.riskReportConstruct.underAssetsFlag == "A") {
            underAssetsRatioSc.visible()
            underAssetsPropertySc.visible()
            underAssetsRatioSc.updateValue(vm.riskReportTargetDTO.riskReportConstruct.underAssetsRatio ?: "")
            underAssetsPropertySc.updateValue(vm.riskReportTargetDTO.riskReportConstruct.underAssetsProperty ?: "")
        } else {
            underAssetsRatioSc.hide()
            underAssetsPropertySc.hide()
        }

        // The roof selector reads and writes roofDangerFact. The hanging-objects group uses the
        // "1" and "0" codes.
        combustibleMaterialSc.updateValue(vm.riskReportTargetDTO.riskReportConstruct.roofDangerFact ?: "")
        hangDangerSc.updateValue(vm.riskReportTargetDTO.riskReportConstruct.hangDanger ?: "")

        fisrtFloorHeiSc.updateValue(vm.riskReportTargetDTO.riskReportConstruct.fisrtFloorHei ?: "")
        undergroundTypeCB.updateValue(vm.riskReportTargetDTO.riskReportConstruct.undergroundType ?: "")

    }

    /**
     * Attaches one callback per component, and each callback writes straight into
     * riskReportConstruct. Where an input controls another, the callback also toggles the
     * dependent input and blanks that input's field to "" when hiding it, so hidden answers are
     * not kept.
     */
    private fun initListener() {
        // Opens the balloon at the tapped view with the current total and the shared info list,
        // which must be non-null here. The first callback appends the new entry to the list and
        // takes the new total. The other two callbacks only take a total and leave the list alone
        // here.
        constructInfoListEClick.endClickFunc = {
            buildinginfoFullBalloon.show(anchor = it,
                "$totalAssetsRatio",
                vm.riskReportTargetDTO.riskReportConstruct.riskReportConstructInfoList!!, { total, evaluateInfo ->
                    vm.riskReportTargetDTO.riskReportConstruct.riskReportConstructInfoList?.let { list ->
                        list.add(evaluateInfo)
                    }
                    // The display and the field are updated together, so the next time the balloon
                    // opens it starts from the same total the row shows.
                    constructInfoListEClick.updateValue(total)
                    totalAssetsRatio = total
                }, { total ->
                    constructInfoListEClick.updateValue(total)
                    totalAssetsRatio = total
                }, { total ->
                    constructInfoListEClick.updateValue(total)
                    totalAssetsRatio = total
                })

        }


        // specialForm1 turns the checkbox result into the string form kept in the DTO.
        undergroundTypeCB.resultListener = {
            vm.riskReportTargetDTO.riskReportConstruct.undergroundType = it.specialForm1()
        }

        // hiddenDanger is assigned just before the non-null contains check. Dropping "E" hides the
        // description and blanks hiddenDesc.
        hiddenDangerCB.resultListener = {
            vm.riskReportTargetDTO.riskReportConstruct.hiddenDanger = it.specialForm1()
            if (vm.riskReportTargetDTO.riskReportConstruct.hiddenDanger!!.contains("E")) {
                hiddenDescriptionInput.visible()
            } else {
                hiddenDescriptionInput.hide()
                vm.riskReportTargetDTO.riskReportConstruct.hiddenDesc = ""
            }
        }
        hiddenDescriptionInput.resultListener = {
            vm.riskReportTargetDTO.riskReportConstruct.hiddenDesc = it
        }
        // Only the code is stored; the label passed as the second argument is ignored, as in the
        // other single-choice listeners.
        underAssetsRatioSc.resultListener = { code, _ ->
            vm.riskReportTargetDTO.riskReportConstruct.underAssetsRatio = code
        }
        underAssetsPropertySc.resultListener = { code, value ->
            vm.riskReportTargetDTO.riskReportConstruct.underAssetsProperty = code
        }
        fisrtFloorHeiSc.resultListener = { code, value ->
            vm.riskReportTargetDTO.riskReportConstruct.fisrtFloorHei = code
        }
        hangDangerSc.resultListener = {
            vm.riskReportTargetDTO.riskReportConstruct.hangDanger = it
        }
        combustibleMaterialSc.resultListener = { code, value ->
            vm.riskReportTargetDTO.riskReportConstruct.roofDangerFact = code
        }
        // Any code other than "A" hides both dependent selectors and blanks underAssetsRatio and
        // underAssetsProperty to "".
        underAssetsFlagSc.resultListener = { code, value ->
            vm.riskReportTargetDTO.riskReportConstruct.underAssetsFlag = code
            if (vm.riskReportTargetDTO.riskReportConstruct.underAssetsFlag == "A") {
                underAssetsRatioSc.visible()
                underAssetsPropertySc.visible()
            } else {
                underAssetsRatioSc.hide()
                underAssetsPropertySc.hide()
                vm.riskReportTargetDTO.riskReportConstruct.underAssetsRatio = ""
                vm.riskReportTargetDTO.riskReportConstruct.underAssetsProperty = ""
            }
        }
        // Stores only the code, like the other single-choice listeners.
        buildOneFiveHFlagSc.resultListener = { code, value ->
            vm.riskReportTargetDTO.riskReportConstruct.buildOneFiveHFlag = code
        }

        pipelineSc.resultListener = { code, value ->
            vm.riskReportTargetDTO.riskReportConstruct.pipeline = code
        }


        // The height is blanked whenever the new code is not "A", and the flag is stored
        // afterwards.
        waterlineFlagSc.resultListener = { code, value ->
            val condition = code == "A"
            if (condition) waterlineInput.visible()
            else {
                waterlineInput.hide()
                vm.riskReportTargetDTO.riskReportConstruct.waterline = ""
            }
            vm.riskReportTargetDTO.riskReportConstruct.waterlineFlag = code
        }
        // Each text change is copied straight into waterline.
        waterlineInput.resultListener = {
            vm.riskReportTargetDTO.riskReportConstruct.waterline = it

        }
        // When the group reappears, it is refilled from the stored fireproofingFlag so an earlier
        // answer is shown again. Hiding it does not blank that flag.
        fireproofingTypeCB.resultListener = {
            vm.riskReportTargetDTO.riskReportConstruct.fireproofingType = it.specialForm1()

            val fc = vm.riskReportTargetDTO.riskReportConstruct.fireproofingType
            if (!fc.isNullOrEmpty() && fc != "[]") {
                fireproofingFlagRB.visible()
                fireproofingFlagRB.updateValue(vm.riskReportTargetDTO.riskReportConstruct.fireproofingFlag ?: "")
            } else fireproofingFlagRB.hide()

        }


        // Answer "B" reveals the hidden-danger group, and any other answer hides it and blanks
        // hiddenDanger. The flag is then stored and pushed back into the component.
        fireproofingFlagRB.resultListener = {
            if (it == "B") {
                hiddenDangerCB.visible()
            } else {
                hiddenDangerCB.hide()
                vm.riskReportTargetDTO.riskReportConstruct.hiddenDanger = ""
            }
            vm.riskReportTargetDTO.riskReportConstruct.fireproofingFlag = it
            fireproofingFlagRB.updateValue(it)
        }
        // The supplementary advice text is copied straight into addMessage.
        otherInput.resultListener = {
            vm.riskReportTargetDTO.riskReportConstruct.addMessage = it
        }
    }
}
