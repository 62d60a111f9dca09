/*
 * Holds the fixed option tables for the survey report forms, plus helpers that translate between
 * an option's text and its code. Each table is an insertion-ordered LinkedHashMap, and most map
 * the option text to a short code: a letter, a digit string or a zero-padded number. Tables are
 * created once, when the file's top-level properties are first initialised. They are exposed
 * either as public properties or, when private, through hand-written getX functions that return
 * the stored map itself, so a change made through any caller is seen by every later caller.
 * getContentList lists a table's labels in declared order, getCodeByContent turns a chosen label
 * into its code, and getContentByCode scans the values to turn a stored code back into a label.
 * Strings are compared exactly, a miss yields an empty string, and a few tables run from code to
 * text instead, so a stored code has to be decoded with the same table that produced it.
 */
package com.dorlarex.riskctrl.commonn.data

import kotlin.collections.linkedMapOf

//风控报告模板
private val risk_model = linkedMapOf<String, String>(
    "2017版财产风险模版（专职报告）" to "001",
    "2017版财产风险模版（兼职报告）" to "002",
    "企财险标准风勘模板2023版(机损)" to "004",
    "营业中断专用风控模版" to "005"
)

//风控报告模板
private val risk_model_2023 = linkedMapOf<String, String>(
    "企财险风险要素现场采集模板2023版" to "012",
    "企财险标准风勘模板2023版" to "010",
    "企财险标准风勘模板2023版(机损)" to "004",
    "营业中断专用风控模版" to "005"
)

//勘察类型
@JvmField val explore_type = linkedMapOf<String, String>(
    "初勘" to "1",
    "复勘" to "2"
)

//勘察类型
@JvmField val explore_type1 = linkedMapOf<String, String>(
    "初勘" to "1",
    "复勘" to "2",
    "巡查" to "3"
)

//投保状态
@JvmField val policy_status = linkedMapOf<String, String>(
    "已投保" to "1",
    "未投保" to "2"
)

// 投保属性
@JvmField val insured_type = linkedMapOf<String, String>(
    "个人" to "1",
    "团体" to "2"
)

// 公司所在区域
@JvmField val company_location_area = linkedMapOf<String, String>(
    "中心城区" to "A",
    "郊区、县" to "B",
    "乡镇、野外" to "C"
)

/**
 * Company-nature labels coded A to E. unitNature_number below holds the same five labels in the
 * same order but codes them 1 to 5. For example, the state-owned enterprise option is "B" here and
 * "2" there, so a stored code only makes sense with the table that produced it.
 */
@JvmField val unitNature = linkedMapOf<String, String>(
    "行政事业单位及人民团体" to "A",
    "国有企业" to "B",
    "民营企业" to "C",
    "外商投资企业（除台资）" to "D",
    "台资企业" to "E"
)

/**
 * Digit-coded twin of unitNature. getCodeByContent("民营企业", unitNature_number) gives "3".
 * getContentByCode("C", unitNature_number) gives "", because no value in this table is a letter.
 */
@JvmField val unitNature_number = linkedMapOf<String, String>(
    "行政事业单位及人民团体" to "1",
    "国有企业" to "2",
    "民营企业" to "3",
    "外商投资企业（除台资）" to "4",
    "台资企业" to "5"
)

/**
 * Underwriting status coded "1" to "3". Code "1" decodes to a first-time-customer label here but
 * to a shorter new-policy label in underwriteStatus1, so the text read back depends on which table
 * is passed.
 */
@JvmField val underwriteStatus = linkedMapOf<String, String>(
    "客户首次投保" to "1",
    "续保" to "2",
    "由其他公司转保" to "3"
)

/**
 * Private, so outside this file it is reachable only through getUnderwriteStatus1. Codes "2" and
 * "3" carry the same labels as in underwriteStatus; only the label for "1" differs.
 */
private val underwriteStatus1 = linkedMapOf<String, String>(
    "新保" to "1",
    "续保" to "2",
    "由其他公司转保" to "3"
)

// 详细报告 建筑结构
@JvmField val report_full_building_stru = linkedMapOf<String, String>(
        "钢筋混凝土结构" to "A",
        "砖混结构" to "B",
        "钢结构" to "C",
        "砖木结构" to "D",
        "简易建筑" to "E"
)

// 详细报告 建筑使用时间
@JvmField val report_full_building_age = linkedMapOf<String, String>(
        "2000之后" to "A",
        "1990-1999" to "B",
        "1980-1989" to "C",
        "1980之前" to "D"
)

// 详细报告 建筑层高
@JvmField val report_full_building_height = linkedMapOf<String, String>(
        "1-3层" to "A",
        "4-7层" to "B",
        "8-11层" to "C",
        "12层以上" to "D"
)

// 详细报告 行业性质
@JvmField val report_full_occupation_nature = linkedMapOf<String, String>(
        "商业" to "A",
        "重工业" to "B",
        "轻工业" to "C",
        "其他" to "D"
)

// 简单报告 建筑结构
@JvmField val report_simple_building_stru = linkedMapOf<String, String>(
        "钢筋混凝土结构" to "A",
        "砖混结构" to "B",
        "砖木结构" to "C",
        "钢结构" to "D",
        "简易建筑" to "E"
)

// 装修
@JvmField val report_full_building_time = linkedMapOf<String, String>(
        ">20年" to "A",
        "<=20年" to "B"
)

// 有无水渍线
@JvmField val report_full_building_waterline_flag = linkedMapOf<String, String>(
        "有水渍线" to "A",
        "无水渍线" to "B"
)

// 地下资产
@JvmField val report_full_building_under_assets_property = linkedMapOf<String, String>(
        "浸水全损" to "A",
        "部分致损" to "B",
        "不受影响" to "C"
)

// 地下资产
@JvmField val report_full_building_under_assets_ratio = linkedMapOf<String, String>(
        "<10%" to "A",
        "10%-80%" to "B",
        ">80%" to "C"
)

// 建筑物用途
@JvmField val report_full_building_property = linkedMapOf<String, String>(
        "居住建筑" to "01",
        "公共建筑" to "02",
        "行政办公建筑" to "03",
        "商务办公建筑" to "04",
        "商业建筑" to "05",
        "文化建筑" to "06",
        "体育建筑" to "07",
        "医疗建筑" to "08",
        "生产建筑" to "09",
        "仓储建筑" to "10",
        "科教建筑" to "11",
        "科研建筑" to "12",
        "教育建筑" to "13",
        "交通建筑" to "14",
        "公用建筑" to "15",
        "特殊建筑" to "16",
        "其他" to "17"
)

// 报告 是否存在地下资产
private val report_full_building_underAssetsFlag = linkedMapOf<String, String>(
        "存在地下资产" to "A",
        "不存在地下资产" to "B"
)

// 报告 地下资产受淹影响
@JvmField val report_full_building_underAssetsProperty = linkedMapOf<String, String>(
        "浸水全损" to "A",
        "部分致损" to "B",
        "不受影响" to "C"
)

// 报告 地下资产占比
@JvmField val report_full_building_underAssetsRatio = linkedMapOf<String, String>(
        "<10%" to "A",
        "10%-80%" to "B",
        ">80%" to "C"
)

// 管线情况
@JvmField val report_full_building_pipeline = linkedMapOf<String, String>(
        "非内置" to "A",
        "内置无破损或锈蚀" to "B",
        "内置有破损或锈蚀" to "C"
)

// 100米/500米范围内是否存在
@JvmField val report_full_building_buildOneFiveHFlag = linkedMapOf<String, String>(
        "100米范围内是" to "A",
        "500米范围内是" to "B",
        "否" to "C"
)

// 易燃易爆品易燃性
@JvmField val report_full_property_ignitionQuality = linkedMapOf<String, String>(
        "不燃" to "A",
        "难燃" to "B",
        "可燃" to "C",
        "易燃" to "D"
)

/**
 * Same four flammability grades and codes as report_full_property_ignitionQuality, but held as a
 * separate map instance, so a change made to one at runtime leaves the other as declared.
 */
@JvmField val report_simple_property_ignitionQuality = linkedMapOf<String, String>(
        "不燃" to "A",
        "难燃" to "B",
        "可燃" to "C",
        "易燃" to "D"
)

// 易损财产浸水敏感性
@JvmField val report_full_property_waterSensitivity = linkedMapOf<String, String>(
        "浸水全损" to "A",
        "部分致损" to "B",
        "不受影响" to "C"
)

// 易损财产浸水敏感性
@JvmField val report_simple_property_waterSensitivity = linkedMapOf<String, String>(
        "浸水全损" to "A",
        "部分致损" to "B",
        "不受影响" to "C"
)

// 行业性质
@JvmField val report_simple_property_occupancyNature = linkedMapOf<String, String>(
        "商业" to "A",
        "重工业" to "B",
        "轻工业" to "C",
        "其他" to "D"
)

// 报告 可燃性物品占比
@JvmField val report_full_property_combustibleRatio = linkedMapOf<String, String>(
        "0-30%" to "A",
        "30%-60%" to "B",
        "60%-100%" to "C"
)

// 报告 洁净车间等级
@JvmField val report_full_property_cleanRoomArea = linkedMapOf<String, String>(
        "十万级" to "A",
        "万级" to "B",
        "千级" to "C",
        "百级" to "D"
)

// 防爆设备
@JvmField val report_full_property_riotGearFlag = linkedMapOf<String, String>(
        "不应使用防爆设备" to "A",
        "应使用防爆设备" to "B"
)

// 使用防爆设备
@JvmField val report_full_property_riotGearUseFlag = linkedMapOf<String, String>(
        "使用" to "A",
        "未使用" to "B"
)

// 高压设备
@JvmField val report_full_property_highVoltFlag = linkedMapOf<String, String>(
        "有" to "A",
        "无" to "B"
)

// 现场环境情况
@JvmField val report_full_property_siteEnvironment = linkedMapOf<String, String>(
        "全部整洁有序" to "A",
        "部分整洁有序" to "B",
        "杂乱无序" to "C"
)

// 设备泄漏
@JvmField val report_full_property_equipmentLeak = linkedMapOf<String, String>(
        "有跑、冒、滴、漏的情况" to "A",
        "无跑、冒、滴、漏的情况" to "B"
)

// 线路敷设方式
@JvmField val report_full_property_linePro = linkedMapOf<String, String>(
        "明线" to "A",
        "塑胶管" to "B",
        "金属管" to "C",
        "钢槽" to "D",
        "其他" to "E"
)

// 线路布置
@JvmField val report_full_property_lineLayout = linkedMapOf<String, String>(
        "布置整齐" to "A",
        "混乱有交错" to "B",
        "有搭接线路" to "C"
)

// 电路使用年限
@JvmField val report_full_property_lineYear = linkedMapOf<String, String>(
        "5年以下" to "A",
        "5-10年" to "B",
        "10-15年" to "C",
        "15年及以上" to "D"
)

// 报告 物品堆放方式
@JvmField val report_full_property_layingMode = linkedMapOf<String, String>(
        "垛堆" to "A",
        "垫板" to "B",
        "架存" to "C",
        "其他" to "D"
)

// 报告 物品堆放方式
@JvmField val report_simple_property_layingMode = linkedMapOf<String, String>(
        "垛堆" to "A",
        "垫板" to "B",
        "架存" to "C",
        "其他" to "D"
)

// 报告 充电位置
@JvmField val report_full_property_chargePosition = linkedMapOf<String, String>(
        "仓库内" to "A",
        "仓库外" to "B",
        "无车辆充电" to "C"
)

// 报警器类型
@JvmField val report_full_protection_alarmType = linkedMapOf<String, String>(
        "火灾手动警钟" to "A",
        "火灾自动报警系统" to "B",
        "无" to "C"
)

// 报警器类型
@JvmField val report_simple_protection_alarmType = linkedMapOf<String, String>(
        "火灾手动警钟" to "A",
        "火灾自动报警系统" to "B",
        "无" to "C"
)

// 报警器工作状态
@JvmField val report_full_protection_alarmWork = linkedMapOf<String, String>(
        "正常" to "A",
        "异常" to "B"
)

// 自动灭火装置设置情况
@JvmField val report_full_protection_selfExtCase = linkedMapOf<String, String>(
        "全部覆盖" to "A",
        "部分覆盖" to "B",
        "无" to "C"
)

// 自动灭火装置设置情况
@JvmField val report_simple_protection_selfExtCase = linkedMapOf<String, String>(
        "全部覆盖" to "A",
        "部分覆盖" to "B",
        "无" to "C"
)

// 电源指示灯
@JvmField val report_full_protection_powerLed = linkedMapOf<String, String>(
        "正常" to "A",
        "不正常" to "B"
)

// 自动灭火装置启动方式
@JvmField val report_full_protection_selfExtWay = linkedMapOf<String, String>(
        "手动启动" to "A",
        "自动启动" to "B"
)

// 消防水源
@JvmField val report_full_protection_waterSource = linkedMapOf<String, String>(
        "天然水源" to "A",
        "消防水池" to "B",
        "市政公共消防水源" to "C",
        "无" to "D"
)

// 蓄水情况
@JvmField val report_full_protection_impoundment = linkedMapOf<String, String>(
        "蓄水充足" to "A",
        "蓄水半充足" to "B",
        "无" to "C"
)

// 水源消火栓覆盖情况
@JvmField val report_full_protection_insHydrantArea = linkedMapOf<String, String>(
        "全部覆盖" to "A",
        "主要区域覆盖" to "B",
        "较少覆盖" to "C",
        "无" to "D"
)

// 水源消火栓覆盖情况
@JvmField val report_simple_protection_insHydrantArea = linkedMapOf<String, String>(
        "全部覆盖" to "A",
        "主要区域覆盖" to "B",
        "较少覆盖" to "C",
        "无" to "D"
)

// Option label shown in the report -> option code
@JvmField val report_full_protection_insHydrantPos = linkedMapOf(
    "全部是" to "A",
    "部分是" to "B",
    "完全不是" to "C"
)

/**
 * Whether goods are stacked at indoor hydrants: A for none, B for some, C for all. The type
 * arguments are inferred from the String pairs, which gives the same LinkedHashMap<String, String>
 * as the explicitly typed tables above.
 */
@JvmField val report_full_protection_insHydrantHade = linkedMapOf(
    "未堆放" to "A",
    "部分有堆放" to "B",
    "全部都有堆放" to "C"
)

/**
 * Outdoor hydrant coverage, coded A for full coverage through D for none. The order of the entries
 * is also the order in which getContentList returns the labels.
 */
@JvmField val report_full_protection_outHydrantArea = linkedMapOf(
    "全部覆盖" to "A",
    "主要区域覆盖" to "B",
    "较少覆盖" to "C",
    "无" to "D"
)
/**
 * Separate instance with exactly the same pairs as report_full_protection_outHydrantArea, so a
 * code saved from either table decodes to the same label with either one.
 */
@JvmField val report_simple_protection_outHydrantArea = linkedMapOf(
    "全部覆盖" to "A",
    "主要区域覆盖" to "B",
    "较少覆盖" to "C",
    "无" to "D"
)

/**
 * Three-level answer for outdoor hydrant equipment: all, some or none, coded A, B, C in that
 * order.
 */
@JvmField val report_full_protection_outHydrantBag = linkedMapOf(
    "全部是" to "A",
    "部分是" to "B",
    "完全不是" to "C"
)

/**
 * Extinguisher coverage using the same four labels and codes as the hydrant coverage tables above.
 * "D" therefore means no coverage in all of them.
 */
@JvmField val report_full_protection_extinguisherArea = linkedMapOf(
    "全部覆盖" to "A",
    "主要区域覆盖" to "B",
    "较少覆盖" to "C",
    "无" to "D"
)
/**
 * Copy of report_full_protection_extinguisherArea for the simple report; its entries and order are
 * identical.
 */
@JvmField val report_simple_protection_extinguisherArea = linkedMapOf(
    "全部覆盖" to "A",
    "主要区域覆盖" to "B",
    "较少覆盖" to "C",
    "无" to "D"
)

/**
 * Extinguisher pressure check: normal, partly normal, abnormal. The codes A to C run from best to
 * worst.
 */
@JvmField val report_full_protection_extinguisherPre = linkedMapOf(
    "正常" to "A",
    "部分正常" to "B",
    "不正常" to "C"
)

/**
 * Extinguisher placement: conspicuous, partly hidden, hidden. The codes A to C run from best to
 * worst.
 */
@JvmField val report_full_protection_extinguisherPos = linkedMapOf(
    "醒目" to "A",
    "部分隐蔽" to "B",
    "隐蔽" to "C"
)

/**
 * Access to fire equipment: unobstructed, partly clear, fully blocked. The simple-report copy
 * below holds the same three pairs.
 */
@JvmField val report_full_protection_equipmentChannel = linkedMapOf(
    "畅通无阻" to "A",
    "部分畅通" to "B",
    "完全被阻挡" to "C"
)
/**
 * Same three pairs as report_full_protection_equipmentChannel, kept as its own instance.
 */
@JvmField val report_simple_protection_equipmentChannel = linkedMapOf(
    "畅通无阻" to "A",
    "部分畅通" to "B",
    "完全被阻挡" to "C"
)

/**
 * Two-option fire lane answer: A when the lane is wide enough for vehicles, B when it is narrow
 * and hard for fire engines to enter.
 */
@JvmField val report_full_protection_channelClear = linkedMapOf(
    "宽阔，便于车辆进出" to "A",
    "较狭窄，消防车进入困难" to "B"
)

/**
 * Private, so only getReport_full_protection_smokeeJectPower hands this map out. That function
 * returns this instance itself rather than a copy.
 */
private val report_full_protection_smokeeJectPower = linkedMapOf(
    "正常" to "A",
    "不正常" to "B"
)

/**
 * Five fire-acceptance answers, from A (every building certified) to E (none). getCodeByContent
 * matches the whole label, so a partial or reworded text returns "".
 */
@JvmField val report_full_protection_firePreCertification = linkedMapOf(
    "取得标的所有建筑的消防验收合格证明" to "A",
    "取得部分建筑的消防验收合格证明" to "B",
    "有消防报备证明文件" to "C",
    "不知道是否有验收合格证明" to "D",
    "没有" to "E"
)

/**
 * Private yes / no / not-applicable table coded A, B, C. It is exposed only through
 * getReport_full_protection_opencerification.
 */
private val report_full_protection_opencerification = linkedMapOf(
    "有" to "A",
    "无" to "B",
    "不涉及" to "C"
)

/**
 * Safety staffing: full-time, part-time or none, coded A to C.
 * report_simple_protection_firePrePeople repeats the same pairs.
 */
@JvmField val report_full_protection_firePrePeople = linkedMapOf(
    "有专职安全管理人员" to "A",
    "有兼职安全管理人员" to "B",
    "无专兼职安全管理人员" to "C"
)
/**
 * Same entries as the full-report staffing table, in its own instance.
 */
@JvmField val report_simple_protection_firePrePeople = linkedMapOf(
    "有专职安全管理人员" to "A",
    "有兼职安全管理人员" to "B",
    "无专兼职安全管理人员" to "C"
)

/**
 * Drill frequency with six options, from A (monthly) down to F (no drills). Here "D" means yearly,
 * while in report_full_protection_checkFrequency "D" means no checks.
 */
@JvmField val report_full_protection_drillFrequency = linkedMapOf(
    "每月一次" to "A",
    "每季一次" to "B",
    "每半年一次" to "C",
    "每年一次" to "D",
    "每两年一次" to "E",
    "无演练" to "F"
)

/**
 * Private pass / fail table. report_full_protection_elecCheckResult below holds the same two pairs
 * as a separate instance, and each is reached through its own getter.
 */
private val report_full_protection_elecCheckReport = linkedMapOf(
    "合格" to "A",
    "不合格" to "B"
)

/**
 * Private pass / fail twin of report_full_protection_elecCheckReport. Editing one at runtime does
 * not change the other.
 */
private val report_full_protection_elecCheckResult = linkedMapOf(
    "合格" to "A",
    "不合格" to "B"
)

/**
 * Private maintenance answer: self-maintained is A, third-party is B. It is reachable through
 * getReport_full_protection_facilityRepair.
 */
private val report_full_protection_facilityRepair = linkedMapOf(
    "自行维保" to "A",
    "第三方维保" to "B"
)

/**
 * Inspection frequency with four options, where D is no inspection. The five-option testFrequency
 * table uses D for every two years, so a letter alone does not identify the answer.
 */
@JvmField val report_full_protection_checkFrequency = linkedMapOf(
    "每月一次" to "A",
    "每季一次" to "B",
    "每年一次" to "C",
    "无检查" to "D"
)
/**
 * Simple-report copy of report_full_protection_checkFrequency with identical codes.
 */
@JvmField val report_simple_protection_checkFrequency = linkedMapOf(
    "每月一次" to "A",
    "每季一次" to "B",
    "每年一次" to "C",
    "无检查" to "D"
)

/**
 * Test frequency with five options, A monthly through E for no test schedule. Compare
 * checkFrequency, where the same letters mean different answers.
 */
