package com.dorlarex.riskctrl.commonn.data

/**
 * Keys are the Chinese labels shown to the user and values are the codes stored, so a lookup goes
 * label to code; linkedMapOf keeps insertion order, which fixes the order options are listed in.
 */
private val explore_type = linkedMapOf("初勘" to "1", "复勘" to "2")
/**
 * Same as explore_type plus a third option coded "3"; callers pick this map only where that option
 * is allowed.
 */
private val explore_type1 = linkedMapOf("初勘" to "1", "复勘" to "2", "巡查" to "3")

private val policy_status = linkedMapOf("已投保" to "1", "未投保" to "2")

private val insured_type = linkedMapOf("个人" to "1", "团体" to "2")

/**
 * Codes are letters here, not digits; a lookup by label returns "A" to "C".
 */
private val company_location_area = linkedMapOf("中心城区" to "A", "郊区、县" to "B", "乡镇、野外" to "C")

private val underwriteStatus1 = linkedMapOf(
    "新保" to "1",
    "续保" to "2",
    "由其他公司转保" to "3",
)

//建筑层数
private val report_full_building_height = linkedMapOf(
    "1-3层" to "A", "4-7层" to "B", "8-11层" to "C", "12层以上" to "D"
)

//建筑修建年限
private val report_full_building_age =
    linkedMapOf("2000之后" to "A", "1990-1999" to "B", "1980-1989" to "C", "1980之前" to "D")

//动火作业情况
private val report_07060301 = linkedMapOf(
    "现场无动火作业" to "A",
    "现场有动火作业，现场须有动火作业证、动火人特种作业证书原件或复印件，动火人员与证书为同一人，动火点周围1m范围内无可燃物，且周围放置有灭火器，满足以上5条" to "B",
    "现场有动火作业，现场须有动火作业证、动火人特种作业证书原件或复印件，动火人员与证书为同一人，动火点周围1m范围内无可燃物，且周围放置有灭火器，满足以上3-4条" to "C",
    "现场有动火作业，现场须有动火作业证、动火人特种作业证书原件或复印件，动火人员与证书为同一人，动火点周围1m范围内无可燃物，且周围放置有灭火器，满足以上3条以下" to "D",
)

/**
 * Same labels and codes as report_07060301; both keys are kept so either item number finds the
 * same option set.
 */
private val report_070603 = linkedMapOf(
    "现场无动火作业" to "A",
    "现场有动火作业，现场须有动火作业证、动火人特种作业证书原件或复印件，动火人员与证书为同一人，动火点周围1m范围内无可燃物，且周围放置有灭火器，满足以上5条" to "B",
    "现场有动火作业，现场须有动火作业证、动火人特种作业证书原件或复印件，动火人员与证书为同一人，动火点周围1m范围内无可燃物，且周围放置有灭火器，满足以上3-4条" to "C",
    "现场有动火作业，现场须有动火作业证、动火人特种作业证书原件或复印件，动火人员与证书为同一人，动火点周围1m范围内无可燃物，且周围放置有灭火器，满足以上3条以下" to "D",
)



//消防车道畅通情况
private val report_07070101 = linkedMapOf(
    "消防车道上无车辆、堆垛等物品堵塞消防车道现象" to "A",
    "消防车道上有车辆、堆垛等物品堵塞消防车道现象" to "B",
)
/**
 * Holds the same entries as report_07070101 under the shorter item number.
 */
private val report_070701 = linkedMapOf(
    "消防车道上无车辆、堆垛等物品堵塞消防车道现象" to "A",
    "消防车道上有车辆、堆垛等物品堵塞消防车道现象" to "B",
)

//室外消火栓情况
private val report_07070201 = linkedMapOf(
    "无车辆或其他物品埋压、圈占室外消火栓" to "A",
    "有车辆或其他物品埋压、圈占室外消火栓" to "B",
)
/**
 * Holds the same entries as report_07070201 under the shorter item number.
 */
private val report_070702 = linkedMapOf(
    "无车辆或其他物品埋压、圈占室外消火栓" to "A",
    "有车辆或其他物品埋压、圈占室外消火栓" to "B",
)

//消防设施维护保养和检测
private val report_07080101 = linkedMapOf(
    "近1年有消防设施年度检测报告，检测结果为合格" to "A",
    "近1.5年有消防设施年度检测报告，检测结果为合格" to "B",
    "近1.5年无消防设施年度检测报告，或消防检测结果为不合格" to "C",
)
/**
 * Holds the same entries as report_07080101, so an edit to one must be copied to the other.
 */
private val report_070801 = linkedMapOf(
    "近1年有消防设施年度检测报告，检测结果为合格" to "A",
    "近1.5年有消防设施年度检测报告，检测结果为合格" to "B",
    "近1.5年无消防设施年度检测报告，或消防检测结果为不合格" to "C",
)

//消防维保单位资质
private val report_07080201 = linkedMapOf(
    "与有资质的消防维保单位签订维保协议，定期进行维保检测并出具维保报告（提供近6个月维保报告）" to "A",
    "与有资质的消防维保单位签订维保协议，定期进行维保，无维保报告或维保报告提供不全" to "B",
    "无消防维保单位进行维保" to "C",
)
/**
 * Holds the same entries as report_07080201, so an edit to one must be copied to the other.
 */
private val report_070802 = linkedMapOf(
    "与有资质的消防维保单位签订维保协议，定期进行维保检测并出具维保报告（提供近6个月维保报告）" to "A",
    "与有资质的消防维保单位签订维保协议，定期进行维保，无维保报告或维保报告提供不全" to "B",
    "无消防维保单位进行维保" to "C",
)



//电气、防火检测报告
private val report_07080301 = linkedMapOf(
    "有近1年电气防火年度检测报告，检测结果为合格" to "A",
    "有近1.5年电气防火年度检测报告，检测结果为合格" to "B",
    "无近1.5年电气防火年度检测报告，或电气防火检测报告结果为不合格" to "C",
)
/**
 * Holds the same entries as report_07080301, so an edit to one must be copied to the other.
 */
private val report_070803 = linkedMapOf(
    "有近1年电气防火年度检测报告，检测结果为合格" to "A",
    "有近1.5年电气防火年度检测报告，检测结果为合格" to "B",
    "无近1.5年电气防火年度检测报告，或电气防火检测报告结果为不合格" to "C",
)

//防雷检测报告
private val report_07080401 = linkedMapOf(
    "有近1年防雷检测报告，检测结果为合格" to "A",
    "有近1.5年防雷检测报告，检测结果为合格" to "B",
    "无近1.5年防雷检测报告，或防雷检测报告结果为不合格" to "C",
)
/**
 * Holds the same entries as report_07080401, so an edit to one must be copied to the other.
 */
private val report_070804 = linkedMapOf(
    "有近1年防雷检测报告，检测结果为合格" to "A",
    "有近1.5年防雷检测报告，检测结果为合格" to "B",
    "无近1.5年防雷检测报告，或防雷检测报告结果为不合格" to "C",
)

//相关行业
private val report_related_industry = linkedMapOf(
    "1" to "水泥行业",
    "2" to "钢铁制造业",
    "3" to "木材加工、家具制造业",
    "4" to "铁工厂机械厂",
    "5" to "炸药",
)

/**
 * Returns the shared map itself, not a copy, so a caller that changes it changes it for every
 * later caller.
 */
fun getRisk_model(): LinkedHashMap<String, String> {
    return risk_model
}

fun getRisk_model_2023(): LinkedHashMap<String, String> {
    return risk_model_2023
}




fun getExplore_type(): LinkedHashMap<String, String> {
    return explore_type
}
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
