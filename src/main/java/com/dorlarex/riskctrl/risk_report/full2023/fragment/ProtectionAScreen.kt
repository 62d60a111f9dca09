/*
 * Builds one page of a risk report form covering fire protection, flood measures, wind and
 * lightning facilities and loss history, all kept in riskReportProtection of a view model shared
 * with the parent fragment. onInitView adds every row to the content LinearLayout in screen order,
 * then initData copies model values into the rows and shows or hides the dependent rows, then
 * initListener wires each row so input is written straight back to the model. Four switches each
 * gate a group of rows; switching one off hides its group and blanks those model fields. Their
 * active letters are kept in switchSet and written to fireEquipType, and some yes/no groups show a
 * follow-up row only while their code is "A".
 */
package com.dorlarex.riskctrl.risk_report.full2023.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_alarmType
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_alarmWork
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_blizzardLossHistory
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_bloomLossHistory
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_channelClear
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_checkFrequency
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_drainageMethod
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_equipmentChannel
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_extinguisherArea
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_extinguisherPos
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_extinguisherPre
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_fireTime
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_floodLossHistory
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_impoundment
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_insHydrantArea
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_insHydrantHade
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_insHydrantPos
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_outHydrantArea
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_outHydrantBag
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_powerLed
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_rivetCondition
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_selfExtCase
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_selfExtWay
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_smokeeJectPower
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_testFrequency
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_thunderLossHistory_2023
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_thunderPro
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_waterPlan
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_waterSource
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.extension.proccessDigitsData
import com.dorlarex.riskctrl.extension.specialForm1
import com.dorlarex.riskctrl.risk_report.full2023.RiskReportFullVM
import com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jakewharton.rxbinding4.widget.checkedChanges

/**
 * Rows are created anew on each onInitView and are never read back for saving; every value the
 * user picks or types is pushed into the shared view model at once by the listeners set in
 * initListener, so the model is what the rest of the report sees.
 */
class ProtectionAScreen(titl:String): BaseScreen(titl) {

