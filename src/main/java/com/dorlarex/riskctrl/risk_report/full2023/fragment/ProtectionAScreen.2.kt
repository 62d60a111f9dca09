package com.dorlarex.riskctrl.risk_report.full2023.fragment

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_alarmType
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_alarmWork
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_selfExtCase
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_powerLed
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_selfExtWay
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_waterSource
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_impoundment
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_insHydrantArea
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_insHydrantPos
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_insHydrantHade
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_outHydrantArea
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_outHydrantBag
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_extinguisherArea
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_extinguisherPre
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_extinguisherPos
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_equipmentChannel
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_channelClear
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_smokeeJectPower
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_checkFrequency
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_testFrequency
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_drainageMethod
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_waterPlan
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_rivetCondition
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_thunderPro
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_fireTime
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_floodLossHistory
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_bloomLossHistory
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_blizzardLossHistory
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_thunderLossHistory_2023
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabActivity

/**
 * Screen of the 2023 full risk report that collects protection facilities and historical losses.
 * Each answer lives in a lateinit component field that is filled once in onInitView.
 */
class ProtectionAScreen : BaseScreen() {
    //消防设施
    private lateinit var fireEquipTypeASwitch: SwitchMaterial
    private lateinit var fireEquipTypeBSwitch: SwitchMaterial
    private lateinit var fireEquipTypeCSwitch: SwitchMaterial
    private lateinit var fireEquipTypeDSwitch: SwitchMaterial
    private lateinit var alarmTypeSc: SingleChoiceComponent
    private lateinit var alarmWorkSc: SingleChoiceComponent
    private lateinit var powerLedSc: SingleChoiceComponent
    private lateinit var insHydrantAreaSc: SingleChoiceComponent
    private lateinit var insHydrantPosSc: SingleChoiceComponent
    private lateinit var insHydrantHadeSc: SingleChoiceComponent
    private lateinit var outHydrantAreaSc: SingleChoiceComponent
    private lateinit var outHydrantBagSc: SingleChoiceComponent
    private lateinit var selfExtCaseSc: SingleChoiceComponent
    private lateinit var selfExtAreaCB: CheckBoxABGroup
    private lateinit var selfExtWaySc: SingleChoiceComponent
    private lateinit var waterSourceSc: SingleChoiceComponent
    private lateinit var smokeeJectPowerSc: SingleChoiceComponent
    private lateinit var sprayBoltRB: RB2GroupComponent
    private lateinit var extinguisherAreaSc: SingleChoiceComponent
    private lateinit var impoundmentSc: SingleChoiceComponent
    private lateinit var extinguisherPreSc: SingleChoiceComponent
    private lateinit var extinguisherPosSc: SingleChoiceComponent
    private lateinit var equipmentChannelSc: SingleChoiceComponent
    private lateinit var channelClearSc: SingleChoiceComponent
    private lateinit var staticWaterPreRB: RB2GroupComponent
    private lateinit var smokeeJectRb: RB2GroupComponent
    private lateinit var checkFrequencySc: SingleChoiceComponent
    private lateinit var testFrequencySc: SingleChoiceComponent
    private lateinit var channelSizeFlagRB: RB2GroupComponent
    private lateinit var shortTimeInput: InputComponent
    private lateinit var fireProTakenRB: RB2GroupComponent
    //应急防汛措施
    private lateinit var waterFacilityCB: CheckBoxABGroup
    private lateinit var draingeFullRB: RB2GroupComponent
    private lateinit var drainageMethodSc: SingleChoiceComponent
    private lateinit var drainageReverseProRB: RB2GroupComponent
    private lateinit var drainageBlockRB: RB2GroupComponent
    private lateinit var lowEquipmentRB: RB2GroupComponent
    private lateinit var waterPlanSc: SingleChoiceComponent
    //防风灾设施
    private lateinit var rivetConditionSc: SingleChoiceComponent
    //防雷击设施
    private lateinit var thunderProSC: SingleChoiceComponent
    private lateinit var thunderCheckRB: RB2GroupComponent
    private lateinit var thunderRepportRB: RB2GroupComponent
    private lateinit var thunderResulyInput: InputComponent
    private lateinit var addMessageInput: InputComponent

