package com.dorlarex.riskctrl.commonn.data

//以下为文件指标
val check_model: LinkedHashMap<String, String> =
    linkedMapOf("汛期风险查勘模板2023版" to "001",

    )
val check_risk_level_model: LinkedHashMap<String, String> = linkedMapOf(
    "重要" to "1",
    "一般" to "2"
)

//以下为项目底部指标
//地势特征
@JvmField val check_characteristics: LinkedHashMap<String, String> = linkedMapOf(
    "0级" to "A",
    "0-1级" to "B",
    "1-2级" to "C",
    "2-3级" to "D",
    "3-4级" to "E",
    "4-5级" to "F",
    "5-6级" to "G",
    "6-7级" to "H",
    "7-8级" to "I",
    "8-9级" to "J",
    "9-10级" to "K",
)
//历史雨情记录
@JvmField val check_rainRecord: LinkedHashMap<String, String> = linkedMapOf(
    "三年内0次" to "A",
    "三年内1次" to "B",
    "三年内2次" to "C",
    "三年内超过（含）3次" to "D",
)
//距离水体的距离
@JvmField val check_itemDistance: LinkedHashMap<String, String> = linkedMapOf(
    "周边无水体（江河湖海）" to "A",
    "大于1公里" to "B",
    "小于1公里大于500米" to "C",
    "小于500米" to "D",
)
//与周边地势比较的相对高程
@JvmField val check_comparedDegree: LinkedHashMap<String, String> = linkedMapOf(
    "高于周边地势" to "A",
    "与周边地势基本持平" to "B",
    "低于周边地势" to "C",
)

//地形及积水区域-新
val check_comparedTerrain2: LinkedHashMap<String, String> = linkedMapOf(
    "平原" to "A",
    "丘陵" to "B",
    "山地" to "C",
    "盆地" to "D",
    "无积水记录区域" to "E",
    "低洼易涝区域" to "F",
    "蓄洪区" to "G",
    "行洪区" to "H",
)

//积水区域
@JvmField val check_comparedTerrain: LinkedHashMap<String, String> = linkedMapOf(
    "无积水记录区域" to "E",
    "低洼易涝区域" to "F",
    "蓄洪区" to "G",
    "行洪区" to "H",
)

//大企业影响程度
@JvmField val check_largeProImpact: LinkedHashMap<String, String> = linkedMapOf(
    "无" to "A",
    "影响较小" to "B",
    "影响较大" to "C",
)
//水敏感度
@JvmField val check_waterSensitivity: LinkedHashMap<String, String> = linkedMapOf(
    "不敏感（浸水损失金额10万以下）" to "A",
    "比较敏感(浸水损失金额占比10万至50万)" to "B",
    "严重敏感（浸水损失金额50万以上）" to "C",
)
//以下为工地指标
//建筑性质	混凝土、砖混结构	A
//砖木结构	B
//钢结构（含砖墙钢顶）	C
//其它简易建筑	D
@JvmField val check_constructBuild: LinkedHashMap<String, String> = linkedMapOf(
    "混凝土、砖混结构" to "A",
    "砖木结构" to "B",
    "钢结构（含砖墙钢顶）" to "C",
    "其它简易建筑" to "D",
)
//门窗铁门情况
//完好，能正常关闭	A
//有破损，能正常关闭	B
//破损严重或较多不能正常关闭	C
@JvmField val check_doorFlag: LinkedHashMap<String, String> = linkedMapOf(
    "完好，能正常关闭" to "A",
    "有破损，能正常关闭" to "B",
    "破损严重或较多不能正常关闭" to "C",
)
//排水沟/井条件
//有排水/沟井，通畅	A
//有排水沟/井，部分堵塞	B
//无排水沟/井或堵塞严重	C
@JvmField val check_dredgeCondition: LinkedHashMap<String, String> = linkedMapOf(
    "有排水/沟井，通畅" to "A",
    "有排水沟/井，部分堵塞" to "B",
    "无排水沟/井或堵塞严重" to "C",
)
//所有权	自有建筑	A
//租赁建筑	B
@JvmField val check_ownership: LinkedHashMap<String, String> = linkedMapOf(
    "自有建筑" to "A",
    "租赁建筑" to "B",
)
//地下空库标志	否	A
//有，但该位置资产浸水损失风险较低	B
//有，浸水损失风险可能较高	C
@JvmField val check_airStorageFlag: LinkedHashMap<String, String> = linkedMapOf(
    "否" to "A",
    "有，但该位置资产浸水损失风险较低" to "B",
    "有，浸水损失风险可能较高" to "C",
)
//建筑年限	无钢结构	A
//10年以下	B
//10-20年	C
//20年以上	D