    // Shared with the parent fragment
    private val vm: RiskReportFullVM by viewModels ( ownerProducer  = { requireParentFragment() })
    private lateinit var fireTimeSc: SingleChoiceComponent                 //8.建筑消防设施发生火灾后使用的时间
    private lateinit var fireEquipTypeASwitch: SwitchMaterial              //9.建筑消防设施类型 消防自救设施
    private lateinit var fireEquipTypeBSwitch: SwitchMaterial             //9.建筑消防设施类型 室内消火栓
    private lateinit var fireEquipTypeCSwitch: SwitchMaterial             //9.建筑消防设施类型 水喷淋设施
    private lateinit var fireEquipTypeDSwitch: SwitchMaterial             //9.建筑消防设施类型 水池、消防水箱
    private lateinit var selfExtAreaCB: CheckBoxABGroup                   //10.自救设施分布区域
    private lateinit var selfExtCaseSc: SingleChoiceComponent            //11.自救设施箱的钣金件情况
    private lateinit var selfExtWaySc: SingleChoiceComponent               //12.自救设施箱的投放方式
    private lateinit var extinguisherPosSc: SingleChoiceComponent         //13.灭火器悬挂的位置
    private lateinit var extinguisherAreaSc: SingleChoiceComponent        //14.灭火器分布的区域
    private lateinit var extinguisherPreSc: SingleChoiceComponent         //15.灭火器公司是否有预算
    private lateinit var waterFacilityCB: CheckBoxABGroup                  //16.室内外消火栓设置位置
    private lateinit var rivetConditionSc: SingleChoiceComponent           //17.消火栓的铆接情况
    private lateinit var insHydrantPosSc: SingleChoiceComponent            //18.室内消火栓的安装位置
    private lateinit var insHydrantHadeSc: SingleChoiceComponent           //19.室内消火栓的安装高度
    private lateinit var insHydrantAreaSc: SingleChoiceComponent           //20.室内消火栓的分布区域
    /**
     * Shown only while smokeeJect holds "A". initData and the smokeeJectRb listener both apply
     * that rule, and the listener also blanks smokeeJectPower whenever the answer moves off "A".
     */
    private lateinit var smokeeJectPowerSc: SingleChoiceComponent
    private lateinit var outHydrantAreaSc: SingleChoiceComponent          //22.室外消火栓的分布区域
    private lateinit var outHydrantBagSc: SingleChoiceComponent           //23.消火栓水带的卷法
    private lateinit var waterPlanSc: SingleChoiceComponent               //24.公司有无消防供水预案
    private lateinit var waterSourceSc: SingleChoiceComponent             //25.公司消防水源是否充足
    private lateinit var alarmTypeSc: SingleChoiceComponent              //27.报警输出类型
    private lateinit var fireProTakenRB: RB2GroupComponent
    private lateinit var sprayBoltRB: RB2GroupComponent                   //29.没个区域是否有独立的开关阀门
    private lateinit var channelClearSc: SingleChoiceComponent            //30.阀门通道是否畅通
    private lateinit var impoundmentSc: SingleChoiceComponent              //31.阀门井是否有积水
    private lateinit var draingeFullRB: RB2GroupComponent                 //32.排水管是否有堵塞
    private lateinit var smokeeJectRb: RB2GroupComponent                  //33.每个区域的排烟是否正常
    private lateinit var testFrequencySc: SingleChoiceComponent           //34.测试频次
    private lateinit var checkFrequencySc: SingleChoiceComponent          //35.检查频次
    private lateinit var equipmentChannelSc: SingleChoiceComponent        //36.消火栓泵、喷淋泵的供电回路
    private lateinit var alarmWorkSc: SingleChoiceComponent               //37.公司的火警系统是否正常
    private lateinit var powerLedSc: SingleChoiceComponent                //38.消防设施、控制柜电源是否有指示灯
    private lateinit var channelSizeFlagRB: RB2GroupComponent
    private lateinit var lowEquipmentRB: RB2GroupComponent
    private lateinit var drainageReverseProRB: RB2GroupComponent          //41.排水管是否防倒噎的措施
    private lateinit var drainageBlockRB: RB2GroupComponent               //42.排水管有无杂物堵塞
    private lateinit var staticWaterPreRB: RB2GroupComponent              //43.有无消火栓与喷淋的单独水池
    private lateinit var drainageMethodSc: SingleChoiceComponent          //44.排水管的排水方式
    /**
     * Stores its text in shortTime. The edit text gets the filter extension in onInitView, and
     * initData runs the stored value through proccessDigitsData before showing it.
     */
    private lateinit var shortTimeInput: InputComponent
    private lateinit var thunderRecordRB: RB2GroupComponent               //46.公司近一年有无因为室外消防管道被雷击而损坏
    /**
     * Each of the four ...RecordRB groups gates the matching ...LossHistorySC selector: code "A",
     * the first option, shows it, and any other code hides it and blanks that loss field in the
     * model.
     */
    private lateinit var blizzardRecordRB: RB2GroupComponent
    private lateinit var floodRecordRB: RB2GroupComponent
    private lateinit var bloomRecordRB: RB2GroupComponent
    private lateinit var thunderProSC: SingleChoiceComponent             //47.管道是都有防雷设施
    private lateinit var thunderCheckRB: RB2GroupComponent                //48.管道雷击保护设备每年是否年检
    private lateinit var thunderLossHistorySC: SingleChoiceComponent      //49.雷击损失情况
    /**
     * Loss selectors store only the chosen option code; their option lists come from the
     * getReport_full_protection_*LossHistory helpers, the thunder one using the _2023 helper.
     */
    private lateinit var blizzardLossHistorySC: SingleChoiceComponent
    private lateinit var floodLossHistorySC: SingleChoiceComponent
    private lateinit var bloomLossHistorySC: SingleChoiceComponent
    private lateinit var thunderResulyInput: InputComponent               //50.修复结果
    private lateinit var thunderRepportRB: RB2GroupComponent              //51.雷击报告是否按时报告

    /**
     * Free text stored in addMessage; it has no gate and stays visible whatever the other answers
     * are.
     */
    private lateinit var addMessageInput: InputComponent
    /**
     * The layout must hold a LinearLayout with id content, since every row is added through
     * requireView().findViewById on that id; those lookups need the view to exist, so they only
     * work from onInitView onward.
     */
    override fun getLayoutId(): Int {
        return R.layout.single_content_layout
    }
    /**
     * Letters of the equipment switches now on. mutableSetOf keeps insertion order and drops
     * duplicates, so adding "A" in both initData and the first emission of switch A leaves one
     * entry. fireEquipType then lists letters in the order they were switched on, for example D
     * before A if the user turned D on first.
     */
    private var switchSet: MutableSet<String> = mutableSetOf()