@JvmField val report_full_protection_testFrequency = linkedMapOf(
    "每月一次" to "A",
    "每季一次" to "B",
    "每年一次" to "C",
    "每两年一次" to "D",
    "无测试频率" to "E"
)

/**
 * Staff training coverage: everyone, some staff, none, coded A to C.
 */
@JvmField val report_full_protection_staffTraining = linkedMapOf(
    "全员培训" to "A",
    "培训部分人" to "B",
    "不培训" to "C"
)

/**
 * Private five-option training frequency, A monthly through E for no training. Only
 * getReport_full_protection_staffTrainingFreq exposes it.
 */
private val report_full_protection_staffTrainingFreq = linkedMapOf(
    "每月一次" to "A",
    "每季一次" to "B",
    "每半年一次" to "C",
    "每年一次" to "D",
    "无培训" to "E"
)

/**
 * Hot-work approval: A when an approval system exists, B when it does not. The simple-report table
 * below is identical.
 */
@JvmField val report_full_protection_hotWorkSystem = linkedMapOf(
    "有审批制度" to "A",
    "无审批制度" to "B"
)
/**
 * Same two pairs as report_full_protection_hotWorkSystem.
 */
@JvmField val report_simple_protection_hotWorkSystem = linkedMapOf(
    "有审批制度" to "A",
    "无审批制度" to "B"
)

/**
 * Smoking control with five options combining the ban scope with how well it is enforced. A and B
 * cover a site-wide ban, C and D cover designated smoking areas, and E means no control.
 */
@JvmField val report_full_protection_smokingControl = linkedMapOf(
    "全部区域禁烟，执行良好" to "A",
    "全部区域禁烟，执行不足" to "B",
    "指定吸烟区域，执行良好" to "C",
    "指定吸烟区域，执行不足" to "D",
    "无吸烟管制" to "E"
)
/**
 * Simple-report copy of the smoking control table with the same five codes.
 */
@JvmField val report_simple_protection_smokingControl = linkedMapOf(
    "全部区域禁烟，执行良好" to "A",
    "全部区域禁烟，执行不足" to "B",
    "指定吸烟区域，执行良好" to "C",
    "指定吸烟区域，执行不足" to "D",
    "无吸烟管制" to "E"
)

/**
 * Wiring aging answer. The codes follow the listed order rather than severity: B is the larger
 * aged share (over 50%) and C the smaller one.
 */
@JvmField val report_full_protection_lineCheck = linkedMapOf(
    "无老化" to "A",
    "50%以上老化" to "B",
    "50%以下老化" to "C"
)

/**
 * Keys here are count texts. getCodeByContent("0", this map) gives "A", and getContentByCode("E",
 * this map) gives the text for four or more fires.
 */
@JvmField val report_full_protection_fireTime = linkedMapOf(
    "0" to "A",
    "1" to "B",
    "2" to "C",
    "3" to "D",
    "4次及以上" to "E"
)

/**
 * Patrol coverage with three options, where C means no patrols.
 */
@JvmField val report_full_protection_patrolArea = linkedMapOf(
    "全部区域" to "A",
    "部分区域" to "B",
    "不巡逻" to "C"
)
/**
 * The simple-report patrol table has only two entries, so getContentByCode("C", this map) returns
 * "" even though "C" is valid in the full-report table.
 */
@JvmField val report_simple_protection_patrolArea = linkedMapOf(
    "全部区域" to "A",
    "部分区域" to "B"
)

/**
 * Patrol count texts "1" to "4" coded A to D. A lookup by text must pass the digit as a String,
 * for example getCodeByContent("3", this map) gives "C".
 */
@JvmField val report_full_protection_patrolFrequency = linkedMapOf(
    "1" to "A",
    "2" to "B",
    "3" to "C",
    "4" to "D"
)
/**
 * Identical to report_full_protection_patrolFrequency, in its own instance.
 */
@JvmField val report_simple_protection_patrolFrequency = linkedMapOf(
    "1" to "A",
    "2" to "B",
    "3" to "C",
    "4" to "D"
)

/**
 * Drainage route: A for the municipal sewer, B for natural drainage.
 */
@JvmField val report_full_protection_drainageMethod = linkedMapOf(
    "排入市政管道" to "A",
    "自然排水" to "B"
)

/**
 * Flood plan established (A) or not (B).
 */
@JvmField val report_full_protection_waterPlan = linkedMapOf(
    "已建立" to "A",
    "未建立" to "B"
)

/**
 * Water-loss history in five bands, A none through E above 500,000.
 * report_full_protection_windLossHistory uses a four-band scale, so "D" differs between the two.
 */
@JvmField val report_full_protection_waterLossHistory = linkedMapOf(
    "无" to "A",
    "<1万" to "B",
    "1-10万" to "C",
    "10-50万" to "D",
    ">50万" to "E"
)

/**
 * Wind plan established (A) or not (B), the same shape as the water plan table.
 */
@JvmField val report_full_protection_windPlan = linkedMapOf(
    "已建立" to "A",
    "未建立" to "B"
)

/**
 * Wind-loss history in four bands, where D is above 100,000. The water and thunder tables use D
 * for the 100,000–500,000 band instead.
 */
@JvmField val report_full_protection_windLossHistory = linkedMapOf(
    "无" to "A",
    "<1万" to "B",
    "1-10万" to "C",
    ">10万" to "D"
)

/**
 * Three-way has / has not / not applicable answer coded A, B, C.
 */
@JvmField val report_full_protection_rivetCondition = linkedMapOf(
    "有" to "A",
    "无" to "B",
    "不涉及" to "C"
)

/**
 * Private lightning-protection type table: strip, rod, other facilities, none, coded A to D.
 */
private val report_full_protection_thunderPro = linkedMapOf(
    "防雷带" to "A",
    "避雷针" to "B",
    "其他防雷设施" to "C",
    "无" to "D"
)

/**
 * Thunder-loss history in five bands, A none through E above 500,000.
 */
@JvmField val report_full_protection_thunderLossHistory = linkedMapOf(
    "无" to "A",
    "<1万" to "B",
    "1-10万" to "C",
    "10-50万" to "D",
    ">50万" to "E"
)

/**
 * Private flood-loss table without a "none" option, so A here is the lowest loss band. In the
 * five-band tables A means no loss.
 */
private val report_full_protection_floodLossHistory = linkedMapOf(
    "<1万" to "A",
    "1-10万" to "B",
    "10-50万" to "C",
    ">50万" to "D"
)

/**
 * Private three-band loss table starting at the under-10,000 band.
 */
private val report_full_protection_bloomLossHistory = linkedMapOf(
    "<1万" to "A",
    "1-10万" to "B",
    ">10-50万" to "C"
)

/**
 * Private three-band blizzard-loss table; like the other tables, lookups match these labels
 * exactly as written.
 */
private val report_full_protection_blizzardLossHistory = linkedMapOf(
    "<10万" to "A",
    "1-10万" to "B",
    ">10-50万" to "C"
)

/**
 * Private 2023 thunder-loss table. It drops the "none" option, so every band sits one letter lower
 * than in report_full_protection_thunderLossHistory: the 10,000–100,000 band is B here and C
 * there.
 */
private val report_full_protection_thunderLossHistory_2023 = linkedMapOf(
    "<1万" to "A",
    "1-10万" to "B",
    "10-50万" to "C",
    ">50万" to "D"
)

/**
 * Private fire-door and shutter hazard list. E is the "other, state reason" option; only that
 * exact label text maps to E, so any reason entered has to be stored apart from the code.
 */
private val report_full_building_hiddenDanger = linkedMapOf(
    "常闭防火门处于未关闭" to "A",
    "防火卷帘无法联动升降" to "B",
    "防火卷帘下方有物品阻挡" to "C",
    "防火卷帘轨道变形或穿线（管）处的空洞未封" to "D",
    "其他(填写原因)" to "E",
)

/**
 * Ponding answer coded "1" for yes and "0" for no, digits rather than letters.
 */
@JvmField val report_full_environment_havePonding = linkedMapOf(
    "有" to "1",
    "无" to "0"
)
/**
 * Simple-report copy of the ponding table with the same digit codes.
 */
@JvmField val report_simple_environment_havePonding = linkedMapOf(
    "有" to "1",
    "无" to "0"
)

/**
 * Blizzard record: the four time ranges take codes "1" to "4", and the last option, none, takes
 * "0". Declaration order and code order therefore differ.
 */
@JvmField val report_full_environment_haveBlizzard = linkedMapOf(
    "近1年有" to "1",
    "近10年有" to "2",
    "近20年有" to "3",
    "近50年有" to "4",
    "无" to "0"
)
/**
 * Same pairs as report_full_environment_haveBlizzard; getContentList also lists none last here.
 */
@JvmField val report_simple_environment_haveBlizzard = linkedMapOf(
    "近1年有" to "1",
    "近10年有" to "2",
    "近20年有" to "3",
    "近50年有" to "4",
    "无" to "0"
)
/**
 * Flood-area type coded A to D. report_compared_terrain uses these same four labels with codes E
 * to H, so the two tables do not share codes.
 */
@JvmField val report_full_environment_itemAreaType = linkedMapOf(
    "无积水记录区域" to "A",
    "低洼易涝区域" to "B",
    "蓄洪区" to "C",
    "行洪区" to "D"
)

// Private lookup tables that map report field labels to their coded values.

@JvmField val report_full_environment_itemEnvironment = linkedMapOf(
    "沿江、沿河、沿湖" to "A",
    "沿海" to "B",
    "靠山" to "C",
    "无" to "D"
)

/**
 * Simple-report surroundings with four options coded A to D.
 */
@JvmField val report_simple_environment_itemEnvironment = linkedMapOf(
    "沿江、沿河、沿湖" to "A",
    "沿海" to "B",
    "靠山" to "C",
    "无" to "D"
)

/**
 * 2023 variant that adds "other" as E. A stored "E" decodes to "" with either of the two
 * four-option tables above.
 */
@JvmField val report_simple_environment_itemEnvironment_2023 = linkedMapOf(
    "沿江、沿河、沿湖" to "A",
    "沿海" to "B",
    "靠山" to "C",
    "无" to "D",
    "其他" to "E"
)

/**
 * Private landform table: plain, hills, mountains, basin. The same letters mean relative elevation
 * in report_simple_environment_comparedTerrain, so codes from the two cannot be interchanged.
 */
private val report_full_environment_comparedTerrain = linkedMapOf(
    "平原" to "A",
    "丘陵" to "B",
    "山地" to "C",
    "盆地" to "D"
)

/**
 * Relative elevation: higher, level with or lower than the surroundings, coded A to C.
 */
@JvmField val report_simple_environment_comparedTerrain = linkedMapOf(
    "地势相对较高" to "A",
    "地势基本持平" to "B",
    "地势相对较低" to "C"
)

/**
 * Whether there is an obvious low-lying spot: A yes, B no.
 */
@JvmField val report_full_environment_insTerrain = linkedMapOf(
    "有明显的低洼处" to "A",
    "无明显的低洼处" to "B"
)

/**
 * Snow-loss bands. The last key uses the full-width "＞" character, and keys are compared exactly,
 * so an ASCII ">" text will not find it.
 */
@JvmField val report_full_environment_snowLossHistory = linkedMapOf(
    "无" to "A",
    "<10万" to "B",
    "10-50万" to "C",
    "＞50万" to "D"
)

/**
 * Cyclone impact coded "0" to "3", with "0" for no impact listed first.
 */
@JvmField val report_full_environment_haveCyclone = linkedMapOf(
    "所在区域无影响" to "0",
    "所在区域影响较小" to "1",
    "所在区域影响一般" to "2",
    "所在区域影响较大" to "3"
)

/**
 * Same digit codes as report_full_environment_haveCyclone.
 */
@JvmField val report_simple_environment_haveCyclone = linkedMapOf(
    "所在区域无影响" to "0",
    "所在区域影响较小" to "1",
    "所在区域影响一般" to "2",
    "所在区域影响较大" to "3"
)

/**
 * Public underground-asset flag with the same pairs as the private
 * report_full_building_underAssetsFlag.
 */
@JvmField val report_simple_under_assets_flag = linkedMapOf(
    "存在地下资产" to "A",
    "不存在地下资产" to "B"
)

/**
 * Same three pipeline options and codes as report_full_building_pipeline, kept as a separate 2023
 * instance.
 */
@JvmField val report_full2023_building_pipeline = linkedMapOf(
    "非内置" to "A",
    "内置无破损或锈蚀" to "B",
    "内置有破损或锈蚀" to "C"
)

/**
 * Same pairs as report_full_building_buildOneFiveHFlag. A means yes within 100 m, B yes within 500
 * m, C no.
 */
@JvmField val report_full2023_building_buildOneFiveHFlag = linkedMapOf(
    "100米范围内是" to "A",
    "500米范围内是" to "B",
    "否" to "C"
)

/**
 * First-floor height bands written in "MM", from below zero (A) up to over 300 (D).
 */
@JvmField val report_full_building_fisrt_floor_Hei = linkedMapOf(
    "<0MM" to "A",
    "0-100MM" to "B",
    "100-300MM" to "C",
    ">300MM" to "D"
)

/**
 * Earthquake answer coded "1" yes and "0" no.
 */
@JvmField val report_full_environment_haveEarthquake = linkedMapOf(
    "是" to "1",
    "否" to "0"
)

/**
 * Simple-report copy of the earthquake yes / no table.
 */
@JvmField val report_simple_environment_haveEarthquake = linkedMapOf(
    "是" to "1",
    "否" to "0"
)

/**
 * Earthquake intensity coded "1" for degree 5 or less up to "4" for degree 8 or more.
 */
@JvmField val report_full_environment_earthquakeHis = linkedMapOf(
    "5度及以下" to "1",
    "6度" to "2",
    "7度" to "3",
    "8度及以上" to "4"
)

/**
 * Same intensity codes as the full-report table.
 */
@JvmField val report_simple_environment_earthquakeHis = linkedMapOf(
    "5度及以下" to "1",
    "6度" to "2",
    "7度" to "3",
    "8度及以上" to "4"
)

/**
 * Earthquake count coded "0" to "3". The last key ends with a literal "<", and getCodeByContent
 * needs that character to match.
 */
@JvmField val report_full_environment_earthquakeNum = linkedMapOf(
    "无" to "0",
    "1-5次" to "1",
    "5-10次" to "2",
    "10次以上<" to "3"
)

/**
 * Identical to report_full_environment_earthquakeNum.
 */
@JvmField val report_simple_environment_earthquakeNum = linkedMapOf(
    "无" to "0",
    "1-5次" to "1",
    "5-10次" to "2",
    "10次以上<" to "3"
)

/**
 * Thunder zones defined by annual thunderstorm days and coded "1" to "4". The keys mix full-width
 * and ASCII comparison signs, and each must be passed exactly.
 */
@JvmField val report_full_environment_haveThunder = linkedMapOf(
    "少雷区（年平均雷暴数≤20天）" to "1",
    "多雷区（20天＜年平均雷暴数≤40天）" to "2",
    "高雷区（40天＜年平均雷暴数≤60天）" to "3",
    "强雷区（年平均雷暴数>60天）" to "4"
)

/**
 * Same four thunder-zone pairs as the full-report table.
 */
@JvmField val report_simple_environment_haveThunder = linkedMapOf(
    "少雷区（年平均雷暴数≤20天）" to "1",
    "多雷区（20天＜年平均雷暴数≤40天）" to "2",
    "高雷区（40天＜年平均雷暴数≤60天）" to "3",
    "强雷区（年平均雷暴数>60天）" to "4"
)

/**
 * Ground collapse answer coded "1" yes and "0" no.
 */
@JvmField val report_full_environment_haveCollapse = linkedMapOf(
    "是" to "1",
    "否" to "0"
)

/**
 * Simple-report copy of the collapse table.
 */
@JvmField val report_simple_environment_haveCollapse = linkedMapOf(
    "是" to "1",
    "否" to "0"
)

/**
 * Collapse history answer using the same "1" / "0" coding.
 */
@JvmField val report_full_environment_collapseHis = linkedMapOf(
    "是" to "1",
    "否" to "0"
)

/**
 * Use of the building to the east, using the same seventeen labels and zero-padded codes as
 * report_full_building_property. Codes are strings, so "1" does not match "01".
 */
@JvmField val report_full_environment_eastOccupation = linkedMapOf(
    "居住建筑" to "01",
    "公共建筑" to "02",
    "行政办公建筑" to "03",
    "商务办公建筑" to "04",
    "商业建筑" to "05",
    "文化建筑" to "06",
    "体育建筑" to "07",
    "医疗建筑" to "08",
    "生产建筑" to "09",
    "仓储建筑" to "10",
    "科教建筑" to "11",
    "科研建筑" to "12",
    "教育建筑" to "13",
    "交通建筑" to "14",
    "公用建筑" to "15",
    "特殊建筑" to "16",
    "其他" to "17"
)

/**
 * Construction of the east neighbour, coded A to E. These labels are not the ones in
 * report_full_building_stru, so a text from that table finds nothing here.
 */
@JvmField val report_full_environment_eastConstruction = linkedMapOf(
    "混凝土结构" to "A",
    "混合结构" to "B",
    "钢结构" to "C",
    "砖木结构或木结构" to "D",
    "简易建筑" to "E"
)

/**
 * South-neighbour use table with the same seventeen two-digit codes as the east table.
 */
@JvmField val report_full_environment_southOccupation = linkedMapOf(
    "居住建筑" to "01",
    "公共建筑" to "02",
    "行政办公建筑" to "03",
    "商务办公建筑" to "04",
    "商业建筑" to "05",
    "文化建筑" to "06",
    "体育建筑" to "07",
    "医疗建筑" to "08",
    "生产建筑" to "09",
    "仓储建筑" to "10",
    "科教建筑" to "11",
    "科研建筑" to "12",
    "教育建筑" to "13",
    "交通建筑" to "14",
    "公用建筑" to "15",
    "特殊建筑" to "16",
    "其他" to "17"
)

/**
 * South-neighbour construction, the same five pairs as the east table.
 */
@JvmField val report_full_environment_southConstruction = linkedMapOf(
    "混凝土结构" to "A",
    "混合结构" to "B",
    "钢结构" to "C",
    "砖木结构或木结构" to "D",
    "简易建筑" to "E"
)

/**
 * West-neighbour use table with the same two-digit codes.
 */
@JvmField val report_full_environment_westOccupation = linkedMapOf(
    "居住建筑" to "01",
    "公共建筑" to "02",
    "行政办公建筑" to "03",
    "商务办公建筑" to "04",
    "商业建筑" to "05",
    "文化建筑" to "06",
    "体育建筑" to "07",
    "医疗建筑" to "08",
    "生产建筑" to "09",
    "仓储建筑" to "10",
    "科教建筑" to "11",
    "科研建筑" to "12",
    "教育建筑" to "13",
    "交通建筑" to "14",
    "公用建筑" to "15",
    "特殊建筑" to "16",
    "其他" to "17"
)

/**
 * West-neighbour construction, the same five pairs.
 */
@JvmField val report_full_environment_westConstruction = linkedMapOf(
    "混凝土结构" to "A",
    "混合结构" to "B",
    "钢结构" to "C",
    "砖木结构或木结构" to "D",
    "简易建筑" to "E"
)

/**
 * North-neighbour use table with the same two-digit codes.
 */
@JvmField val report_full_environment_northOccupation = linkedMapOf(
    "居住建筑" to "01",
    "公共建筑" to "02",
    "行政办公建筑" to "03",
    "商务办公建筑" to "04",
    "商业建筑" to "05",
    "文化建筑" to "06",
    "体育建筑" to "07",
    "医疗建筑" to "08",
    "生产建筑" to "09",
    "仓储建筑" to "10",
    "科教建筑" to "11",
    "科研建筑" to "12",
    "教育建筑" to "13",
    "交通建筑" to "14",
    "公用建筑" to "15",
    "特殊建筑" to "16",
    "其他" to "17"
)

/**
 * North-neighbour construction, the same five pairs as the other three directions.
 */
@JvmField val report_full_environment_northConstruction = linkedMapOf(
    "混凝土结构" to "A",
    "混合结构" to "B",
    "钢结构" to "C",
    "砖木结构或木结构" to "D",
    "简易建筑" to "E"
)

/**
 * Fire separation to neighbours: all compliant, some directions not, none compliant.
 */
@JvmField val report_full_environment_distanceAround = linkedMapOf(
    "间距均符合要求" to "A",
    "部分方位间距不符合要求" to "B",
    "间距均不符合要求" to "C"
)

val report_full_environment_edgeStatus = linkedMapOf(
    "院墙" to "A",
    "钢结构围栏分隔" to "B",
    "其他分隔" to "C",
    "无边界分隔" to "D",
    "共用建筑" to "E"
)

/**
 * Site tidiness: tidy, average, untidy, coded A to C.
 */
val report_full_environment_tidyStatus = linkedMapOf(
    "整洁" to "A",
    "一般" to "B",
    "不整洁" to "C"
)

/**
 * Insured attraction rated low, medium or high as A to C.
 */
val report_full_extension_insuredAttraction = linkedMapOf(
    "低" to "A",
    "中" to "B",
    "高" to "C"
)

