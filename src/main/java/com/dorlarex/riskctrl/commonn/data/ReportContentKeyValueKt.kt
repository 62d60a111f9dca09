package com.dorlarex.riskctrl.commonn.data

// This part holds the fixed lookup maps that pair each report option label with its code.

private val report_full_extension_publicSecurity: LinkedHashMap<String, String> = linkedMapOf("好" to "A", "一般" to "B", "差" to "C")

/**
 * The full and simple variants hold the same pairs but are separate maps, so editing one never
 * changes the other. Any change meant for both report types has to be made twice.
 */
private val report_simple_extension_publicSecurity: LinkedHashMap<String, String> = linkedMapOf("好" to "A", "一般" to "B", "差" to "C")

/**
 * If two entries shared a key, the later one would silently replace the earlier one and its code
 * would be lost. Keep every label unique within a map.
 */
private val report_full_extension_powerSupply: LinkedHashMap<String, String> = linkedMapOf("单回路供电" to "A", "单电源双回路供电" to "B", "双电源双回路供电" to "C")

/**
 * Keys must match character for character, including the full-width brackets "（）". A half-width
 * "(" spelling finds no entry.
 */
private val report_full_extension_outagePro: LinkedHashMap<String, String> = linkedMapOf("无" to "A", "UPS（即不间断电源）" to "B", "保安电源" to "C", "自备电厂" to "D")

private val report_full_extension_interruptEffect: LinkedHashMap<String, String> = linkedMapOf("对设备及产品的影响程度低" to "A", "对设备及产品的影响程度中" to "B", "对设备及产品的影响程度高" to "C")

/**
 * Each whole sentence, with its full-width commas and enumeration marks, is a single key. Any
 * change in punctuation or wording breaks the match.
 */
private val report_fire_full_fireproofSeparate: LinkedHashMap<String, String> = linkedMapOf("有完整防火墙，防火卷帘门、防火门完好，可闭合" to "A", "无完整防火墙，防火卷帘门、防火门无法闭合" to "B")

private val report_fire_simple_fireproofSeparate: LinkedHashMap<String, String> = linkedMapOf("有完整防火墙，防火卷帘门、防火门完好，可闭合" to "A", "无完整防火墙，防火卷帘门、防火门无法闭合" to "B")

/**
 * Codes follow insertion order, A through E, and linkedMapOf keeps that order when iterating.
 * Reordering entries changes the order in which options are listed, unless each code is moved with
 * its label.
 */
private val report_fire_full_buildStructure: LinkedHashMap<String, String> = linkedMapOf("混凝土结构" to "A", "混合结构" to "B", "钢结构" to "C", "砖木结构或木结构" to "D", "简易建筑" to "E")

/**
 * The simple variant stops at D and has no "简易建筑" entry, unlike the full map. A lookup of that
 * label here finds no entry.
 */
private val report_fire_simple_buildStructure: LinkedHashMap<String, String> = linkedMapOf("混凝土结构" to "A", "混合结构" to "B", "钢结构" to "C", "砖木结构或木结构" to "D")

/**
 * Adjacent ranges share their endpoints: "0-5年" and "5-10年" both name 5. These maps only pair
 * label text with a code and do not split numeric values into ranges.
 */
private val report_fire_full_buildUseYear: LinkedHashMap<String, String> = linkedMapOf("0-5年" to "A", "5-10年" to "B", "10-15年" to "C", "15年以上" to "D")

private val report_fire_full_buildOwnerShipNature: LinkedHashMap<String, String> = linkedMapOf("自有" to "A", "租赁" to "B", "混租（同一建筑）" to "C")

/**
 * The percentage ranges are part of the key text and are never parsed as numbers here.
 */
private val report_fire_full_fireLoadDensity: LinkedHashMap<String, String> = linkedMapOf("可燃物空间占比0%-30%" to "A", "可燃物空间占比30%-60%" to "B", "可燃物空间占比60%-100%" to "C")

private val report_fire_full_mainMaterialBurnNature: LinkedHashMap<String, String> = linkedMapOf("不燃" to "A", "难燃" to "B", "可燃" to "C", "易燃" to "D")

