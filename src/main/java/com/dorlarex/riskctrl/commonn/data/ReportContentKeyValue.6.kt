package com.dorlarex.riskctrl.commonn.data

/*
本地的code值键值本地化
 */
private val report_010102 = linkedMapOf<String, String>(
    "周围2km内，无易燃易爆危险性厂房、仓库，化工园区等危险场所" to "A",
    "周围2km内，有易燃易爆危险性厂房、仓库，化工园区等危险场所" to "B"
)


/**
 * Same labels and codes as report_010103. The two maps are declared separately, so changing one
 * leaves the other as it was.
 */
private val report_01010301 = linkedMapOf<String, String>(
    "中心城区" to "A",
    "郊区、县" to "B",
    "乡镇、野外" to "C"
)


private val report_010103 = linkedMapOf<String, String>(
    "中心城区" to "A",
    "郊区、县" to "B",
    "乡镇、野外" to "C"
)


/**
 * Keys are the exact display strings, including full-width brackets and punctuation. A lookup
 * needs an exact string match, so any difference in a character finds nothing.
 */
private val report_01020101 = linkedMapOf<String, String>(
    "钢筋混凝土结构或砖混结构" to "A",
    "钢结构（柱、梁均为实心钢材）" to "B",
    "轻钢结构（柱、梁较细，内部有空心钢材）" to "C",
    "砖木结构或木结构" to "D",
    "简易建筑" to "E"
)


private val report_010201 = linkedMapOf<String, String>(
    "钢筋混凝土结构或砖混结构" to "A",
    "钢结构（柱、梁均为实心钢材）" to "B",
    "轻钢结构（柱、梁较细，内部有空心钢材）" to "C",
    "砖木结构或木结构" to "D",
    "简易建筑" to "E"
)


private val report_01020201 = linkedMapOf<String, String>(
    "建筑独立使用" to "A",
    "建筑混租" to "B"
)

private val report_010202 = linkedMapOf<String, String>(
    "建筑独立使用" to "A",
    "建筑混租" to "B"
)


/**
 * The labels cover the area ranges in order, with no gaps between the bounds: ≤2000㎡, then up to
 * 1万㎡, then up to 5万㎡, then above. Codes rise with the range in the same order.
 */
private val report_01020301 = linkedMapOf<String, String>(
    "≤2000㎡" to "A",
    "＞2000，≤1万㎡" to "B",
    "＞1万，≤5万㎡" to "C",
    "＞5万㎡" to "D"
)

private val report_010203 = linkedMapOf<String, String>(
    "≤2000㎡" to "A",
    "＞2000，≤1万㎡" to "B",
    "＞1万，≤5万㎡" to "C",
    "＞5万㎡" to "D"
)

private val report_01020401 = linkedMapOf<String, String>(
    "≤5000㎡" to "A",
    "＞5000，≤2万㎡" to "B",
    "＞2万，≤5万㎡" to "C",
    "＞5万，≤10万㎡" to "D",
    "＞10万㎡" to "E"
)


private val report_010204 = linkedMapOf<String, String>(
    "≤5000㎡" to "A",
    "＞5000，≤2万㎡" to "B",
    "＞2万，≤5万㎡" to "C",
    "＞5万，≤10万㎡" to "D",
    "＞10万㎡" to "E"
)

private val report_01030101 = linkedMapOf<String, String>(
    "企业有进出管理制度并严格执行" to "A",
    "企业有进出管理制度，但未得到有效执行，进出管理松懈。" to "B",
    "企业无进出管理制度，人员可随意进出。" to "C"
)

private val report_010301 = linkedMapOf<String, String>(
    "企业有进出管理制度并严格执行" to "A",
    "企业有进出管理制度，但未得到有效执行，进出管理松懈。" to "B",
    "企业无进出管理制度，人员可随意进出。" to "C"
)


private val report_01030201 = linkedMapOf<String, String>(
    "监控室（保安室）有专职保安人员24小时在岗执行治安巡查工作。" to "A",
    "监控室（保安室）有专职保安人员24小时在岗，但未执行治安巡查。" to "B",
    "监控室（保安室）无专职治安人员24小时值班。" to "C"
)


