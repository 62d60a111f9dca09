package com.dorlarex.riskctrl.commonn.data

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
private val explore_type = linkedMapOf<String, String>(
    "初勘" to "1",
    "复勘" to "2"
)

//勘察类型
private val explore_type1 = linkedMapOf<String, String>(
    "初勘" to "1",
    "复勘" to "2",
    "巡查" to "3"
)

//投保状态
private val policy_status = linkedMapOf<String, String>(
    "已投保" to "1",
    "未投保" to "2"
)

// 投保属性
private val insured_type = linkedMapOf<String, String>(
    "个人" to "1",
    "团体" to "2"
)

// 公司所在区域
private val company_location_area = linkedMapOf<String, String>(
    "中心城区" to "A",
    "郊区、县" to "B",
    "乡镇、野外" to "C"
)

/**
 * Unit nature labels map to letter codes A to E. The same five labels appear in unitNature_number
 * with digit codes 1 to 5, in the same order, so "国有企业" is "B" here and "2" there. Adding,
 * removing or reordering a label here needs the same change there, or the two codings stop lining
 * up. A linkedMapOf keeps insertion order, so entry order is the order in which the labels are
 * iterated.
 */
private val unitNature = linkedMapOf<String, String>(
    "行政事业单位及人民团体" to "A",
    "国有企业" to "B",
    "民营企业" to "C",
    "外商投资企业（除台资）" to "D",
    "台资企业" to "E"
)

/**
 * This is the digit-coded twin of unitNature. Each label's number is its position in the list, so
 * "民营企业" is third and maps to "3". A label repeated as a key would silently replace the earlier
 * value and keep the earlier slot. The codes must stay unique strings if they are ever looked up
 * in reverse.
 */
private val unitNature_number = linkedMapOf<String, String>(
    "行政事业单位及人民团体" to "1",
    "国有企业" to "2",
    "民营企业" to "3",
    "外商投资企业（除台资）" to "4",
    "台资企业" to "5"
)

/**
 * Underwrite status codes 1 to 3. Code "1" is labelled "客户首次投保" here, while underwriteStatus1 uses
 * "新保" for the same code. A lookup by label only works against the map whose wording it came from.
 * Codes "2" and "3" have identical labels in both maps.
 */
private val underwriteStatus = linkedMapOf<String, String>(
    "客户首次投保" to "1",
    "续保" to "2",
    "由其他公司转保" to "3"
)

/**
 * This is the same codes as underwriteStatus with a different label for "1". Keep code values and
 * order matching between the two maps, so that a stored code reads back the same whichever map is
 * used.
 */
private val underwriteStatus1 = linkedMapOf<String, String>(
    "新保" to "1",
    "续保" to "2",
    "由其他公司转保" to "3"
)

// 详细报告 建筑结构
private val report_full_building_stru = linkedMapOf<String, String>(
        "钢筋混凝土结构" to "A",
        "砖混结构" to "B",
        "钢结构" to "C",
        "砖木结构" to "D",
        "简易建筑" to "E"
)

// 详细报告 建筑使用时间
private val report_full_building_age = linkedMapOf<String, String>(
        "2000之后" to "A",
        "1990-1999" to "B",
        "1980-1989" to "C",
        "1980之前" to "D"
)

// 详细报告 建筑层高
private val report_full_building_height = linkedMapOf<String, String>(
        "1-3层" to "A",
        "4-7层" to "B",
        "8-11层" to "C",
        "12层以上" to "D"
)

// 详细报告 行业性质
private val report_full_occupation_nature = linkedMapOf<String, String>(
        "商业" to "A",
        "重工业" to "B",
        "轻工业" to "C",
        "其他" to "D"
)

// 简单报告 建筑结构
private val report_simple_building_stru = linkedMapOf<String, String>(
        "钢筋混凝土结构" to "A",
        "砖混结构" to "B",
        "砖木结构" to "C",
        "钢结构" to "D",
        "简易建筑" to "E"
)