private val report_fire_simple_mainMaterialBurnNature: LinkedHashMap<String, String> = linkedMapOf("不燃" to "A", "难燃" to "B", "可燃" to "C", "易燃" to "D")

private val report_fire_full_explodeProductEnviron: LinkedHashMap<String, String> = linkedMapOf("有（爆炸粉尘、挥发性易燃液体、可燃气体等）" to "A", "无" to "B")

/**
 * The four labels are separate keys mapped to A–D, so one label matches exactly one code.
 */
private val report_fire_full_chargePosition: LinkedHashMap<String, String> = linkedMapOf("充电位置在建筑外" to "A", "充电位置在建筑内单独充电间" to "B", "与周边可燃物距离2米以上" to "C", "与周边可燃物距离2米以内" to "D")

private val report_fire_simple_chargePosition: LinkedHashMap<String, String> = linkedMapOf("充电位置在建筑外" to "A", "充电位置在建筑内单独充电间" to "B", "与周边可燃物距离2米以上" to "C", "与周边可燃物距离2米以内" to "D")

private val report_fire_full_lineYear: LinkedHashMap<String, String> = linkedMapOf("0-5年" to "A", "5-10年" to "B", "10-15年" to "C", "15年以上" to "D")

private val report_fire_simple_lineYear: LinkedHashMap<String, String> = linkedMapOf("0-5年" to "A", "5-10年" to "B", "10-15年" to "C", "15年以上" to "D")

private val report_fire_full_storageAreaLight: LinkedHashMap<String, String> = linkedMapOf("防爆灯" to "A", "冷光灯" to "B", "其他灯具" to "C")

private val report_fire_simple_storageAreaLight: LinkedHashMap<String, String> = linkedMapOf("防爆灯" to "A", "冷光灯" to "B", "其他灯具" to "C")

private val report_fire_full_storageSituation: LinkedHashMap<String, String> = linkedMapOf("满足" to "A", "部分满足" to "B", "不满足" to "C")

/**
 * "0m-0.5m" and "大于0.5m" are plain labels. No distance is compared in this code.
 */
private val report_fire_full_lineDistance: LinkedHashMap<String, String> = linkedMapOf("大于0.5m" to "A", "0m-0.5m" to "B", "直接接触" to "C")

/**
 * The bracketed list sits inside one label, which maps to a single code, B.
 */
private val report_fire_full_autoAlarmSystemStatus: LinkedHashMap<String, String> = linkedMapOf("全绿灯" to "A", "有（屏蔽、故障、消音、报警等）信号指示灯亮" to "B", "控制柜未通电" to "C")

private val report_fire_simple_autoExtinguishSystem: LinkedHashMap<String, String> = linkedMapOf("正常" to "A", "不正常" to "B")

private val report_fire_full_autoAlarmSystemWatch: LinkedHashMap<String, String> = linkedMapOf("联动控制柜自动" to "A", "联动控制柜手动但有人值班" to "B", "联动控制柜手动或停止且无人值班" to "C")

private val report_fire_full_indoorHydrantSystem: LinkedHashMap<String, String> = linkedMapOf("配件齐全" to "A", "配件缺失" to "B")

private val report_fire_simple_indoorHydrantSystem: LinkedHashMap<String, String> = linkedMapOf("配件齐全" to "A", "配件缺失" to "B")

/**
 * The full map has "扳手齐全" as code A. The indoor maps use "配件齐全" for A, so the two sets of labels
 * cannot be swapped.
 */
private val report_fire_full_outdoorHydrantSystem: LinkedHashMap<String, String> = linkedMapOf("扳手齐全" to "A", "配件缺失" to "B")

private val report_fire_full_fireExtinguisher: LinkedHashMap<String, String> = linkedMapOf("全部有效、配备充足" to "A", "配备充足，部分无效" to "B", "配备不充足、部分无效" to "C")

private val report_fire_simple_fireExtinguisher: LinkedHashMap<String, String> = linkedMapOf("全部有效、配备充足" to "A", "配备充足，部分无效" to "B", "配备不充足、部分无效" to "C")

private val report_fire_full_fireEquipmentPassage: LinkedHashMap<String, String> = linkedMapOf("通畅" to "A", "部分阻塞" to "B")

