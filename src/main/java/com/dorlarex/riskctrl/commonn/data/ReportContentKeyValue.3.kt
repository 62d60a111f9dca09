package com.dorlarex.riskctrl.commonn.data

// Private lookup tables that map report field labels to their coded values.

private val report_full_environment_itemEnvironment = linkedMapOf(
    "沿江、沿河、沿湖" to "A",
    "沿海" to "B",
    "靠山" to "C",
    "无" to "D"
)

/**
 * Each table is a linkedMapOf, so iteration follows declaration order; reordering entries changes
 * any list of options built from it even when the codes stay the same.
 */
private val report_simple_environment_itemEnvironment = linkedMapOf(
    "沿江、沿河、沿湖" to "A",
    "沿海" to "B",
    "靠山" to "C",
    "无" to "D"
)

/**
 * Adds "其他" → "E" on top of the four entries of the table above; keep the first four codes equal
 * to that table so codes shared by both simple variants mean the same thing.
 */
private val report_simple_environment_itemEnvironment_2023 = linkedMapOf(
    "沿江、沿河、沿湖" to "A",
    "沿海" to "B",
    "靠山" to "C",
    "无" to "D",
    "其他" to "E"
)

private val report_full_environment_comparedTerrain = linkedMapOf(
    "平原" to "A",
    "丘陵" to "B",
    "山地" to "C",
    "盆地" to "D"
)

private val report_simple_environment_comparedTerrain = linkedMapOf(
    "地势相对较高" to "A",
    "地势基本持平" to "B",
    "地势相对较低" to "C"
)

private val report_full_environment_insTerrain = linkedMapOf(
    "有明显的低洼处" to "A",
    "无明显的低洼处" to "B"
)

/**
 * The "＞" in the last label is the full-width character, not ASCII ">"; a label typed with the
 * ASCII sign will not match this key.
 */
private val report_full_environment_snowLossHistory = linkedMapOf(
    "无" to "A",
    "<10万" to "B",
    "10-50万" to "C",
    "＞50万" to "D"
)

/**
 * Codes here are digits "0"–"3" rather than letters, and ascend with impact, so code order carries
 * severity.
 */
private val report_full_environment_haveCyclone = linkedMapOf(
    "所在区域无影响" to "0",
    "所在区域影响较小" to "1",
    "所在区域影响一般" to "2",
    "所在区域影响较大" to "3"
)

private val report_simple_environment_haveCyclone = linkedMapOf(
    "所在区域无影响" to "0",
    "所在区域影响较小" to "1",
    "所在区域影响一般" to "2",
    "所在区域影响较大" to "3"
)

private val report_simple_under_assets_flag = linkedMapOf(
    "存在地下资产" to "A",
    "不存在地下资产" to "B"
)

/**
 * In this table "A" means a pipeline that is not built in, and only "C" reports damage or rust.
 */
private val report_full2023_building_pipeline = linkedMapOf(
    "非内置" to "A",
    "内置无破损或锈蚀" to "B",
    "内置有破损或锈蚀" to "C"
)

private val report_full2023_building_buildOneFiveHFlag = linkedMapOf(
    "100米范围内是" to "A",
    "500米范围内是" to "B",
    "否" to "C"
)

/**
 * Millimetre bands share their edges (100 sits in both "0-100MM" and "100-300MM"), so the table
 * cannot place a boundary value; the label is the key, not a number.
 */
private val report_full_building_fisrt_floor_Hei = linkedMapOf(
    "<0MM" to "A",
    "0-100MM" to "B",
    "100-300MM" to "C",
    ">300MM" to "D"
)

private val report_full_environment_haveEarthquake = linkedMapOf(
    "是" to "1",
    "否" to "0"
)

private val report_simple_environment_haveEarthquake = linkedMapOf(
    "是" to "1",
    "否" to "0"
)

/**
 * Codes start at "1", not "0", unlike the yes/no tables that use "1" and "0".
 */
private val report_full_environment_earthquakeHis = linkedMapOf(
    "5度及以下" to "1",
    "6度" to "2",
    "7度" to "3",
    "8度及以上" to "4"
)

private val report_simple_environment_earthquakeHis = linkedMapOf(
    "5度及以下" to "1",
    "6度" to "2",
    "7度" to "3",
    "8度及以上" to "4"
)

/**
 * Labels are matched as exact strings, so "10次以上<" must stay character for character as it is,
 * including the trailing "<", or lookups of that label will miss.
 */
