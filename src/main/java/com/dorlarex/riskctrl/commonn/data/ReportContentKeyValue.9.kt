package com.dorlarex.riskctrl.commonn.data

/**
 * Option text → grade letter for each report item; the item's number is part of the map's name.
 * */

private val report_050301: LinkedHashMap<String, String> = linkedMapOf(
    "通向楼梯间或前室的常闭防火门均处于关闭状态" to "A",
    "存在1-2处通向楼梯间或前室的常闭防火门处于开启状态" to "B",
    "存在3处及以上通向楼梯间或前室的常闭防火门处于开启状态" to "C",
    "通向楼梯间或前室的门不是防火门" to "D")

/**
 * Keyed by the exact option text, so a lookup only matches if the stored answer is
 * character-for-character identical, including the trailing full stop; the B and C texts here are
 * the same as in report_050302, but A differs.
 */
private val report_05030301: LinkedHashMap<String, String> = linkedMapOf(
    "建筑内无需防火卷帘作为防火分隔" to "A",
    "现场随机启动一樘防火卷帘，防火卷帘能正常下降和上升。" to "B",
    "现场随机启动一樘防火卷帘，防火卷帘不能正常动作。" to "C")

/**
 * Same B and C option texts as report_05030301, so one answer string yields the same letter from
 * either map; only the A text separates them.
 */
private val report_050302: LinkedHashMap<String, String> = linkedMapOf(
    "建筑内无防火卷帘" to "A",
    "现场随机启动一樘防火卷帘，防火卷帘能正常下降和上升。" to "B",
    "现场随机启动一樘防火卷帘，防火卷帘不能正常动作。" to "C")

/**
 * linkedMapOf keeps insertion order, so iterating any of these maps lists the options from A
 * downward, in the order written.
 */
private val report_06010101: LinkedHashMap<String, String> = linkedMapOf(
    "双路市政电源" to "A",
    "一路市政电源，一路柴油发电机电源" to "B",
    "仅一路市政电源" to "C")
private val report_06020101: LinkedHashMap<String, String> = linkedMapOf(
    "消防控制室设置电气火灾监控监控主机，或设置物联网电气火灾监控系统" to "A",
    "未设置电气火灾监控监控主机，且未设置物联网电气火灾监控系统" to "B")
/**
 * Identical entries to report_06020101; editing one without the other makes the two item numbers
 * grade the same answer differently.
 */
private val report_060101: LinkedHashMap<String, String> = linkedMapOf(
    "消防控制室设置电气火灾监控监控主机，或设置物联网电气火灾监控系统" to "A",
    "未设置电气火灾监控监控主机，且未设置物联网电气火灾监控系统" to "B"
)
private val report_06030101: LinkedHashMap<String, String> = linkedMapOf(
    "四周0.5m范围内均未堆放可燃物" to "A",
    "存在任一配电箱四周0.5m范围内堆放可燃物" to "B")
/**
 * Mirrors report_06030101 entry for entry; the same pairing holds for 06030201/060202,
 * 06040101/060301, 06040201/060302, 06040301/060303, 06050101/060401, 06050201/060402 and
 * 06050301/060403.
 */
private val report_060201: LinkedHashMap<String, String> = linkedMapOf(
    "四周0.5m范围内均未堆放可燃物" to "A",
    "存在任一配电箱四周0.5m范围内堆放可燃物" to "B")
private val report_06030201: LinkedHashMap<String, String> = linkedMapOf(
    "门体无松动现象，并处于锁闭状态" to "A",
    "门体无松动现象，配电柜敞开" to "B",
    "门体有松动现象或无门" to "C")
private val report_060202: LinkedHashMap<String, String> = linkedMapOf(
    "门体无松动现象，并处于锁闭状态" to "A",
    "门体无松动现象，配电柜敞开" to "B",
    "门体有松动现象或无门" to "C")
/**
 * Grade rises with the count of scorch marks: none gives A, 1 gives B, 2 or more gives C.
 */
private val report_060203: LinkedHashMap<String, String> = linkedMapOf(
    "配电柜（箱）的内部设施是无烧黑的痕迹。" to "A",
    "配电柜（箱）的内部设施是有1处烧黑的痕迹。" to "B",
    "配电柜（箱）的内部设施是有2处及以上烧黑的痕迹。" to "C")
private val report_060204: LinkedHashMap<String, String> = linkedMapOf(
    "配电柜内所有开关均有漏电保护功能" to "A",
    "配电柜内仅有部分开关有漏电保护功能" to "B",
    "配电柜内所有开关均无漏电保护功能" to "C")
