package com.dorlarex.riskctrl.commonn.data

import kotlin.collections.linkedMapOf

/**
 * Each map sends a Chinese option label to the short code stored for it. linkedMapOf keeps
 * insertion order, so the entries iterate in the order written here; reordering them reorders any
 * list built by iterating a map, while the codes stay attached to their labels.
 */
val report_full_environment_edgeStatus: LinkedHashMap<String, String> =
    linkedMapOf("有围墙或护栏" to "A", "有护栏未形成封闭" to "B", "无围墙无护栏" to "C")

 val report_full_environment_tidyStatus: LinkedHashMap<String, String> =
    linkedMapOf("整洁" to "A", "一般" to "B", "不整洁" to "C")

 /**
  * The full and simple variants of a field have identical entries. Editing one does not update the
  * other, so the two can drift apart.
  */
 val report_full_extension_insuredAttraction: LinkedHashMap<String, String> =
    linkedMapOf("低" to "A", "中" to "B", "高" to "C")
 val report_simple_extension_insuredAttraction: LinkedHashMap<String, String> =
    linkedMapOf("低" to "A", "中" to "B", "高" to "C")

 /**
  * Keys are the displayed range labels, so "1-5人" has to match character for character, hyphen
  * included, for a lookup to succeed.
  */
 val report_full_extension_securityNumber: LinkedHashMap<String, String> =
    linkedMapOf("0人" to "A", "1-5人" to "B", "6-19人" to "C", "20人以上" to "D")

 val report_simple_extension_securityNumber: LinkedHashMap<String, String> =
    linkedMapOf("0人" to "A", "1-5人" to "B", "6-19人" to "C", "20人以上" to "D")

 val report_full_extension_timingPatrol: LinkedHashMap<String, String> =
    linkedMapOf("有且情况良好" to "A", "未安装" to "B", "有，疑似烧毁" to "C")

 val report_simple_extension_timingPatrol: LinkedHashMap<String, String> =
    linkedMapOf("有且情况良好" to "A", "未安装" to "B", "有，疑似烧毁" to "C")

 val report_full_extension_publicSecurity: LinkedHashMap<String, String> =
    linkedMapOf("好" to "A", "一般" to "B", "差" to "C")

 val report_simple_extension_publicSecurity: LinkedHashMap<String, String> =
    linkedMapOf("好" to "A", "一般" to "B", "差" to "C")

 val report_full_extension_powerSupply: LinkedHashMap<String, String> =
    linkedMapOf("正常" to "A", "不定期停电" to "B", "定期停电" to "C")

 val report_full_extension_outagePro: LinkedHashMap<String, String> =
    linkedMapOf("无" to "A", "有" to "B")

 val report_full_extension_interruptEffect: LinkedHashMap<String, String> =
    linkedMapOf("无影响" to "A", "有影响" to "B")

 val report_fire_full_fireproofSeparate: LinkedHashMap<String, String> =
    linkedMapOf("无" to "A", "有" to "B", "局部有" to "C")

 val report_fire_simple_fireproofSeparate: LinkedHashMap<String, String> =
    linkedMapOf("无" to "A", "有" to "B", "局部有" to "C")

 val report_fire_full_buildStructure: LinkedHashMap<String, String> =
    linkedMapOf("钢结构" to "A", "砖混结构" to "B", "砖木结构" to "C")

 val report_fire_simple_buildStructure: LinkedHashMap<String, String> =
    linkedMapOf("钢结构" to "A", "砖混结构" to "B", "砖木结构" to "C")

 /**
  * The ranges share their end points ("0-5年" and "5-10年" both include 5). Which code a boundary
  * value gets depends on which label is chosen, not on the number.
  */
 val report_fire_full_buildUseYear: LinkedHashMap<String, String> =
    linkedMapOf("0-5年" to "A", "5-10年" to "B", "10-15年" to "C", "15年以上" to "D")

 val report_fire_full_buildOwnerShipNature: LinkedHashMap<String, String> =
    linkedMapOf("自有" to "A", "租赁" to "B", "混租（同一建筑）" to "C")

 val report_fire_full_fireLoadDensity: LinkedHashMap<String, String> =
    linkedMapOf("小" to "A", "中" to "B", "大" to "C")

 val report_fire_full_mainMaterialBurnNature: LinkedHashMap<String, String> =
    linkedMapOf("不燃" to "A", "难燃" to "B", "可燃" to "C", "易燃" to "D")

 val report_fire_simple_mainMaterialBurnNature: LinkedHashMap<String, String> =
    linkedMapOf("不燃" to "A", "难燃" to "B", "可燃" to "C", "易燃" to "D")

 val report_fire_full_explodeProductEnviron: LinkedHashMap<String, String> =
    linkedMapOf("工厂化" to "A", "非工厂化" to "B", "散装" to "C")

 val report_fire_full_chargePosition: LinkedHashMap<String, String> =
    linkedMapOf("主要设备外置" to "A", "主要设备内置" to "B")

 val report_fire_simple_chargePosition: LinkedHashMap<String, String> =
    linkedMapOf("主要设备外置" to "A", "主要设备内置" to "B")

 val report_fire_full_lineYear: LinkedHashMap<String, String> =
    linkedMapOf("0-5年" to "A", "5-10年" to "B", "10-15年" to "C", "15年以上" to "D")

 val report_fire_simple_lineYear: LinkedHashMap<String, String> =
    linkedMapOf("0-5年" to "A", "5-10年" to "B", "10-15年" to "C", "15年以上" to "D")

 val report_fire_full_storageAreaLight: LinkedHashMap<String, String> =
    linkedMapOf("防爆灯" to "A", "冷光灯" to "B", "其他灯具" to "C")

 val report_fire_simple_storageAreaLight: LinkedHashMap<String, String> =
    linkedMapOf("防爆灯" to "A", "冷光灯" to "B", "其他灯具" to "C")

 val report_fire_full_storageSituation: LinkedHashMap<String, String> =
    linkedMapOf("合理" to "A", "不合理" to "B")

 val report_fire_full_lineDistance: LinkedHashMap<String, String> =
    linkedMapOf("是" to "A", "否" to "B")

 /**
  * "无设置" is C here, but report_fire_simple_autoExtinguishSystem has only A and B, so the simple
  * form cannot produce C for this field.
  */
 val report_fire_full_autoAlarmSystemStatus: LinkedHashMap<String, String> =
    linkedMapOf("正常" to "A", "不正常" to "B", "无设置" to "C")

 val report_fire_simple_autoExtinguishSystem: LinkedHashMap<String, String> =
    linkedMapOf("正常" to "A", "不正常" to "B")

 val report_fire_full_autoAlarmSystemWatch: LinkedHashMap<String, String> =
    linkedMapOf("有人" to "A", "无人" to "B")

 /**
  * The outdoor map uses "无/堵塞" where this one uses "缺失/损坏", so their B codes come from different
  * labels.
  */
 val report_fire_full_indoorHydrantSystem: LinkedHashMap<String, String> =
    linkedMapOf("完好" to "A", "缺失/损坏" to "B", "无设置" to "C")

 val report_fire_simple_indoorHydrantSystem: LinkedHashMap<String, String> =
    linkedMapOf("完好" to "A", "缺失/损坏" to "B", "无设置" to "C")

 val report_fire_full_outdoorHydrantSystem: LinkedHashMap<String, String> =
    linkedMapOf("完好" to "A", "无/堵塞" to "B", "无设置" to "C")

 val report_fire_full_fireExtinguisher: LinkedHashMap<String, String> =
    linkedMapOf("正常" to "A", "不正常" to "B", "无设置" to "C")

 val report_fire_simple_fireExtinguisher: LinkedHashMap<String, String> =
    linkedMapOf("正常" to "A", "不正常" to "B", "无设置" to "C")

 val report_fire_full_fireEquipmentPassage: LinkedHashMap<String, String> =
    linkedMapOf("畅通" to "A", "堵塞" to "B")

 val report_fire_simple_fireEquipmentPassage: LinkedHashMap<String, String> =
    linkedMapOf("畅通" to "A", "堵塞" to "B")

 val report_fire_full_electricLineProtect: LinkedHashMap<String, String> =
    linkedMapOf("有" to "A", "无" to "B")

 val report_fire_full_fireSeparation: LinkedHashMap<String, String> =
    linkedMapOf("是" to "A", "否" to "B")

 val report_fire_simple_fireSeparation: LinkedHashMap<String, String> =
    linkedMapOf("是" to "A", "否" to "B")

 val report_fire_full_bodyBetweenBuild: LinkedHashMap<String, String> =
    linkedMapOf("是" to "A", "否" to "B")

 val report_fire_simple_bodyBetweenBuild: LinkedHashMap<String, String> =
    linkedMapOf("是" to "A", "否" to "B")

 val report_fire_full_surroundEnvironment: LinkedHashMap<String, String> =
    linkedMapOf("有" to "A", "无" to "B")

 val report_fire_full_fireCheckHappen: LinkedHashMap<String, String> =
    linkedMapOf("是" to "A", "否" to "B")

 val report_fire_simple_fireCheckHappen: LinkedHashMap<String, String> =
    linkedMapOf("是" to "A", "否" to "B")

 val report_fire_full_hotFireApproval: LinkedHashMap<String, String> =
    linkedMapOf("是" to "A", "否" to "B")

 val report_fire_simple_hotFireApproval: LinkedHashMap<String, String> =
    linkedMapOf("是" to "A", "否" to "B")

 val report_fire_full_fireDrill: LinkedHashMap<String, String> =
    linkedMapOf("有" to "A", "无" to "B")

 val report_fire_simple_fireDrill: LinkedHashMap<String, String> =
    linkedMapOf("有" to "A", "无" to "B")

 val report_fire_full_fireTrain: LinkedHashMap<String, String> =
    linkedMapOf("是" to "A", "否" to "B")

 val report_fire_full_fireMaintenance: LinkedHashMap<String, String> =
    linkedMapOf("是" to "A", "否" to "B")

 val report_fire_simple_fireMaintenance: LinkedHashMap<String, String> =
    linkedMapOf("是" to "A", "否" to "B")

 val report_fire_full_noSmokeManage: LinkedHashMap<String, String> =
    linkedMapOf("有" to "A", "无" to "B")

 val report_fire_full_fireControlDuty: LinkedHashMap<String, String> =
    linkedMapOf("有" to "A", "无" to "B")

 val report_fire_simple_noSmokeManage: LinkedHashMap<String, String> =
    linkedMapOf("有" to "A", "无" to "B")

 val report_machine_repairman: LinkedHashMap<String, String> =
    linkedMapOf("委托维修" to "A", "自行修理" to "B", "委托修理&自行修理" to "C")

 val report_machine_boilerUsage: LinkedHashMap<String, String> =
    linkedMapOf("正常使用" to "A", "暂停使用" to "B", "报废" to "C")

 val report_valuation: LinkedHashMap<String, String> =
    linkedMapOf("在险资产" to "A", "污染环境及他人身体伤害" to "B")

 /**
  * The two keys differ only by "且" near the end. A lookup must match the label exactly to tell A
  * from B.
  */
 val report_riskSuggest: LinkedHashMap<String, String> =
    linkedMapOf("超过一年以上且无使用登记（验）证情况下或报废的予以拒保标的明细" to "A", "超过一年以上且无使用登记（验）证情况下且或报废的予以拒保标的明细" to "B")

 val report_clo_business_itemsAmountFlag: LinkedHashMap<String, String> =
    linkedMapOf("有采购、运输物品清单" to "A", "无采购、运输物品清单" to "B")

 val report_clo_business_certainWayFlag: LinkedHashMap<String, String> =
    linkedMapOf("承运方明确" to "A", "承运方不明确" to "B", "其他（自提）" to "C")

 val report_clo_business_mainClause: LinkedHashMap<String, String> =
    linkedMapOf("有" to "A", "无" to "B")

 val report_clo_business_proLineType: LinkedHashMap<String, String> =
    linkedMapOf("单一生产线" to "A", "混合生产线" to "B", "多条生产线" to "C")

 val report_clo_business_equipType: LinkedHashMap<String, String> =
    linkedMapOf("自动化" to "A", "半自动化" to "B", "人工" to "C")

 val report_clo_business_manufacturer: LinkedHashMap<String, String> =
    linkedMapOf("原厂" to "A", "委托加厂" to "B")

 val report_clo_business_repairman: LinkedHashMap<String, String> =
    linkedMapOf("委托维修" to "A", "自行修理" to "B", "委托修理&自行修理" to "C")

 val report_clo_business_supplierNum: LinkedHashMap<String, String> = linkedMapOf(
    "单一供应商" to "A", "两家及以上供应商" to "B"
)

 val report_clo_business_supplierLevel: LinkedHashMap<String, String> = linkedMapOf(
    "一类供应商" to "A", "二类供应商" to "B", "三类及以下供应商" to "C"
)

 val report_clo_business_competition: LinkedHashMap<String, String> = linkedMapOf(
    "独家" to "A", "无" to "B", "激烈" to "C"
)

 val report_clo_business_boomCondition: LinkedHashMap<String, String> = linkedMapOf(
    "景气" to "A", "不景气" to "B"
)
 /**
  * The trailing commas in this and the following maps are allowed by Kotlin and add no entry.
  */
 val report_labor_employment_forms: LinkedHashMap<String, String> = linkedMapOf(
    "直接雇用" to "A", "劳务派遣" to "B",
)
 val report_social_security_payment: LinkedHashMap<String, String> = linkedMapOf(
    "为员工缴纳保险及公积金" to "A", "仅为普通员工缴纳保险及公积金" to "B", "未为员工缴纳保险及公积金" to "C",
)
 val report_contract_relationship: LinkedHashMap<String, String> = linkedMapOf(
    "关联" to "A", "无关联" to "B",
)
 val report_operate_1ualification_flag: LinkedHashMap<String, String> = linkedMapOf(
    "持证上岗" to "A", "无证上岗" to "B", "无证书要求" to "C",
)
 val report_shipment_picture_type: LinkedHashMap<String, String> = linkedMapOf(
    "发货过程" to "A", "装货过程" to "B", "公路运输" to "C", "铁路运输" to "D", "海洋运输" to "E", "航空运输" to "F",
)
 val report_ship_unload_picture_type: LinkedHashMap<String, String> = linkedMapOf(
    "卸货过程" to "A", "成品" to "B", "存储仓库现场" to "C",
)
 /**
  * The codes follow the insertion order, not shift count: "三班" is B and "二班" is C.
  */
 val report_working_time: LinkedHashMap<String, String> = linkedMapOf(
    "白班" to "A", "三班" to "B", "二班" to "C", "其他" to "D",
)
 val report_mastered_safety_skills_flag: LinkedHashMap<String, String> = linkedMapOf(
    "掌握" to "A", "部分掌握" to "B", "未掌握" to "C",
)
 val report_establish_operate_proc: LinkedHashMap<String, String> = linkedMapOf(
    "制定" to "A", "未制定" to "B",
)
 val report_location_info: LinkedHashMap<String, String> = linkedMapOf(
    "高速公路" to "A", "国省道" to "B", "市内支路" to "C", "其他道路" to "D",
)
 /**
  * "无以上" is E, the last entry. It is stored as an ordinary key, so nothing here stops it being
  * chosen together with other entries.
  */
 val report_surrounding_risk: LinkedHashMap<String, String> = linkedMapOf(
    "学校" to "A", "车站、机场" to "B", "政府机关、新闻传媒单位" to "C",
     "有易燃易爆物品生产运输存储单位" to "D", "无以上" to "E",
)
 val report_traffic_safe: LinkedHashMap<String, String> = linkedMapOf(
    "有警示标志且平坦开阔" to "A", "有警示标志" to "B", "视野开阔但无警示标志" to "C",
)
 /**
  * This is a shared 是/否 map. Many report_* maps below repeat the same two entries as separate
  * instances, so changing this one does not change them.
  */
 val yes_ornot_a_b: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "A", "否" to "B"
)
 val yes_or_not_or_uninvolved_a_b_c: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "A", "否" to "B", "不涉及" to "C"
)
 /**
  * The order here is reversed from what the name suggests: "涉及" is A and "不涉及" is B.
  */
 val uninvolved_a_b: LinkedHashMap<String, String> = linkedMapOf(
    "涉及" to "A", "不涉及" to "B"
)
 val report_high_clean_working: LinkedHashMap<String, String> = linkedMapOf(
    "持证上岗，并与外墙清理人员签订相关安全协议" to "A", "持证上岗" to "B", "未持证上岗" to "C"
)
 /**
  * This uses the 有/无 labels, not 是/否. A lookup with "是" returns null.
  */
 val yes_ornot_a_b_1: LinkedHashMap<String, String> = linkedMapOf(
    "有" to "A", "无" to "B"
)
 /**
  * Unlike yes_ornot_a_b, this maps "是" to "1" and "否" to "0". Both maps share the same keys, so
  * swapping one for the other changes the stored value without any type error.
  */
 val yes_ornot_1_0: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "1", "否" to "0"
)


 val report_rain_record: LinkedHashMap<String, String> = linkedMapOf(
    "有积水历史" to "A", "无积水历史" to "B"
)

 val report_item_distance: LinkedHashMap<String, String> = linkedMapOf(
    "低海拔（＜100米）" to "A", "地下室/地下空间" to "B"
)
 val report_compared_degree: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "A", "否" to "B"
)

 val report_compared_terrain: LinkedHashMap<String, String> = linkedMapOf(
    "有高架路面" to "A", "临近" to "B", "洼地或河谷" to "C"
)
 val report_item_environment: LinkedHashMap<String, String> = linkedMapOf(
    "平原" to "A", "盆地" to "B", "山区" to "C"
)
 /**
  * The keys "60米以内" and "100米以内" overlap in meaning, but the map treats them as separate labels.
  * Each key gets one code, and no range check is done here.
  */
 val report_large_projects: LinkedHashMap<String, String> = linkedMapOf(
    "60米以上" to "A", "60米以内" to "B", "100米以内" to "C", "100米以外" to "D"
)

 val report_large_prolmpact: LinkedHashMap<String, String> = linkedMapOf(
    "重大机械设备,可燃金属" to "A", "长期停产停业" to "B", "烟囱,烟道" to "C"
)
 val report_characteristics: LinkedHashMap<String, String> = linkedMapOf(
    "深于2米" to "A", "浅于2米" to "B",
)
 val report_construct_build: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "A", "否" to "B",
)
 val report_build_years: LinkedHashMap<String, String> = linkedMapOf(
    "5年内" to "A", "5-10年" to "B",
)
 val report_door_flag: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "A", "否" to "B",
)
 val report_drainage_method: LinkedHashMap<String, String> = linkedMapOf(
    "自然排水" to "A", "排水站排水" to "B", "其他" to "C",
)
 /**
  * "无" is A and "是" is C, so A is the least and C the most blocked. The labels are not in the same
  * order as in the 是/否 maps.
  */
 val report_drainage_block: LinkedHashMap<String, String> = linkedMapOf(
    "无" to "A", "局部" to "B", "是" to "C",
)
 val report_dredge_condition: LinkedHashMap<String, String> = linkedMapOf(
    "TODO换成正面-一般-负面" to "A", "b" to "B",
)
 val report_connected_flag: LinkedHashMap<String, String> = linkedMapOf(
    "一侧连体" to "A", "两侧连体" to "B", "独立建筑" to "C",
)
 val report_unobstructed_flag: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "A", "否" to "B",
)
 val report_have_canal: LinkedHashMap<String, String> = linkedMapOf(
    "附近有" to "A", "无" to "B",
)
 val report_man_situation: LinkedHashMap<String, String> = linkedMapOf(
    "长期无人" to "A", "短期无人" to "B", "有人" to "C",
)
 val report_under_assetsFlag: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "A", "否" to "B",
)
 val report_historic_water: LinkedHashMap<String, String> = linkedMapOf(
    "离最近自来水厂＞1公里" to "A", "离最近自来水厂＜1公里" to "B",
)
 val report_air_storage_flag: LinkedHashMap<String, String> = linkedMapOf(
    "有罐/罐区" to "A", "无罐/罐区" to "B",
)
 val report_sto_location: LinkedHashMap<String, String> = linkedMapOf(
    "一楼" to "A", "二楼以上" to "B",
)
 val report_ground_level: LinkedHashMap<String, String> = linkedMapOf(
    "高于室外地坪" to "A", "低于室外地坪" to "B",
)
 /**
  * The key is the whole prompt text, including the instruction after the colon, so matching on "是"
  * alone finds nothing.
  */
 val report_cargo_water_sen: LinkedHashMap<String, String> = linkedMapOf(
    "是:请按水灾风险评估表格后填" to "A", "否" to "B",
)
 val report_sto_form: LinkedHashMap<String, String> = linkedMapOf(
    "包装纸箱裸装" to "A", "自由堆放" to "B", "货架结构存储" to "C",
)
 val report_emi_form: LinkedHashMap<String, String> = linkedMapOf(
    "地面" to "A", "下沉式" to "B",
)
 /**
  * The values here are "1", "2" and "3", not letters, so code that expects A, B, C gets digits for
  * this field.
  */
 val report_con_materials: LinkedHashMap<String, String> = linkedMapOf(
    "沙袋" to "1", "防汛板" to "2", "其他设备" to "3",
)
 /**
  * The codes here are "A1" and "A2", not "A" and "B", even though the keys are the same as in
  * yes_ornot_a_b.
  */
 val report_water_sensitivity: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "A1", "否" to "A2",
)
 /**
  * Codes here carry a letter and a digit: A1, A2 and A3 share the A prefix and B1 starts a B
  * group. Code that reads only the first character cannot tell A1, A2 and A3 apart.
  */
 val report_dra_equipment: LinkedHashMap<String, String> = linkedMapOf(
    "项目部外墙门窗部位设置独立排水沟A有B无" to "A1", "外墙门窗设置防渗措施" to "A2", "各通风管出口" to "A3", "土石方工程" to "B1",
)
val report_engineering_picture_type: LinkedHashMap<String, String> = linkedMapOf(
    "项目外景" to "A", "内景" to "B",
)
val report_Public_Responsibility_picture_type: LinkedHashMap<String, String> = linkedMapOf(
    "厂区" to "A", "车间内景" to "B", "设备照片" to "C",
)
val report_FireInspection_1_picture_type: LinkedHashMap<String, String> = linkedMapOf(
    "厂区" to "A", "车间内景" to "B", "人员培训现场" to "C",
)
val report_FireInspection_picture_type: LinkedHashMap<String, String> = linkedMapOf(
    "厂区" to "A", "车间内景" to "B", "设备照片" to "C",
)
val report_liability_picture_type: LinkedHashMap<String, String> = linkedMapOf(
    "物流公司外景" to "A", "装运现场" to "B",
)
val report_subway_picture_type: LinkedHashMap<String, String> = linkedMapOf(
    "盖挖法中间竖向构件" to "A", "盖挖法顶板逆作施工" to "B", "盖挖法底板成型" to "C", "逆作法钢立柱焊" to "D", "四个单元现场" to "E", "地下结构施工" to "F", "车站外景" to "G", "内景" to "H", "车站附近环境" to "I",
)
val report_safety_production: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "A", "否" to "B",
)
 /**
  * The numeric suffix names are used as they stand. These maps all hold 是 to A and 否 to B, except
  * report_010201.
  */
 val report_01010101: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "A", "否" to "B",
)

 val report_010101: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "A", "否" to "B",
)

 val report_01010201: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "A", "否" to "B",
)

 val report_010102: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "A", "否" to "B",
)

 val report_01010301: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "A", "否" to "B",
)

 val report_010103: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "A", "否" to "B",
)

 val report_01020101: LinkedHashMap<String, String> = linkedMapOf(
    "是" to "A", "否" to "B",
)

 /**
  * This is the only numbered map with four codes. D means "不涉及" here, but in
  * yes_or_not_or_uninvolved_a_b_c the same label is C.
  */
 val report_010201: LinkedHashMap<String, String> = linkedMapOf(
    "国家明令淘汰" to "A", "地方明令禁止" to "B", "行业禁止" to "C", "不涉及" to "D",
)
