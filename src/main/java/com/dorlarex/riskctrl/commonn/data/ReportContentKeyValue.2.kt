package com.dorlarex.riskctrl.commonn.data

// Option label shown in the report -> option code
private val report_full_protection_insHydrantPos = linkedMapOf(
    "全部是" to "A",
    "部分是" to "B",
    "完全不是" to "C"
)

/**
 * Keys must match the report's option label text exactly, down to full-width punctuation, or the
 * lookup finds no code.
 */
private val report_full_protection_insHydrantHade = linkedMapOf(
    "未堆放" to "A",
    "部分有堆放" to "B",
    "全部都有堆放" to "C"
)

/**
 * Letters follow insertion order, from widest to no coverage; linkedMapOf keeps that order when
 * the options are listed.
 */
private val report_full_protection_outHydrantArea = linkedMapOf(
    "全部覆盖" to "A",
    "主要区域覆盖" to "B",
    "较少覆盖" to "C",
    "无" to "D"
)
/**
 * The simple-report map repeats its full-report twin entry for entry, so an option edited in one
 * must be edited in the other to keep both reports coding alike.
 */
private val report_simple_protection_outHydrantArea = linkedMapOf(
    "全部覆盖" to "A",
    "主要区域覆盖" to "B",
    "较少覆盖" to "C",
    "无" to "D"
)

private val report_full_protection_outHydrantBag = linkedMapOf(
    "全部是" to "A",
    "部分是" to "B",
    "完全不是" to "C"
)

private val report_full_protection_extinguisherArea = linkedMapOf(
    "全部覆盖" to "A",
    "主要区域覆盖" to "B",
    "较少覆盖" to "C",
    "无" to "D"
)
private val report_simple_protection_extinguisherArea = linkedMapOf(
    "全部覆盖" to "A",
    "主要区域覆盖" to "B",
    "较少覆盖" to "C",
    "无" to "D"
)

private val report_full_protection_extinguisherPre = linkedMapOf(
    "正常" to "A",
    "部分正常" to "B",
    "不正常" to "C"
)

private val report_full_protection_extinguisherPos = linkedMapOf(
    "醒目" to "A",
    "部分隐蔽" to "B",
    "隐蔽" to "C"
)

private val report_full_protection_equipmentChannel = linkedMapOf(
    "畅通无阻" to "A",
    "部分畅通" to "B",
    "完全被阻挡" to "C"
)
private val report_simple_protection_equipmentChannel = linkedMapOf(
    "畅通无阻" to "A",
    "部分畅通" to "B",
    "完全被阻挡" to "C"
)

private val report_full_protection_channelClear = linkedMapOf(
    "宽阔，便于车辆进出" to "A",
    "较狭窄，消防车进入困难" to "B"
)

private val report_full_protection_smokeeJectPower = linkedMapOf(
    "正常" to "A",
    "不正常" to "B"
)

private val report_full_protection_firePreCertification = linkedMapOf(
    "取得标的所有建筑的消防验收合格证明" to "A",
    "取得部分建筑的消防验收合格证明" to "B",
    "有消防报备证明文件" to "C",
    "不知道是否有验收合格证明" to "D",
    "没有" to "E"
)

private val report_full_protection_opencerification = linkedMapOf(
    "有" to "A",
    "无" to "B",
    "不涉及" to "C"
)

private val report_full_protection_firePrePeople = linkedMapOf(
    "有专职安全管理人员" to "A",
    "有兼职安全管理人员" to "B",
    "无专兼职安全管理人员" to "C"
)
private val report_simple_protection_firePrePeople = linkedMapOf(
    "有专职安全管理人员" to "A",
    "有兼职安全管理人员" to "B",
    "无专兼职安全管理人员" to "C"
)

private val report_full_protection_drillFrequency = linkedMapOf(
    "每月一次" to "A",
    "每季一次" to "B",
    "每半年一次" to "C",
    "每年一次" to "D",
    "每两年一次" to "E",
    "无演练" to "F"
)