private val report_06030301: LinkedHashMap<String, String> = linkedMapOf(
    "各个电线、端子连接点、接触器、断路器等电气设备无锈蚀、烧伤、熔接等痕迹。" to "A",
    "各个电线、端子连接点、接触器、断路器等电气设备有锈蚀、烧伤、熔接等痕迹。" to "B")
private val report_06030401: LinkedHashMap<String, String> = linkedMapOf(
    "导线绝缘良好" to "A",
    "导线绝缘有破损" to "B")
private val report_06030501: LinkedHashMap<String, String> = linkedMapOf(
    "固定牢固，排列整齐" to "A",
    "固定牢固，排列混乱" to "B",
    "固定不牢固" to "C")
private val report_06030601: LinkedHashMap<String, String> = linkedMapOf(
    "无室外配电柜（箱）" to "A",
    "室外的配电柜（箱）采用防水配电柜（箱）" to "B",
    "室外的配电柜（箱）采用普通配电柜（箱）" to "C")
private val report_06040101: LinkedHashMap<String, String> = linkedMapOf(
    "配电线路没有明显的私拉乱接现象、无擅自增加用电设备现象" to "A",
    "配电线路有1处明显的私拉乱接现象" to "B",
    "配电线路有2处及以上明显的私拉乱接现象" to "C")
private val report_060301: LinkedHashMap<String, String> = linkedMapOf(
    "配电线路没有明显的私拉乱接现象、无擅自增加用电设备现象" to "A",
    "配电线路有1处明显的私拉乱接现象" to "B",
    "配电线路有2处及以上明显的私拉乱接现象" to "C")
private val report_06040201: LinkedHashMap<String, String> = linkedMapOf(
    "企业建筑内未发现不固定的电气线路" to "A",
    "企业建筑内发现1处未固定的电气线路" to "B",
    "企业建筑内发现2处及以上未固定的电气线路" to "C")
private val report_060302: LinkedHashMap<String, String> = linkedMapOf(
    "企业建筑内未发现不固定的电气线路" to "A",
    "企业建筑内发现1处未固定的电气线路" to "B",
    "企业建筑内发现2处及以上未固定的电气线路" to "C")
private val report_06040301: LinkedHashMap<String, String> = linkedMapOf(
    "室内无裸露的电气线路" to "A",
    "室内有1处裸露的电气线路" to "B",
    "室内有2处及以上裸露的电气线路" to "C")
private val report_060303: LinkedHashMap<String, String> = linkedMapOf(
    "室内无裸露的电气线路" to "A",
    "室内有1处裸露的电气线路" to "B",
    "室内有2处及以上裸露的电气线路" to "C")
private val report_06050101: LinkedHashMap<String, String> = linkedMapOf(
    "插座、开关没有安装在可燃物上或靠近可燃物" to "A",
    "插座、开关没有安装在可燃物上，但靠近可燃物" to "B",
    "插座、开关安装在可燃物上" to "C")
private val report_060401: LinkedHashMap<String, String> = linkedMapOf(
    "插座、开关没有安装在可燃物上或靠近可燃物" to "A",
    "插座、开关没有安装在可燃物上，但靠近可燃物" to "B",
    "插座、开关安装在可燃物上" to "C")
private val report_06050201: LinkedHashMap<String, String> = linkedMapOf(
    "企业内非生活区未使用电炉、电烙铁、电熨斗、热得快、电热水器、电水壶、电磁炉、小太阳等电加热设备" to "A",
    "企业内非生活区违规使用电炉、电烙铁、电熨斗、热得快、电热水器、电水壶、电磁炉、小太阳等电加热设备之一" to "B")
private val report_060402: LinkedHashMap<String, String> = linkedMapOf(
    "企业内非生活区未使用电炉、电烙铁、电熨斗、热得快、电热水器、电水壶、电磁炉、小太阳等电加热设备" to "A",
    "企业内非生活区违规使用电炉、电烙铁、电熨斗、热得快、电热水器、电水壶、电磁炉、小太阳等电加热设备之一" to "B")
/**
 * Two-option item, so only A or B can come out; text outside these keys maps to no letter.
 */
private val report_06050301: LinkedHashMap<String, String> = linkedMapOf(
    "插排无串接现象" to "A", "有插排串接" to "B")
private val report_060403: LinkedHashMap<String, String> = linkedMapOf(
    "插排无串接现象" to "A", "有插排串接" to "B")
private val report_06060101: LinkedHashMap<String, String> = linkedMapOf(
    "双回路或双电源供电" to "A", "单回路供电" to "B")