// 装修
private val report_full_building_time = linkedMapOf<String, String>(
        ">20年" to "A",
        "<=20年" to "B"
)

// 有无水渍线
private val report_full_building_waterline_flag = linkedMapOf<String, String>(
        "有水渍线" to "A",
        "无水渍线" to "B"
)

// 地下资产
private val report_full_building_under_assets_property = linkedMapOf<String, String>(
        "浸水全损" to "A",
        "部分致损" to "B",
        "不受影响" to "C"
)

// 地下资产
private val report_full_building_under_assets_ratio = linkedMapOf<String, String>(
        "<10%" to "A",
        "10%-80%" to "B",
        ">80%" to "C"
)

// 建筑物用途
private val report_full_building_property = linkedMapOf<String, String>(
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
private val report_full_building_underAssetsProperty = linkedMapOf<String, String>(
        "浸水全损" to "A",
        "部分致损" to "B",
        "不受影响" to "C"
)

// 报告 地下资产占比
private val report_full_building_underAssetsRatio = linkedMapOf<String, String>(
        "<10%" to "A",
        "10%-80%" to "B",
        ">80%" to "C"
)

// 管线情况
private val report_full_building_pipeline = linkedMapOf<String, String>(
        "非内置" to "A",
        "内置无破损或锈蚀" to "B",
        "内置有破损或锈蚀" to "C"
)

// 100米/500米范围内是否存在
private val report_full_building_buildOneFiveHFlag = linkedMapOf<String, String>(
        "100米范围内是" to "A",
        "500米范围内是" to "B",
        "否" to "C"
)

// 易燃易爆品易燃性
private val report_full_property_ignitionQuality = linkedMapOf<String, String>(
        "不燃" to "A",
        "难燃" to "B",
        "可燃" to "C",
        "易燃" to "D"
)

/**
 * This is the simple-report copy of report_full_property_ignitionQuality. Its labels, codes and
 * order are the same, from "不燃" as "A" to "易燃" as "D", so the letter grows with flammability. Both
 * maps must be edited together to keep the same letter meaning the same grade in both report
 * kinds.
 */
private val report_simple_property_ignitionQuality = linkedMapOf<String, String>(
        "不燃" to "A",
        "难燃" to "B",
        "可燃" to "C",
        "易燃" to "D"
)

// 易损财产浸水敏感性
private val report_full_property_waterSensitivity = linkedMapOf<String, String>(
        "浸水全损" to "A",
        "部分致损" to "B",
        "不受影响" to "C"
)

// 易损财产浸水敏感性
private val report_simple_property_waterSensitivity = linkedMapOf<String, String>(
        "浸水全损" to "A",
        "部分致损" to "B",
        "不受影响" to "C"
)

// 行业性质
private val report_simple_property_occupancyNature = linkedMapOf<String, String>(
        "商业" to "A",
        "重工业" to "B",
        "轻工业" to "C",
        "其他" to "D"
)

// 报告 可燃性物品占比
private val report_full_property_combustibleRatio = linkedMapOf<String, String>(
        "0-30%" to "A",
        "30%-60%" to "B",
        "60%-100%" to "C"
)

// 报告 洁净车间等级
private val report_full_property_cleanRoomArea = linkedMapOf<String, String>(
        "十万级" to "A",
        "万级" to "B",
        "千级" to "C",
        "百级" to "D"
)

// 防爆设备
private val report_full_property_riotGearFlag = linkedMapOf<String, String>(
        "不应使用防爆设备" to "A",
        "应使用防爆设备" to "B"
)

// 使用防爆设备
private val report_full_property_riotGearUseFlag = linkedMapOf<String, String>(
        "使用" to "A",
        "未使用" to "B"
)

// 高压设备
private val report_full_property_highVoltFlag = linkedMapOf<String, String>(
        "有" to "A",
        "无" to "B"
)

// 现场环境情况
private val report_full_property_siteEnvironment = linkedMapOf<String, String>(
        "全部整洁有序" to "A",
        "部分整洁有序" to "B",
        "杂乱无序" to "C"
)

// 设备泄漏
private val report_full_property_equipmentLeak = linkedMapOf<String, String>(
        "有跑、冒、滴、漏的情况" to "A",
        "无跑、冒、滴、漏的情况" to "B"
)

// 线路敷设方式
private val report_full_property_linePro = linkedMapOf<String, String>(
        "明线" to "A",
        "塑胶管" to "B",
        "金属管" to "C",
        "钢槽" to "D",
        "其他" to "E"
)

// 线路布置
private val report_full_property_lineLayout = linkedMapOf<String, String>(
        "布置整齐" to "A",
        "混乱有交错" to "B",
        "有搭接线路" to "C"
)

// 电路使用年限
private val report_full_property_lineYear = linkedMapOf<String, String>(
        "5年以下" to "A",
        "5-10年" to "B",
        "10-15年" to "C",
        "15年及以上" to "D"
)

// 报告 物品堆放方式
private val report_full_property_layingMode = linkedMapOf<String, String>(
        "垛堆" to "A",
        "垫板" to "B",
        "架存" to "C",
        "其他" to "D"
)

// 报告 物品堆放方式
private val report_simple_property_layingMode = linkedMapOf<String, String>(
        "垛堆" to "A",
        "垫板" to "B",
        "架存" to "C",
        "其他" to "D"
)

// 报告 充电位置
private val report_full_property_chargePosition = linkedMapOf<String, String>(
        "仓库内" to "A",
        "仓库外" to "B",
        "无车辆充电" to "C"
)

// 报警器类型
private val report_full_protection_alarmType = linkedMapOf<String, String>(
        "火灾手动警钟" to "A",
        "火灾自动报警系统" to "B",
        "无" to "C"
)

// 报警器类型
private val report_simple_protection_alarmType = linkedMapOf<String, String>(
        "火灾手动警钟" to "A",
        "火灾自动报警系统" to "B",
        "无" to "C"
)

// 报警器工作状态
private val report_full_protection_alarmWork = linkedMapOf<String, String>(
        "正常" to "A",
        "异常" to "B"
)

// 自动灭火装置设置情况
private val report_full_protection_selfExtCase = linkedMapOf<String, String>(
        "全部覆盖" to "A",
        "部分覆盖" to "B",
        "无" to "C"
)

// 自动灭火装置设置情况
private val report_simple_protection_selfExtCase = linkedMapOf<String, String>(
        "全部覆盖" to "A",
        "部分覆盖" to "B",
        "无" to "C"
)

// 电源指示灯
private val report_full_protection_powerLed = linkedMapOf<String, String>(
        "正常" to "A",
        "不正常" to "B"
)

// 自动灭火装置启动方式
private val report_full_protection_selfExtWay = linkedMapOf<String, String>(
        "手动启动" to "A",
        "自动启动" to "B"
)

// 消防水源
private val report_full_protection_waterSource = linkedMapOf<String, String>(
        "天然水源" to "A",
        "消防水池" to "B",
        "市政公共消防水源" to "C",
        "无" to "D"
)

// 蓄水情况
private val report_full_protection_impoundment = linkedMapOf<String, String>(
        "蓄水充足" to "A",
        "蓄水半充足" to "B",
        "无" to "C"
)

// 水源消火栓覆盖情况
private val report_full_protection_insHydrantArea = linkedMapOf<String, String>(
        "全部覆盖" to "A",
        "主要区域覆盖" to "B",
        "较少覆盖" to "C",
        "无" to "D"
)

// 水源消火栓覆盖情况
private val report_simple_protection_insHydrantArea = linkedMapOf<String, String>(
        "全部覆盖" to "A",
        "主要区域覆盖" to "B",
        "较少覆盖" to "C",
        "无" to "D"
)
