/*
 * Builds the industry-specific yes/no questionnaire of the group accident report from a fixed
 * table of industries, and writes each answer straight into the shared riskInfo object. Each
 * Industry pairs a code, matched against relatedIndustryList, with a section title, a function
 * that fetches or creates its record inside groupAccidentQueryDTO, and Question entries that each
 * read and write one String field of that record. onResume compares the marked codes with the ones
 * last built, and only on a change does initView clear the container and call addIndustry for each
 * matching industry. Answers land in the record through the choice listeners, so this fragment
 * keeps no copy of its own to save.
 */
package com.dorlarex.riskctrl.risk_report.teamAccident

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dorlarex.model.dto.risk.report.request.RiskReportCementQueryDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportExplosiveIndustryQueryDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportGroupAccidentQueryDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportIronworksIndustryQueryDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportSteelIndustryQueryDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportWoodFurnitureIndustryQueryDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.yes_ornot_a_b
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabActivity

/**
 * The risk assessment tab of the group accident report: the questions of each industry the
 * surroundings tab marked (relatedIndustryList "1" cement to "5" explosives), each answered yes or
 * no into the industry's record of groupAccidentQueryDTO, which is created on first use. The
 * questions are the ones TeamAccidentVM.checkParams requires before a submit.
 */
class RiskAssessmentFragment(var riskInfo: RiskReportMainNewDTO? = null, var isEdit: Int = 0) : Fragment() {

    /**
     * Binds one question title to one String property of the record type T; get returns null for a
     * question not yet answered, and set receives the code of the chosen option.
     */
    class Question<T>(val title: String, val get: (T) -> String?, val set: (T, String) -> Unit)

    /**
     * T is the type of the industry's record, so the compiler checks that every Question's get and
     * set match what record returns. record must hand back the object held by the DTO, because the
     * listeners write into whatever it returns.
     */
    class Industry<T>(
        val code: String,
        val name: String,
        val record: (RiskReportGroupAccidentQueryDTO) -> T,
        val questions: List<Question<T>>
    )

