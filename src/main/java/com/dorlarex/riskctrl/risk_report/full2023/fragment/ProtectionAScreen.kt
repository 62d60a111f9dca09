package com.dorlarex.riskctrl.risk_report.full2023.fragment

import androidx.fragment.app.viewModels
import com.google.android.material.switchmaterial.SwitchMaterial
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.risk_report.full2023.RiskReportFullVM

/**
 * The title is passed straight to BaseScreen; this screen holds the nullable references to the
 * protection questions, numbered as in their inline comments.
 */
class ProtectionAScreen(titl:String): BaseScreen(titl) {

    // Shared with the parent fragment
    private val vm: RiskReportFullVM by viewModels ( ownerProducer  = { requireParentFragment() })
    /**
     * Each field starts null, so every use must go through a safe call until it has been assigned.
     */
    private var fireTimeSc: SingleChoiceComponent? = null                 //8.建筑消防设施发生火灾后使用的时间
    private var fireEquipTypeASwitch: SwitchMaterial? = null              //9.建筑消防设施类型 消防自救设施
    private var fireEquipTypeBSwitch: SwitchMaterial? = null             //9.建筑消防设施类型 室内消火栓
    private var fireEquipTypeCSwitch: SwitchMaterial? = null             //9.建筑消防设施类型 水喷淋设施
    private var fireEquipTypeDSwitch: SwitchMaterial? = null             //9.建筑消防设施类型 水池、消防水箱
    private var selfExtAreaCB: CheckBoxABGroup? = null                   //10.自救设施分布区域
    private var selfExtCaseSc : SingleChoiceComponent? = null            //11.自救设施箱的钣金件情况
    private var selfExtWaySc: SingleChoiceComponent? =null               //12.自救设施箱的投放方式
    private var extinguisherPosSc: SingleChoiceComponent? = null         //13.灭火器悬挂的位置
    private var extinguisherAreaSc: SingleChoiceComponent? = null        //14.灭火器分布的区域
    private var extinguisherPreSc: SingleChoiceComponent? = null         //15.灭火器公司是否有预算
    private var waterFacilityCB: CheckBoxABGroup? = null                  //16.室内外消火栓设置位置
    private var rivetConditionSc: SingleChoiceComponent? = null           //17.消火栓的铆接情况
    private var insHydrantPosSc: SingleChoiceComponent? = null            //18.室内消火栓的安装位置
    private var insHydrantHadeSc: SingleChoiceComponent? = null           //19.室内消火栓的安装高度
    private var insHydrantAreaSc: SingleChoiceComponent? = null           //20.室内消火栓的分布区域
    private var smokeeJectPowerSc: SingleChoiceComponent? = null
    private var outHydrantAreaSc: SingleChoiceComponent? = null          //22.室外消火栓的分布区域
    private var outHydrantBagSc: SingleChoiceComponent? = null           //23.消火栓水带的卷法
    private var waterPlanSc: SingleChoiceComponent? = null               //24.公司有无消防供水预案
    private var waterSourceSc: SingleChoiceComponent? = null             //25.公司消防水源是否充足
    private var alarmTypeSc:  SingleChoiceComponent? = null              //27.报警输出类型
    /**
     * fireProTakenRB, channelSizeFlagRB, lowEquipmentRB and shortTimeInput carry no numbered
     * label. Keep their names unchanged when editing nearby entries.
     */
    private var fireProTakenRB: RB2GroupComponent? = null
    private var sprayBoltRB: RB2GroupComponent? = null                   //29.没个区域是否有独立的开关阀门
    private var channelClearSc: SingleChoiceComponent? = null            //30.阀门通道是否畅通
    private var impoundmentSc: SingleChoiceComponent? =null              //31.阀门井是否有积水
    private var draingeFullRB: RB2GroupComponent? = null                 //32.排水管是否有堵塞
    private var smokeeJectRb: RB2GroupComponent? = null                  //33.每个区域的排烟是否正常
    private var testFrequencySc: SingleChoiceComponent? = null           //34.测试频次
    private var checkFrequencySc: SingleChoiceComponent? = null          //35.检查频次
    private var equipmentChannelSc: SingleChoiceComponent? = null        //36.消火栓泵、喷淋泵的供电回路
    private var alarmWorkSc: SingleChoiceComponent? = null               //37.公司的火警系统是否正常
    private var powerLedSc: SingleChoiceComponent? = null                //38.消防设施、控制柜电源是否有指示灯
    private var channelSizeFlagRB: RB2GroupComponent? = null
    private var lowEquipmentRB: RB2GroupComponent? = null
    private var drainageReverseProRB: RB2GroupComponent? = null          //41.排水管是否防倒噎的措施
    private var drainageBlockRB: RB2GroupComponent? = null               //42.排水管有无杂物堵塞
    private var staticWaterPreRB: RB2GroupComponent? = null              //43.有无消火栓与喷淋的单独水池
    private var drainageMethodSc: SingleChoiceComponent? = null          //44.排水管的排水方式
    private var shortTimeInput: InputComponent? = null
    private var thunderRecordRB: RB2GroupComponent? = null               //46.公司近一年有无因为室外消防管道被雷击而损坏
    /**
     * The blizzard, flood and bloom records follow the same yes/no pattern as thunderRecordRB
     * above, paired with the matching LossHistorySC fields below.
     */
    private var blizzardRecordRB: RB2GroupComponent? = null
    private var floodRecordRB: RB2GroupComponent? = null
    private var bloomRecordRB: RB2GroupComponent? = null
    private var thunderProSC: SingleChoiceComponent? = null             //47.管道是都有防雷设施
    private var thunderCheckRB: RB2GroupComponent? = null                //48.管道雷击保护设备每年是否年检
    private var thunderLossHistorySC: SingleChoiceComponent? = null      //49.雷击损失情况
    private var blizzardLossHistorySC: SingleChoiceComponent? = null
    private var floodLossHistorySC: SingleChoiceComponent? = null
    private var bloomLossHistorySC: SingleChoiceComponent? = null
    private var thunderResulyInput: InputComponent? = null               //50.修复结果
    private var thunderRepportRB: RB2GroupComponent? = null              //51.雷击报告是否按时报告

    /**
     * Declared lateinit rather than nullable, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException instead of yielding null.
     */
    private lateinit var addMessageInput: InputComponent
    /**
     * Every instance inflates the same generic single-content layout, so the layout alone does not
     * tell this screen apart from other BaseScreen subclasses.
     */
    override fun getLayoutId(): Int {
        return R.layout.single_content_layout
    }
    /**
     * Being a set, adding the same string twice keeps only one entry, so it records which strings
     * are present, not how often or in what order they were added.
     */
    private var switchSet: MutableSet<String> = mutableSetOf()

}