@JvmField val check_buildYears: LinkedHashMap<String, String> = linkedMapOf(
    "无钢结构" to "A",
    "10年以下" to "B",
    "10-20年" to "C",
    "20年以上" to "D",
)
//排水方式	外排水	A
//内外均有	B
//内排水	C
//内外均无	D
@JvmField val check_drainageMethod: LinkedHashMap<String, String> = linkedMapOf(
    "外排水" to "A",
    "内外均有" to "B",
    "内排水" to "C",
    "内外均无" to "D",
)
//排水管堵塞	畅通，正常维护	A
//管径过小、堵塞	B
//破损、老化	C
//无	D
@JvmField val check_drainageBlock: LinkedHashMap<String, String> = linkedMapOf(
    "畅通，正常维护" to "A",
    "管径过小、堵塞" to "B",
    "破损、老化" to "C",
    "无" to "D",
)
//与河道（或湖海）是否相连	不直接相连	A
//直接相连，有设置水闸	B
//直接相连，未设置水闸屋顶	C
@JvmField val check_connectedFlag: LinkedHashMap<String, String> = linkedMapOf(
    "不直接相连" to "A",
    "直接相连，有设置水闸" to "B",
    "直接相连，未设置水闸屋顶" to "C",
)
//无杂物堵塞	无杂物，定期清理，排水通畅	A
//有杂物，定期清理，排水通畅	B
//有杂物，未定期清理，排水堵塞	C
@JvmField val check_unobstructedFlag: LinkedHashMap<String, String> = linkedMapOf(
    "无杂物，定期清理，排水通畅" to "A",
    "有杂物，定期清理，排水通畅" to "B",
    "有杂物，未定期清理，排水堵塞" to "C",
)
//沟渠	无	A
//有，但建筑物地势较高，不会倒灌	B
//有，建筑物地势低，会发生倒灌	C
@JvmField val check_haveCanal: LinkedHashMap<String, String> = linkedMapOf(
    "无" to "A",
    "有，但建筑物地势较高，不会倒灌" to "B",
    "有，建筑物地势低，会发生倒灌" to "C",
)
//低位设备（附图）	无	A
//有，但该位置资产浸水损失风险较低	B
//有，浸水损失风险可能较高	C
@JvmField val check_lowEquipment: LinkedHashMap<String, String> = linkedMapOf(
    "无" to "A",
    "有，但该位置资产浸水损失风险较低" to "B",
    "有，浸水损失风险可能较高" to "C",
)
//高度（cm）	小于0CM	A
//0-30CM	B
//大于30CM	C
@JvmField val check_group_level: LinkedHashMap<String, String> = linkedMapOf(
    "小于0CM" to "A",
    "0-30CM" to "B",
    "大于30CM" to "C",
)

//存储位置	二楼及以上位置	A
//一楼及以上	B
//全部在一楼	C
//地下	D
@JvmField val check_stoLocation: LinkedHashMap<String, String> = linkedMapOf(
    "二楼及以上位置" to "A",
    "一楼及以上" to "B",
    "全部在一楼" to "C",
    "地下" to "D",
)
//沙袋挡水板等	有充足挡水板、沙袋等	A
//有但挡水板、沙袋不充足	B
//无	C
@JvmField val check_conMaterials: LinkedHashMap<String, String> = linkedMapOf(
    "有充足挡水板、沙袋等" to "A",
    "有但挡水板、沙袋不充足" to "B",
    "无" to "C",
)
//货物遇水敏感	无影响	A
//遇水部分损失	B
//遇水全损	C
@JvmField val check_cargoWaterSen: LinkedHashMap<String, String> = linkedMapOf(
    "无影响" to "A",
    "遇水部分损失" to "B",
    "遇水全损" to "C",
)
//排水设备	有，且可正常使用	A
//有，但不能正常使用	B
//无	C
@JvmField val check_draEquipment: LinkedHashMap<String, String> = linkedMapOf(
    "有，且可正常使用" to "A",
    "有，但不能正常使用" to "B",
    "无" to "C"
)
//存放形式	货架	A
//货架及垫仓板	B
//垫仓板	C
//直接放地面	D
@JvmField val check_stoForm: LinkedHashMap<String, String> = linkedMapOf(
    "货架" to "A",
    "货架及垫仓板" to "B",
    "垫仓板" to "C",
    "直接放地面" to "D",
)
//排水形式	纳入市政管网	A
//排入河道	B
//自然流出	C
@JvmField val check_emiForm: LinkedHashMap<String, String> = linkedMapOf(
    "纳入市政管网" to "A",
    "排入河道" to "B",
    "自然流出" to "C",
)
//地下资产	无	A
//有，但无浸水损失风险	B
//有，浸水损失较大	C
@JvmField val check_underAssetsFlag: LinkedHashMap<String, String> = linkedMapOf(
    "无" to "A",
    "有，但无浸水损失风险" to "B",
    "有，浸水损失较大" to "C",
)
//历史浸水情况	无	A
//0-10cm	B
//＞10cm	C
@JvmField val check_HistoricWater: LinkedHashMap<String, String> = linkedMapOf(
    "无" to "A",
    "0-10cm" to "B",
    "＞10cm" to "C",
)
//正常/不正常
@JvmField val check_manSituation: LinkedHashMap<String, String> = linkedMapOf(
    "正常" to "A",
    "不正常" to "B",
)