    //历史损失
    private lateinit var fireTimeSc: SingleChoiceComponent
    private lateinit var floodRecordRB: RB2GroupComponent
    private lateinit var floodLossHistorySC: SingleChoiceComponent
    private lateinit var bloomRecordRB: RB2GroupComponent
    private lateinit var bloomLossHistorySC: SingleChoiceComponent
    private lateinit var blizzardRecordRB: RB2GroupComponent
    private lateinit var blizzardLossHistorySC: SingleChoiceComponent
    private lateinit var thunderRecordRB: RB2GroupComponent
    private lateinit var thunderLossHistorySC: SingleChoiceComponent


    /**
     * Builds the whole protection form in code inside the R.id.content LinearLayout. The five
     * sections are fire facilities, flood measures, wind, lightning and loss history. The order of
     * the addView calls is the order shown on screen, so moving a block reorders the form. Every
     * field is created here, so nothing in this class may read a field before this method runs.
     */
    override fun onInitView(view: View) {
        // This one LayoutParams object is passed to every field's addView, so all fields share the
        // same instance. Changing a margin on it later would move every field at once, not just
        // one. Give a field its own LayoutParams if it needs different spacing.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // dp2px is given a dimension resource id rather than a raw number, so the spacing follows
        // the values defined in resources.
        lp.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        lp.marginStart = requireContext().dp2px(R.dimen.dp_23)
        lp.marginEnd = requireContext().dp2px(R.dimen.dp_23)

        // Section titles get their own LayoutParams with only a bottom margin and no start or end
        // margin. This lets a title line up wider than the indented fields beneath it. The shared
        // lp above would add the 23dp side insets.
        val titleLp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        titleLp.bottomMargin = requireContext().dp2px(R.dimen.dp_20)

        // 1.消防设施
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "消防设施"), titleLp)
        //消防设施类型 Switch
        fireEquipTypeASwitch = SwitchMaterial(requireContext()).apply {
            text = "自动报警系统"
            textSize = 17f
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeASwitch, lp)
        alarmTypeSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "系统类型",
                0,
                getReport_full_protection_alarmType(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(alarmTypeSc, lp)
        alarmWorkSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "工作状况",
                0,
                getReport_full_protection_alarmWork(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(alarmWorkSc, lp)

        fireEquipTypeBSwitch = SwitchMaterial(requireContext()).apply {
            text = "自动灭火系统"
            textSize = 17f
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeBSwitch, lp)
        selfExtCaseSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "覆盖情况",
                0,
                getReport_full_protection_selfExtCase(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(selfExtCaseSc, lp)
        // Multi-select group. Each pair is the displayed text first and its letter code second.
        // The order of the pairs is the order of the boxes.
        selfExtAreaCB = CheckBoxABGroup(
            requireContext(),
            CheckBoxABGroup.Builder(
                "覆盖区域",
                false,
                listOf("生产区" to "A", "仓储区" to "B", "办公区" to "C", "生活区" to "D")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(selfExtAreaCB, lp)
        powerLedSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "喷淋主控电源灯",
                0,
                getReport_full_protection_powerLed(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(powerLedSc, lp)
        // Two-option group. Each pair is the displayed text first and its letter code second.
        // Across this screen, "A" is always the first pair (有 or 是) and "B" the second (无 or 否).
        // Keep that pairing if options are reordered.
        sprayBoltRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "喷淋泵", true, listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sprayBoltRB, lp)
        selfExtWaySc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "启动方式",
                0,
                getReport_full_protection_selfExtWay(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(selfExtWaySc, lp)
        waterSourceSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "消防水来源",
                0,
                getReport_full_protection_waterSource(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(waterSourceSc, lp)
        impoundmentSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "消防水池蓄水情况",
                0,
                getReport_full_protection_impoundment(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(impoundmentSc, lp)
        fireEquipTypeCSwitch = SwitchMaterial(requireContext()).apply {
            text = "消防栓"
            textSize = 17f
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeCSwitch, lp)
        insHydrantAreaSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "室内消防栓——布置区域",
                0,
                getReport_full_protection_insHydrantArea(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insHydrantAreaSc, lp)
        insHydrantPosSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "室内消防栓——部件是否齐全完好",
                0,
                getReport_full_protection_insHydrantPos(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insHydrantPosSc, lp)
        insHydrantHadeSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "室内消防栓——周围遮挡情况",
                0,
                getReport_full_protection_insHydrantHade(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insHydrantHadeSc, lp)
        outHydrantAreaSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "室外消防栓——布置区域",
                0,
                getReport_full_protection_outHydrantArea(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(outHydrantAreaSc, lp)
        outHydrantBagSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "室外消防栓——是否配备扳手水带",
                0,
                getReport_full_protection_outHydrantBag(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(outHydrantBagSc, lp)
        fireEquipTypeDSwitch = SwitchMaterial(requireContext()).apply {
            text = "灭火器"
            textSize = 17f
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeDSwitch, lp)
        extinguisherAreaSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "布置区域",
                0,
                getReport_full_protection_extinguisherArea(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(extinguisherAreaSc, lp)
        // Same Builder arguments as the neighbouring single-choice fields, written on one line.
        extinguisherPreSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("气压", 0, getReport_full_protection_extinguisherPre(), true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(extinguisherPreSc, lp)
        extinguisherPosSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "摆放位置",
                0,
                getReport_full_protection_extinguisherPos(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(extinguisherPosSc, lp)
        equipmentChannelSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "通往消防器材通道情况",
                0,
                getReport_full_protection_equipmentChannel(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(equipmentChannelSc, lp)
        channelClearSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "消防通道畅通情况",
                0,
                getReport_full_protection_channelClear(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(channelClearSc, lp)


        // The 0.15 MPa threshold is part of the question text only. Nothing in the code compares
        // it with a reading.
        staticWaterPreRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "末端试水装置静水压力表读数是否大于0.15mpa",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(staticWaterPreRB, lp)
        // The smoke-exhaust power question that follows is worded for the "有" answer here. Both
        // are added unconditionally in this method.
        smokeeJectRb = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "有无机械排烟系统", true, listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(smokeeJectRb, lp)
        smokeeJectPowerSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "有机械排烟系统,控制柜电源是否正常",
                0,
                getReport_full_protection_smokeeJectPower(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(smokeeJectPowerSc, lp)
        // Free-text field for the shortest arrival time of the public fire brigade, in minutes.
        // The second Builder argument is false here, as for the other InputComponents on this
        // screen.
        shortTimeInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "公共消防队到达最短时间(分钟)",
                false
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(shortTimeInput, lp)
        // The filter can only be attached after the InputComponent exists, because
        // getTextInputEditText is called on the instance. It limits what can be typed into the
        // "minutes" field using the three values given.
        shortTimeInput.getTextInputEditText().filter(0, 1000.0, 1.0)
        channelSizeFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "消防车通道宽高是否满足4x4m",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(channelSizeFlagRB, lp)
        fireProTakenRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "建筑防火间距是否被罩棚、存货等可燃物占用",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireProTakenRB, lp)
        checkFrequencySc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "消防设施维护检查频率",
                0,
                getReport_full_protection_checkFrequency(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(checkFrequencySc, lp)
        testFrequencySc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "消防自动系统测试频率",
                0,
                getReport_full_protection_testFrequency(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(testFrequencySc, lp)

        // 2.应急防汛措施
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "应急防汛措施"), titleLp)
        // Multi-select with five options, "A" to "E". "无" is one of the checkable options, with
        // code "E".
        waterFacilityCB = CheckBoxABGroup(
            requireContext(),
            CheckBoxABGroup.Builder(
                "企业防水灾设施",
                false,
                listOf("防洪墙" to "A", "挡水板" to "B", "沙袋" to "C", "水泵" to "D", "无" to "E")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(waterFacilityCB, lp)
        draingeFullRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "企业内部排水是否有完善的排水设施",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(draingeFullRB, lp)
        // Unlike the other single-choice fields on this screen, this one passes false as the last
        // Builder argument.
        drainageMethodSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "排水出口",
                0,
                getReport_full_protection_drainageMethod(),
                false
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(drainageMethodSc, lp)
        drainageReverseProRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "排水系统出水口是否设置逆向防护措施",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(drainageReverseProRB, lp)
        drainageBlockRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "排水系统是否堵塞",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(drainageBlockRB, lp)
        // Unlike the other two-option groups on this screen, this one passes false as the second
        // Builder argument.
        lowEquipmentRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "地下低洼设备厂房排水设备",
                false,
                listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(lowEquipmentRB, lp)
        waterPlanSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "企业汛期抢险救灾预案",
                0,
                getReport_full_protection_waterPlan(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(waterPlanSc, lp)

        // 3.防风灾设施
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "防风灾设施"), titleLp)
        rivetConditionSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "轻钢房屋屋面铆钉情况",
                0,
                getReport_full_protection_rivetCondition(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(rivetConditionSc, lp)

        // 4.防雷击设施
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "防雷击设施"), titleLp)
        thunderProSC = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "建筑物防雷设施",
                0,
                getReport_full_protection_thunderPro(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(thunderProSC, lp)
        thunderCheckRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "是否定期检测防雷设施", true, listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(thunderCheckRB, lp)
        thunderRepportRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "是否有防雷击检测报告", true, listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(thunderRepportRB, lp)
        thunderResulyInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "检测结论",
                false
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(thunderResulyInput, lp)
        addMessageInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "补充说明信息",
                false
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(addMessageInput, lp)

        //5.历史损失
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "历史损失"), titleLp)
        // The loss-history section pairs a yes/no record question with an amount choice for each
        // hazard type: flood, wind, snow and lightning. The record question always comes directly
        // before its amount field.
        fireTimeSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "近五年历史火灾次数",
                0,
                getReport_full_protection_fireTime(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireTimeSc, lp)
        floodRecordRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "厂区历史上是否有水灾记录", true, listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(floodRecordRB, lp)
        floodLossHistorySC = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "厂区历史进水损失记录（人民币）",
                0,
                getReport_full_protection_floodLossHistory(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(floodLossHistorySC, lp)
        bloomRecordRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "企业是否遭受过风灾损失", true, listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(bloomRecordRB, lp)
        bloomLossHistorySC = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "厂区历史风灾损失记录（人民币）",
                0,
                getReport_full_protection_bloomLossHistory(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(bloomLossHistorySC, lp)
        blizzardRecordRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "厂区历史上是否有雪灾记录", true, listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(blizzardRecordRB, lp)
        blizzardLossHistorySC = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "厂区遭雪灾损失记录（人民币）",
                0,
                getReport_full_protection_blizzardLossHistory(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(blizzardLossHistorySC, lp)
        thunderRecordRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "是否有雷击灾害历史损失记录", true, listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(thunderRecordRB, lp)
        // The lightning amount options come from the _2023 variant of the getter, while the other
        // hazard amounts use getters without that suffix.
        thunderLossHistorySC = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "厂区历史雷击灾害损失记录（人民币）",
                0,
                getReport_full_protection_thunderLossHistory_2023(),
                true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(thunderLossHistorySC, lp)

        // initData and initListener must run after every lateinit field below has been assigned.
        // If either runs earlier, touching a field that is still unassigned throws
        // UninitializedPropertyAccessException.
        initData()
        // Listeners are attached after initData, so filling the form with its starting values goes
        // through the same components before any change handling is hooked up.
        initListener()

        // This call must stay after every addView above. It walks the children of R.id.content as
        // they stand now, so any view added after it would not get the edit-enabled state. Editing
        // is turned on only when vm.isEdit() returns exactly 1; any other value, including 0 or an
        // unexpected code, leaves the form read-only.
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(
            requireView().findViewById<LinearLayout>(R.id.content),
            vm.isEdit()==1
        )
    }

}