/**
 * Private copy of the insured-attraction table; only code in this file can read it.
 */
private val report_simple_extension_insuredAttraction = linkedMapOf(
    "低" to "A",
    "中" to "B",
    "高" to "C"
)

/**
 * Guard headcount bands from none (A) to twenty or more (D).
 */
val report_full_extension_securityNumber = linkedMapOf(
    "0人" to "A",
    "1-5人" to "B",
    "6-19人" to "C",
    "20人以上" to "D"
)

/**
 * Same headcount bands and codes for the simple report.
 */
val report_simple_extension_securityNumber = linkedMapOf(
    "0人" to "A",
    "1-5人" to "B",
    "6-19人" to "C",
    "20人以上" to "D"
)

/**
 * Timed patrol answer: A with patrol records, B without records, C no patrols.
 */
val report_full_extension_timingPatrol = linkedMapOf(
    "是，且有巡逻记录" to "A",
    "是，但没有巡逻记录" to "B",
    "否" to "C"
)

/**
 * Simple-report copy of the timed-patrol table.
 */
val report_simple_extension_timingPatrol = linkedMapOf(
    "是，且有巡逻记录" to "A",
    "是，但没有巡逻记录" to "B",
    "否" to "C"
)

// Lookup tables that map report labels to their short codes.
val report_machine_boilerUsage = linkedMapOf(
    Pair("生产用","A"),
    Pair("生活用","B")
)

/**
 * Severity rating with five levels, A most severe through E slight. It is built from Pair(...)
 * calls, which produce the same entries as the `to` form.
 */
val report_valuation = linkedMapOf(
    Pair("严重","A"),
    Pair("较严重","B"),
    Pair("适度","C"),
    Pair("适度偏下","D"),
    Pair("轻微","E")
)

/**
 * Underwriting suggestion: cautious, with stricter terms, or competitive, coded A to C.
 */
val report_riskSuggest = linkedMapOf(
    Pair("谨慎承保","A"),
    Pair("提高条件承保","B"),
    Pair("竞争性承保","C")
)

/**
 * Stated (A) or unknown (B) answer. report_clo_business_certainWayFlag holds the same pairs.
 */
val report_clo_business_itemsAmountFlag = linkedMapOf(
    Pair("列明","A"),
    Pair("不详","B")
)

/**
 * Same two pairs as report_clo_business_itemsAmountFlag, as a separate instance.
 */
val report_clo_business_certainWayFlag = linkedMapOf(
    Pair("列明","A"),
    Pair("不详","B")
)

/**
 * Main clause choice: property all-risks, property basic, machinery breakdown.
 */
val report_clo_business_mainClause = linkedMapOf(
    Pair("财产综合险/一切险","A"),
    Pair("财产基本险","B"),
    Pair("机器损坏险","C")
)

/**
 * Product line type: single, varied but concentrated, varied and independent.
 */
val report_clo_business_proLineType = linkedMapOf(
    Pair("单一","A"),
    Pair("多样但集中","B"),
    Pair("多样且独立","C")
)

/**
 * Equipment type: standard (A) or custom (B).
 */
val report_clo_business_equipType = linkedMapOf(
    Pair("标准","A"),
    Pair("定制","B")
)

/**
 * Manufacturer origin: domestic (A) or foreign (B).
 */
val report_clo_business_manufacturer = linkedMapOf(
    Pair("国内","A"),
    Pair("国外","B")
)

/**
 * Repairer origin, with the same two labels and codes as report_machine_repairman.
 */
val report_clo_business_repairman = linkedMapOf(
    Pair("国内维修商","A"),
    Pair("国外维修商","B")
)

/**
 * Supplier count: single (A) or more than one (B).
 */
val report_clo_business_supplierNum = linkedMapOf(
    Pair("单一","A"),
    Pair("非单一","B")
)

/**
 * Supplier standing: good (A) or poor (B).
 */
val report_clo_business_supplierLevel = linkedMapOf(
    Pair("良好","A"),
    Pair("较差","B")
)

/**
 * Competitive strength: strong, average, weak, coded A to C.
 */
val report_clo_business_competition = linkedMapOf(
    Pair("较强","A"),
    Pair("一般","B"),
    Pair("较差","C")
)

/**
 * Business climate: booming, average, slack, coded A to C.
 */
val report_clo_business_boomCondition = linkedMapOf(
    Pair("景气","A"),
    Pair("一般","B"),
    Pair("不景气","C")
)

/**
 * Employment relation: labour relation, service relation, other.
 */
val report_contract_relationship = linkedMapOf(
    Pair("劳动关系","A"),
    Pair("劳务关系","B"),
    Pair("其他","C")
)

/**
 * Private social-security answer with two options. No accessor for it appears in this file.
 */
private val report_social_security_payment = linkedMapOf(
    Pair("全部或部分由被保险人负责缴纳社保","A"),
    Pair("全部未缴纳社保","B")
)

/**
 * Private labour-contract answer with two options.
 */
private val report_labor_employment_forms = linkedMapOf(
    Pair("有劳务合同或劳务派遣协议","A"),
    Pair("无劳务合同或劳务派遣协议","B")
)

/**
 * Private yes / no / partly table. Here C means partly, not "not applicable" as in other three-way
 * tables.
 */
private val report_operate_1ualification_flag = linkedMapOf(
    Pair("是","A"),
    Pair("否","B"),
    Pair("部分是","C")
)

/**
 * Shipment photo categories coded A to E. Transport is C here but D in
 * report_ship_unload_picture_type.
 */
val report_shipment_picture_type = linkedMapOf(
    Pair("码头","A"),
    Pair("货场","B"),
    Pair("运输","C"),
    Pair("船舶","D"),
    Pair("其他","E")
)

/**
 * Unloading photo categories coded A to F, with "other" last as F.
 */
val report_ship_unload_picture_type = linkedMapOf(
    Pair("货物（卸货前）","A"),
    Pair("运输管壁状况","B"),
    Pair("卸货过程（卸船）","C"),
    Pair("运输","D"),
    Pair("岸罐","E"),
    Pair("其他","F")
)

/**
 * Working hours: day, night, shift system.
 */
val report_working_time = linkedMapOf(
    Pair("白天","A"),
    Pair("夜晚","B"),
    Pair("轮班制","C")
)

/**
 * The yes option's label includes a request for training photos, and only that full text maps to
 * "A".
 */
@JvmField val report_mastered_safety_skills_flag = linkedMapOf(
    Pair("是，请提供有关培训资料照片","A"),
    Pair("否","B")
)

/**
 * The yes label here likewise asks for rule photos. A bare "是" returns "" from getCodeByContent.
 */
@JvmField val report_establish_operate_proc = linkedMapOf(
    Pair("是，请提供有关规章制度照片","A"),
    Pair("否","B")
)

/**
 * Distance to emergency facilities in four bands, D meaning none within 5 km.
 */
val report_location_info = linkedMapOf(
    Pair("1公里内有二级及以上医院或消防中队等可控制或减少保险事故造成损失的机构","A"),
    Pair("1公里-3公里内有二级及以上医院或消防中队等可控制或减少保险事故造成损失的机构","B"),
    Pair("3公里-5公里内有二级及以上医院或消防中队等可控制或减少保险事故造成损失的机构","C"),
    Pair("5公里内无上述企业","D")
)

/**
 * Distance to high-hazard businesses in four bands, D meaning none within 10 km.
 */
val report_surrounding_risk = linkedMapOf(
    Pair("1公里内有危险化学品、烟花爆竹、民用爆炸物等高危行业的生产、储存、加工、运输企业","A"),
    Pair("1公里-5公里内有危险化学品、烟花爆竹、民用爆炸物等高危行业的生产、储存、加工、运输企业","B"),
    Pair("5公里-10公里内危险化学品、烟花爆竹、民用爆炸物等高危行业的生产、储存、加工、运输企业","C"),
    Pair("10公里内无上述企业","D")
)

/**
 * Private traffic-light distance table with three bands; it is only visible inside this file.
 */
private val report_traffic_safe = linkedMapOf(
    Pair("厂区大门/工业园区大门所在公路500米范围内设有交通信号灯","A"),
    Pair("厂区大门/工业园区大门所在公路500米-1000米范围内设有交通信号灯","B"),
    Pair("厂区大门/工业园区大门所在公路1000米范围外设有交通信号灯","C")
)

/**
 * Generic yes = "A", no = "B" table with a hand-written getter. yes_ornot_a_b_1 below reverses
 * these codes.
 */
@JvmField val yes_ornot_a_b = linkedMapOf(
    Pair("是","A"),
    Pair("否","B")
)

/**
 * Private yes / no / not-applicable table coded A to C.
 */
private val yes_or_not_or_uninvolved_a_b_c = linkedMapOf(
    Pair("是","A"),
    Pair("否","B"),
    Pair("不涉及","C")
)

/**
 * Private involved (A) / not involved (B) table.
 */
private val uninvolved_a_b = linkedMapOf(
    Pair("涉及","A"),
    Pair("不涉及","B")
)

/**
 * Private three-option answer where C covers manual cleaning done without a plan.
 */
private val report_high_clean_working = linkedMapOf(
    Pair("是","A"),
    Pair("否","B"),
    Pair("人工清库作业未编制清库方案","C")
)

/**
 * Reversed yes/no coding: "否" is "A" and "是" is "B". A stored "A" from yes_ornot_a_b would decode
 * to the opposite answer here.
 */
val yes_ornot_a_b_1 = linkedMapOf(
    Pair("否","A"),
    Pair("是","B")
)

/**
 * Yes / no coded "1" and "0", for fields that store digits rather than letters.
 */
@JvmField val yes_ornot_1_0 = linkedMapOf(
    Pair("是","1"),
    Pair("否","0")
)

/**
 * Heavy-rain record over three years, from none (A) to three or more (D).
 */
val report_rain_record = linkedMapOf(
    Pair("三年内0次","A"),
    Pair("三年内1次","B"),
    Pair("三年内2次","C"),
    Pair("三年内超过（含）3次","D")
)

/**
 * Distance to open water, from no water nearby (A) to under 500 m (D).
 */
val report_item_distance = linkedMapOf(
    Pair("周边无水体（江河湖海）","A"),
    Pair("大于1公里","B"),
    Pair("小于1公里大于500米","C"),
    Pair("小于500米","D")
)

/**
 * Site elevation relative to its surroundings: higher, level, lower.
 */
val report_compared_degree = linkedMapOf(
    Pair("高于周边地势","A"),
    Pair("与周边地势基本持平","B"),
    Pair("低于周边地势","C")
)

/**
 * Uses the flood-area labels of report_full_environment_itemAreaType but codes E to H.
 * getContentByCode("A", this map) therefore returns "".
 */
val report_compared_terrain = linkedMapOf(
    Pair("无积水记录区域","E"),
    Pair("低洼易涝区域","F"),
    Pair("蓄洪区","G"),
    Pair("行洪区","H")
)

/**
 * No / yes with "否" = "A" and "是" = "B", the same reversed coding as yes_ornot_a_b_1.
 */
val report_item_environment = linkedMapOf(
    Pair("否","A"),
    Pair("是","B")
)

/**
 * Large projects nearby: none (A) or some (B).
 */
val report_large_projects = linkedMapOf(
    Pair("无","A"),
    Pair("有","B")
)

/**
 * Impact of those projects: none, small, large, coded A to C.
 */
val report_large_prolmpact = linkedMapOf(
    Pair("无","A"),
    Pair("影响较小","B"),
    Pair("影响较大","C")
)

/**
 * Eleven grade ranges coded A to K in declared order, so "F" is the 4–5 range.
 */
val report_characteristics = linkedMapOf(
    Pair("0级","A"),
    Pair("0-1级","B"),
    Pair("1-2级","C"),
    Pair("2-3级","D"),
    Pair("3-4级","E"),
    Pair("4-5级","F"),
    Pair("5-6级","G"),
    Pair("6-7级","H"),
    Pair("7-8级","I"),
    Pair("8-9级","J"),
    Pair("9-10级","K")
)

/**
 * Building construction in four groups, A concrete or brick-concrete through D other simple
 * buildings.
 */
val report_construct_build = linkedMapOf(
    Pair("混凝土、砖混结构","A"),
    Pair("砖木结构","B"),
    Pair("钢结构（含砖墙钢顶）","C"),
    Pair("其他简易建筑","D")
)

/**
 * Steel-structure age. A here means there is no steel structure, not an age band.
 */
val report_build_years = linkedMapOf(
    Pair("无钢结构","A"),
    Pair("10年以下","B"),
    Pair("10-20年","C"),
    Pair("20年以上","D")
)

/**
 * Door condition from intact and closing (A) to badly damaged and not closing (C).
 */
val report_door_flag = linkedMapOf(
    Pair("完好，能正常关闭","A"),
    Pair("有破损，能正常关闭","B"),
    Pair("破损严重或较多不能正常关闭","C")
)

/**
 * Roof drainage: external, both, internal, neither, coded A to D.
 */
val report_drainage_method = linkedMapOf(
    Pair("外排水","A"),
    Pair("内外均有","B"),
    Pair("内排水","C"),
    Pair("内外均无","D")
)

/**
 * Drain condition: clear and maintained, undersized and blocked, damaged or aged, none.
 */
val report_drainage_block = linkedMapOf(
    Pair("畅通，正常维护","A"),
    Pair("管径过小，堵塞","B"),
    Pair("破损、老化","C"),
    Pair("无","D")
)

/**
 * Drainage ditch state: clear, partly blocked, none or badly blocked.
 */
val report_dredge_condition = linkedMapOf(
    Pair("有排水沟/井，通畅","A"),
    Pair("有排水沟/井，部分堵塞","B"),
    Pair("无排水沟/井或堵塞严重","C")
)

/**
 * Connection to outside waterways: not connected, connected with a sluice, connected without one.
 */
val report_connected_flag = linkedMapOf(
    Pair("不直接相连","A"),
    Pair("直接相连，有设置水闸","B"),
    Pair("直接相连，未设置水闸屋顶","C")
)

/**
 * Roof debris and drainage, from clean and clear (A) to debris with blocked drains (C).
 */
val report_unobstructed_flag = linkedMapOf(
    Pair("无杂物，定期清理，排水通畅","A"),
    Pair("有杂物，定期清理，排水通畅","B"),
    Pair("有杂物，未定期清理，排水堵塞","C")
)

/**
 * Nearby canal and backflow risk, with A for no canal.
 */
val report_have_canal = linkedMapOf(
    Pair("无","A"),
    Pair("有，但建筑物地势较高，不会倒灌","B"),
    Pair("有，建筑物地势低，会发生倒灌","C")
)

/**
 * Two-option normal (A) / abnormal (B) answer.
 */
val report_man_situation = linkedMapOf(
    Pair("正常","A"),
    Pair("不正常","B")
)

// Lookup tables that map report content labels to their single-letter codes, as ordered maps.
val report_under_assetsFlag = linkedMapOf(
    "无" to "A",
    "有，但无浸水损失风险" to "B",
    "有，浸水损失较大" to "C",
)

/**
 * Historic water mark depth: none, 0–10 cm, over 10 cm.
 */
val report_historic_water = linkedMapOf(
    "无" to "A",
    "0-10cm" to "B",
    ">10cm" to "C",
)

/**
 * Open-air storage, with A for none and B and C for lower or higher flood risk.
 */
val report_air_storage_flag = linkedMapOf(
    "否" to "A",
    "有，但该位置资产浸水损失风险较低" to "B",
    "有，但该位置资产浸水损失风险可能较高" to "C",
)

/**
 * Storage floor level from second floor or above (A) to underground (D). The spaces before the
 * commas do not affect the keys.
 */
val report_sto_location = linkedMapOf(
    "二楼及以上位置" to "A" ,
    "一楼及以上" to "B" ,
    "全部在一楼" to "C" ,
    "地下" to "D" ,
)

/**
 * Ground-floor height bands in cm, A below zero through C above 30.
 */
val report_ground_level = linkedMapOf(
    "<0cm" to "A",
    "0-30cm" to "B",
    ">30cm" to "C",
)

/**
 * Cargo water sensitivity: unaffected, partial loss, total loss.
 */
val report_cargo_water_sen = linkedMapOf(
    "无影响" to "A",
    "遇水部分损失" to "B",
    "遇水全损" to "C",
)

/**
 * Storage form from shelves (A) to directly on the floor (D).
 */
val report_sto_form = linkedMapOf(
    "货架" to "A",
    "货架及垫仓板" to "B",
    "垫仓板" to "C",
    "直接放地面" to "D",
)

/**
 * Discharge route: municipal network, river, natural runoff.
 */
val report_emi_form = linkedMapOf(
    "纳入市政管网" to "A",
    "排入河道" to "B",
    "自然流出" to "C",
)

/**
 * Flood barrier stock: sufficient, insufficient, none.
 */
val report_con_materials =  linkedMapOf(
    "有充足挡水板、沙袋等" to "A",
    "有，但挡水板、沙袋不足" to "B",
    "无" to "C",
)

/**
 * Water sensitivity defined by loss amount bands, coded A to C.
 */
val report_water_sensitivity =  linkedMapOf(
    "不敏感（浸水损失金额10万以下）" to "A",
    "比较敏感（浸水损失金额占比10万至50万）" to "B",
    "严重敏感（浸水损失金额50万以上）" to "C",
)

/**
 * Emergency drainage equipment: working, not working, none.
 */
val report_dra_equipment =  linkedMapOf(
    "有，且可正常使用" to "A",
    "有，但不能正常使用" to "B",
    "无" to "C",
)

/**
 * Sixteen engineering photo categories coded A to P in declared order.
 */
val report_engineering_picture_type = linkedMapOf(
    "厂区地面相比周边地势高差" to "A",
    "设备水敏感性" to "B",
    "有无地下资产" to "C",
    "历史水渍线高度" to "D",
    "建筑结构" to "E",
    "门窗是否完好" to "F",
    "排水沟/井疏通状况" to "G",
    "存放形式" to "H",
    "厂区防汛挡水物资" to "I",
    "是否设置紧急排水装备" to "J",
    "仓库是否有顶峰错层结构" to "K",
    "企业有无汛期抢险救灾应急预案" to "L",
    "厂区内是否有露天堆放资产" to "M",
    "易受损设备类型" to "N",
    "是否存在水渍痕迹、透光现象、锈蚀情况" to "O",
    "是否有基于科技的灾害监控设施" to "P",
)

/**
 * Seventeen public-liability photo categories coded A to Q.
 */
val report_Public_Responsibility_picture_type =  linkedMapOf(
    "建筑功能" to "A",
    "厨房加热方式" to "B",
    "可燃气体探测器(燃气加热)" to "C",
    "可燃气体探测器(液化石油气加热)" to "D",
    "停车场设置" to "E",
    "灭火器设置" to "F",
    "灭火器外观检查" to "G",
    "室内消火栓设置" to "H",
    "消火栓附件" to "I",
    "喷淋设置" to "J",
    "报警设施" to "K",
    "疏散指示标志" to "L",
    "防火门" to "M",
    "配电线路敷设" to "N",
    "线路裸露情况" to "O",
    "安全设施遮挡情况" to "P",
    "安全出口或疏散通堵塞情况" to "Q",
)

/**
 * Fire inspection photo set whose third entry is coded "H", so getContentList order differs from
 * letter order. Letters Q to U and X are absent, "#" is the last code, and "H" decodes to the
 * enterprise-location label here but to a water-tank label in report_FireInspection_picture_type.
 */
val report_FireInspection_1_picture_type =  linkedMapOf(
    "保险人带logo的整体照片" to "A",
    "被保险人周边照片" to "B",
    "企业所处位置" to "H",
    "企业进出口照片" to "C",
    "消防控制室主机照片" to "D",
    "消防控制室整体照片" to "E",
    "消防水泵房整体照片" to "F",
    "消防水池液位显示装置照片" to "G",
    "稳压泵整体照片" to "I",
    "充电区整体照片" to "J",
    "易燃易爆危险品整体照片" to "K",
    "可燃气体探测器照片" to "L",
    "灭火器照片" to "M",
    "室外消火栓照片" to "N",
    "室内消火栓照片" to "O",
    "喷头或水炮照片" to "P",
    "消防控制室报警主机的照片" to "V",
    "电气火灾监控主机的照片" to "W",
    "防火检查记录表照片" to "Y",
    "消防设施年检报告封面照片" to "Z",
    "电气防火年检报告封面照片" to "#",
)

/**
 * Full fire inspection photo set with twenty-seven entries: A to Z in order, then "#".
 */