fun getCheck_HistoricWater(): LinkedHashMap<String, String> {
    return check_HistoricWater
}

fun getCheck_airStorageFlag(): LinkedHashMap<String, String> {
    return check_airStorageFlag
}

fun getCheck_buildYears(): LinkedHashMap<String, String> {
    return check_buildYears
}

fun getCheck_cargoWaterSen(): LinkedHashMap<String, String> {
    return check_cargoWaterSen
}

fun getCheck_characteristics(): LinkedHashMap<String, String> {
    return check_characteristics
}

fun getCheck_comparedDegree(): LinkedHashMap<String, String> {
    return check_comparedDegree
}

/**
 * This returns the four-entry map coded E to H, not check_comparedTerrain2. That map holds the
 * same four labels with the same codes, placed after four terrain types coded A to D. A code read
 * from either map therefore means the same label.
 */
fun getCheck_comparedTerrain(): LinkedHashMap<String, String> {
    return check_comparedTerrain
}

fun getCheck_conMaterials(): LinkedHashMap<String, String> {
    return check_conMaterials
}

fun getCheck_connectedFlag(): LinkedHashMap<String, String> {
    return check_connectedFlag
}

fun getCheck_constructBuild(): LinkedHashMap<String, String> {
    return check_constructBuild
}

fun getCheck_doorFlag(): LinkedHashMap<String, String> {
    return check_doorFlag
}

fun getCheck_draEquipment(): LinkedHashMap<String, String> {
    return check_draEquipment
}

fun getCheck_drainageBlock(): LinkedHashMap<String, String> {
    return check_drainageBlock
}

fun getCheck_drainageMethod(): LinkedHashMap<String, String> {
    return check_drainageMethod
}

fun getCheck_dredgeCondition(): LinkedHashMap<String, String> {
    return check_dredgeCondition
}

fun getCheck_emiForm(): LinkedHashMap<String, String> {
    return check_emiForm
}

fun getCheck_group_level(): LinkedHashMap<String, String> {
    return check_group_level
}

fun getCheck_haveCanal(): LinkedHashMap<String, String> {
    return check_haveCanal
}

fun getCheck_itemDistance(): LinkedHashMap<String, String> {
    return check_itemDistance
}

fun getCheck_largeProImpact(): LinkedHashMap<String, String> {
    return check_largeProImpact
}

fun getCheck_lowEquipment(): LinkedHashMap<String, String> {
    return check_lowEquipment
}

/**
 * Only two codes exist here, A and B. Any label other than these two exact keys gets null from
 * get().
 */
fun getCheck_manSituation(): LinkedHashMap<String, String> {
    return check_manSituation
}

fun getCheck_ownership(): LinkedHashMap<String, String> {
    return check_ownership
}

fun getCheck_rainRecord(): LinkedHashMap<String, String> {
    return check_rainRecord
}

fun getCheck_stoForm(): LinkedHashMap<String, String> {
    return check_stoForm
}

/**
 * A LinkedHashMap iterates in insertion order. A list built from this map shows "二楼及以上位置" (A)
 * first and "地下" (D) last. Moving entries reorders such lists without changing any code.
 */
fun getCheck_stoLocation(): LinkedHashMap<String, String> {
    return check_stoLocation
}

fun getCheck_underAssetsFlag(): LinkedHashMap<String, String> {
    return check_underAssetsFlag
}

fun getCheck_unobstructedFlag(): LinkedHashMap<String, String> {
    return check_unobstructedFlag
}

/**
 * Labels are matched character for character. The second key uses ASCII parentheses while the
 * other two use full-width ones, so get() with the other form of bracket returns null instead of
 * "B".
 */
fun getCheck_waterSensitivity(): LinkedHashMap<String, String> {
    return check_waterSensitivity
}