private val report_full_environment_earthquakeNum = linkedMapOf(
    "无" to "0",
    "1-5次" to "1",
    "5-10次" to "2",
    "10次以上<" to "3"
)

private val report_simple_environment_earthquakeNum = linkedMapOf(
    "无" to "0",
    "1-5次" to "1",
    "5-10次" to "2",
    "10次以上<" to "3"
)

/**
 * Keys contain full-width brackets and mixed "＜" and ">" signs; lookups need the identical
 * characters, so copy labels from here rather than retyping them.
 */
private val report_full_environment_haveThunder = linkedMapOf(
    "少雷区（年平均雷暴数≤20天）" to "1",
    "多雷区（20天＜年平均雷暴数≤40天）" to "2",
    "高雷区（40天＜年平均雷暴数≤60天）" to "3",
    "强雷区（年平均雷暴数>60天）" to "4"
)

private val report_simple_environment_haveThunder = linkedMapOf(
    "少雷区（年平均雷暴数≤20天）" to "1",
    "多雷区（20天＜年平均雷暴数≤40天）" to "2",
    "高雷区（40天＜年平均雷暴数≤60天）" to "3",
    "强雷区（年平均雷暴数>60天）" to "4"
)

private val report_full_environment_haveCollapse = linkedMapOf(
    "是" to "1",
    "否" to "0"
)

private val report_simple_environment_haveCollapse = linkedMapOf(
    "是" to "1",
    "否" to "0"
)

private val report_full_environment_collapseHis = linkedMapOf(
    "是" to "1",
    "否" to "0"
)

/**
 * Two-digit codes keep a leading zero; they are strings, so "01" and "1" are different codes and
 * must not be parsed to numbers.
 */
private val report_full_environment_eastOccupation = linkedMapOf(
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

private val report_full_environment_eastConstruction = linkedMapOf(
    "混凝土结构" to "A",
    "混合结构" to "B",
    "钢结构" to "C",
    "砖木结构或木结构" to "D",
    "简易建筑" to "E"
)

private val report_full_environment_southOccupation = linkedMapOf(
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

private val report_full_environment_southConstruction = linkedMapOf(
    "混凝土结构" to "A",
    "混合结构" to "B",
    "钢结构" to "C",
    "砖木结构或木结构" to "D",
    "简易建筑" to "E"
)

private val report_full_environment_westOccupation = linkedMapOf(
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

private val report_full_environment_westConstruction = linkedMapOf(
    "混凝土结构" to "A",
    "混合结构" to "B",
    "钢结构" to "C",
    "砖木结构或木结构" to "D",
    "简易建筑" to "E"
)

private val report_full_environment_northOccupation = linkedMapOf(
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

private val report_full_environment_northConstruction = linkedMapOf(
    "混凝土结构" to "A",
    "混合结构" to "B",
    "钢结构" to "C",
    "砖木结构或木结构" to "D",
    "简易建筑" to "E"
)

private val report_full_environment_distanceAround = linkedMapOf(
    "间距均符合要求" to "A",
    "部分方位间距不符合要求" to "B",
    "间距均不符合要求" to "C"
)

private val report_full_environment_edgeStatus = linkedMapOf(
    "院墙" to "A",
    "钢结构围栏分隔" to "B",
    "其他分隔" to "C",
    "无边界分隔" to "D",
    "共用建筑" to "E"
)

private val report_full_environment_tidyStatus = linkedMapOf(
    "整洁" to "A",
    "一般" to "B",
    "不整洁" to "C"
)

private val report_full_extension_insuredAttraction = linkedMapOf(
    "低" to "A",
    "中" to "B",
    "高" to "C"
)

private val report_simple_extension_insuredAttraction = linkedMapOf(
    "低" to "A",
    "中" to "B",
    "高" to "C"
)

private val report_full_extension_securityNumber = linkedMapOf(
    "0人" to "A",
    "1-5人" to "B",
    "6-19人" to "C",
    "20人以上" to "D"
)

private val report_simple_extension_securityNumber = linkedMapOf(
    "0人" to "A",
    "1-5人" to "B",
    "6-19人" to "C",
    "20人以上" to "D"
)

private val report_full_extension_timingPatrol = linkedMapOf(
    "是，且有巡逻记录" to "A",
    "是，但没有巡逻记录" to "B",
    "否" to "C"
)

private val report_simple_extension_timingPatrol = linkedMapOf(
    "是，且有巡逻记录" to "A",
    "是，但没有巡逻记录" to "B",
    "否" to "C"
)