val report_FireInspection_picture_type =  linkedMapOf(
    "保险人带logo的整体照片" to "A",
    "被保险人周边照片" to "B",
    "企业进出口照片" to "C",
    "消防控制室主机照片" to "D",
    "消防控制室整体照片" to "E",
    "消防水泵房整体照片" to "F",
    "消防水池液位显示装置照片" to "G",
    "高位水箱间液位显示装置照片" to "H",
    "稳压泵整体照片" to "I",
    "充电区整体照片" to "J",
    "易燃易爆危险品整体照片" to "K",
    "可燃气体探测器照片" to "L",
    "灭火器照片" to "M",
    "室外消火栓照片" to "N",
    "室内消火栓照片" to "O",
    "喷头或水炮照片" to "P",
    "末端试水装置压力表照片" to "Q",
    "湿式报警阀任一整体照片" to "R",
    "预作用报警阀控制股压力表照片" to "S",
    "预作用报警阀任一整体照片" to "T",
    "水炮主机上视频显示的照片" to "U",
    "消防控制室报警主机的照片" to "V",
    "电气火灾监控主机的照片" to "W",
    "防火巡查记录表照片" to "X",
    "防火检查记录表照片" to "Y",
    "消防设施年检报告封面照片" to "Z",
    "电气防火年检报告封面照片" to "#",
)

/**
 * Employer-liability photo categories A to E, with E for other photos.
 */
val report_liability_picture_type = linkedMapOf(
    "雇员实际工作环境照片-工作环境全景照" to "A",
    "雇员实际工作环境照片-工作、生产过程近照" to "B",
    "雇员实际工作环境照片-生产线全景照片" to "C",
    "雇员实际工作环境照片-涉高、涉水、地下工作等特殊风险照片" to "D",
    "其他相关照片" to "E",
)

/**
 * Construction-project photo categories coded A to U in declared order.
 */
val report_subway_picture_type = linkedMapOf(
    "建设单位" to "A",
    "施工单位" to "B",
    "分包单位" to "C",
    "设计单位" to "D",
    "监理单位" to "E",
    "勘察单位" to "F",
    "工程简介" to "G",
    "环境信息" to "H",
    "管理资料" to "I",
    "通用工程作业" to "J",
    "车站工程" to "K",
    "区间隧道工程" to "L",
    "区间桥梁工程" to "M",
    "地面工程" to "N",
    "试车" to "O",
    "深基坑" to "P",
    "高支模" to "Q",
    "盾构" to "R",
    "脚手架" to "S",
    "起重吊装工程" to "T",
    "拆除、爆破工程" to "U",
)

/**
 * Yes / no / not applicable coded A, B, C.
 */
val report_safety_production = linkedMapOf(
    "是" to "A",
    "否" to "B",
    "不适用" to "C",
)

@JvmField val report_01010101 = linkedMapOf(
    "建筑使用年限不大于10年" to "A",
    "建筑使用年限大于10年，不大于20年" to "B",
    "建筑使用年限超过20年" to "C",
)

val report_010101 = linkedMapOf(
    "建筑使用年限不大于10年" to "A",
    "建筑使用年限大于10年，不大于20年" to "B",
    "建筑使用年限超过20年" to "C",
)

/**
 * Nearby hazards within 2 km: none (A) or present (B). report_010102 repeats the pairs.
 */
@JvmField val report_01010201 = linkedMapOf(
    "周围2km内，无易燃易爆危险性厂房、仓库，化工园区等危险场所" to "A",
    "周围2km内，有易燃易爆危险性厂房、仓库，化工园区等危险场所" to "B",
)

/*
本地的code值键值本地化
 */
val report_010102 = linkedMapOf<String, String>(
    "周围2km内，无易燃易爆危险性厂房、仓库，化工园区等危险场所" to "A",
    "周围2km内，有易燃易爆危险性厂房、仓库，化工园区等危险场所" to "B"
)

/**
 * Private location table with the same three areas and codes as company_location_area. It is
 * exposed through getReport_01010301.
 */
private val report_01010301 = linkedMapOf<String, String>(
    "中心城区" to "A",
    "郊区、县" to "B",
    "乡镇、野外" to "C"
)

/**
 * Public copy of report_01010301.
 */
val report_010103 = linkedMapOf<String, String>(
    "中心城区" to "A",
    "郊区、县" to "B",
    "乡镇、野外" to "C"
)

/**
 * Private structure table in which the steel options are split into solid steel (B) and light
 * steel (C).
 */
private val report_01020101 = linkedMapOf<String, String>(
    "钢筋混凝土结构或砖混结构" to "A",
    "钢结构（柱、梁均为实心钢材）" to "B",
    "轻钢结构（柱、梁较细，内部有空心钢材）" to "C",
    "砖木结构或木结构" to "D",
    "简易建筑" to "E"
)

/**
 * Public copy of report_01020101 with the same five codes.
 */
val report_010201 = linkedMapOf<String, String>(
    "钢筋混凝土结构或砖混结构" to "A",
    "钢结构（柱、梁均为实心钢材）" to "B",
    "轻钢结构（柱、梁较细，内部有空心钢材）" to "C",
    "砖木结构或木结构" to "D",
    "简易建筑" to "E"
)

/**
 * Private occupancy answer: independent use (A) or mixed tenancy (B).
 */
private val report_01020201 = linkedMapOf<String, String>(
    "建筑独立使用" to "A",
    "建筑混租" to "B"
)

/**
 * Public copy of report_01020201.
 */
val report_010202 = linkedMapOf<String, String>(
    "建筑独立使用" to "A",
    "建筑混租" to "B"
)

/**
 * Private area bands in square metres, from 2000 or less (A) to over 50,000 (D).
 */
private val report_01020301 = linkedMapOf<String, String>(
    "≤2000㎡" to "A",
    "＞2000，≤1万㎡" to "B",
    "＞1万，≤5万㎡" to "C",
    "＞5万㎡" to "D"
)

/**
 * Public copy of report_01020301.
 */
val report_010203 = linkedMapOf<String, String>(
    "≤2000㎡" to "A",
    "＞2000，≤1万㎡" to "B",
    "＞1万，≤5万㎡" to "C",
    "＞5万㎡" to "D"
)

/**
 * Private area bands with five steps, from 5000 or less (A) to over 100,000 (E).
 */
private val report_01020401 = linkedMapOf<String, String>(
    "≤5000㎡" to "A",
    "＞5000，≤2万㎡" to "B",
    "＞2万，≤5万㎡" to "C",
    "＞5万，≤10万㎡" to "D",
    "＞10万㎡" to "E"
)

/**
 * Public copy of report_01020401.
 */
val report_010204 = linkedMapOf<String, String>(
    "≤5000㎡" to "A",
    "＞5000，≤2万㎡" to "B",
    "＞2万，≤5万㎡" to "C",
    "＞5万，≤10万㎡" to "D",
    "＞10万㎡" to "E"
)

/**
 * Private access-control answer: rules enforced, rules not enforced, no rules.
 */
private val report_01030101 = linkedMapOf<String, String>(
    "企业有进出管理制度并严格执行" to "A",
    "企业有进出管理制度，但未得到有效执行，进出管理松懈。" to "B",
    "企业无进出管理制度，人员可随意进出。" to "C"
)

/**
 * Public copy of report_01030101.
 */
val report_010301 = linkedMapOf<String, String>(
    "企业有进出管理制度并严格执行" to "A",
    "企业有进出管理制度，但未得到有效执行，进出管理松懈。" to "B",
    "企业无进出管理制度，人员可随意进出。" to "C"
)

/**
 * Private guard-room staffing answer with three options.
 */
private val report_01030201 = linkedMapOf<String, String>(
    "监控室（保安室）有专职保安人员24小时在岗执行治安巡查工作。" to "A",
    "监控室（保安室）有专职保安人员24小时在岗，但未执行治安巡查。" to "B",
    "监控室（保安室）无专职治安人员24小时值班。" to "C"
)

/**
 * Public copy of report_01030201.
 */
val report_010302 = linkedMapOf<String, String>(
    "监控室（保安室）有专职保安人员24小时在岗执行治安巡查工作。" to "A",
    "监控室（保安室）有专职保安人员24小时在岗，但未执行治安巡查。" to "B",
    "监控室（保安室）无专职治安人员24小时值班。" to "C"
)

/**
 * Private response-time table whose labels refer to the industrial park. report_010401 uses the
 * same times but names the enterprise, so a label from one is not found in the other.
 */
private val report_01040101 = linkedMapOf<String, String>(
    "国家消防救援队从出发到园区时间≤5min" to "A",
    "国家消防救援队从出发到园区时间＞5min，≤10min" to "B",
    "国家消防救援队从出发到园区时间＞10min，≤20min" to "C",
    "国家消防救援队从出发到园区时间＞20min" to "D"
)

/**
 * Response-time bands to the enterprise, from 5 min or less (A) to over 20 min (D).
 */
val report_010401 = linkedMapOf<String, String>(
    "国家消防救援队从出发到企业时间≤5min" to "A",
    "国家消防救援队从出发到企业时间＞5min，≤10min" to "B",
    "国家消防救援队从出发到企业时间＞10min，≤20min" to "C",
    "国家消防救援队从出发到企业时间＞20min" to "D"
)

/**
 * Private in-house firefighting answer with three options.
 */
private val report_01040201 = linkedMapOf<String, String>(
    "企业内部有义务消防队，并进行定期训练，有训练记录" to "A",
    "企业有火灾现场处置方案，并有演练记录" to "B",
    "企业无消防救援力量，且无火灾现场处置方案" to "C"
)

/**
 * Public copy of report_01040201.
 */
val report_010402 = linkedMapOf<String, String>(
    "企业内部有义务消防队，并进行定期训练，有训练记录" to "A",
    "企业有火灾现场处置方案，并有演练记录" to "B",
    "企业无消防救援力量，且无火灾现场处置方案" to "C"
)

/**
 * Fire control room answer where B is "access refused" and C is "no control room". report_020101
 * swaps those two codes.
 */
val report_02010101 = linkedMapOf<String, String>(
    "设置消防控制室，能够正常进入查看" to "A",
    "设置消防控制室，物业或企业禁止查看" to "B",
    "未设置消防控制室" to "C"
)

/**
 * Same labels as report_02010101, but "access refused" is C and "no control room" is B. A stored
 * "B" decodes differently depending on which table is used.
 */
private val report_020101 = linkedMapOf<String, String>(
    "设置消防控制室，能够正常进入查看" to "A",
    "设置消防控制室，物业或企业禁止查看" to "C",
    "未设置消防控制室" to "B"
)

/**
 * Control-room staffing answer with four options, A for two or more certified staff through D for
 * unattended.
 */
val report_02010201 = linkedMapOf<String, String>(
    "建有中控室，且持证值班人员大于等于两人。" to "A",
    "建有中控室，但持证值班人员少于两人。" to "B",
    "建有中控室，无持证人员。" to "C",
    "中控室无人值守。" to "D"
)

/**
 * Private copy of report_02010201 with the same codes.
 */
private val report_020102 = linkedMapOf<String, String>(
    "建有中控室，且持证值班人员大于等于两人。" to "A",
    "建有中控室，但持证值班人员少于两人。" to "B",
    "建有中控室，无持证人员。" to "C",
    "中控室无人值守。" to "D"
)

/**
 * Operator skill answer, from both operations done (A) to no cooperation or no operator (D).
 */
val report_02010301 = linkedMapOf<String, String>(
    "在中控室内询问值班人员是否会将消防主机由手动转自动、手动启动消防水泵操作，值班人员均会操作" to "A",
    "在中控室内询问值班人员是否会将消防主机由手动转自动、手动启动消防水泵操作，存在有一项不会操作" to "B",
    "在中控室内询问值班人员是否会将消防主机由手动转自动、手动启动消防水泵操作，均不会操作" to "C",
    "值班人员不配合描述或操作、或无值班人员" to "D"
)

/**
 * Private copy of report_02010301.
 */
private val report_020103 = linkedMapOf<String, String>(
    "在中控室内询问值班人员是否会将消防主机由手动转自动、手动启动消防水泵操作，值班人员均会操作" to "A",
    "在中控室内询问值班人员是否会将消防主机由手动转自动、手动启动消防水泵操作，存在有一项不会操作" to "B",
    "在中控室内询问值班人员是否会将消防主机由手动转自动、手动启动消防水泵操作，均不会操作" to "C",
    "值班人员不配合描述或操作、或无值班人员" to "D"
)

//人防-消防：【消防水泵】
val report_02020101=linkedMapOf(
    "建有水泵房，且所有水泵控制柜处于自动状态。" to "A",
    "建有水泵房，但任一水泵控制柜处于手动状态。" to "B",
    "建有水泵房，物业或企业禁止查看" to "C",
    "无水泵房。" to "D",
)
//人防-消防：消防水泵
private val report_020201=linkedMapOf(
    "建有水泵房，且所有水泵控制柜处于自动状态。" to "A",
    "建有水泵房，但任一水泵控制柜处于手动状态。" to "B",
    "建有水泵房，物业或企业禁止查看" to "D",
    "无水泵房。" to "C",
)
//人防-消防：消防水泵启动方式
val report_02020201=linkedMapOf(
    "消防水泵能在消防控制室远程启动，且能在水泵房手动启动" to "A",
    "消防水泵不能远程启动或不配合启动，但能在水泵房手动启动" to "B",
    "消防水泵不能手动启动" to "C",
    "园区不允许或不配合启动消防水泵" to "D",
)
//人防-消防：【消防水泵启动方式】
private val report_020202=linkedMapOf(
    "消防水泵能在水泵房手动启动" to "A",
    "消防水泵不能手动启动" to "B",
    "企业不允许或不配合启动消防水泵" to "C",
)
//人防-消防：【水池】
val report_02030101=linkedMapOf(
    "建筑消防给水设计使用市政供水，无需使用消防水池" to "A",
    "建有消防水池，物业或企业禁止查看" to "B",
    "消防水池水位高度≥总水池高度的2/3" to "C",
    "消防水池水位高度小于总水池高度的2/3，大于1/2" to "D",
    "消防水池水位高度小于总水池高度小于1/2" to "E",
    "无就地水位显示装置（玻璃管）和电子水位显示，无法确定水位" to "F",
)
//人防-消防：（020301~）【水池】
private val report_0203=linkedMapOf(
    "建筑消防给水设计使用市政供水，无需使用消防水池" to "E",
    "建有消防水池，物业或企业禁止查看" to "F",
    "消防水池水位高度≥总水池高度的2/3" to "A",
    "消防水池水位高度小于总水池高度的2/3，大于1/2" to "B",
    "消防水池水位高度小于总水池高度小于1/2" to "C",
    "无就地水位显示装置（玻璃管）和电子水位显示，无法确定水位" to "D",
)
//人防-消防：（020401~）【高位消防水箱】
val report_02040101=linkedMapOf(
    "建筑消防设计中，无需设置高位消防水箱" to "A",
    "建有高位消防水箱，物业或企业禁止查看" to "B",
    "高位消防水箱水位高度≥总水池高度的2/3" to "C",
    "高位消防水箱高度小于总水池高度的2/3，大于1/2" to "D",
    "高位消防水箱高度小于总水池高度小于1/2" to "E",
    "无就地水位显示装置（玻璃管）和电子水位显示，无法确定水位" to "F",
)
//人防-消防：稳压泵设置
val report_02050501=linkedMapOf(
    "设置了消火栓或喷淋的稳压泵" to "A",
    "设置有稳压泵，物业或企业禁止查看" to "B",
    "未设置稳压泵" to "C",
)
//人防-消防：（020401~）【稳压泵设置】
private val report_020401=linkedMapOf(
    "设置了消火栓或喷淋的稳压泵" to "A",
    "设置有稳压泵，物业或企业禁止查看" to "C",
    "未设置稳压泵" to "B",
)
//人防-消防：【稳压泵】
val report_02050601=linkedMapOf(
    "稳压泵控制柜设置自动状态，能够手动启动" to "A",
    "稳压泵控制柜设置手动状态，能够手动启动" to "B",
    "稳压泵不能手动启动" to "C",
)
//人防-消防：（020401~）【稳压泵】
private val report_020402=linkedMapOf(
    "稳压泵控制柜设置自动状态，能够手动启动" to "A",
    "稳压泵控制柜设置手动状态，能够手动启动" to "B",
    "稳压泵不能手动启动" to "C",
)

//人防-电池、充电桩：（0301）充电区 按照检查记录模版，文字描述选项
private val report_03010101=linkedMapOf(
    "有充电区" to "A",
    "无充电区" to "B",
)
//人防-电池、充电桩：（0301）充电区 按照检查记录模版，文字描述选项
val report_030101=linkedMapOf(
    "有充电区" to "A",
    "无充电区" to "B",
)
//人防-电池、充电桩：（030102）厂房内充电区 按照检查记录模版，文字描述选项
private val report_03010201=linkedMapOf(
    "仓外独立" to "A",
    "仓外贴墙" to "B",
    "仓内充电间" to "C",
    "仓内敞开充电区" to "D",
)
//人防-电池、充电桩：（030102）厂房内充电区 按照检查记录模版，文字描述选项，
val report_030102=linkedMapOf(
    "仓外独立" to "A",
    "仓外贴墙" to "B",
    "仓内充电间" to "C",
    "仓内敞开充电区" to "D",
)
/**
 *人防-电池、充电桩：（030103）
 *每个叉车充电插座采用单独配电回路，并能分别控制。叉车配电箱设置在叉车充电间（区）外。
 */
private val report_03010301=linkedMapOf(
    "每一个叉车充电插座采用单独配电回路，并能分别控制。叉车配电箱设置在叉车充电间（区）外。" to "A",
    "每一个叉车充电插座采用单独配电回路，并能分别控制。但叉车配电箱设置在叉车充电间（区）内。" to "B",
    "每一个叉车充电插座没有采用单独配电回路，不能分别控制，但叉车配电箱设置在叉车充电间（区）外。" to "C",
    "每一个叉车充电插座没有采用单独配电回路，不能分别控制，且叉车配电箱设置在叉车充电间（区）内。" to "D",
)
//人防-电池、充电桩：（030104）
//充电间（区）内的固定式线路采用绝缘线穿保护管敷设或线槽敷设。且线槽完整。
private val report_03010401=linkedMapOf(
    "充电间（区）内的固定式线路采用绝缘线穿保护管敷设或线槽敷设。且线槽完整。" to "A",
    "充电间（区）内的固定式线路采用绝缘线穿保护管敷设或线槽敷设。线槽存在损坏或盖板脱落现象" to "B",
    "充电间（区）内的固定式线路未穿管或穿线槽保护。" to "C",
)
//人防-电池、充电桩：（030105）叉车充电回路设置漏电保护装置
private val report_03010501=linkedMapOf(
    "叉车充电回回路设置漏电保护装置" to "A",
    "叉车充电回回路未设置漏电保护装置" to "B",
)

//人防-电池、充电桩：（混合型项目）（030201）冷库
//设置冷库
private val report_03020101=linkedMapOf(
    "设置冷库" to "A",
    "未设置冷库" to "B",
)
//人防-电池、充电桩：（混合型项目）冷库
//设置冷库
val report_030201=linkedMapOf(
    "设置冷库" to "A",
    "未设置冷库" to "B",
)
//人防-电池、充电桩：（混合型项目）030202 冷库制冷方式
private val report_03020201=linkedMapOf(
    "氨制冷" to "A",
    "非氨制冷" to "B",
)
//人防-电池、充电桩：（混合型项目）冷库制冷方式
val report_030202=linkedMapOf(
    "氨制冷" to "A",
    "非氨制冷" to "B",
)
//人防-电池、充电桩：（混合型项目）线路穿越冷库墙面或顶部
private val report_03020301=linkedMapOf(
    "无线路穿过冷库墙面或顶部" to "A",
    "有线路穿越冷库墙面或顶部，且线路穿绝缘管或金属管保护" to "B",
    "有线路穿越冷库墙面或顶部，且线路未穿绝缘管或金属管保护" to "C",
)
//人防-电池、充电桩：（混合型项目）线路穿越冷库墙面或顶部
val report_030203=linkedMapOf(
    "无线路穿过冷库墙面或顶部" to "A",
    "有线路穿越冷库墙面或顶部，且线路穿绝缘管或金属管保护" to "B",
    "有线路穿越冷库墙面或顶部，且线路未穿绝缘管或金属管保护" to "C",
)
//人防-电池、充电桩：（混合型项目）【无易燃易爆危险品仓库】
private val report_03030101=linkedMapOf(
    "无易燃易爆危险品仓库" to "A",
    "有易燃易爆危险品仓库" to "B",
)
//人防-电池、充电桩：（混合型项目）无易燃易爆危险品仓库
val report_030301=linkedMapOf(
    "无易燃易爆危险品仓库" to "A",
    "有易燃易爆危险品仓库" to "B",
)

// Private lookup tables that pair report answer texts with their option codes.

val report_040302 = linkedMapOf(
    "抽查3-5个消火栓，消火栓箱体内水带和水枪均齐全" to "A",
    "抽查3-5个消火栓，存在有1个消火栓箱体内水带或水枪缺失" to "B",
    "抽查3-5个消火栓，存在有2个及以上消火栓箱体内水带或水枪缺失" to "C"
)
/**
 * Private hydrant water answer in which B (not allowed to test) sits between has water (A) and no
 * water (C).
 */
private val report_04030401 = linkedMapOf(
    "有水" to "A",
    "企业和物业不允许测试，无法确认" to "B",
    "无水" to "C"
)
/**
 * Reversed direction: keys are the letters and values are the texts. getCodeByContent("A", this
 * map) returns a description, and getContentByCode needs the description to return the letter.
 */