    /**
     * Gives this accessor its own JVM method name so it cannot collide with the getter for the vm
     * property; it returns the same instance that vm does.
     */
    @JvmName("screenVm")
    private fun getVm() = vm

    //消防设施
    //应急防汛措施
    //防风灾设施
    //防雷击设施

    //历史损失


    override fun onInitView(view: View) {
        // One params object is passed to every form row. Each row keeps a reference to this same
        // instance, so changing lp after the rows are added changes all of them; a row that needs
        // other margins needs its own params object.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Margins are read from dimension resources through dp2px: rows get a bottom gap and equal
        // start and end insets.
        lp.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        lp.marginStart = requireContext().dp2px(R.dimen.dp_23)
        lp.marginEnd = requireContext().dp2px(R.dimen.dp_23)

        // Section titles get only a bottom margin and no side insets, so they line up wider than
        // the rows beneath them.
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
            // textSize here is in sp. The four switches repeat the same text size and colour
            // settings, so a style change has to be made in all four places.
            text = "自动报警系统"
            textSize = 17f
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeASwitch, lp)
        // alarmTypeSc and alarmWorkSc, added right after switch A, make up the A group that
        // hideAGroup and visibleAGroup toggle.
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

        // Switch B gates the seven rows that follow it, from selfExtCaseSc to impoundmentSc;
        // hideBGroup and visibleBGroup name the same seven.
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
        // Multi-select row. Each label maps to a code letter A to D, and the listener stores the
        // list of picked codes as one string through specialForm1, not the labels.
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
        // Options map the first answer to "A" and the second to "B", as in every two-way group on
        // this page; only the code is stored, in sprayBolt.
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
        // Switch C gates the five hydrant rows that follow, indoor and outdoor alike.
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
        // Switch D gates the three extinguisher rows that follow it.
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
        // From here to the end of the section no row belongs to a switch group, so these rows stay
        // visible whichever switches are on, except smokeeJectPowerSc, which follows smokeeJectRb.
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


        staticWaterPreRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "末端试水装置静水压力表读数是否大于0.15mpa",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(staticWaterPreRB, lp)
        // Its answer decides whether smokeeJectPowerSc, added next, is shown: "A" shows it, "B"
        // hides it and blanks smokeeJectPower.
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
        shortTimeInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                "公共消防队到达最短时间(分钟)",
                false
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(shortTimeInput, lp)
        // Attaches the shared filter extension to the time field's edit text; the stored shortTime
        // is normalised separately by proccessDigitsData in initData, and the listener stores
        // typed text without that step.
        shortTimeInput.textInputEditText.filter(0, 1000.0, 1.0)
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
        // Multi-select with five codes A to E; the picked codes are joined with specialForm1 and
        // stored in waterFacility.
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
        // This group reads and writes the model field drainageClear, not a field named after the
        // group.
        drainageBlockRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "排水系统是否堵塞",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(drainageBlockRB, lp)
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
        // The only row in the wind section; its code goes to rivetCondition.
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
        // Gates thunderResulyInput: "A" shows the result input, any other code hides it and blanks
        // thunderResuly.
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
        // Rows appear in addView order, so this free-text row sits at the end of the lightning
        // section, just before the loss history title.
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
        // fireTimeSc has no gate, unlike the four record and loss pairs that follow it.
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
        // Each record group below is added right before the loss selector it gates, so the
        // selector appears under its question when shown.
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
        // Uses the _2023 option list helper; its stored code goes to thunderLossHistory.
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

        // initData must come first. It sets each switch's checked state before initListener
        // subscribes, so the first emitted value matches the loaded data. The row result listeners
        // are also not yet in place while initData pushes model values into the rows.
        initData()
        initListener()