    /**
     * The order of this list fixes the order of the sections on screen, because initView filters
     * this list instead of walking the marked codes; marked codes ["5", "1"] show cement first and
     * explosives second. Each record lambda stores a new DTO in groupAccidentQueryDTO when the
     * field is null, so showing an industry creates its record even before anything is answered.
     */
    private val industries = listOf(
        Industry<RiskReportCementQueryDTO>("1", "水泥行业", { it.cementReportDTO ?: RiskReportCementQueryDTO().also { d -> it.cementReportDTO = d } }, listOf(
            Question("破碎设备是否有总停开关及相应的急停和安全装置", { it.crushingEquipmentSwitch }, { d, v -> d.crushingEquipmentSwitch = v }),
            Question("破碎、粉磨设备机械传动部位防护装置是否齐全可靠", { it.crushingEquipmentProtect }, { d, v -> d.crushingEquipmentProtect = v }),
            Question("煤磨袋式收尘器、煤粉仓是否设置温度和一氧化碳的检测报警装置", { it.checkEquipentOfCO }, { d, v -> d.checkEquipentOfCO = v }),
            Question("煤磨袋式收尘器、煤粉仓是否设置气体灭火装置", { it.gasFireExtinguishing }, { d, v -> d.gasFireExtinguishing = v }),
            Question("筒型储库人工清库作业方案中，是否明确高处作业人员始终处于库壁挂料上方", { it.highCleanWorking }, { d, v -> d.highCleanWorking = v }),
            Question("企业是否配备了用于高处作业的安全带、安全帽等个体防护装备", { it.personalProtectEquipment }, { d, v -> d.personalProtectEquipment = v })
        )),
        Industry<RiskReportSteelIndustryQueryDTO>("2", "钢铁制造业", { it.steelIndustryDTO ?: RiskReportSteelIndustryQueryDTO().also { d -> it.steelIndustryDTO = d } }, listOf(
            Question("会议室、活动室、休息室、操作室、交接班室、更衣室（含澡堂）等6类人员聚集场所,以及钢铁水罐冷（热）修工位，是否设置在铁水、钢水、液渣吊运跨的地坪区域内", { it.roomSetFloorArea }, { d, v -> d.roomSetFloorArea = v }),
            Question("转炉、电弧炉、AOD炉、LF炉、RH炉、VOD炉等炼钢炉的水冷元件是否设置出水温度、进出水流量差等监测报警装置", { it.isExistAlarmDevice }, { d, v -> d.isExistAlarmDevice = v }),
            Question("生产期间冶炼、精炼和铸造生产区域的事故坑、炉下渣坑，以及熔融金属泄漏和喷溅影响范围内的炉前平台、炉基区域、 厂房内吊运和地面运输通道等6类区域是否存在积水", { it.isExistWaterlogged }, { d, v -> d.isExistWaterlogged = v }),
            Question("前述监测报警装置是否与炉体倾动、氧（副）枪自动提升、电极自动断电和升起装置联锁", { it.alarmDeviceInterlocking }, { d, v -> d.alarmDeviceInterlocking = v }),
            Question("煤气生产、回收净化、加压混合、储存、使用设施附近的会议室、活动室、休息室、操作室、交接班室、更衣室等6类人员聚集场所，以及可能发生煤气泄漏、积聚的场所和部位是否设置固定式一氧化碳浓度监测报警装置\n", { it.checkEquipmentOfCO }, { d, v -> d.checkEquipmentOfCO = v }),
            Question("前述报警装置的监测数据是否接入24小时有人值守场所", { it.checkDutyBound }, { d, v -> d.checkDutyBound = v }),
            Question("加热炉、煤气柜、除尘器、加压机、烘烤器等设施，以及进入车间前的煤气管道是否安装隔断装置", { it.havePartitionDevice }, { d, v -> d.havePartitionDevice = v })
        )),
        Industry<RiskReportWoodFurnitureIndustryQueryDTO>("3", "木材加工、家具制造业", { it.woodFurnitureIndustryDTO ?: RiskReportWoodFurnitureIndustryQueryDTO().also { d -> it.woodFurnitureIndustryDTO = d } }, listOf(
            Question("厂房或仓库是否采用明火和电热散热器进行供暖", { it.isWorkShopFlameHeating }, { d, v -> d.isWorkShopFlameHeating = v }),
            Question("仓库内敷设的电气线路是否穿金属管或难燃硬塑料管保护", { it.isStockroomLineProtection }, { d, v -> d.isStockroomLineProtection = v }),
            Question("企业是否配置除尘及防爆设备设施", { it.isEnterpriseHaveBOP }, { d, v -> d.isEnterpriseHaveBOP = v }),
            Question("产生粉尘的木工设备是否设有单机除尘设备或连接至集中吸尘设施", { it.isVacuumCleaning }, { d, v -> d.isVacuumCleaning = v }),
            Question("木粉尘的通风除尘设备设置及通风管道是否定期清理", { it.isRegularCleaningOfDust }, { d, v -> d.isRegularCleaningOfDust = v }),
            Question("木材机加工车间的除尘系统是否与其他厂房（车间）的除尘（通风）系统连通", { it.isConOfDustRemovalSystem }, { d, v -> d.isConOfDustRemovalSystem = v }),
            Question("木材机加工设备中旋转或直线运动的部件、零件或工件和对运动传递的部件，是否采用固定式防护装置或活动式联锁防护装置", { it.isChainProtectionDevice }, { d, v -> d.isChainProtectionDevice = v }),
            Question("企业使用到的危险化学品是否储存在专用仓库、独立储存间或者专柜内", { it.isIndependentCounter }, { d, v -> d.isIndependentCounter = v }),
            Question("企业是否建立了动火作业审批制度并对动火作业现场进行监督管理", { it.isSupervisionSpot }, { d, v -> d.isSupervisionSpot = v }),
            Question("涂装作业场所的电气设施是否防爆", { it.isExplosionProofFacilities }, { d, v -> d.isExplosionProofFacilities = v }),
            Question("喷漆室是否采用独立的排风系统（排风管道不应与其他工艺用通风管道连接）", { it.isIndependentExhaustSystem }, { d, v -> d.isIndependentExhaustSystem = v }),
            Question("喷漆室是否可燃气体检测报警仪", { it.isCombustibleGasAlarm }, { d, v -> d.isCombustibleGasAlarm = v }),
            Question("喷喷漆室、流平室、调漆间是否设自动灭火系统", { it.isFireExtinguishingSystem }, { d, v -> d.isFireExtinguishingSystem = v })
        )),
        Industry<RiskReportIronworksIndustryQueryDTO>("4", "铁工厂机械厂", { it.ironworksIndustryDTO ?: RiskReportIronworksIndustryQueryDTO().also { d -> it.ironworksIndustryDTO = d } }, listOf(
            Question("机床等设备是否在主操作台、上下料处和刀库内等位置设置急停装置", { it.isEmergencyStopDevice }, { d, v -> d.isEmergencyStopDevice = v }),
            Question("距操作面垂直距离2m以下，且有可能造成缠绕、吸入或卷入等危险的运动部件和传动装置是否予以封闭或设置防护装置", { it.isDriveGuard }, { d, v -> d.isDriveGuard = v }),
            Question("每台焊机是否设置独立的电源开关或控制柜，并采取可靠的保护措施", { it.isWelderProtection }, { d, v -> d.isWelderProtection = v }),
            Question("氧-燃气切割的输气管是否安装回火防止器", { it.isFlashbackArrestor }, { d, v -> d.isFlashbackArrestor = v }),
            Question("煤气生产、回收净化、加压混合、储存、使用设施附近的会议室、活动室、休息室、操作室、交接班室、更衣室等6类人员聚集场所，以及可能发生煤气泄漏、积聚的场所和部位是否设置固定式一氧化碳浓度监测报警装置", { it.isEnergyLockingDevice }, { d, v -> d.isEnergyLockingDevice = v }),
            Question("卷板机的主传动部分是否设置了制动装置", { it.isBrakeRigging }, { d, v -> d.isBrakeRigging = v }),
            Question("专门或经常在坠落高度基准面2米及以上有可能坠落的高处进行作业的人员，是否持有特种作业证书（高处作业）", { it.isSpecialCertificate }, { d, v -> d.isSpecialCertificate = v }),
            Question("是否为高处作业人员配备了合格的安全带、安全帽等劳动防护用品", { it.isProtectiveEquipment }, { d, v -> d.isProtectiveEquipment = v })
        )),
        Industry<RiskReportExplosiveIndustryQueryDTO>("5", "炸药行业", { it.explosiveIndustryDTO ?: RiskReportExplosiveIndustryQueryDTO().also { d -> it.explosiveIndustryDTO = d } }, listOf(
            Question("是否按照WJ 9065的规定，对研制、生产、加工危险品的工序、场所，以及中转库、总仓库及销售企业仓库设置视频监控系统", { it.isVideoSurveillance }, { d, v -> d.isVideoSurveillance = v }),
            Question("是否根据安全生产许可或行政主管部门批准的计划产量，均衡组织生产（严禁超产、超时、超员、超量）", { it.isPlannedProduction }, { d, v -> d.isPlannedProduction = v }),
            Question("生产区、总仓库区入口处是否设有“严禁烟火”警示标志", { it.isFireWarning }, { d, v -> d.isFireWarning = v }),
            Question("生产区或总库区内是否有对外服务非民爆生产储存设施", { it.isNonExplosiveStorage }, { d, v -> d.isNonExplosiveStorage = v }),
            Question("民爆物品生产场所、危险性建筑物内的安全疏散通道是否有指示性标志", { it.isSafeEvacuation }, { d, v -> d.isSafeEvacuation = v }),
            Question("是否涉及工业炸药及其制品生产线", { it.explosiveProductionLineFlag }, { d, v -> d.explosiveProductionLineFlag = v }),
            Question("生产产品的配方、工艺技术及装备发生变化，是否重新组织鉴定或安全论证", { it.isReassessment }, { d, v -> d.isReassessment = v }),
            Question("0类设备（含装药机和现场混装车输送泵）是否超过安全使用年限", { it.isServiceLife }, { d, v -> d.isServiceLife = v }),
            Question("现场混装炸药车使用是否超过10年", { it.isUseYearOverTen }, { d, v -> d.isUseYearOverTen = v }),
            Question("是否在生产线防护土堤内进行炸药成品转运装车作业", { it.isProtectiveLoading }, { d, v -> d.isProtectiveLoading = v }),
            Question("是否在地面站内制造、包装炸药", { it.isGroundPackaging }, { d, v -> d.isGroundPackaging = v }),
            Question("是否存在单个起爆具熔混注工房现场操作人员大于3人，其他制药工房现场操作人员大于4人，装药装配工房现场操作人员大于6人,全线联建工房最大定员大于9人的四类情况", { it.isIndividualDetonation }, { d, v -> d.isIndividualDetonation = v }),
            Question("是否涉及工业雷管生产线", { it.detonatorProductionLineFlag }, { d, v -> d.detonatorProductionLineFlag = v }),
            Question("是否存在DDNP起爆药制药(含起爆药分盘、造粒、干燥、筛药等)采取人工操作且工房操作定员大于6人的情况", { it.isDdnp }, { d, v -> d.isDdnp = v }),
            Question("起爆药分盘、造粒、干燥、筛药等是否实现在抗爆间室隔离操作", { it.isRiotIsolation }, { d, v -> d.isRiotIsolation = v }),
            Question("是否存在工业雷管生产线装配工房内直接接触雷管的现场操作人员大于6人的情况", { it.isContactDetonator }, { d, v -> d.isContactDetonator = v }),
            Question("小品种雷管是否采用手工称药、手工装药、手工压药工艺", { it.isHandcrafting }, { d, v -> d.isHandcrafting = v }),
            Question("是否涉及工业索类生产线", { it.cableProductionLineFlag }, { d, v -> d.cableProductionLineFlag = v }),
            Question("导爆索制索、涂塑是否布置在抗爆间室内", { it.isRiotRoomCoating }, { d, v -> d.isRiotRoomCoating = v }),
            Question("导爆管生产导爆药药杯是否实现有效防护，塑料导爆管生产是否实现动切断、自动打把、自动封口", { it.isAutomaticSealing }, { d, v -> d.isAutomaticSealing = v }),
            Question("是否涉及民用爆炸物品储存管理方面", { it.storageManagementFlag }, { d, v -> d.storageManagementFlag = v }),
            Question("库房、仓库内是否有废品、过期产品、试验品、收缴产品与合格产品混存", { it.isCoMingling }, { d, v -> d.isCoMingling = v }),
            Question("在雷管库内是否存在拆箱、分发作业", { it.isUnpackingOperation }, { d, v -> d.isUnpackingOperation = v })
        ))
    )