val report_04040101 = linkedMapOf(
    "A" to "设置自动喷水灭火系统的湿式灭火系统",
    "B" to "设置自动喷水灭火系统的预作用灭火系统",
    "C" to "设置自动喷水灭火系统的大空间水炮灭火系统",
    "D" to "设置有自动喷水灭火系统，物业或企业严禁查看报警阀室",
    "E" to "未设置自动喷水灭火系统"
)
/**
 * Private sprinkler end-pressure bands in MPa, from above 0.35 (A) to below 0.2 (C).
 */
private val report_04040201 = linkedMapOf(
    "喷淋末端压力大于0.35MPa" to "A",
    "喷淋末端压力大于0.2MPa，小于0.35MPa" to "B",
    "喷淋末端压力小于0.2MPa" to "C"
)
/**
 * Private wet alarm valve state: all valves open (A) or any valve closed (B).
 */
private val report_04040202 = linkedMapOf(
    "湿式报警阀上下腔信号蝶阀和湿式报警阀报警管路的阀门均处于开启状态" to "A",
    "湿式报警阀上下腔信号蝶阀和湿式报警阀报警管路的阀门存在任一阀门关闭" to "B"
)
/**
 * Private pre-action valve pressure above 0.3 MPa (A) or below it or zero (B).
 */
private val report_04040301 = linkedMapOf(
    "预作用报警阀控制腔压力表压力值大于0.3MPa" to "A",
    "预作用报警阀控制腔压力表压力值小于0.3MPa或为0" to "B"
)
/**
 * Private valve-state table shaped like report_04040202 but with shorter labels, so the texts of
 * the two do not match each other.
 */
private val report_04040302 = linkedMapOf(
    "上下腔信号蝶阀和湿式报警阀报警管路的阀门均处于开启状态" to "A",
    "上下腔信号蝶阀和湿式报警阀报警管路的阀门存在任一阀门关闭" to "B"
)
/**
 * Private water-cannon video display answer: all normal (A) or some not showing (B).
 */
private val report_04040401 = linkedMapOf(
    "消防控制室内水炮主机控制本企业的视频显示画面均正常" to "A",
    "消防控制室内水炮主机控制本企业的视频显示画面存在不能显示情况" to "B"
)
/**
 * Private water-cannon operation answer with three options, C for no cooperation.
 */
private val report_04040402 = linkedMapOf(
    "消防控制室值班人员能够熟练操作水炮的上下左右动作功能" to "A",
    "消防控制室值班人员不会操作水炮的上下左右动作功能" to "B",
    "消防控制室值班人员不配合进行操作" to "C"
)
/**
 * Private detector type answer: wired alarm system, wireless standalone detectors, none.
 */
private val report_04050101 = linkedMapOf(
    "安装了火灾自动报警系统（消防控制室有报警主机，企业内部有感温感烟探测器）" to "A",
    "安装无线独立式火灾探测器（消防控制室无主机，企业内部有感温感烟探测器）" to "B",
    "未设置火灾探测器" to "C"
)
/**
 * Sprinkler coverage: all areas, some areas, none.
 */
val report_040401 = linkedMapOf(
    "所有区域均设置自动喷水灭火系统" to "A",
    "部分区域均设置自动喷水灭火系统" to "B",
    "未设置自动喷水灭火系统" to "C"
)
/**
 * Detector coverage: all areas, some areas, none.
 */
val report_040501 = linkedMapOf(
    "所有区域均设置了火灾探测器" to "A",
    "仅有部分区域设置火灾探测器" to "B",
    "未设置火灾探测器" to "C"
)
/**
 * Private manual alarm test answer with four outcomes, D when the test is not allowed.
 */
private val report_04050201 = linkedMapOf(
    "模拟手动报警按钮报警，消防主机能显示相应的报警信号，以及报警所在的位置" to "A",
    "模拟手动报警按钮报警，消防主机能显示相应的报警信号，但不能显示报警所在的位置或显示位置不准确" to "B",
    "模拟手动报警按钮报警，消防主机不能收到报警信号" to "C",
    "企业不允许手动报警按钮操作" to "D"
)
/**
 * Private smoke exhaust type answer, from mechanical (A) to openable windows only (D).
 */
private val report_04060101 = linkedMapOf(
    "设置机械排烟系统" to "A",
    "设置电动排烟窗的自然排烟，电动排烟窗能远程开启" to "B",
    "设置了屋顶排烟" to "C",
    "仅有开启外窗" to "D"
)
/**
 * Private smoke exhaust manual test answer, with B when operation is refused.
 */
private val report_04060201 = linkedMapOf(
    "机械排烟风机或电动排烟窗能手动在风机控制柜上打开" to "A",
    "企业或物业不允许操作机械排烟风机或电动排烟窗" to "B",
    "机械排烟风机或电动排烟窗不能手动在风机控制柜上打开" to "C"
)
/**
 * Fire lane layout from a ring road (A) to no lane (D). report_050101 repeats it.
 */
val report_05010101 = linkedMapOf(
    "建筑设置环形消防车道" to "A",
    "建筑沿两个长边设置消防车道" to "B",
    "建筑沿一个长边设置消防车道" to "C",
    "建筑未设置消防车道" to "D"
)
/**
 * Same four pairs as report_05010101.
 */
val report_050101 = linkedMapOf(
    "建筑设置环形消防车道" to "A",
    "建筑沿两个长边设置消防车道" to "B",
    "建筑沿一个长边设置消防车道" to "C",
    "建筑未设置消防车道" to "D"
)
/**
 * Fire lane clearance: width and height both above 4 m, width only, or width below 4 m.
 */
val report_05010201 = linkedMapOf(
    "净宽和净高均大于4m" to "A",
    "净宽大于4m，净高小于4m" to "B",
    "净宽小于4m" to "C"
)
/**
 * Same clearance pairs as report_05010201.
 */
val report_050102 = linkedMapOf(
    "净宽和净高均大于4m" to "A",
    "净宽大于4m，净高小于4m" to "B",
    "净宽小于4m" to "C"
)
/**
 * Fire separation distance bands of 20, 10 and 6 m, coded A to D.
 */
val report_05020101 = linkedMapOf(
    "仓库所在建筑与相邻建筑的防火间距大于等于20m" to "A",
    "仓库所在建筑与相邻建筑的防火间距大于等于10m，小于20m" to "B",
    "仓库所在建筑与相邻建筑的防火间距大于等于6m，小于10m" to "C",
    "仓库所在建筑与相邻建筑的防火间距小于6m" to "D"
)
/**
 * Same distance bands as report_05020101.
 */
val report_050201 = linkedMapOf(
    "仓库所在建筑与相邻建筑的防火间距大于等于20m" to "A",
    "仓库所在建筑与相邻建筑的防火间距大于等于10m，小于20m" to "B",
    "仓库所在建筑与相邻建筑的防火间距大于等于6m，小于10m" to "C",
    "仓库所在建筑与相邻建筑的防火间距小于6m" to "D"
)
/**
 * Fire compartment separation with three options, C when an oversized compartment is not divided.
 */
val report_05030101 = linkedMapOf(
    "防火分区之间使用防火墙分隔，或仓库建筑面积小于一个防火分区最大允许建筑面积" to "A",
    "防火分区之间使用防火墙和防火卷帘（双层）或甲级防火门分隔" to "B",
    "仓库建筑面积大于一个防火分区最大允许建筑面积，且未分隔" to "C"
)
/**
 * Stair door answer with five options, where A covers buildings that do not need such doors.
 * report_050301 drops that option, so each letter there sits one step earlier.
 */
val report_05030201 = linkedMapOf(
    "建筑为一层或丁戊类单多层厂房，无需在通向楼梯间的门设置防火门" to "A",
    "通向楼梯间或前室的常闭防火门均处于关闭状态" to "B",
    "存在1-2处通向楼梯间或前室的常闭防火门处于开启状态" to "C",
    "存在3处及以上通向楼梯间或前室的常闭防火门处于开启状态" to "D",
    "通向楼梯间或前室的门不是防火门" to "E"
)

/**
 * Option text → grade letter for each report item; the item's number is part of the map's name.
 * */

val report_050301: LinkedHashMap<String, String> = linkedMapOf(
    "通向楼梯间或前室的常闭防火门均处于关闭状态" to "A",
    "存在1-2处通向楼梯间或前室的常闭防火门处于开启状态" to "B",
    "存在3处及以上通向楼梯间或前室的常闭防火门处于开启状态" to "C",
    "通向楼梯间或前室的门不是防火门" to "D")

/**
 * Fire shutter test in which A means no shutter is needed. In report_050302 A means there is no
 * shutter, so the A labels differ.
 */
val report_05030301: LinkedHashMap<String, String> = linkedMapOf(
    "建筑内无需防火卷帘作为防火分隔" to "A",
    "现场随机启动一樘防火卷帘，防火卷帘能正常下降和上升。" to "B",
    "现场随机启动一樘防火卷帘，防火卷帘不能正常动作。" to "C")

/**
 * Shutter test with its own wording for A; codes B and C match report_05030301.
 */
val report_050302: LinkedHashMap<String, String> = linkedMapOf(
    "建筑内无防火卷帘" to "A",
    "现场随机启动一樘防火卷帘，防火卷帘能正常下降和上升。" to "B",
    "现场随机启动一樘防火卷帘，防火卷帘不能正常动作。" to "C")

/**
 * Private power supply answer: dual municipal, municipal plus diesel, single municipal.
 */
private val report_06010101: LinkedHashMap<String, String> = linkedMapOf(
    "双路市政电源" to "A",
    "一路市政电源，一路柴油发电机电源" to "B",
    "仅一路市政电源" to "C")
/**
 * Private electrical fire monitoring answer; report_060101 holds the same pairs publicly.
 */
private val report_06020101: LinkedHashMap<String, String> = linkedMapOf(
    "消防控制室设置电气火灾监控监控主机，或设置物联网电气火灾监控系统" to "A",
    "未设置电气火灾监控监控主机，且未设置物联网电气火灾监控系统" to "B")
/**
 * Public copy of report_06020101.
 */
val report_060101: LinkedHashMap<String, String> = linkedMapOf(
    "消防控制室设置电气火灾监控监控主机，或设置物联网电气火灾监控系统" to "A",
    "未设置电气火灾监控监控主机，且未设置物联网电气火灾监控系统" to "B"
)
/**
 * Private clearance around distribution boxes: nothing combustible within 0.5 m (A) or some (B).
 */
private val report_06030101: LinkedHashMap<String, String> = linkedMapOf(
    "四周0.5m范围内均未堆放可燃物" to "A",
    "存在任一配电箱四周0.5m范围内堆放可燃物" to "B")
/**
 * Public copy of report_06030101.
 */
val report_060201: LinkedHashMap<String, String> = linkedMapOf(
    "四周0.5m范围内均未堆放可燃物" to "A",
    "存在任一配电箱四周0.5m范围内堆放可燃物" to "B")
/**
 * Private cabinet door state: locked, open, loose or missing.
 */
private val report_06030201: LinkedHashMap<String, String> = linkedMapOf(
    "门体无松动现象，并处于锁闭状态" to "A",
    "门体无松动现象，配电柜敞开" to "B",
    "门体有松动现象或无门" to "C")
/**
 * Public copy of report_06030201.
 */
val report_060202: LinkedHashMap<String, String> = linkedMapOf(
    "门体无松动现象，并处于锁闭状态" to "A",
    "门体无松动现象，配电柜敞开" to "B",
    "门体有松动现象或无门" to "C")
/**
 * Burn marks inside the cabinet counted as none, one, or two or more.
 */
val report_060203: LinkedHashMap<String, String> = linkedMapOf(
    "配电柜（箱）的内部设施是无烧黑的痕迹。" to "A",
    "配电柜（箱）的内部设施是有1处烧黑的痕迹。" to "B",
    "配电柜（箱）的内部设施是有2处及以上烧黑的痕迹。" to "C")
/**
 * Leakage protection on all, some or no switches.
 */
val report_060204: LinkedHashMap<String, String> = linkedMapOf(
    "配电柜内所有开关均有漏电保护功能" to "A",
    "配电柜内仅有部分开关有漏电保护功能" to "B",
    "配电柜内所有开关均无漏电保护功能" to "C")
/**
 * Private corrosion and burn answer with two options.
 */
private val report_06030301: LinkedHashMap<String, String> = linkedMapOf(
    "各个电线、端子连接点、接触器、断路器等电气设备无锈蚀、烧伤、熔接等痕迹。" to "A",
    "各个电线、端子连接点、接触器、断路器等电气设备有锈蚀、烧伤、熔接等痕迹。" to "B")
/**
 * Private wire insulation answer: good (A) or damaged (B).
 */
private val report_06030401: LinkedHashMap<String, String> = linkedMapOf(
    "导线绝缘良好" to "A",
    "导线绝缘有破损" to "B")
/**
 * Private cable fixing answer: secure and neat, secure but messy, loose.
 */
private val report_06030501: LinkedHashMap<String, String> = linkedMapOf(
    "固定牢固，排列整齐" to "A",
    "固定牢固，排列混乱" to "B",
    "固定不牢固" to "C")
/**
 * Private outdoor cabinet answer, with A meaning there is no outdoor cabinet.
 */
private val report_06030601: LinkedHashMap<String, String> = linkedMapOf(
    "无室外配电柜（箱）" to "A",
    "室外的配电柜（箱）采用防水配电柜（箱）" to "B",
    "室外的配电柜（箱）采用普通配电柜（箱）" to "C")
/**
 * Private unauthorised wiring count: none, one, two or more.
 */
private val report_06040101: LinkedHashMap<String, String> = linkedMapOf(
    "配电线路没有明显的私拉乱接现象、无擅自增加用电设备现象" to "A",
    "配电线路有1处明显的私拉乱接现象" to "B",
    "配电线路有2处及以上明显的私拉乱接现象" to "C")
/**
 * Public copy of report_06040101.
 */
val report_060301: LinkedHashMap<String, String> = linkedMapOf(
    "配电线路没有明显的私拉乱接现象、无擅自增加用电设备现象" to "A",
    "配电线路有1处明显的私拉乱接现象" to "B",
    "配电线路有2处及以上明显的私拉乱接现象" to "C")
/**
 * Private unfixed wiring count: none, one, two or more.
 */
private val report_06040201: LinkedHashMap<String, String> = linkedMapOf(
    "企业建筑内未发现不固定的电气线路" to "A",
    "企业建筑内发现1处未固定的电气线路" to "B",
    "企业建筑内发现2处及以上未固定的电气线路" to "C")
/**
 * Public copy of report_06040201.
 */
val report_060302: LinkedHashMap<String, String> = linkedMapOf(
    "企业建筑内未发现不固定的电气线路" to "A",
    "企业建筑内发现1处未固定的电气线路" to "B",
    "企业建筑内发现2处及以上未固定的电气线路" to "C")
/**
 * Private exposed wiring count: none, one, two or more.
 */
private val report_06040301: LinkedHashMap<String, String> = linkedMapOf(
    "室内无裸露的电气线路" to "A",
    "室内有1处裸露的电气线路" to "B",
    "室内有2处及以上裸露的电气线路" to "C")
/**
 * Public copy of report_06040301.
 */
val report_060303: LinkedHashMap<String, String> = linkedMapOf(
    "室内无裸露的电气线路" to "A",
    "室内有1处裸露的电气线路" to "B",
    "室内有2处及以上裸露的电气线路" to "C")
/**
 * Private socket placement relative to combustibles, with three options.
 */
private val report_06050101: LinkedHashMap<String, String> = linkedMapOf(
    "插座、开关没有安装在可燃物上或靠近可燃物" to "A",
    "插座、开关没有安装在可燃物上，但靠近可燃物" to "B",
    "插座、开关安装在可燃物上" to "C")
/**
 * Public copy of report_06050101.
 */
val report_060401: LinkedHashMap<String, String> = linkedMapOf(
    "插座、开关没有安装在可燃物上或靠近可燃物" to "A",
    "插座、开关没有安装在可燃物上，但靠近可燃物" to "B",
    "插座、开关安装在可燃物上" to "C")
/**
 * Private electric heater use answer: none used (A) or any one used (B).
 */
private val report_06050201: LinkedHashMap<String, String> = linkedMapOf(
    "企业内非生活区未使用电炉、电烙铁、电熨斗、热得快、电热水器、电水壶、电磁炉、小太阳等电加热设备" to "A",
    "企业内非生活区违规使用电炉、电烙铁、电熨斗、热得快、电热水器、电水壶、电磁炉、小太阳等电加热设备之一" to "B")
/**
 * Public copy of report_06050201.
 */
val report_060402: LinkedHashMap<String, String> = linkedMapOf(
    "企业内非生活区未使用电炉、电烙铁、电熨斗、热得快、电热水器、电水壶、电磁炉、小太阳等电加热设备" to "A",
    "企业内非生活区违规使用电炉、电烙铁、电熨斗、热得快、电热水器、电水壶、电磁炉、小太阳等电加热设备之一" to "B")
/**
 * Private daisy-chained power strip answer, with both pairs on one line.
 */
private val report_06050301: LinkedHashMap<String, String> = linkedMapOf(
    "插排无串接现象" to "A", "有插排串接" to "B")
/**
 * Public copy of report_06050301.
 */
val report_060403: LinkedHashMap<String, String> = linkedMapOf(
    "插排无串接现象" to "A", "有插排串接" to "B")
/**
 * Private supply circuit answer: dual circuit (A) or single (B).
 */
private val report_06060101: LinkedHashMap<String, String> = linkedMapOf(
    "双回路或双电源供电" to "A", "单回路供电" to "B")

// Report lookup tables that map each option's wording to its grade letter.

private val report_060602: LinkedHashMap<String, String> = linkedMapOf(
    "能发出松开信号且空气开关能手动切断电源" to "A",
    "不能发出松开信号，或存在不能切断的负荷" to "C"
)

/**
 * "B" is declared first, so getContentList returns the no-cabinet label ahead of the A and C
 * options, while getContentByCode still finds each label by its code.
 */
private val report_060601: LinkedHashMap<String, String> = linkedMapOf(
    "现场无配电柜配电箱" to "B",
    "正常控制所有负荷，控制柜内断路器均能有效手动切断电源" to "A",
    "终端设备配电箱内断路器不能有效切断电源，或织物纤维生产企业存在的单独断路器无法通过总断路器断开" to "C"
)

/**
 * Private surge-protection answer whose labels cite a national lightning-protection standard; A
 * and B share a long prefix and must match in full.
 */
private val report_061103: LinkedHashMap<String, String> = linkedMapOf(
    "依据GB 50057-2010，雷电类别照明系统选取第二、三类防雷建筑物，混合防雷措施，操作、电源、信号等线路均有合理及有效的线路浪涌保护器SPD防护" to "A",
    "依据GB 50057-2010，雷电类别照明系统选取第二、三类防雷建筑物，混合防雷措施，操作、电源、信号等线路均有合理及有效的线路浪涌保护器SPD防护情况部分采用标准，部分未采用相关标准" to "B",
    "均未按照上述标准" to "C"
)

/**
 * Private distance bands in metres from breakers to combustibles.
 */
private val report_0605: LinkedHashMap<String, String> = linkedMapOf(
    "空气开关距离可燃物存在15m以上间距" to "A",
    "空气开关距离可燃物存在5m至15m之间间距" to "B",
    "空气开关距离可燃物存在不足5m间距，甚至直接接触" to "C"
)

/**
 * Private combustible load in switch rooms: none, a little, a lot.
 */
private val report_0607: LinkedHashMap<String, String> = linkedMapOf(
    "配电间、控制室内严查无可燃物" to "A",
    "5m范围内有少量可燃物，但无法统一集中管理、避免集中过多" to "B",
    "5m范围内有大量可燃物，且大量集中堆放，无法管理和转移" to "C"
)
/**
 * Private breaker and lock answer with three options.
 */
private val report_0602: LinkedHashMap<String, String> = linkedMapOf(
    "在最大短路时，导通时间大于断路器跳闸时间，或手动挂锁/取缔挂锁装置有效" to "A",
    "变频柜、不间断电源控制柜存在问题，或相关室外箱体满足以下情形之一，存在无挂锁情况" to "B",
    "汇流箱无挂锁" to "C"
)
/**
 * Private safety staffing answer. report_07010201 holds the same pairs publicly.
 */
private val report_070102: LinkedHashMap<String, String> = linkedMapOf(
    "配有专职安全生产管理人员" to "A",
    "配备了兼职安全生产管理人员" to "B",
    "未设置专兼职安全生产管理人员" to "C",
)
/**
 * Private safety organisation answer. report_07010101 holds the same pairs publicly.
 */
private val report_070101: LinkedHashMap<String, String> = linkedMapOf(
    "设置了安全生产管理机构" to "A",
    "未设置安全生产管理机构" to "B"
)

/**
 * Private insulation-to-combustible spacing answer with three options.
 */
private val report_0601: LinkedHashMap<String, String> = linkedMapOf(
    "B级及以下保温材料及B级及以下材料与可燃物的间距大于1" to "A",
    "B级及以下保温材料及B级及以下保温材料与非阻燃可燃物的间距不足1m且大于2m" to "B",
    "B级及以下保温材料及B级及以下保温材料与非阻燃可燃物的间距小于2m" to "C",
)
/**
 * Private separation of flammable areas, with A meaning no such areas exist.
 */