        // This call must stay after every addView above. It walks the children of R.id.content as
        // they stand now, so any view added after it would not get the edit-enabled state. Editing
        // is turned on only when vm.isEdit returns exactly 1; any other value, including 0 or an
        // unexpected code, leaves the form read-only.
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(
            requireView().findViewById<LinearLayout>(R.id.content),
            vm.isEdit==1
        )
    }


    /**
     * Hides both rows and blanks their model fields, so switching A off throws away those answers;
     * visibleAGroup then reloads the blanks. For example, alarmWork "B" becomes "" and shows as no
     * choice when A comes back on.
     */
    private fun hideAGroup() {
        alarmWorkSc.hide()
        alarmTypeSc.hide()
        getVm().riskReportTargetDTO.riskReportProtection.alarmWork = ""
        getVm().riskReportTargetDTO.riskReportProtection.alarmType = ""
    }

    /**
     * Shows both rows and refills them from the model; a null field is shown as an empty value.
     */
    private fun visibleAGroup() {
        alarmWorkSc.visible()
        alarmTypeSc.visible()
        getVm().riskReportTargetDTO.riskReportProtection.alarmWork.also { alarmWorkSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.alarmType.also { alarmTypeSc.updateValue(it ?: "") }
    }

    /**
     * Blanks all seven B fields, the multi-select selfExtArea code string among them, while hiding
     * their rows.
     */
    private fun hideBGroup() {
        impoundmentSc.hide()
        waterSourceSc.hide()
        selfExtWaySc.hide()
        sprayBoltRB.hide()
        powerLedSc.hide()
        selfExtAreaCB.hide()
        selfExtCaseSc.hide()
        getVm().riskReportTargetDTO.riskReportProtection.impoundment = ""
        getVm().riskReportTargetDTO.riskReportProtection.waterSource = ""
        getVm().riskReportTargetDTO.riskReportProtection.selfExtWay = ""
        getVm().riskReportTargetDTO.riskReportProtection.sprayBolt = ""
        getVm().riskReportTargetDTO.riskReportProtection.powerLed = ""
        getVm().riskReportTargetDTO.riskReportProtection.selfExtArea = ""
        getVm().riskReportTargetDTO.riskReportProtection.selfExtCase = ""
    }

    /**
     * Refills the seven B rows from the model, treating null as "", after making them visible.
     */
    private fun visibleBGroup() {
        impoundmentSc.visible()
        waterSourceSc.visible()
        selfExtWaySc.visible()
        sprayBoltRB.visible()
        powerLedSc.visible()
        selfExtAreaCB.visible()
        selfExtCaseSc.visible()
        getVm().riskReportTargetDTO.riskReportProtection.impoundment.also { impoundmentSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.waterSource.also { waterSourceSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.selfExtWay.also { selfExtWaySc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.sprayBolt.also { sprayBoltRB.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.powerLed.also { powerLedSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.selfExtArea.also { selfExtAreaCB.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.selfExtCase.also { selfExtCaseSc.updateValue(it ?: "") }
    }

    /**
     * Hides the five hydrant rows and blanks their model fields to "".
     */
    private fun hideCGroup() {
        outHydrantBagSc.hide()
        outHydrantAreaSc.hide()
        insHydrantHadeSc.hide()
        insHydrantPosSc.hide()
        insHydrantAreaSc.hide()
        getVm().riskReportTargetDTO.riskReportProtection.outHydrantBag = ""
        getVm().riskReportTargetDTO.riskReportProtection.outHydrantArea = ""
        getVm().riskReportTargetDTO.riskReportProtection.insHydrantHade = ""
        getVm().riskReportTargetDTO.riskReportProtection.insHydrantPos = ""
        getVm().riskReportTargetDTO.riskReportProtection.insHydrantArea = ""
    }

    /**
     * Shows the five hydrant rows and refills each from its model field, null as "".
     */
    private fun visibleCGroup() {
        outHydrantBagSc.visible()
        outHydrantAreaSc.visible()
        insHydrantHadeSc.visible()
        insHydrantPosSc.visible()
        insHydrantAreaSc.visible()
        getVm().riskReportTargetDTO.riskReportProtection.outHydrantBag.also { outHydrantBagSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.outHydrantArea.also { outHydrantAreaSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.insHydrantHade.also { insHydrantHadeSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.insHydrantPos.also { insHydrantPosSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.insHydrantArea.also { insHydrantAreaSc.updateValue(it ?: "") }
    }

    /**
     * Hides the three extinguisher rows and blanks their model fields to "".
     */
    private fun hideDGroup() {
        extinguisherPosSc.hide()
        extinguisherPreSc.hide()
        extinguisherAreaSc.hide()
        getVm().riskReportTargetDTO.riskReportProtection.extinguisherPos = ""
        getVm().riskReportTargetDTO.riskReportProtection.extinguisherPre = ""
        getVm().riskReportTargetDTO.riskReportProtection.extinguisherArea = ""
    }

    /**
     * Shows the three extinguisher rows and refills them from the model, null as "".
     */
    private fun visibleDGroup() {
        extinguisherPosSc.visible()
        extinguisherPreSc.visible()
        extinguisherAreaSc.visible()
        getVm().riskReportTargetDTO.riskReportProtection.extinguisherPos.also { extinguisherPosSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.extinguisherPre.also { extinguisherPreSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.extinguisherArea.also { extinguisherAreaSc.updateValue(it ?: "") }
    }


            /**
             * Moves the loaded model into the rows: first the switch groups from fireEquipType,
             * then the plain rows, then the gated rows whose visibility hangs on another answer.
             * It runs before initListener, so the row listeners do not yet write anything back
             * while it runs.
             */
            private fun initData() {
        // When fireEquipType is null this block is skipped and all four switches stay unchecked.
        // The first emission from each switch in initListener then reports false, which hides and
        // blanks every group and overwrites fireEquipType with specialForm1 of an empty list.
        getVm().riskReportTargetDTO.riskReportProtection.fireEquipType?.let {
            // contains is a substring test, so a letter anywhere in the stored value counts: a
            // value holding "A" and "C" shows groups A and C and hides and blanks B and D.
            if (it.contains("A")) {
                // Checking the switch here makes its first emission true, which runs visibleAGroup
                // again and re-adds "A" to the set with no effect. fireEquipType is then rebuilt
                // from switchSet, so a loaded value with C before A is rewritten listing A before
                // C.
                fireEquipTypeASwitch.isChecked = true
                visibleAGroup()
                switchSet.add("A")
            } else {
                // Runs even when the loaded data has values for alarmWork and alarmType, so those
                // values are blanked whenever fireEquipType lacks "A".
                hideAGroup()
            }
            if (it.contains("B")) {
                fireEquipTypeBSwitch.isChecked = true
                visibleBGroup()
                switchSet.add("B")
            } else {
                hideBGroup()
            }
            if (it.contains("C")) {
                fireEquipTypeCSwitch.isChecked = true
                visibleCGroup()
                switchSet.add("C")
            } else {
                hideCGroup()
            }
            if (it.contains("D")) {
                fireEquipTypeDSwitch.isChecked = true
                visibleDGroup()
                switchSet.add("D")
            } else {
                hideDGroup()
            }


        }

        // Normalises shortTime and writes it back to the model before display, so the field and
        // the model hold the same text from the start.
        getVm().riskReportTargetDTO.riskReportProtection.shortTime = proccessDigitsData(getVm().riskReportTargetDTO.riskReportProtection.shortTime, 0, 1.0)
        shortTimeInput.updateValue(getVm().riskReportTargetDTO.riskReportProtection.shortTime ?: "")

        // Ungated rows are filled straight from the model, with null shown as an empty value.
        channelClearSc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.channelClear ?: "")

        smokeeJectRb.updateValue(getVm().riskReportTargetDTO.riskReportProtection.smokeeJect ?: "")

        channelSizeFlagRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.channelSizeFlag ?: "")

        fireProTakenRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.fireProTaken ?: "")

        checkFrequencySc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.checkFrequency ?: "")

        testFrequencySc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.testFrequency ?: "")

        equipmentChannelSc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.equipmentChannel ?: "")

        waterFacilityCB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.waterFacility ?: "")
        lowEquipmentRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.lowEquipment ?: "")
        waterPlanSc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.waterPlan ?: "")

        drainageBlockRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.drainageClear ?: "")

        drainageMethodSc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.drainageMethod ?: "")

        thunderCheckRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.thunderCheck ?: "")
        staticWaterPreRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.staticWaterPre ?: "")
        rivetConditionSc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.rivetCondition ?: "")
        draingeFullRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.draingeFull ?: "")
        drainageReverseProRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.drainageReversePro ?: "")
        thunderProSC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.thunderPro ?: "")
        thunderRepportRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.thunderRepport ?: "")
        // Only code "A" shows the result input and fills it; any other value, null included, hides
        // it.
        if (getVm().riskReportTargetDTO.riskReportProtection.thunderRepport == "A") {
            thunderResulyInput.visible()
            thunderResulyInput.updateValue(getVm().riskReportTargetDTO.riskReportProtection.thunderResuly ?: "")
        } else {
            thunderResulyInput.hide()
        }

        // Same gate as the smokeeJectRb listener: "A" shows and fills the power row, anything else
        // hides it.
        if (getVm().riskReportTargetDTO.riskReportProtection.smokeeJect == "A") {
            smokeeJectPowerSc.visible()
            smokeeJectPowerSc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.smokeeJectPower ?: "")
        } else {
            smokeeJectPowerSc.hide()
        }

        addMessageInput.updateValue(getVm().riskReportTargetDTO.riskReportProtection.addMessage ?: "")

        fireTimeSc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.fireTime ?: "")

        // First pass over the four loss selectors: "A" makes the selector visible and fills it,
        // anything else hides it.
        if (getVm().riskReportTargetDTO.riskReportProtection.floodRecord == "A") {
            floodLossHistorySC.visible()
            floodLossHistorySC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.floodLossHistory ?: "")
        } else {
            floodLossHistorySC.hide()
        }

        if (getVm().riskReportTargetDTO.riskReportProtection.bloomRecord == "A") {
            bloomLossHistorySC.visible()
            bloomLossHistorySC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.bloomLossHistory ?: "")
        } else {
            bloomLossHistorySC.hide()
        }

        if (getVm().riskReportTargetDTO.riskReportProtection.blizzardRecord == "A") {
            blizzardLossHistorySC.visible()
            blizzardLossHistorySC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.blizzardLossHistory ?: "")
        } else {
            blizzardLossHistorySC.hide()
        }

        if (getVm().riskReportTargetDTO.riskReportProtection.thunderRecord == "A") {
            thunderLossHistorySC.visible()
            thunderLossHistorySC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.thunderLossHistory ?: "")
        } else {
            thunderLossHistorySC.hide()
        }

        // The record groups get their values after their loss selectors have been set, so the
        // group shown matches the visibility chosen above.
        floodRecordRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.floodRecord ?: "")

        bloomRecordRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.bloomRecord ?: "")

        blizzardRecordRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.blizzardRecord ?: "")

        thunderRecordRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.thunderRecord ?: "")

        // Second pass with the same tests: "A" fills the loss selector again from the model
        // without calling visible, relying on the first pass to have shown it; any other value
        // hides it again.
        if (getVm().riskReportTargetDTO.riskReportProtection.floodRecord == "A") {
            floodLossHistorySC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.floodLossHistory ?: "")
        } else {
            floodLossHistorySC.hide()
        }

        if (getVm().riskReportTargetDTO.riskReportProtection.bloomRecord == "A") {
            bloomLossHistorySC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.bloomLossHistory ?: "")
        } else {
            bloomLossHistorySC.hide()
        }

        if (getVm().riskReportTargetDTO.riskReportProtection.blizzardRecord == "A") {
            blizzardLossHistorySC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.blizzardLossHistory ?: "")
        } else {
            blizzardLossHistorySC.hide()
        }

        if (getVm().riskReportTargetDTO.riskReportProtection.thunderRecord == "A") {
            thunderLossHistorySC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.thunderLossHistory ?: "")
        } else {
            thunderLossHistorySC.hide()
        }
    }

    /**
     * Wires every row to its model field. Switches go through RxBinding subscriptions to the
     * handlers at the end of the class; every other row assigns a resultListener that stores the
     * code or text as soon as the user changes it.
     */
    private fun initListener() {
        // The checkedChanges observable from RxBinding emits the current checked state as soon as
        // it is subscribed, so onFireEquipTypeASwitched also runs once at setup, not only when the user
        // toggles.
        fireEquipTypeASwitch.checkedChanges()
            .subscribe {
                // Because the observable emits on subscribe, this handler runs once at setup with
                // the state initData left, rebuilding fireEquipType even if the user never touches
                // the switch.
                onFireEquipTypeASwitched(it)
            }

        fireEquipTypeBSwitch.checkedChanges()
            .subscribe {
                onFireEquipTypeBSwitched(it)
            }

        fireEquipTypeCSwitch.checkedChanges()
            .subscribe {
                onFireEquipTypeCSwitched(it)
            }

        fireEquipTypeDSwitch.checkedChanges()
            .subscribe {
                onFireEquipTypeDSwitched(it)
            }


        // Single-choice rows report both a code and a name; only the code is stored, so the model
        // holds codes from the option lists and never the shown labels.
        alarmWorkSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.alarmWork = code
        }

        alarmTypeSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.alarmType = code
        }
        impoundmentSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.impoundment = code
        }
        waterSourceSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.waterSource = code
        }
        selfExtWaySc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.selfExtWay = code
        }
        // Two-way groups report just the chosen code, "A" for the first option and "B" for the
        // second.
        sprayBoltRB.resultListener = { code ->
            getVm().riskReportTargetDTO.riskReportProtection.sprayBolt = code
        }
        powerLedSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.powerLed = code
        }
        // Multi-select rows report a list of codes, joined into one string with specialForm1
        // before storing.
        selfExtAreaCB.resultListener = { codeList ->
            getVm().riskReportTargetDTO.riskReportProtection.selfExtArea = codeList.specialForm1()
        }
        selfExtCaseSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.selfExtCase = code
        }
        outHydrantBagSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.outHydrantBag = code
        }
        outHydrantAreaSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.outHydrantArea = code
        }
        insHydrantHadeSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.insHydrantHade = code
        }
        insHydrantPosSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.insHydrantPos = code
        }
        insHydrantAreaSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.insHydrantArea = code
        }
        extinguisherPosSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.extinguisherPos = code
        }
        extinguisherPreSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.extinguisherPre = code
        }
        extinguisherAreaSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.extinguisherArea = code
        }
        equipmentChannelSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.equipmentChannel = code
        }
        channelSizeFlagRB.resultListener = { code ->
            getVm().riskReportTargetDTO.riskReportProtection.channelSizeFlag = code
        }
        fireProTakenRB.resultListener = { code ->
            getVm().riskReportTargetDTO.riskReportProtection.fireProTaken = code
        }
        checkFrequencySc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.checkFrequency = code
        }
        testFrequencySc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.testFrequency = code
        }
        // Stores the typed text as it is; proccessDigitsData is applied only when initData loads
        // the value.
        shortTimeInput.resultListener = {
            getVm().riskReportTargetDTO.riskReportProtection.shortTime = it
        }
        channelClearSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.channelClear = code
        }
        waterFacilityCB.resultListener = { codeList ->
            getVm().riskReportTargetDTO.riskReportProtection.waterFacility = codeList.specialForm1()
        }
        lowEquipmentRB.resultListener = { code ->
            getVm().riskReportTargetDTO.riskReportProtection.lowEquipment = code
        }
        waterPlanSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.waterPlan = code
        }
        drainageBlockRB.resultListener = { code ->
            getVm().riskReportTargetDTO.riskReportProtection.drainageClear = code
        }
        drainageMethodSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.drainageMethod = code
        }
        thunderCheckRB.resultListener = { code ->
            getVm().riskReportTargetDTO.riskReportProtection.thunderCheck = code
        }
        staticWaterPreRB.resultListener = { code ->
            getVm().riskReportTargetDTO.riskReportProtection.staticWaterPre = code
        }
        drainageReverseProRB.resultListener = { code ->
            getVm().riskReportTargetDTO.riskReportProtection.drainageReversePro = code
        }
        draingeFullRB.resultListener = { code ->
            getVm().riskReportTargetDTO.riskReportProtection.draingeFull = code
        }
        // The code is stored first, then the result input is shown for "A" or hidden for any other
        // code.
        thunderRepportRB.resultListener = { code ->
            getVm().riskReportTargetDTO.riskReportProtection.thunderRepport = code

            if (code == "A") {
                thunderResulyInput.visible()
            } else {
                thunderResulyInput.hide()
                // Blanking thunderResuly when the report answer leaves "A" keeps a hidden result
                // from staying in the model.
                getVm().riskReportTargetDTO.riskReportProtection.thunderResuly = ""
            }
        }
        thunderResulyInput.resultListener = {
            getVm().riskReportTargetDTO.riskReportProtection.thunderResuly = it
        }
        rivetConditionSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.rivetCondition = code
        }
        thunderProSC.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.thunderPro = code
        }
        // Stores the answer, then gates the power row: "A" shows it, "B" blanks smokeeJectPower
        // and hides it.
        smokeeJectRb.resultListener = { code ->
            getVm().riskReportTargetDTO.riskReportProtection.smokeeJect = code

            if (code == "A") {
                smokeeJectPowerSc.visible()
            } else {
                getVm().riskReportTargetDTO.riskReportProtection.smokeeJectPower = ""
                smokeeJectPowerSc.hide()
            }
        }
        smokeeJectPowerSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.smokeeJectPower = code
        }
        addMessageInput.resultListener = {
            getVm().riskReportTargetDTO.riskReportProtection.addMessage = it
        }


        fireTimeSc.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.fireTime = code
        }

        // Example: choosing the second option stores "B" in floodRecord, blanks floodLossHistory
        // and hides its selector; choosing the first stores "A" and shows the selector again.
        floodRecordRB.resultListener = { code ->
            getVm().riskReportTargetDTO.riskReportProtection.floodRecord = code

            if (code == "A") {
                floodLossHistorySC.visible()
            } else {
                getVm().riskReportTargetDTO.riskReportProtection.floodLossHistory = ""
                floodLossHistorySC.hide()
            }
        }
        floodLossHistorySC.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.floodLossHistory = code
        }

        // Same pattern as floodRecordRB, for bloomRecord and bloomLossHistory.
        bloomRecordRB.resultListener = { code ->
            getVm().riskReportTargetDTO.riskReportProtection.bloomRecord = code

            if (code == "A") {
                bloomLossHistorySC.visible()
            } else {
                getVm().riskReportTargetDTO.riskReportProtection.bloomLossHistory = ""
                bloomLossHistorySC.hide()
            }
        }
        bloomLossHistorySC.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.bloomLossHistory = code
        }


        // Same pattern for blizzardRecord and blizzardLossHistory.
        blizzardRecordRB.resultListener = { code ->
            getVm().riskReportTargetDTO.riskReportProtection.blizzardRecord = code

            if (code == "A") {
                blizzardLossHistorySC.visible()
            } else {
                getVm().riskReportTargetDTO.riskReportProtection.blizzardLossHistory = ""
                blizzardLossHistorySC.hide()
            }
        }
        blizzardLossHistorySC.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.blizzardLossHistory = code
        }


        // Same pattern for thunderRecord and thunderLossHistory.
        thunderRecordRB.resultListener = { code ->
            getVm().riskReportTargetDTO.riskReportProtection.thunderRecord = code

            if (code == "A") {
                thunderLossHistorySC.visible()
            } else {
                getVm().riskReportTargetDTO.riskReportProtection.thunderLossHistory = ""
                thunderLossHistorySC.hide()
            }
        }
        thunderLossHistorySC.resultListener = { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.thunderLossHistory = code
        }
    }

    //A灭火器
    private fun onFireEquipTypeASwitched(b: Boolean) {
        // On true the A rows are shown and refilled from the model and "A" is added; on false it
        // is removed and the rows are hidden and blanked.
        if (b) {
            visibleAGroup()
            switchSet.add("A")
        } else {
            switchSet.remove("A")
            hideAGroup()
        }
        // fireEquipType is rebuilt from the whole set on every toggle, so it always lists the
        // letters of all switches now on, in the order they were added; vm here is the same object
        // getVm() returns.
        vm.riskReportTargetDTO.riskReportProtection.fireEquipType =
            switchSet.toMutableList().specialForm1()
    }


    //B室内消火栓系统
    private fun onFireEquipTypeBSwitched(b: Boolean) {
        // Order of hide and remove does not matter here, since hideBGroup only touches rows and
        // model fields and never switchSet.
        if (b) {
            visibleBGroup()
            switchSet.add("B")
        } else {
            hideBGroup()
            switchSet.remove("B")
        }
        vm.riskReportTargetDTO.riskReportProtection.fireEquipType =
            switchSet.toMutableList().specialForm1()
    }


    //C室内消火栓竖管
    private fun onFireEquipTypeCSwitched(b: Boolean) {
        // Same as the A handler, for the five hydrant rows and letter "C".
        if (b) {
            visibleCGroup()
            switchSet.add("C")
        } else {
            switchSet.remove("C")
            hideCGroup()

        }
        vm.riskReportTargetDTO.riskReportProtection.fireEquipType =
            switchSet.toMutableList().specialForm1()
    }


    //D室外消火栓
    private fun onFireEquipTypeDSwitched(b: Boolean) {
        // Same as the A handler, for the three extinguisher rows and letter "D".
        if (b) {
            visibleDGroup()
            switchSet.add("D")
        } else {
            switchSet.remove("D")
            hideDGroup()
        }
        vm.riskReportTargetDTO.riskReportProtection.fireEquipType =
            switchSet.toMutableList().specialForm1()
    }
}
