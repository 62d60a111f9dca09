package com.dorlarex.riskctrl.commonn.data

// Lookup tables that map report labels to their short codes.
private val report_machine_boilerUsage = linkedMapOf(
    Pair("生产用","A"),
    Pair("生活用","B")
)

private val report_valuation = linkedMapOf(
    Pair("严重","A"),
    Pair("较严重","B"),
    Pair("适度","C"),
    Pair("适度偏下","D"),
    Pair("轻微","E")
)

private val report_riskSuggest = linkedMapOf(
    Pair("谨慎承保","A"),
    Pair("提高条件承保","B"),
    Pair("竞争性承保","C")
)

/**
 * This table and report_clo_business_certainWayFlag hold identical entries but are separate maps,
 * so editing one leaves the other unchanged.
 */
private val report_clo_business_itemsAmountFlag = linkedMapOf(
    Pair("列明","A"),
    Pair("不详","B")
)

private val report_clo_business_certainWayFlag = linkedMapOf(
    Pair("列明","A"),
    Pair("不详","B")
)

private val report_clo_business_mainClause = linkedMapOf(
    Pair("财产综合险/一切险","A"),
    Pair("财产基本险","B"),
    Pair("机器损坏险","C")
)

private val report_clo_business_proLineType = linkedMapOf(
    Pair("单一","A"),
    Pair("多样但集中","B"),
    Pair("多样且独立","C")
)

private val report_clo_business_equipType = linkedMapOf(
    Pair("标准","A"),
    Pair("定制","B")
)

private val report_clo_business_manufacturer = linkedMapOf(
    Pair("国内","A"),
    Pair("国外","B")
)

private val report_clo_business_repairman = linkedMapOf(
    Pair("国内维修商","A"),
    Pair("国外维修商","B")
)

private val report_clo_business_supplierNum = linkedMapOf(
    Pair("单一","A"),
    Pair("非单一","B")
)

private val report_clo_business_supplierLevel = linkedMapOf(
    Pair("良好","A"),
    Pair("较差","B")
)

private val report_clo_business_competition = linkedMapOf(
    Pair("较强","A"),
    Pair("一般","B"),
    Pair("较差","C")
)

private val report_clo_business_boomCondition = linkedMapOf(
    Pair("景气","A"),
    Pair("一般","B"),
    Pair("不景气","C")
)

private val report_contract_relationship = linkedMapOf(
    Pair("劳动关系","A"),
    Pair("劳务关系","B"),
    Pair("其他","C")
)

private val report_social_security_payment = linkedMapOf(
    Pair("全部或部分由被保险人负责缴纳社保","A"),
    Pair("全部未缴纳社保","B")
)

private val report_labor_employment_forms = linkedMapOf(
    Pair("有劳务合同或劳务派遣协议","A"),
    Pair("无劳务合同或劳务派遣协议","B")
)

private val report_operate_1ualification_flag = linkedMapOf(
    Pair("是","A"),
    Pair("否","B"),
    Pair("部分是","C")
)

private val report_shipment_picture_type = linkedMapOf(
    Pair("码头","A"),
    Pair("货场","B"),
    Pair("运输","C"),
    Pair("船舶","D"),
    Pair("其他","E")
)

private val report_ship_unload_picture_type = linkedMapOf(
    Pair("货物（卸货前）","A"),
    Pair("运输管壁状况","B"),
    Pair("卸货过程（卸船）","C"),
    Pair("运输","D"),
    Pair("岸罐","E"),
    Pair("其他","F")
)

private val report_working_time = linkedMapOf(
    Pair("白天","A"),
    Pair("夜晚","B"),
    Pair("轮班制","C")
)

private val report_mastered_safety_skills_flag = linkedMapOf(
    Pair("是，请提供有关培训资料照片","A"),
    Pair("否","B")
)

private val report_establish_operate_proc = linkedMapOf(
    Pair("是，请提供有关规章制度照片","A"),
    Pair("否","B")
)

/**
 * The long labels act as keys, so rewording any label changes which text resolves to its code.
 */
private val report_location_info = linkedMapOf(
    Pair("1公里内有二级及以上医院或消防中队等可控制或减少保险事故造成损失的机构","A"),
    Pair("1公里-3公里内有二级及以上医院或消防中队等可控制或减少保险事故造成损失的机构","B"),
    Pair("3公里-5公里内有二级及以上医院或消防中队等可控制或减少保险事故造成损失的机构","C"),
    Pair("5公里内无上述企业","D")
)

private val report_surrounding_risk = linkedMapOf(
    Pair("1公里内有危险化学品、烟花爆竹、民用爆炸物等高危行业的生产、储存、加工、运输企业","A"),
    Pair("1公里-5公里内有危险化学品、烟花爆竹、民用爆炸物等高危行业的生产、储存、加工、运输企业","B"),
    Pair("5公里-10公里内危险化学品、烟花爆竹、民用爆炸物等高危行业的生产、储存、加工、运输企业","C"),
    Pair("10公里内无上述企业","D")
)