private val report_0602_06: LinkedHashMap<String, String> = linkedMapOf(
    "未设置以上易燃易爆区域" to "A",
    "设有或存在A级防火墙，或仅满足以下情况之一的隔断" to "B",
    "未设置易燃易爆区域隔断，或隔断为木板隔断" to "C",
)
/**
 * Private wiring method answer. Each label lists several alternatives joined by "/", and only the
 * whole string is a key.
 */
private val report_0603: LinkedHashMap<String, String> = linkedMapOf(
    "生产场所固定金属管室内敷设/金属软管" to "A",
    "仓库货架上方可燃易燃易爆区域/局部电缆热老化裂化明显情况/PVC管" to "B",
    "生产场所线缆铺设线路负荷占比超过80%且两根线缆局部无保护直接压接在一起/距离床面3m至20m之间的带有橡胶外套的临时用电电缆线路/临时用电电缆散开直接摆放地面，无保护/距离床面3米以下的带有橡胶外套的临时用电电缆线路/电缆有机械损伤的痕迹，且导电芯可见" to "C",
)
/**
 * Private battery-room answer with three long labels; getCodeByContent needs the exact text.
 */
private val report_0604: LinkedHashMap<String, String> = linkedMapOf(
    "室外箱体、控制柜，配电箱（柜）、桥架及接地装置存在以上问题且相关风险处于可控状态/未安装蓄电池管道排风系统或相关电气设备，但设置了爆炸气体监测报警装置，且蓄电池场所没有存在一级电气火灾风险/在蓄电池附近安装了温度感应报警装置或水喷淋降温系统，且室内蓄电池没有存在一级电气火灾风险" to "A",
    "蓄电池未安装管道排风系统，无爆炸气体监测报警装置，蓄电池场所存在一级电气火灾风险/蓄电池未安装降温或水喷淋系统，蓄电池场所存在一级电气火灾风险" to "B",
    "蓄电池无安装管道排风系统，无爆炸气体监测报警装置，相关设备同样存在以上问题并且风险处于不可控状态/蓄电池未安装管道排风系统或相关电气设备，也未设置爆炸气体监测报警装置，蓄电池场所存在一级电气火灾风险/蓄电池未安装降温或水喷淋系统，并且蓄电池场所存在一级电气火灾风险" to "C",
)
/**
 * Private arson and smoking answer with four options, A to D.
 */
private val report_0701: LinkedHashMap<String, String> = linkedMapOf(
    "外墙无栓挂、晾挂衣物；未见蓄意放火隐患。" to "A",
    "有与住宿混合、堆放区域备案书面报告，或未备换，且无改变备案基本规则；场所内除吸烟室，未见他人吸烟；吸烟、留宿工人有规定区域；未见蓄意放火隐患。" to "B",
    "场所内除吸烟室，见他人吸烟；吸烟、留宿工人无规定区域，或与生产、液化气罐等区域混区；未见蓄意放火隐患。" to "C",
    "存在堆物影响疏散，且未清场；见蓄意放火地点及隐患。" to "D",
)
/**
 * Private hydrant inspection-card answer; report_07020201 repeats it publicly.
 */
private val report_070202: LinkedHashMap<String, String> = linkedMapOf(
    "抽查3-5个消火栓，消火栓有点检卡，并全部进行点检" to "A",
    "抽查3-5个消火栓，消火栓有点检卡，未全部进行点检" to "B",
    "抽查3-5个消火栓，消火栓无点检卡" to "C",
)
/**
 * Private extinguisher inspection-card answer; report_07020101 repeats it publicly.
 */
private val report_070201: LinkedHashMap<String, String> = linkedMapOf(
    "抽查3-5个灭火器，灭火器有点检卡，并全部进行点检" to "A",
    "抽查3-5个灭火器，灭火器有点检卡，未全部进行点检" to "B",
    "抽查3-5个灭火器，灭火器无点检卡" to "C",
)

/**
 * Fire patrol and inspection rules present (A) or absent (B).
 */
val report_07030101: LinkedHashMap<String, String> = linkedMapOf(
    "有防火巡查和检查制度" to "A",
    "无防火巡查和检查制度" to "B",
)
/**
 * Patrol frequency: daily, weekly, less often or none.
 */
val report_07030201: LinkedHashMap<String, String> = linkedMapOf(
    "每日开展一次防火巡查" to "A",
    "每周开展一次防火巡查" to "B",
    "大于每周一次或未开展" to "C",
)
/**
 * Inspection frequency with four options. report_070301 rewords every label, so texts from one
 * table are not found in the other.
 */
val report_07030301: LinkedHashMap<String, String> = linkedMapOf(
    "每月进行一次防火检查" to "A",
    "每季度进行一次防火检查" to "B",
    "有重要节假日前后的防火检查" to "C",
    "大于每季度一次或未开展防火检查" to "D",
)

/**
 * Private inspection frequency table using the reworded labels that differ from report_07030301.
 */
private val report_070301: LinkedHashMap<String, String> = linkedMapOf(
    "小于等于每月进行一次防火检查" to "A",
    "大于1月小于1季度进行一次防火检查" to "B",
    "仅有重要节假日前后的防火检查" to "C",
    "大于每季度一次或未开展防火检查" to "D",
)
/**
 * Private fire water maintenance answer: regular with records (A) or not (B).
 */
private val report_070302: LinkedHashMap<String, String> = linkedMapOf(
    "企业定期对消防供水系统进行维护保养，有维护保养记录" to "A",
    "消防供水系统维护保养未定期开展或无相关记录" to "B",
)
/**
 * Public copy of the staffing pairs held privately in report_070102.
 */
val report_07010201: LinkedHashMap<String, String> = linkedMapOf(
    "配有专职安全生产管理人员" to "A",
    "配备了兼职安全生产管理人员" to "B",
    "未设置专兼职安全生产管理人员" to "C",
)

/**
 * Private staff quiz answer: both answer well, one answers well, or neither knows.
 */
private val report_070401: LinkedHashMap<String, String> = linkedMapOf(
    "随机询问2名保安、保洁或一线工作人员，询问最近灭火器的位置，是否会使用灭火器等问题，均回答流利，示范灭火器使用操作动作正确" to "A",
    "随机询问2名保安、保洁或一线工作人员，询问最近灭火器的位置，是否会使用灭火器等问题，仅有1名回答流利，示范灭火器使用操作动作正确" to "B",
    "随机询问2名服务员，均不知道最近灭火器在哪，或不会使用灭火器" to "C",
)
/**
 * Extinguisher inspection-card answer, with the same pairs as the private report_070201.
 */
val report_07020101: LinkedHashMap<String, String> = linkedMapOf(
    "抽查3-5个灭火器，灭火器有点检卡，并全部进行点检" to "A",
    "抽查3-5个灭火器，灭火器有点检卡，未全部进行点检" to "B",
    "抽查3-5个灭火器，灭火器无点检卡" to "C",
)
/**
 * Hydrant inspection-card answer, with the same pairs as the private report_070202.
 */
val report_07020201: LinkedHashMap<String, String> = linkedMapOf(
    "抽查3-5个消火栓，消火栓有点检卡，并全部进行点检" to "A",
    "抽查3-5个消火栓，消火栓有点检卡，未全部进行点检" to "B",
    "抽查3-5个消火栓，消火栓无点检卡" to "C",
)
/**
 * Private smoking area answer; report_07050201 holds the same pairs publicly.
 */
private val report_070501: LinkedHashMap<String, String> = linkedMapOf(
    "全场禁烟，无需设置吸烟点" to "A",
    "企业设置专门的吸烟点" to "B",
    "企业未设置专门的吸烟点" to "C",
)
/**
 * Hot-work records complete, partly missing or absent.
 */
val report_07060201: LinkedHashMap<String, String> = linkedMapOf(
    "动火作业档案齐全，有动火作业证，动火人特种作业证书，动火前风险分析" to "A",
    "动火作业档案不齐全，缺少动火作业证，动火人特种作业证书，动火前风险分析中的其中1-2项" to "B",
    "无动火作业档案" to "C",
)
/**
 * Smoking rules present (A) or absent (B).
 */
val report_07050101: LinkedHashMap<String, String> = linkedMapOf(
    "有吸烟管理制度" to "A",
    "无吸烟管理制度" to "B",
)
/**
 * Public copy of report_070501.
 */
val report_07050201: LinkedHashMap<String, String> = linkedMapOf(
    "全场禁烟，无需设置吸烟点" to "A",
    "企业设置专门的吸烟点" to "B",
    "企业未设置专门的吸烟点" to "C",
)
/**
 * On-site smoking evidence: none (A) or found (B).
 */
val report_07050301: LinkedHashMap<String, String> = linkedMapOf(
    "现场无抽烟情况，且现场和垃圾桶未发现烟头" to "A",
    "现场有抽烟情况，或在现场或垃圾桶发现烟头" to "B",
)

/**
 * Private hot-work history over five years; report_07060101 is the public copy.
 */
private val report_070601: LinkedHashMap<String, String> = linkedMapOf(
    "近五年无任何动火作业" to "A",
    "五年内存在动火作业" to "B",
)
/**
 * Private copy of report_07060201.
 */
private val report_070602: LinkedHashMap<String, String> = linkedMapOf(
    "动火作业档案齐全，有动火作业证，动火人特种作业证书，动火前风险分析" to "A",
    "动火作业档案不齐全，缺少动火作业证，动火人特种作业证书，动火前风险分析中的其中1-2项" to "B",
    "无动火作业档案" to "C",
)
/**
 * Private copy of report_07050301.
 */
private val report_070502: LinkedHashMap<String, String> = linkedMapOf(
    "现场无抽烟情况，且现场和垃圾桶未发现烟头" to "A",
    "现场有抽烟情况，或在现场或垃圾桶发现烟头" to "B",
)
/**
 * Public copy of the staff quiz pairs in report_070401.
 */
val report_07040201: LinkedHashMap<String, String> = linkedMapOf(
    "随机询问2名保安、保洁或一线工作人员，询问最近灭火器的位置，是否会使用灭火器等问题，均回答流利，示范灭火器使用操作动作正确" to "A",
    "随机询问2名保安、保洁或一线工作人员，询问最近灭火器的位置，是否会使用灭火器等问题，仅有1名回答流利，示范灭火器使用操作动作正确" to "B",
    "随机询问2名服务员，均不知道最近灭火器在哪，或不会使用灭火器" to "C",
)
/**
 * Private third copy of the hydrant inspection-card pairs.
 */
private val report_07020202: LinkedHashMap<String, String> = linkedMapOf(
    "抽查3-5个消火栓，消火栓有点检卡，并全部进行点检" to "A",
    "抽查3-5个消火栓，消火栓有点检卡，未全部进行点检" to "B",
    "抽查3-5个消火栓，消火栓无点检卡" to "C",
)
/**
 * Private breaker state answer: all closed and lights normal (A), otherwise B.
 */
private val report_06060201: LinkedHashMap<String, String> = linkedMapOf(
    "所有断路器都处于合闸状态，配电柜指示灯显示正常" to "A",
    "存在有消防电源控制柜内断路器处于闭闸断电状态，或配电柜指示灯显示不正常" to "B"
)
/**
 * Public copy of report_070101.
 */
val report_07010101: LinkedHashMap<String, String> = linkedMapOf(
    "设置了安全生产管理机构" to "A",
    "未设置安全生产管理机构" to "B"
)

/**
 * Training and drill rules: both present, only one, neither.
 */
val report_07040101: LinkedHashMap<String, String> = linkedMapOf(
    "有消防培训和演练管理制度" to "A",
    "消防培训和演练管理制度仅有其一" to "B",
    "消防培训和演练管理制度两者均无" to "C",
)
/**
 * Drill recency: within half a year, within a year, none in a year.
 */
val report_07040301: LinkedHashMap<String, String> = linkedMapOf(
    "最近半年内进行过消防演练，有演练方案、照片和总结" to "A",
    "最近1年内进行过消防演练，有演练方案、照片和总结" to "B",
    "最近1年内未进行过消防演练" to "C",
)
/**
 * Private drill table whose A and B labels differ from report_07040301, while its C label is the
 * same.
 */
private val report_070403: LinkedHashMap<String, String> = linkedMapOf(
    "最近1.5年进行过消防演练，有演练方案、照片和总结" to "A",
    "最近1年内有进行过消防演练，有演练方案、照片和总结，但未结合企业情形和消防主题开展" to "B",
    "最近1年内未进行过消防演练" to "C",
)
/**
 * Private copy of report_07040301.
 */
private val report_070402: LinkedHashMap<String, String> = linkedMapOf(
    "最近半年内进行过消防演练，有演练方案、照片和总结" to "A",
    "最近1年内进行过消防演练，有演练方案、照片和总结" to "B",
    "最近1年内未进行过消防演练" to "C",
)
/**
 * Public copy of report_070601.
 */
val report_07060101: LinkedHashMap<String, String> = linkedMapOf(
    "近五年无任何动火作业" to "A",
    "五年内存在动火作业" to "B",
)

//动火作业情况
val report_07060301 = linkedMapOf(
    "现场无动火作业" to "A",
    "现场有动火作业，现场须有动火作业证、动火人特种作业证书原件或复印件，动火人员与证书为同一人，动火点周围1m范围内无可燃物，且周围放置有灭火器，满足以上5条" to "B",
    "现场有动火作业，现场须有动火作业证、动火人特种作业证书原件或复印件，动火人员与证书为同一人，动火点周围1m范围内无可燃物，且周围放置有灭火器，满足以上3-4条" to "C",
    "现场有动火作业，现场须有动火作业证、动火人特种作业证书原件或复印件，动火人员与证书为同一人，动火点周围1m范围内无可燃物，且周围放置有灭火器，满足以上3条以下" to "D",
)

/**
 * Private copy of report_07060301. B, C and D differ only in how many of the five listed
 * conditions are met.
 */
private val report_070603 = linkedMapOf(
    "现场无动火作业" to "A",
    "现场有动火作业，现场须有动火作业证、动火人特种作业证书原件或复印件，动火人员与证书为同一人，动火点周围1m范围内无可燃物，且周围放置有灭火器，满足以上5条" to "B",
    "现场有动火作业，现场须有动火作业证、动火人特种作业证书原件或复印件，动火人员与证书为同一人，动火点周围1m范围内无可燃物，且周围放置有灭火器，满足以上3-4条" to "C",
    "现场有动火作业，现场须有动火作业证、动火人特种作业证书原件或复印件，动火人员与证书为同一人，动火点周围1m范围内无可燃物，且周围放置有灭火器，满足以上3条以下" to "D",
)

//消防车道畅通情况
val report_07070101 = linkedMapOf(
    "消防车道上无车辆、堆垛等物品堵塞消防车道现象" to "A",
    "消防车道上有车辆、堆垛等物品堵塞消防车道现象" to "B",
)
/**
 * Private copy of report_07070101.
 */
private val report_070701 = linkedMapOf(
    "消防车道上无车辆、堆垛等物品堵塞消防车道现象" to "A",
    "消防车道上有车辆、堆垛等物品堵塞消防车道现象" to "B",
)

//室外消火栓情况
val report_07070201 = linkedMapOf(
    "无车辆或其他物品埋压、圈占室外消火栓" to "A",
    "有车辆或其他物品埋压、圈占室外消火栓" to "B",
)
/**
 * Private copy of report_07070201.
 */
private val report_070702 = linkedMapOf(
    "无车辆或其他物品埋压、圈占室外消火栓" to "A",
    "有车辆或其他物品埋压、圈占室外消火栓" to "B",
)

//消防设施维护保养和检测
val report_07080101 = linkedMapOf(
    "近1年有消防设施年度检测报告，检测结果为合格" to "A",
    "近1.5年有消防设施年度检测报告，检测结果为合格" to "B",
    "近1.5年无消防设施年度检测报告，或消防检测结果为不合格" to "C",
)
/**
 * Private copy of report_07080101: a passing report within 1 year (A), within 1.5 years (B),
 * otherwise C.
 */
private val report_070801 = linkedMapOf(
    "近1年有消防设施年度检测报告，检测结果为合格" to "A",
    "近1.5年有消防设施年度检测报告，检测结果为合格" to "B",
    "近1.5年无消防设施年度检测报告，或消防检测结果为不合格" to "C",
)

//消防维保单位资质
val report_07080201 = linkedMapOf(
    "与有资质的消防维保单位签订维保协议，定期进行维保检测并出具维保报告（提供近6个月维保报告）" to "A",
    "与有资质的消防维保单位签订维保协议，定期进行维保，无维保报告或维保报告提供不全" to "B",
    "无消防维保单位进行维保" to "C",
)
/**
 * Private copy of report_07080201.
 */
private val report_070802 = linkedMapOf(
    "与有资质的消防维保单位签订维保协议，定期进行维保检测并出具维保报告（提供近6个月维保报告）" to "A",
    "与有资质的消防维保单位签订维保协议，定期进行维保，无维保报告或维保报告提供不全" to "B",
    "无消防维保单位进行维保" to "C",
)

//电气、防火检测报告
val report_07080301 = linkedMapOf(
    "有近1年电气防火年度检测报告，检测结果为合格" to "A",
    "有近1.5年电气防火年度检测报告，检测结果为合格" to "B",
    "无近1.5年电气防火年度检测报告，或电气防火检测报告结果为不合格" to "C",
)
/**
 * Private copy of report_07080301.
 */
private val report_070803 = linkedMapOf(
    "有近1年电气防火年度检测报告，检测结果为合格" to "A",
    "有近1.5年电气防火年度检测报告，检测结果为合格" to "B",
    "无近1.5年电气防火年度检测报告，或电气防火检测报告结果为不合格" to "C",
)

//防雷检测报告
val report_07080401 = linkedMapOf(
    "有近1年防雷检测报告，检测结果为合格" to "A",
    "有近1.5年防雷检测报告，检测结果为合格" to "B",
    "无近1.5年防雷检测报告，或防雷检测报告结果为不合格" to "C",
)
/**
 * Private copy of report_07080401. A report_related_industry below runs from code digits to text
 * rather than the other way round.
 */
private val report_070804 = linkedMapOf(
    "有近1年防雷检测报告，检测结果为合格" to "A",
    "有近1.5年防雷检测报告，检测结果为合格" to "B",
    "无近1.5年防雷检测报告，或防雷检测报告结果为不合格" to "C",
)

//相关行业
val report_related_industry = linkedMapOf(
    "1" to "水泥行业",
    "2" to "钢铁制造业",
    "3" to "木材加工、家具制造业",
    "4" to "铁工厂机械厂",
    "5" to "炸药",
)

/**
 * Returns the private template table itself, so entries added or removed through the result affect
 * every later caller. Codes "004" and "005" carry the same labels in risk_model_2023, so those two
 * decode alike with either table.
 */
fun getRisk_model(): LinkedHashMap<String, String> {
    return risk_model
}

/**
 * Returns the private 2023 template table. "010" and "012" occur only here, so
 * getContentByCode("010", getRisk_model()) yields "".
 */
fun getRisk_model_2023(): LinkedHashMap<String, String> {
    return risk_model_2023
}

fun getExplore_type(): LinkedHashMap<String, String> {
    return explore_type
}
/**
 * Returns the three-option survey type table; code "3" exists only here, not in explore_type.
 */
fun getExplore_type1(): LinkedHashMap<String, String> {
    return explore_type1
}

fun getPolicy_status(): LinkedHashMap<String, String> {
    return policy_status
}

fun getInsured_type(): LinkedHashMap<String, String> {
    return insured_type
}
fun getCompany_location_area(): LinkedHashMap<String, String> {
    return company_location_area
}
fun getUnitNature(): LinkedHashMap<String, String> {
    return unitNature
}
fun getUnitNature_number(): LinkedHashMap<String, String> {
    return unitNature_number
}
fun getUnderwriteStatus(): LinkedHashMap<String, String> {
    return underwriteStatus
}
/**
 * The only route from outside the file to the private underwriteStatus1 table.
 */
fun getUnderwriteStatus1(): LinkedHashMap<String, String> {
    return underwriteStatus1
}

fun getReport_full_building_stru(): LinkedHashMap<String, String> {
    return report_full_building_stru
}
fun getReport_full_building_age(): LinkedHashMap<String, String> {
    return report_full_building_age
}
fun getReport_full_building_height(): LinkedHashMap<String, String> {
    return report_full_building_height
}
fun getReport_full_occupation_nature():LinkedHashMap<String, String> {
    return report_full_occupation_nature
}

fun getReport_simple_building_stru(): LinkedHashMap<String, String> {
    return report_simple_building_stru
}

fun getReport_full_building_time(): LinkedHashMap<String, String> {
    return report_full_building_time
}

fun getReport_full_building_waterline_flag(): LinkedHashMap<String, String> {
    return report_full_building_waterline_flag
}

fun getReport_full_building_under_assets_property(): LinkedHashMap<String, String> {
    return report_full_building_under_assets_property
}