private val report_full_protection_elecCheckReport = linkedMapOf(
    "合格" to "A",
    "不合格" to "B"
)

private val report_full_protection_elecCheckResult = linkedMapOf(
    "合格" to "A",
    "不合格" to "B"
)

private val report_full_protection_facilityRepair = linkedMapOf(
    "自行维保" to "A",
    "第三方维保" to "B"
)

private val report_full_protection_checkFrequency = linkedMapOf(
    "每月一次" to "A",
    "每季一次" to "B",
    "每年一次" to "C",
    "无检查" to "D"
)
private val report_simple_protection_checkFrequency = linkedMapOf(
    "每月一次" to "A",
    "每季一次" to "B",
    "每年一次" to "C",
    "无检查" to "D"
)

private val report_full_protection_testFrequency = linkedMapOf(
    "每月一次" to "A",
    "每季一次" to "B",
    "每年一次" to "C",
    "每两年一次" to "D",
    "无测试频率" to "E"
)

private val report_full_protection_staffTraining = linkedMapOf(
    "全员培训" to "A",
    "培训部分人" to "B",
    "不培训" to "C"
)

private val report_full_protection_staffTrainingFreq = linkedMapOf(
    "每月一次" to "A",
    "每季一次" to "B",
    "每半年一次" to "C",
    "每年一次" to "D",
    "无培训" to "E"
)

private val report_full_protection_hotWorkSystem = linkedMapOf(
    "有审批制度" to "A",
    "无审批制度" to "B"
)
private val report_simple_protection_hotWorkSystem = linkedMapOf(
    "有审批制度" to "A",
    "无审批制度" to "B"
)

private val report_full_protection_smokingControl = linkedMapOf(
    "全部区域禁烟，执行良好" to "A",
    "全部区域禁烟，执行不足" to "B",
    "指定吸烟区域，执行良好" to "C",
    "指定吸烟区域，执行不足" to "D",
    "无吸烟管制" to "E"
)
private val report_simple_protection_smokingControl = linkedMapOf(
    "全部区域禁烟，执行良好" to "A",
    "全部区域禁烟，执行不足" to "B",
    "指定吸烟区域，执行良好" to "C",
    "指定吸烟区域，执行不足" to "D",
    "无吸烟管制" to "E"
)

private val report_full_protection_lineCheck = linkedMapOf(
    "无老化" to "A",
    "50%以上老化" to "B",
    "50%以下老化" to "C"
)

/**
 * Keys here are counts written as text, so a lookup must use the string "0" or "1", not a number;
 * four or more all fall under "E".
 */
private val report_full_protection_fireTime = linkedMapOf(
    "0" to "A",
    "1" to "B",
    "2" to "C",
    "3" to "D",
    "4次及以上" to "E"
)

private val report_full_protection_patrolArea = linkedMapOf(
    "全部区域" to "A",
    "部分区域" to "B",
    "不巡逻" to "C"
)
/**
 * The simple-report patrol area has no "不巡逻" option, unlike the full report, so that label gets no
 * code here.
 */
private val report_simple_protection_patrolArea = linkedMapOf(
    "全部区域" to "A",
    "部分区域" to "B"
)

/**
 * Keys are counts as strings, mapped one to one onto "A" to "D"; no key exists for zero or for
 * more than four.
 */
private val report_full_protection_patrolFrequency = linkedMapOf(
    "1" to "A",
    "2" to "B",
    "3" to "C",
    "4" to "D"
)
private val report_simple_protection_patrolFrequency = linkedMapOf(
    "1" to "A",
    "2" to "B",
    "3" to "C",
    "4" to "D"
)

private val report_full_protection_drainageMethod = linkedMapOf(
    "排入市政管道" to "A",
    "自然排水" to "B"
)

private val report_full_protection_waterPlan = linkedMapOf(
    "已建立" to "A",
    "未建立" to "B"
)