private val report_traffic_safe = linkedMapOf(
    Pair("厂区大门/工业园区大门所在公路500米范围内设有交通信号灯","A"),
    Pair("厂区大门/工业园区大门所在公路500米-1000米范围内设有交通信号灯","B"),
    Pair("厂区大门/工业园区大门所在公路1000米范围外设有交通信号灯","C")
)

/**
 * This shared yes/no table maps "是" to "A" and "否" to "B", while some other tables give the same
 * two labels the opposite codes.
 */
private val yes_ornot_a_b = linkedMapOf(
    Pair("是","A"),
    Pair("否","B")
)

private val yes_or_not_or_uninvolved_a_b_c = linkedMapOf(
    Pair("是","A"),
    Pair("否","B"),
    Pair("不涉及","C")
)

private val uninvolved_a_b = linkedMapOf(
    Pair("涉及","A"),
    Pair("不涉及","B")
)

private val report_high_clean_working = linkedMapOf(
    Pair("是","A"),
    Pair("否","B"),
    Pair("人工清库作业未编制清库方案","C")
)

/**
 * Here "否" maps to "A" and "是" to "B", the reverse of yes_ornot_a_b, so the same label yields a
 * different code depending on which table is used.
 */
private val yes_ornot_a_b_1 = linkedMapOf(
    Pair("否","A"),
    Pair("是","B")
)

/**
 * Unlike the letter tables, this one yields the digit strings "1" and "0", so callers reading
 * these codes must expect digits.
 */
private val yes_ornot_1_0 = linkedMapOf(
    Pair("是","1"),
    Pair("否","0")
)

private val report_rain_record = linkedMapOf(
    Pair("三年内0次","A"),
    Pair("三年内1次","B"),
    Pair("三年内2次","C"),
    Pair("三年内超过（含）3次","D")
)

private val report_item_distance = linkedMapOf(
    Pair("周边无水体（江河湖海）","A"),
    Pair("大于1公里","B"),
    Pair("小于1公里大于500米","C"),
    Pair("小于500米","D")
)

private val report_compared_degree = linkedMapOf(
    Pair("高于周边地势","A"),
    Pair("与周边地势基本持平","B"),
    Pair("低于周边地势","C")
)

/**
 * Codes here run from "E" to "H" rather than starting at "A", so a code from this table never
 * matches a code from report_compared_degree with the same letter.
 */
private val report_compared_terrain = linkedMapOf(
    Pair("无积水记录区域","E"),
    Pair("低洼易涝区域","F"),
    Pair("蓄洪区","G"),
    Pair("行洪区","H")
)

/**
 * This table also maps "否" to "A" and "是" to "B", matching yes_ornot_a_b_1 rather than
 * yes_ornot_a_b.
 */
private val report_item_environment = linkedMapOf(
    Pair("否","A"),
    Pair("是","B")
)

private val report_large_projects = linkedMapOf(
    Pair("无","A"),
    Pair("有","B")
)

private val report_large_prolmpact = linkedMapOf(
    Pair("无","A"),
    Pair("影响较小","B"),
    Pair("影响较大","C")
)

/**
 * Eleven level ranges map to "A" through "K" in ascending order, for example "2-3级" to "D".
 */
private val report_characteristics = linkedMapOf(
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

private val report_construct_build = linkedMapOf(
    Pair("混凝土、砖混结构","A"),
    Pair("砖木结构","B"),
    Pair("钢结构（含砖墙钢顶）","C"),
    Pair("其他简易建筑","D")
)

private val report_build_years = linkedMapOf(
    Pair("无钢结构","A"),
    Pair("10年以下","B"),
    Pair("10-20年","C"),
    Pair("20年以上","D")
)

private val report_door_flag = linkedMapOf(
    Pair("完好，能正常关闭","A"),
    Pair("有破损，能正常关闭","B"),
    Pair("破损严重或较多不能正常关闭","C")
)

private val report_drainage_method = linkedMapOf(
    Pair("外排水","A"),
    Pair("内外均有","B"),
    Pair("内排水","C"),
    Pair("内外均无","D")
)

private val report_drainage_block = linkedMapOf(
    Pair("畅通，正常维护","A"),
    Pair("管径过小，堵塞","B"),
    Pair("破损、老化","C"),
    Pair("无","D")
)

private val report_dredge_condition = linkedMapOf(
    Pair("有排水沟/井，通畅","A"),
    Pair("有排水沟/井，部分堵塞","B"),
    Pair("无排水沟/井或堵塞严重","C")
)

private val report_connected_flag = linkedMapOf(
    Pair("不直接相连","A"),
    Pair("直接相连，有设置水闸","B"),
    Pair("直接相连，未设置水闸屋顶","C")
)

private val report_unobstructed_flag = linkedMapOf(
    Pair("无杂物，定期清理，排水通畅","A"),
    Pair("有杂物，定期清理，排水通畅","B"),
    Pair("有杂物，未定期清理，排水堵塞","C")
)

private val report_have_canal = linkedMapOf(
    Pair("无","A"),
    Pair("有，但建筑物地势较高，不会倒灌","B"),
    Pair("有，建筑物地势低，会发生倒灌","C")
)

private val report_man_situation = linkedMapOf(
    Pair("正常","A"),
    Pair("不正常","B")
)