fun getReport_full_building_under_assets_ratio(): LinkedHashMap<String, String> {
    return report_full_building_under_assets_ratio
}

fun getReport_full_building_property(): LinkedHashMap<String, String> {
    return report_full_building_property
}

/**
 * Exposes the private underground-asset flag; report_simple_under_assets_flag is a separate public
 * map with the same pairs.
 */
fun getReport_full_building_underAssetsFlag(): LinkedHashMap<String, String> {
    return report_full_building_underAssetsFlag
}

fun getReport_full_building_underAssetsProperty(): LinkedHashMap<String, String> {
    return report_full_building_underAssetsProperty
}

fun getReport_full_building_underAssetsRatio(): LinkedHashMap<String, String> {
    return report_full_building_underAssetsRatio
}

fun getReport_full_building_pipeline(): LinkedHashMap<String, String> {
    return report_full_building_pipeline
}

fun getReport_full_building_buildOneFiveHFlag(): LinkedHashMap<String, String> {
    return report_full_building_buildOneFiveHFlag
}

fun getReport_full_property_ignitionQuality(): LinkedHashMap<String, String> {
    return report_full_property_ignitionQuality
}

fun getReport_simple_property_ignitionQuality(): LinkedHashMap<String, String> {
    return report_simple_property_ignitionQuality
}

fun getReport_full_property_waterSensitivity(): LinkedHashMap<String, String> {
    return report_full_property_waterSensitivity
}

fun getReport_simple_property_waterSensitivity(): LinkedHashMap<String, String> {
    return report_simple_property_waterSensitivity
}

fun getReport_simple_property_occupancyNature(): LinkedHashMap<String, String> {
    return report_simple_property_occupancyNature
}

fun getReport_full_property_combustibleRatio(): LinkedHashMap<String, String> {
    return report_full_property_combustibleRatio
}

fun getReport_full_property_cleanRoomArea(): LinkedHashMap<String, String> {
    return report_full_property_cleanRoomArea
}

fun getReport_full_property_riotGearFlag(): LinkedHashMap<String, String> {
    return report_full_property_riotGearFlag
}

fun getReport_full_property_riotGearUseFlag(): LinkedHashMap<String, String> {
    return report_full_property_riotGearUseFlag
}

fun getReport_full_property_highVoltFlag(): LinkedHashMap<String, String> {
    return report_full_property_highVoltFlag
}

fun getReport_full_property_siteEnvironment(): LinkedHashMap<String, String> {
    return report_full_property_siteEnvironment
}

fun getReport_full_property_equipmentLeak(): LinkedHashMap<String, String> {
    return report_full_property_equipmentLeak
}

fun getReport_full_property_linePro(): LinkedHashMap<String, String> {
    return report_full_property_linePro
}

fun getReport_full_property_lineLayout(): LinkedHashMap<String, String> {
    return report_full_property_lineLayout
}

fun getReport_full_property_lineYear(): LinkedHashMap<String, String> {
    return report_full_property_lineYear
}

fun getReport_full_property_layingMode(): LinkedHashMap<String, String> {
    return report_full_property_layingMode
}

fun getReport_simple_property_layingMode(): LinkedHashMap<String, String> {
    return report_simple_property_layingMode
}

fun getReport_full_property_chargePosition(): LinkedHashMap<String, String> {
    return report_full_property_chargePosition
}

fun getReport_full_protection_alarmType(): LinkedHashMap<String, String> {
    return report_full_protection_alarmType
}

fun getReport_simple_protection_alarmType(): LinkedHashMap<String, String> {
    return report_simple_protection_alarmType
}

fun getReport_full_protection_alarmWork(): LinkedHashMap<String, String> {
    return report_full_protection_alarmWork
}

fun getReport_full_protection_selfExtCase(): LinkedHashMap<String, String> {
    return report_full_protection_selfExtCase
}

fun getReport_simple_protection_selfExtCase(): LinkedHashMap<String, String> {
    return report_simple_protection_selfExtCase
}

fun getReport_full_protection_powerLed(): LinkedHashMap<String, String> {
    return report_full_protection_powerLed
}

fun getReport_full_protection_selfExtWay(): LinkedHashMap<String, String> {
    return report_full_protection_selfExtWay
}

fun getReport_full_protection_waterSource(): LinkedHashMap<String, String> {
    return report_full_protection_waterSource
}

fun getReport_full_protection_impoundment(): LinkedHashMap<String, String> {
    return report_full_protection_impoundment
}

fun getReport_full_protection_insHydrantArea(): LinkedHashMap<String, String> {
    return report_full_protection_insHydrantArea
}

fun getReport_simple_protection_insHydrantArea(): LinkedHashMap<String, String> {
    return report_simple_protection_insHydrantArea
}

fun getReport_full_protection_insHydrantPos(): LinkedHashMap<String, String> {
    return report_full_protection_insHydrantPos
}

fun getReport_full_protection_insHydrantHade(): LinkedHashMap<String, String> {
    return report_full_protection_insHydrantHade
}

fun getReport_full_protection_outHydrantArea(): LinkedHashMap<String, String> {
    return report_full_protection_outHydrantArea
}

fun getReport_simple_protection_outHydrantArea(): LinkedHashMap<String, String> {
    return report_simple_protection_outHydrantArea
}

fun getReport_full_protection_outHydrantBag(): LinkedHashMap<String, String> {
    return report_full_protection_outHydrantBag
}

fun getReport_full_protection_extinguisherArea(): LinkedHashMap<String, String> {
    return report_full_protection_extinguisherArea
}

fun getReport_simple_protection_extinguisherArea(): LinkedHashMap<String, String> {
    return report_simple_protection_extinguisherArea
}

fun getReport_full_protection_extinguisherPre(): LinkedHashMap<String, String> {
    return report_full_protection_extinguisherPre
}

fun getReport_full_protection_extinguisherPos(): LinkedHashMap<String, String> {
    return report_full_protection_extinguisherPos
}

fun getReport_full_protection_equipmentChannel(): LinkedHashMap<String, String> {
    return report_full_protection_equipmentChannel
}

fun getReport_simple_protection_equipmentChannel(): LinkedHashMap<String, String> {
    return report_simple_protection_equipmentChannel
}

fun getReport_full_protection_channelClear(): LinkedHashMap<String, String> {
    return report_full_protection_channelClear
}

/**
 * Hands out the private smoke exhaust table itself, so any change a caller makes stays in it for
 * later calls.
 */
fun getReport_full_protection_smokeeJectPower(): LinkedHashMap<String, String> {
    return report_full_protection_smokeeJectPower
}

fun getReport_full_protection_firePreCertification(): LinkedHashMap<String, String> {
    return report_full_protection_firePreCertification
}

fun getReport_full_protection_opencerification(): LinkedHashMap<String, String> {
    return report_full_protection_opencerification
}

fun getReport_full_protection_firePrePeople(): LinkedHashMap<String, String> {
    return report_full_protection_firePrePeople
}

fun getReport_simple_protection_firePrePeople(): LinkedHashMap<String, String> {
    return report_simple_protection_firePrePeople
}

fun getReport_full_protection_drillFrequency(): LinkedHashMap<String, String> {
    return report_full_protection_drillFrequency
}

/**
 * Returns the private pass / fail table; getReport_full_protection_elecCheckResult returns a
 * different instance with the same pairs.
 */
fun getReport_full_protection_elecCheckReport(): LinkedHashMap<String, String> {
    return report_full_protection_elecCheckReport
}

fun getReport_full_protection_elecCheckResult(): LinkedHashMap<String, String> {
    return report_full_protection_elecCheckResult
}

fun getReport_full_protection_facilityRepair(): LinkedHashMap<String, String> {
    return report_full_protection_facilityRepair
}

fun getReport_full_protection_checkFrequency(): LinkedHashMap<String, String> {
    return report_full_protection_checkFrequency
}

fun getReport_simple_protection_checkFrequency(): LinkedHashMap<String, String> {
    return report_simple_protection_checkFrequency
}

fun getReport_full_protection_testFrequency(): LinkedHashMap<String, String> {
    return report_full_protection_testFrequency
}

fun getReport_full_protection_staffTraining(): LinkedHashMap<String, String> {
    return report_full_protection_staffTraining
}

/**
 * Exposes the private five-option training frequency table.
 */
fun getReport_full_protection_staffTrainingFreq(): LinkedHashMap<String, String> {
    return report_full_protection_staffTrainingFreq
}

fun getReport_full_protection_hotWorkSystem(): LinkedHashMap<String, String> {
    return report_full_protection_hotWorkSystem
}

fun getReport_simple_protection_hotWorkSystem(): LinkedHashMap<String, String> {
    return report_simple_protection_hotWorkSystem
}

fun getReport_full_protection_smokingControl(): LinkedHashMap<String, String> {
    return report_full_protection_smokingControl
}

fun getReport_simple_protection_smokingControl(): LinkedHashMap<String, String> {
    return report_simple_protection_smokingControl
}

fun getReport_full_protection_lineCheck(): LinkedHashMap<String, String> {
    return report_full_protection_lineCheck
}

fun getReport_full_protection_fireTime(): LinkedHashMap<String, String> {
    return report_full_protection_fireTime
}

fun getReport_full_protection_patrolArea(): LinkedHashMap<String, String> {
    return report_full_protection_patrolArea
}

fun getReport_simple_protection_patrolArea(): LinkedHashMap<String, String> {
    return report_simple_protection_patrolArea
}

fun getReport_full_protection_patrolFrequency(): LinkedHashMap<String, String> {
    return report_full_protection_patrolFrequency
}

fun getReport_simple_protection_patrolFrequency(): LinkedHashMap<String, String> {
    return report_simple_protection_patrolFrequency
}

fun getReport_full_protection_drainageMethod(): LinkedHashMap<String, String> {
    return report_full_protection_drainageMethod
}

fun getReport_full_protection_waterPlan(): LinkedHashMap<String, String> {
    return report_full_protection_waterPlan
}

fun getReport_full_protection_waterLossHistory(): LinkedHashMap<String, String> {
    return report_full_protection_waterLossHistory
}

fun getReport_full_protection_windPlan(): LinkedHashMap<String, String> {
    return report_full_protection_windPlan
}

fun getReport_full_protection_windLossHistory(): LinkedHashMap<String, String> {
    return report_full_protection_windLossHistory
}

fun getReport_full_protection_rivetCondition(): LinkedHashMap<String, String> {
    return report_full_protection_rivetCondition
}

/**
 * Exposes the private lightning-protection type table.
 */
fun getReport_full_protection_thunderPro(): LinkedHashMap<String, String> {
    return report_full_protection_thunderPro
}

fun getReport_full_protection_thunderLossHistory(): LinkedHashMap<String, String> {
    return report_full_protection_thunderLossHistory
}

/**
 * Returns the private flood-loss table, where A is the lowest band rather than "none".
 */
fun getReport_full_protection_floodLossHistory(): LinkedHashMap<String, String> {
    return report_full_protection_floodLossHistory
}

fun getReport_full_protection_bloomLossHistory(): LinkedHashMap<String, String> {
    return report_full_protection_bloomLossHistory
}

fun getReport_full_protection_blizzardLossHistory(): LinkedHashMap<String, String> {
    return report_full_protection_blizzardLossHistory
}

/**
 * Returns the private 2023 thunder-loss table, whose letters are shifted one step from
 * getReport_full_protection_thunderLossHistory.
 */
fun getReport_full_protection_thunderLossHistory_2023(): LinkedHashMap<String, String> {
    return report_full_protection_thunderLossHistory_2023
}

/**
 * Returns the private hazard list; E is the free-text "other" option.
 */
fun getReport_full_building_hiddenDanger(): LinkedHashMap<String, String> {
    return report_full_building_hiddenDanger
}

fun getReport_full_environment_havePonding(): LinkedHashMap<String, String> {
    return report_full_environment_havePonding
}

fun getReport_simple_environment_havePonding(): LinkedHashMap<String, String> {
    return report_simple_environment_havePonding
}

fun getReport_full_environment_haveBlizzard(): LinkedHashMap<String, String> {
    return report_full_environment_haveBlizzard
}

fun getReport_simple_environment_haveBlizzard(): LinkedHashMap<String, String> {
    return report_simple_environment_haveBlizzard
}

fun getReport_full_environment_itemAreaType(): LinkedHashMap<String, String> {
    return report_full_environment_itemAreaType
}

fun getReport_full_environment_itemEnvironment(): LinkedHashMap<String, String> {
    return report_full_environment_itemEnvironment
}

fun getReport_simple_environment_itemEnvironment(): LinkedHashMap<String, String> {
    return report_simple_environment_itemEnvironment
}

fun getReport_simple_environment_itemEnvironment_2023(): LinkedHashMap<String, String> {
    return report_simple_environment_itemEnvironment_2023
}

/**
 * Returns the private landform table, not the relative-elevation table from
 * getReport_simple_environment_comparedTerrain.
 */
fun getReport_full_environment_comparedTerrain(): LinkedHashMap<String, String> {
    return report_full_environment_comparedTerrain
}

fun getReport_simple_environment_comparedTerrain(): LinkedHashMap<String, String> {
    return report_simple_environment_comparedTerrain
}

fun getReport_full_environment_insTerrain(): LinkedHashMap<String, String> {
    return report_full_environment_insTerrain
}

fun getReport_full_environment_snowLossHistory(): LinkedHashMap<String, String> {
    return report_full_environment_snowLossHistory
}

fun getReport_full_environment_haveCyclone(): LinkedHashMap<String, String> {
    return report_full_environment_haveCyclone
}

fun getReport_simple_environment_haveCyclone(): LinkedHashMap<String, String> {
    return report_simple_environment_haveCyclone
}

fun getReport_simple_under_assets_flag(): LinkedHashMap<String, String> {
    return report_simple_under_assets_flag
}

fun getReport_full2023_building_pipeline(): LinkedHashMap<String, String> {
    return report_full2023_building_pipeline
}

fun getReport_full2023_building_buildOneFiveHFlag(): LinkedHashMap<String, String> {
    return report_full2023_building_buildOneFiveHFlag
}

fun getReport_full_building_fisrt_floor_Hei(): LinkedHashMap<String, String> {
    return report_full_building_fisrt_floor_Hei
}

fun getReport_full_environment_haveEarthquake(): LinkedHashMap<String, String> {
    return report_full_environment_haveEarthquake
}

fun getReport_simple_environment_haveEarthquake(): LinkedHashMap<String, String> {
    return report_simple_environment_haveEarthquake
}

fun getReport_full_environment_earthquakeHis(): LinkedHashMap<String, String> {
    return report_full_environment_earthquakeHis
}

fun getReport_simple_environment_earthquakeHis(): LinkedHashMap<String, String> {
    return report_simple_environment_earthquakeHis
}

fun getReport_full_environment_earthquakeNum(): LinkedHashMap<String, String> {
    return report_full_environment_earthquakeNum
}

fun getReport_simple_environment_earthquakeNum(): LinkedHashMap<String, String> {
    return report_simple_environment_earthquakeNum
}

fun getReport_full_environment_haveThunder(): LinkedHashMap<String, String> {
    return report_full_environment_haveThunder
}

fun getReport_simple_environment_haveThunder(): LinkedHashMap<String, String> {
    return report_simple_environment_haveThunder
}

fun getReport_full_environment_haveCollapse(): LinkedHashMap<String, String> {
    return report_full_environment_haveCollapse
}

fun getReport_simple_environment_haveCollapse(): LinkedHashMap<String, String> {
    return report_simple_environment_haveCollapse
}

fun getReport_full_environment_collapseHis(): LinkedHashMap<String, String> {
    return report_full_environment_collapseHis
}

fun getReport_full_environment_eastOccupation(): LinkedHashMap<String, String> {
    return report_full_environment_eastOccupation
}

fun getReport_full_environment_eastConstruction(): LinkedHashMap<String, String> {
    return report_full_environment_eastConstruction
}

fun getReport_full_environment_southOccupation(): LinkedHashMap<String, String> {
    return report_full_environment_southOccupation
}

fun getReport_full_environment_southConstruction(): LinkedHashMap<String, String> {
    return report_full_environment_southConstruction
}

fun getReport_full_environment_westOccupation(): LinkedHashMap<String, String> {
    return report_full_environment_westOccupation
}

fun getReport_full_environment_westConstruction(): LinkedHashMap<String, String> {
    return report_full_environment_westConstruction
}

fun getReport_full_environment_northOccupation(): LinkedHashMap<String, String> {
    return report_full_environment_northOccupation
}

fun getReport_full_environment_northConstruction(): LinkedHashMap<String, String> {
    return report_full_environment_northConstruction
}

fun getReport_full_environment_distanceAround(): LinkedHashMap<String, String> {
    return report_full_environment_distanceAround
}

// This part holds the fixed lookup maps that pair each report option label with its code.

val report_full_extension_publicSecurity: LinkedHashMap<String, String> = linkedMapOf("好" to "A", "一般" to "B", "差" to "C")

/**
 * Simple-report copy of the public-security rating: good, average, poor.
 */
val report_simple_extension_publicSecurity: LinkedHashMap<String, String> = linkedMapOf("好" to "A", "一般" to "B", "差" to "C")

/**
 * Power supply from single circuit (A) to dual source and dual circuit (C).
 */
val report_full_extension_powerSupply: LinkedHashMap<String, String> = linkedMapOf("单回路供电" to "A", "单电源双回路供电" to "B", "双电源双回路供电" to "C")

/**
 * Outage protection: none, UPS, backup supply, own power plant.
 */
val report_full_extension_outagePro: LinkedHashMap<String, String> = linkedMapOf("无" to "A", "UPS（即不间断电源）" to "B", "保安电源" to "C", "自备电厂" to "D")

/**
 * Interruption impact on equipment and products: low, medium, high.
 */
val report_full_extension_interruptEffect: LinkedHashMap<String, String> = linkedMapOf("对设备及产品的影响程度低" to "A", "对设备及产品的影响程度中" to "B", "对设备及产品的影响程度高" to "C")

val report_fire_full_fireproofSeparate: LinkedHashMap<String, String> = linkedMapOf("有完整防火墙，防火卷帘门、防火门完好，可闭合" to "A", "无完整防火墙，防火卷帘门、防火门无法闭合" to "B")

@JvmField val report_fire_simple_fireproofSeparate: LinkedHashMap<String, String> = linkedMapOf("有完整防火墙，防火卷帘门、防火门完好，可闭合" to "A", "无完整防火墙，防火卷帘门、防火门无法闭合" to "B")

val report_fire_full_buildStructure: LinkedHashMap<String, String> = linkedMapOf("混凝土结构" to "A", "混合结构" to "B", "钢结构" to "C", "砖木结构或木结构" to "D", "简易建筑" to "E")

/**
 * Simple construction table with only four options. "E" (simple building) exists only in
 * report_fire_full_buildStructure, so it decodes to "" here.
 */
@JvmField val report_fire_simple_buildStructure: LinkedHashMap<String, String> = linkedMapOf("混凝土结构" to "A", "混合结构" to "B", "钢结构" to "C", "砖木结构或木结构" to "D")

val report_fire_full_buildUseYear: LinkedHashMap<String, String> = linkedMapOf("0-5年" to "A", "5-10年" to "B", "10-15年" to "C", "15年以上" to "D")

/**
 * Ownership: owned, leased, or mixed tenancy in one building.
 */
val report_fire_full_buildOwnerShipNature: LinkedHashMap<String, String> = linkedMapOf("自有" to "A", "租赁" to "B", "混租（同一建筑）" to "C")

/**
 * Fire load as the share of space taken by combustibles, in three bands.
 */
val report_fire_full_fireLoadDensity: LinkedHashMap<String, String> = linkedMapOf("可燃物空间占比0%-30%" to "A", "可燃物空间占比30%-60%" to "B", "可燃物空间占比60%-100%" to "C")

val report_fire_full_mainMaterialBurnNature: LinkedHashMap<String, String> = linkedMapOf("不燃" to "A", "难燃" to "B", "可燃" to "C", "易燃" to "D")

@JvmField val report_fire_simple_mainMaterialBurnNature: LinkedHashMap<String, String> = linkedMapOf("不燃" to "A", "难燃" to "B", "可燃" to "C", "易燃" to "D")

val report_fire_full_explodeProductEnviron: LinkedHashMap<String, String> = linkedMapOf("有（爆炸粉尘、挥发性易燃液体、可燃气体等）" to "A", "无" to "B")

/**
 * Charging answer mixing location (A, B) with distance from combustibles (C, D) in one four-option
 * list.
 */
val report_fire_full_chargePosition: LinkedHashMap<String, String> = linkedMapOf("充电位置在建筑外" to "A", "充电位置在建筑内单独充电间" to "B", "与周边可燃物距离2米以上" to "C", "与周边可燃物距离2米以内" to "D")

@JvmField val report_fire_simple_chargePosition: LinkedHashMap<String, String> = linkedMapOf("充电位置在建筑外" to "A", "充电位置在建筑内单独充电间" to "B", "与周边可燃物距离2米以上" to "C", "与周边可燃物距离2米以内" to "D")

val report_fire_full_lineYear: LinkedHashMap<String, String> = linkedMapOf("0-5年" to "A", "5-10年" to "B", "10-15年" to "C", "15年以上" to "D")