    /** The industries shown the last time the questions were built. */
    private var shown: List<String>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A newly created view has an empty content layout, so shown is reset and the next
        // onResume must rebuild even when the marked codes equal those of the previous view;
        // without the reset, coming back after the view was destroyed would show a blank tab.
        shown = null
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    /** Built on each return to the tab, when the view is new or the marked industries have changed since. */
    override fun onResume() {
        super.onResume()
        // A null list becomes empty, and toList takes a new list, so a later change to
        // relatedIndustryList in the DTO shows up as a difference instead of comparing an object
        // with itself.
        val related = riskInfo?.groupAccidentQueryDTO?.relatedIndustryList.orEmpty().toList()
        // List equality is element by element and depends on order, so going from ["1", "2"] to
        // ["2", "1"] rebuilds the tab even though the sections stay the same. On the first resume
        // shown is null, so an empty list still differs and triggers a build.
        if (related != shown) {
            shown = related
            initView(related)
        }
    }

    private fun initView(related: List<String>) {
        // requireView is safe here because initView is only reached from onResume, after
        // onCreateView has returned the inflated layout.
        val content = requireView().findViewById<LinearLayout>(R.id.content)
        content.removeAllViews()
        // The container is cleared before this null check, so with no groupAccidentQueryDTO the
        // tab ends up empty instead of keeping old questions, and the edit-enable step below is
        // skipped.
        val dto = riskInfo?.groupAccidentQueryDTO ?: return
        // The bottom margin and both side margins come from the dp_20 and dp_23 dimension
        // resources through dp2px, and these layout params are used for every question row.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        lp.marginStart = requireContext().dp2px(R.dimen.dp_23)
        lp.marginEnd = requireContext().dp2px(R.dimen.dp_23)
        // Filtering the table instead of the marked codes means that codes outside "1" to "5" add
        // nothing and a code marked twice still adds its section only once.
        industries.filter { related.contains(it.code) }.forEach { addIndustry(content, dto, it, lp) }
        // Runs after every section is added, so the new choice components are covered too. Editing
        // is enabled only when isEdit is exactly 1; the default 0 or any other value passes false.
        LiabilityReportTabActivity.setXmlLayoutEditEnableComponents(content, isEdit == 1)
    }

    /**
     * Called once per matched industry; it adds the section title, then one single-choice row per
     * question in the order of the question list.
     */
    private fun <T> addIndustry(content: LinearLayout, dto: RiskReportGroupAccidentQueryDTO, industry: Industry<T>, lp: LinearLayout.LayoutParams) {
        content.addView(getTitleComponent(requireContext(), industry.name))
        // The record is fetched once and captured by every listener below, so all answers of the
        // section go into the same object held by dto.
        val record = industry.record(dto)
        industry.questions.forEach { question ->
            val choice = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(question.title, 0, yes_ornot_a_b, true))
            content.addView(choice, lp)
            // A null field is shown as an empty value. The listener is attached only after this
            // call, so loading the stored value cannot reach question.set.
            choice.updateValue(question.get(record) ?: "")
            // The first listener argument is the code of the chosen option and is stored as the
            // field's new value; the second argument is ignored.
            choice.resultListener = { code, _ -> question.set(record, code) }
        }
    }
}