private val report_full_protection_waterLossHistory = linkedMapOf(
    "无" to "A",
    "<1万" to "B",
    "1-10万" to "C",
    "10-50万" to "D",
    ">50万" to "E"
)

private val report_full_protection_windPlan = linkedMapOf(
    "已建立" to "A",
    "未建立" to "B"
)

private val report_full_protection_windLossHistory = linkedMapOf(
    "无" to "A",
    "<1万" to "B",
    "1-10万" to "C",
    ">10万" to "D"
)

private val report_full_protection_rivetCondition = linkedMapOf(
    "有" to "A",
    "无" to "B",
    "不涉及" to "C"
)

private val report_full_protection_thunderPro = linkedMapOf(
    "防雷带" to "A",
    "避雷针" to "B",
    "其他防雷设施" to "C",
    "无" to "D"
)

private val report_full_protection_thunderLossHistory = linkedMapOf(
    "无" to "A",
    "<1万" to "B",
    "1-10万" to "C",
    "10-50万" to "D",
    ">50万" to "E"
)

/**
 * Unlike the earlier loss-history maps, this one has no "无" entry, so the letters start at "<1万"
 * and a no-loss label gets no code.
 */
private val report_full_protection_floodLossHistory = linkedMapOf(
    "<1万" to "A",
    "1-10万" to "B",
    "10-50万" to "C",
    ">50万" to "D"
)

/**
 * The labels here overlap as written ("1-10万" and ">10-50万"), and the code is chosen by exact
 * label match, not by the amount.
 */
private val report_full_protection_bloomLossHistory = linkedMapOf(
    "<1万" to "A",
    "1-10万" to "B",
    ">10-50万" to "C"
)

/**
 * The first label reads "<10万" while the next is "1-10万"; lookup goes by exact text, so these
 * strings must stay as the report shows them.
 */
private val report_full_protection_blizzardLossHistory = linkedMapOf(
    "<10万" to "A",
    "1-10万" to "B",
    ">10-50万" to "C"
)

/**
 * Same ranges as the thunder loss map above minus its "无" entry, which moves every letter down by
 * one: "<1万" is "A" here but "B" there.
 */
private val report_full_protection_thunderLossHistory_2023 = linkedMapOf(
    "<1万" to "A",
    "1-10万" to "B",
    "10-50万" to "C",
    ">50万" to "D"
)

/**
 * The trailing comma after the last pair is allowed in Kotlin argument lists and changes nothing.
 */
private val report_full_building_hiddenDanger = linkedMapOf(
    "常闭防火门处于未关闭" to "A",
    "防火卷帘无法联动升降" to "B",
    "防火卷帘下方有物品阻挡" to "C",
    "防火卷帘轨道变形或穿线（管）处的空洞未封" to "D",
    "其他(填写原因)" to "E",
)

/**
 * This map and those below use numeric-string codes rather than letters, with "无" coded as "0".
 */
private val report_full_environment_havePonding = linkedMapOf(
    "有" to "1",
    "无" to "0"
)
private val report_simple_environment_havePonding = linkedMapOf(
    "有" to "1",
    "无" to "0"
)

/**
 * "0" stands for none and "1" to "4" for widening look-back periods, so the code grows with the
 * span, not with severity.
 */
private val report_full_environment_haveBlizzard = linkedMapOf(
    "近1年有" to "1",
    "近10年有" to "2",
    "近20年有" to "3",
    "近50年有" to "4",
    "无" to "0"
)
private val report_simple_environment_haveBlizzard = linkedMapOf(
    "近1年有" to "1",
    "近10年有" to "2",
    "近20年有" to "3",
    "近50年有" to "4",
    "无" to "0"
)
private val report_full_environment_itemAreaType = linkedMapOf(
    "无积水记录区域" to "A",
    "低洼易涝区域" to "B",
    "蓄洪区" to "C",
    "行洪区" to "D"
)