@JvmField val report_fire_simple_lineYear: LinkedHashMap<String, String> = linkedMapOf("0-5年" to "A", "5-10年" to "B", "10-15年" to "C", "15年以上" to "D")

val report_fire_full_storageAreaLight: LinkedHashMap<String, String> = linkedMapOf("防爆灯" to "A", "冷光灯" to "B", "其他灯具" to "C")

@JvmField val report_fire_simple_storageAreaLight: LinkedHashMap<String, String> = linkedMapOf("防爆灯" to "A", "冷光灯" to "B", "其他灯具" to "C")

val report_fire_full_storageSituation: LinkedHashMap<String, String> = linkedMapOf("满足" to "A", "部分满足" to "B", "不满足" to "C")

val report_fire_full_lineDistance: LinkedHashMap<String, String> = linkedMapOf("大于0.5m" to "A", "0m-0.5m" to "B", "直接接触" to "C")

/**
 * Alarm panel state: all green, any warning light on, cabinet not powered.
 */
val report_fire_full_autoAlarmSystemStatus: LinkedHashMap<String, String> = linkedMapOf("全绿灯" to "A", "有（屏蔽、故障、消音、报警等）信号指示灯亮" to "B", "控制柜未通电" to "C")

@JvmField val report_fire_simple_autoExtinguishSystem: LinkedHashMap<String, String> = linkedMapOf("正常" to "A", "不正常" to "B")

/**
 * Linkage panel mode: automatic, manual with staff on duty, manual or stopped with nobody on duty.
 */
val report_fire_full_autoAlarmSystemWatch: LinkedHashMap<String, String> = linkedMapOf("联动控制柜自动" to "A", "联动控制柜手动但有人值班" to "B", "联动控制柜手动或停止且无人值班" to "C")

val report_fire_full_indoorHydrantSystem: LinkedHashMap<String, String> = linkedMapOf("配件齐全" to "A", "配件缺失" to "B")

@JvmField val report_fire_simple_indoorHydrantSystem: LinkedHashMap<String, String> = linkedMapOf("配件齐全" to "A", "配件缺失" to "B")

/**
 * Outdoor hydrant answer whose A label differs from the indoor table while B is shared.
 */
val report_fire_full_outdoorHydrantSystem: LinkedHashMap<String, String> = linkedMapOf("扳手齐全" to "A", "配件缺失" to "B")

val report_fire_full_fireExtinguisher: LinkedHashMap<String, String> = linkedMapOf("全部有效、配备充足" to "A", "配备充足，部分无效" to "B", "配备不充足、部分无效" to "C")

@JvmField val report_fire_simple_fireExtinguisher: LinkedHashMap<String, String> = linkedMapOf("全部有效、配备充足" to "A", "配备充足，部分无效" to "B", "配备不充足、部分无效" to "C")

val report_fire_full_fireEquipmentPassage: LinkedHashMap<String, String> = linkedMapOf("通畅" to "A", "部分阻塞" to "B")

/**
 * The simple table's A label uses different characters from report_fire_full_fireEquipmentPassage,
 * so getCodeByContent with the full-report text returns "" here.
 */
@JvmField val report_fire_simple_fireEquipmentPassage: LinkedHashMap<String, String> = linkedMapOf("畅通" to "A", "部分阻塞" to "B")

val report_fire_full_electricLineProtect: LinkedHashMap<String, String> = linkedMapOf("暗敷、金属管/槽" to "A", "塑胶管" to "B", "明线" to "C", "存在无绝缘布包裹、私拉乱接等现象" to "D")

val report_fire_full_fireSeparation: LinkedHashMap<String, String> = linkedMapOf("大于15m" to "A", "10m-15m" to "B", "小于10m" to "C")

@JvmField val report_fire_simple_fireSeparation: LinkedHashMap<String, String> = linkedMapOf("大于15m" to "A", "10m-15m" to "B", "小于10m" to "C")

val report_fire_full_bodyBetweenBuild: LinkedHashMap<String, String> = linkedMapOf("可燃物" to "A", "钢棚" to "B", "无" to "C")

@JvmField val report_fire_simple_bodyBetweenBuild: LinkedHashMap<String, String> = linkedMapOf("可燃物" to "A", "钢棚" to "B", "无" to "C")

val report_fire_full_surroundEnvironment: LinkedHashMap<String, String> = linkedMapOf("1公里内存在化学品堆场等爆炸危险性场所" to "A", "相邻火灾高风险场所" to "B", "普通场所" to "C")

/**
 * Fire inspection rule: monthly, less than monthly, no rule.
 */
val report_fire_full_fireCheckHappen: LinkedHashMap<String, String> = linkedMapOf("有，1月/次" to "A", "有，少于1月/次" to "B", "无制度" to "C")

@JvmField val report_fire_simple_fireCheckHappen: LinkedHashMap<String, String> = linkedMapOf("有，1月/次" to "A", "有，少于1月/次" to "B", "无制度" to "C")

val report_fire_full_hotFireApproval: LinkedHashMap<String, String> = linkedMapOf("有且落实" to "A", "有但无落实" to "B", "无制度" to "C")

@JvmField val report_fire_simple_hotFireApproval: LinkedHashMap<String, String> = linkedMapOf("有且落实" to "A", "有但无落实" to "B", "无制度" to "C")

val report_fire_full_fireDrill: LinkedHashMap<String, String> = linkedMapOf("至少半年一次" to "A", "每年1次" to "B", "无" to "C")

@JvmField val report_fire_simple_fireDrill: LinkedHashMap<String, String> = linkedMapOf("至少半年一次" to "A", "每年1次" to "B", "无" to "C")

val report_fire_full_fireTrain: LinkedHashMap<String, String> = linkedMapOf("至少半年一次" to "A", "每年1次" to "B", "无" to "C")

/**
 * Fire maintenance arrangement from resident contractor (A) to none (D).
 */
val report_fire_full_fireMaintenance: LinkedHashMap<String, String> = linkedMapOf("指定单位驻点保养" to "A", "非驻点定期保养" to "B", "自行保养" to "C", "无保养" to "D")

@JvmField val report_fire_simple_fireMaintenance: LinkedHashMap<String, String> = linkedMapOf("指定单位驻点保养" to "A", "非驻点定期保养" to "B", "自行保养" to "C", "无保养" to "D")

val report_fire_full_noSmokeManage: LinkedHashMap<String, String> = linkedMapOf("有制度落实较好" to "A", "有制度但未落实" to "B", "无制度" to "C")

/**
 * Control room duty: 24-hour two-person, 24-hour one-person, not around the clock.
 */
@JvmField val report_fire_full_fireControlDuty: LinkedHashMap<String, String> = linkedMapOf("24h两人制" to "A", "24h一人制" to "B", "非24h值班" to "C")

@JvmField val report_fire_simple_noSmokeManage: LinkedHashMap<String, String> = linkedMapOf("有制度落实较好" to "A", "有制度但未落实" to "B", "无制度" to "C")

/**
 * Repairer origin with the same pairs as report_clo_business_repairman.
 */
val report_machine_repairman: LinkedHashMap<String, String> = linkedMapOf("国内维修商" to "A", "国外维修商" to "B")
@JvmField val report_03050301 = linkedMapOf(
    "防爆灯" to "A",
    "冷光灯" to "B",
    "其他灯具" to "C"
)
val report_030503 = linkedMapOf(
    "防爆灯" to "A",
    "冷光灯" to "B",
    "其他灯具" to "C"
)
/**
 * Extinguishers present (A) or absent (B).
 */
val report_040101 = linkedMapOf(
    "设置有灭火器" to "A",
    "未设置灭火器" to "B"
)
/**
 * Indoor hydrants present (A) or absent (B); report_040301 repeats the pairs.
 */
val report_04030101 = linkedMapOf(
    "设置有室内消火栓" to "A",
    "未设置室内消火栓" to "B"
)
/**
 * Public copy of report_04030101.
 */
val report_040301 = linkedMapOf(
    "设置有室内消火栓" to "A",
    "未设置室内消火栓" to "B"
)

/**
 * Reverse lookup from a stored code to its label by scanning values, which costs time linear in
 * the table size. getContentByCode("2", explore_type) gives "复勘". A code not in the table, or an
 * empty code, gives "". If two labels shared a code, the one declared first would be returned.
 */
fun getContentByCode(code:String,map:LinkedHashMap<String,String>):String{
    // A LinkedHashMap iterates its entries in insertion order, and that order is what decides the
    // first match.
    val ite = map.entries.iterator()
    while(ite.hasNext()){
        val en = ite.next()
        // Plain string equality, so "01" and "1" are different codes.
        if (en.value==code)
            return en.key
    }
    // No entry matched; callers get an empty string rather than null.
    return ""
}

/**
 * Same scan over a list of pairs, matching on the second element and returning the first. With
 * listOf("初勘" to "1"), code "1" gives "初勘" and any other code gives "".
 */
fun getContentByCode(code:String,map:List<Pair<String,String>>):String{
    // forEach is inline, so the return inside the lambda leaves getContentByCode itself with the
    // matching label.
    map.forEach {
        if (it.second==code)
            return it.first
    }
    // Reached only when no pair's second element equals the code.
    return ""
}

/**
 * Forward lookup from a label to its code using the map's hash lookup. getCodeByContent("复勘",
 * explore_type) gives "2", and a label that is absent, including one that differs by a single
 * character, gives "".
 */
fun getCodeByContent(content:String,map:LinkedHashMap<String, String>):String{
    // The map is queried twice: once to test for null and once to return the value.
    return if (map.get(content)!=null) map.get(content)!! else ""
}

/**
 * Copies the labels into a new ArrayList in declaration order. The list is separate from the map,
 * so adding to or removing from the list does not change the table.
 */
fun getContentList(map:LinkedHashMap<String, String>):List<String>{
    val contentList = arrayListOf<String>()
    contentList.addAll(map.keys)
    return  contentList
}

/** The lookups above in the receiver form that the components call. */
@JvmName("contentOfCode")
fun String.getContentByCode(map: LinkedHashMap<String, String>): String = getContentByCode(this, map)

@JvmName("contentOfCodeInPairs")
fun String.getContentByCode(map: List<Pair<String, String>>): String = getContentByCode(this, map)

/**
 * Receiver form of getCodeByContent: "复勘".getCodeByContent(explore_type) gives "2".
 */
@JvmName("codeOfContent")
fun String.getCodeByContent(map: LinkedHashMap<String, String>): String = getCodeByContent(this, map)

/**
 * Receiver form of getContentList on the table itself; it also returns a new list in declaration
 * order.
 */
@JvmName("contentListOf")
fun LinkedHashMap<String, String>.getContentList(): List<String> = getContentList(this)

fun getReport_01010101(): LinkedHashMap<String, String> {
    return report_01010101
}

fun getReport_01010201(): LinkedHashMap<String, String> {
    return report_01010201
}

/**
 * Exposes the private location table that mirrors company_location_area.
 */
fun getReport_01010301(): LinkedHashMap<String, String> {
    return report_01010301
}

fun getReport_01020101(): LinkedHashMap<String, String> {
    return report_01020101
}

fun getReport_01020201(): LinkedHashMap<String, String> {
    return report_01020201
}

fun getReport_01020301(): LinkedHashMap<String, String> {
    return report_01020301
}

fun getReport_01020401(): LinkedHashMap<String, String> {
    return report_01020401
}

fun getReport_01030101(): LinkedHashMap<String, String> {
    return report_01030101
}

fun getReport_01030201(): LinkedHashMap<String, String> {
    return report_01030201
}

fun getReport_01040101(): LinkedHashMap<String, String> {
    return report_01040101
}

fun getReport_01040201(): LinkedHashMap<String, String> {
    return report_01040201
}

/**
 * Returns report_020101, where "access refused" is C and "no control room" is B, the reverse of
 * report_02010101.
 */
fun getReport_020101(): LinkedHashMap<String, String> {
    return report_020101
}

fun getReport_020102(): LinkedHashMap<String, String> {
    return report_020102
}

fun getReport_020103(): LinkedHashMap<String, String> {
    return report_020103
}

/**
 * Returns report_020201, where "access refused" is D and "no pump room" is C, the reverse of
 * report_02020101.
 */
fun getReport_020201(): LinkedHashMap<String, String> {
    return report_020201
}

fun getReport_020202(): LinkedHashMap<String, String> {
    return report_020202
}

/**
 * Returns report_0203, which lists E and F first and codes the water-level options A to D.
 * report_02030101 codes the same labels A to F in their listed order.
 */
fun getReport_0203(): LinkedHashMap<String, String> {
    return report_0203
}

/**
 * Returns report_020401, where "access refused" is C and "not installed" is B, the reverse of
 * report_02050501.
 */
fun getReport_020401(): LinkedHashMap<String, String> {
    return report_020401
}

fun getReport_020402(): LinkedHashMap<String, String> {
    return report_020402
}

fun getReport_03010101(): LinkedHashMap<String, String> {
    return report_03010101
}

fun getReport_03010201(): LinkedHashMap<String, String> {
    return report_03010201
}

fun getReport_03010301(): LinkedHashMap<String, String> {
    return report_03010301
}

fun getReport_03010401(): LinkedHashMap<String, String> {
    return report_03010401
}

fun getReport_03010501(): LinkedHashMap<String, String> {
    return report_03010501
}

fun getReport_03020101(): LinkedHashMap<String, String> {
    return report_03020101
}

fun getReport_03020201(): LinkedHashMap<String, String> {
    return report_03020201
}

fun getReport_03020301(): LinkedHashMap<String, String> {
    return report_03020301
}

fun getReport_03030101(): LinkedHashMap<String, String> {
    return report_03030101
}

fun getReport_03050301(): LinkedHashMap<String, String> {
    return report_03050301
}

/**
 * Exposes the private hydrant water table, where B means the test was refused.
 */
fun getReport_04030401(): LinkedHashMap<String, String> {
    return report_04030401
}

fun getReport_04040201(): LinkedHashMap<String, String> {
    return report_04040201
}

fun getReport_04040202(): LinkedHashMap<String, String> {
    return report_04040202
}

fun getReport_04040301(): LinkedHashMap<String, String> {
    return report_04040301
}

fun getReport_04040302(): LinkedHashMap<String, String> {
    return report_04040302
}

fun getReport_04040401(): LinkedHashMap<String, String> {
    return report_04040401
}

fun getReport_04040402(): LinkedHashMap<String, String> {
    return report_04040402
}

fun getReport_04050101(): LinkedHashMap<String, String> {
    return report_04050101
}

fun getReport_04050201(): LinkedHashMap<String, String> {
    return report_04050201
}

fun getReport_04060101(): LinkedHashMap<String, String> {
    return report_04060101
}

fun getReport_04060201(): LinkedHashMap<String, String> {
    return report_04060201
}

/**
 * Exposes the private power supply table.
 */
fun getReport_06010101(): LinkedHashMap<String, String> {
    return report_06010101
}

fun getReport_06020101(): LinkedHashMap<String, String> {
    return report_06020101
}

fun getReport_06030101(): LinkedHashMap<String, String> {
    return report_06030101
}

fun getReport_06030201(): LinkedHashMap<String, String> {
    return report_06030201
}

fun getReport_06030301(): LinkedHashMap<String, String> {
    return report_06030301
}

fun getReport_06030401(): LinkedHashMap<String, String> {
    return report_06030401
}

fun getReport_06030501(): LinkedHashMap<String, String> {
    return report_06030501
}

fun getReport_06030601(): LinkedHashMap<String, String> {
    return report_06030601
}

fun getReport_06040101(): LinkedHashMap<String, String> {
    return report_06040101
}

fun getReport_06040201(): LinkedHashMap<String, String> {
    return report_06040201
}

fun getReport_06040301(): LinkedHashMap<String, String> {
    return report_06040301
}

fun getReport_06050101(): LinkedHashMap<String, String> {
    return report_06050101
}

fun getReport_06050201(): LinkedHashMap<String, String> {
    return report_06050201
}

fun getReport_06050301(): LinkedHashMap<String, String> {
    return report_06050301
}

fun getReport_06060101(): LinkedHashMap<String, String> {
    return report_06060101
}

fun getReport_06060201(): LinkedHashMap<String, String> {
    return report_06060201
}

/**
 * Exposes the private safety organisation table; report_07010101 is the public copy.
 */
fun getReport_070101(): LinkedHashMap<String, String> {
    return report_070101
}

fun getReport_070102(): LinkedHashMap<String, String> {
    return report_070102
}

fun getReport_070201(): LinkedHashMap<String, String> {
    return report_070201
}

fun getReport_070202(): LinkedHashMap<String, String> {
    return report_070202
}

fun getReport_070301(): LinkedHashMap<String, String> {
    return report_070301
}

fun getReport_070401(): LinkedHashMap<String, String> {
    return report_070401
}

fun getReport_070402(): LinkedHashMap<String, String> {
    return report_070402
}

fun getReport_070501(): LinkedHashMap<String, String> {
    return report_070501
}

fun getReport_070502(): LinkedHashMap<String, String> {
    return report_070502
}

fun getReport_070601(): LinkedHashMap<String, String> {
    return report_070601
}

fun getReport_070602(): LinkedHashMap<String, String> {
    return report_070602
}

fun getReport_070603(): LinkedHashMap<String, String> {
    return report_070603
}

fun getReport_070701(): LinkedHashMap<String, String> {
    return report_070701
}

fun getReport_070702(): LinkedHashMap<String, String> {
    return report_070702
}

fun getReport_070801(): LinkedHashMap<String, String> {
    return report_070801
}

fun getReport_070802(): LinkedHashMap<String, String> {
    return report_070802
}

fun getReport_070803(): LinkedHashMap<String, String> {
    return report_070803
}

fun getReport_070804(): LinkedHashMap<String, String> {
    return report_070804
}

/**
 * Returns the table whose yes label asks for rule photos; only that whole label maps to "A".
 */
fun getReport_establish_operate_proc(): LinkedHashMap<String, String> {
    return report_establish_operate_proc
}

/**
 * Returns the three-option control room duty table.
 */
fun getReport_fire_full_fireControlDuty(): LinkedHashMap<String, String> {
    return report_fire_full_fireControlDuty
}

fun getReport_fire_simple_autoExtinguishSystem(): LinkedHashMap<String, String> {
    return report_fire_simple_autoExtinguishSystem
}

fun getReport_fire_simple_bodyBetweenBuild(): LinkedHashMap<String, String> {
    return report_fire_simple_bodyBetweenBuild
}

fun getReport_fire_simple_buildStructure(): LinkedHashMap<String, String> {
    return report_fire_simple_buildStructure
}

fun getReport_fire_simple_chargePosition(): LinkedHashMap<String, String> {
    return report_fire_simple_chargePosition
}

fun getReport_fire_simple_fireCheckHappen(): LinkedHashMap<String, String> {
    return report_fire_simple_fireCheckHappen
}

fun getReport_fire_simple_fireDrill(): LinkedHashMap<String, String> {
    return report_fire_simple_fireDrill
}

fun getReport_fire_simple_fireEquipmentPassage(): LinkedHashMap<String, String> {
    return report_fire_simple_fireEquipmentPassage
}

fun getReport_fire_simple_fireExtinguisher(): LinkedHashMap<String, String> {
    return report_fire_simple_fireExtinguisher
}

fun getReport_fire_simple_fireMaintenance(): LinkedHashMap<String, String> {
    return report_fire_simple_fireMaintenance
}

fun getReport_fire_simple_fireSeparation(): LinkedHashMap<String, String> {
    return report_fire_simple_fireSeparation
}

fun getReport_fire_simple_fireproofSeparate(): LinkedHashMap<String, String> {
    return report_fire_simple_fireproofSeparate
}

fun getReport_fire_simple_hotFireApproval(): LinkedHashMap<String, String> {
    return report_fire_simple_hotFireApproval
}

fun getReport_fire_simple_indoorHydrantSystem(): LinkedHashMap<String, String> {
    return report_fire_simple_indoorHydrantSystem
}

fun getReport_fire_simple_lineYear(): LinkedHashMap<String, String> {
    return report_fire_simple_lineYear
}

fun getReport_fire_simple_mainMaterialBurnNature(): LinkedHashMap<String, String> {
    return report_fire_simple_mainMaterialBurnNature
}

fun getReport_fire_simple_noSmokeManage(): LinkedHashMap<String, String> {
    return report_fire_simple_noSmokeManage
}

fun getReport_fire_simple_storageAreaLight(): LinkedHashMap<String, String> {
    return report_fire_simple_storageAreaLight
}

fun getReport_mastered_safety_skills_flag(): LinkedHashMap<String, String> {
    return report_mastered_safety_skills_flag
}

/**
 * Returns the "1" / "0" yes-no table.
 */
fun getYes_ornot_1_0(): LinkedHashMap<String, String> {
    return yes_ornot_1_0
}

/**
 * Returns the "A" / "B" yes-no table; yes_ornot_a_b_1 uses the opposite letters.
 */
fun getYes_ornot_a_b(): LinkedHashMap<String, String> {
    return yes_ornot_a_b
}