/**
 * The key is "畅通", while the full map uses "通畅" for the same code A. Lookups match the exact
 * string, so a label that fits one map misses in the other.
 */
private val report_fire_simple_fireEquipmentPassage: LinkedHashMap<String, String> = linkedMapOf("畅通" to "A", "部分阻塞" to "B")

private val report_fire_full_electricLineProtect: LinkedHashMap<String, String> = linkedMapOf("暗敷、金属管/槽" to "A", "塑胶管" to "B", "明线" to "C", "存在无绝缘布包裹、私拉乱接等现象" to "D")

private val report_fire_full_fireSeparation: LinkedHashMap<String, String> = linkedMapOf("大于15m" to "A", "10m-15m" to "B", "小于10m" to "C")

private val report_fire_simple_fireSeparation: LinkedHashMap<String, String> = linkedMapOf("大于15m" to "A", "10m-15m" to "B", "小于10m" to "C")

private val report_fire_full_bodyBetweenBuild: LinkedHashMap<String, String> = linkedMapOf("可燃物" to "A", "钢棚" to "B", "无" to "C")

private val report_fire_simple_bodyBetweenBuild: LinkedHashMap<String, String> = linkedMapOf("可燃物" to "A", "钢棚" to "B", "无" to "C")

private val report_fire_full_surroundEnvironment: LinkedHashMap<String, String> = linkedMapOf("1公里内存在化学品堆场等爆炸危险性场所" to "A", "相邻火灾高风险场所" to "B", "普通场所" to "C")

/**
 * The keys contain the full-width comma "，" and "/", and these must match exactly for a lookup to
 * succeed.
 */
private val report_fire_full_fireCheckHappen: LinkedHashMap<String, String> = linkedMapOf("有，1月/次" to "A", "有，少于1月/次" to "B", "无制度" to "C")

private val report_fire_simple_fireCheckHappen: LinkedHashMap<String, String> = linkedMapOf("有，1月/次" to "A", "有，少于1月/次" to "B", "无制度" to "C")

private val report_fire_full_hotFireApproval: LinkedHashMap<String, String> = linkedMapOf("有且落实" to "A", "有但无落实" to "B", "无制度" to "C")

private val report_fire_simple_hotFireApproval: LinkedHashMap<String, String> = linkedMapOf("有且落实" to "A", "有但无落实" to "B", "无制度" to "C")

private val report_fire_full_fireDrill: LinkedHashMap<String, String> = linkedMapOf("至少半年一次" to "A", "每年1次" to "B", "无" to "C")

private val report_fire_simple_fireDrill: LinkedHashMap<String, String> = linkedMapOf("至少半年一次" to "A", "每年1次" to "B", "无" to "C")

private val report_fire_full_fireTrain: LinkedHashMap<String, String> = linkedMapOf("至少半年一次" to "A", "每年1次" to "B", "无" to "C")

private val report_fire_full_fireMaintenance: LinkedHashMap<String, String> = linkedMapOf("指定单位驻点保养" to "A", "非驻点定期保养" to "B", "自行保养" to "C", "无保养" to "D")

private val report_fire_simple_fireMaintenance: LinkedHashMap<String, String> = linkedMapOf("指定单位驻点保养" to "A", "非驻点定期保养" to "B", "自行保养" to "C", "无保养" to "D")

private val report_fire_full_noSmokeManage: LinkedHashMap<String, String> = linkedMapOf("有制度落实较好" to "A", "有制度但未落实" to "B", "无制度" to "C")

private val report_fire_full_fireControlDuty: LinkedHashMap<String, String> = linkedMapOf("24h两人制" to "A", "24h一人制" to "B", "非24h值班" to "C")

private val report_fire_simple_noSmokeManage: LinkedHashMap<String, String> = linkedMapOf("有制度落实较好" to "A", "有制度但未落实" to "B", "无制度" to "C")

/**
 * This map has no full or simple variant and only two entries, A and B.
 */
private val report_machine_repairman: LinkedHashMap<String, String> = linkedMapOf("国内维修商" to "A", "国外维修商" to "B")