private val report_010302 = linkedMapOf<String, String>(
    "监控室（保安室）有专职保安人员24小时在岗执行治安巡查工作。" to "A",
    "监控室（保安室）有专职保安人员24小时在岗，但未执行治安巡查。" to "B",
    "监控室（保安室）无专职治安人员24小时值班。" to "C"
)


/**
 * This map's labels name 园区 (the park) while report_010401 names 企业 (the enterprise). Text meant
 * for one map does not match the keys of the other.
 */
private val report_01040101 = linkedMapOf<String, String>(
    "国家消防救援队从出发到园区时间≤5min" to "A",
    "国家消防救援队从出发到园区时间＞5min，≤10min" to "B",
    "国家消防救援队从出发到园区时间＞10min，≤20min" to "C",
    "国家消防救援队从出发到园区时间＞20min" to "D"
)


private val report_010401 = linkedMapOf<String, String>(
    "国家消防救援队从出发到企业时间≤5min" to "A",
    "国家消防救援队从出发到企业时间＞5min，≤10min" to "B",
    "国家消防救援队从出发到企业时间＞10min，≤20min" to "C",
    "国家消防救援队从出发到企业时间＞20min" to "D"
)

private val report_01040201 = linkedMapOf<String, String>(
    "企业内部有义务消防队，并进行定期训练，有训练记录" to "A",
    "企业有火灾现场处置方案，并有演练记录" to "B",
    "企业无消防救援力量，且无火灾现场处置方案" to "C"
)


private val report_010402 = linkedMapOf<String, String>(
    "企业内部有义务消防队，并进行定期训练，有训练记录" to "A",
    "企业有火灾现场处置方案，并有演练记录" to "B",
    "企业无消防救援力量，且无火灾现场处置方案" to "C"
)


private val report_02010101 = linkedMapOf<String, String>(
    "设置消防控制室，能够正常进入查看" to "A",
    "设置消防控制室，物业或企业禁止查看" to "B",
    "未设置消防控制室" to "C"
)

/**
 * Unlike report_02010101, this map gives code C to the "access forbidden" option and code B to "no
 * fire control room", so the same answer text gets a different code depending on which map is
 * used.
 */
private val report_020101 = linkedMapOf<String, String>(
    "设置消防控制室，能够正常进入查看" to "A",
    "设置消防控制室，物业或企业禁止查看" to "C",
    "未设置消防控制室" to "B"
)

private val report_02010201 = linkedMapOf<String, String>(
    "建有中控室，且持证值班人员大于等于两人。" to "A",
    "建有中控室，但持证值班人员少于两人。" to "B",
    "建有中控室，无持证人员。" to "C",
    "中控室无人值守。" to "D"
)


private val report_020102 = linkedMapOf<String, String>(
    "建有中控室，且持证值班人员大于等于两人。" to "A",
    "建有中控室，但持证值班人员少于两人。" to "B",
    "建有中控室，无持证人员。" to "C",
    "中控室无人值守。" to "D"
)

/**
 * The keys are long full sentences, so a lookup only hits when the stored answer text matches byte
 * for byte.
 */
private val report_02010301 = linkedMapOf<String, String>(
    "在中控室内询问值班人员是否会将消防主机由手动转自动、手动启动消防水泵操作，值班人员均会操作" to "A",
    "在中控室内询问值班人员是否会将消防主机由手动转自动、手动启动消防水泵操作，存在有一项不会操作" to "B",
    "在中控室内询问值班人员是否会将消防主机由手动转自动、手动启动消防水泵操作，均不会操作" to "C",
    "值班人员不配合描述或操作、或无值班人员" to "D"
)


private val report_020103 = linkedMapOf<String, String>(
    "在中控室内询问值班人员是否会将消防主机由手动转自动、手动启动消防水泵操作，值班人员均会操作" to "A",
    "在中控室内询问值班人员是否会将消防主机由手动转自动、手动启动消防水泵操作，存在有一项不会操作" to "B",
    "在中控室内询问值班人员是否会将消防主机由手动转自动、手动启动消防水泵操作，均不会操作" to "C",
    "值班人员不配合描述或操作、或无值班人员" to "D"
)
