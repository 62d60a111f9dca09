package com.dorlarex.riskctrl.commonn.data

// Private lookup tables that pair report answer texts with their option codes.

private val report_040302 = linkedMapOf(
    "抽查3-5个消火栓，消火栓箱体内水带和水枪均齐全" to "A",
    "抽查3-5个消火栓，存在有1个消火栓箱体内水带或水枪缺失" to "B",
    "抽查3-5个消火栓，存在有2个及以上消火栓箱体内水带或水枪缺失" to "C"
)
/**
 * linkedMapOf keeps insertion order, so iterating any of these tables yields options in code order
 * A, B, C.
 */
private val report_04030401 = linkedMapOf(
    "有水" to "A",
    "企业和物业不允许测试，无法确认" to "B",
    "无水" to "C"
)
/**
 * Unlike the other tables, this one is keyed by option code with the answer text as the value, so
 * a lookup by text finds nothing here.
 */
private val report_04040101 = linkedMapOf(
    "A" to "设置自动喷水灭火系统的湿式灭火系统",
    "B" to "设置自动喷水灭火系统的预作用灭火系统",
    "C" to "设置自动喷水灭火系统的大空间水炮灭火系统",
    "D" to "设置有自动喷水灭火系统，物业或企业严禁查看报警阀室",
    "E" to "未设置自动喷水灭火系统"
)
/**
 * Keys must match the answer text exactly, including the full-width comma; any other spelling is a
 * missed lookup rather than a near match.
 */
private val report_04040201 = linkedMapOf(
    "喷淋末端压力大于0.35MPa" to "A",
    "喷淋末端压力大于0.2MPa，小于0.35MPa" to "B",
    "喷淋末端压力小于0.2MPa" to "C"
)
private val report_04040202 = linkedMapOf(
    "湿式报警阀上下腔信号蝶阀和湿式报警阀报警管路的阀门均处于开启状态" to "A",
    "湿式报警阀上下腔信号蝶阀和湿式报警阀报警管路的阀门存在任一阀门关闭" to "B"
)
private val report_04040301 = linkedMapOf(
    "预作用报警阀控制腔压力表压力值大于0.3MPa" to "A",
    "预作用报警阀控制腔压力表压力值小于0.3MPa或为0" to "B"
)
private val report_04040302 = linkedMapOf(
    "上下腔信号蝶阀和湿式报警阀报警管路的阀门均处于开启状态" to "A",
    "上下腔信号蝶阀和湿式报警阀报警管路的阀门存在任一阀门关闭" to "B"
)
private val report_04040401 = linkedMapOf(
    "消防控制室内水炮主机控制本企业的视频显示画面均正常" to "A",
    "消防控制室内水炮主机控制本企业的视频显示画面存在不能显示情况" to "B"
)
private val report_04040402 = linkedMapOf(
    "消防控制室值班人员能够熟练操作水炮的上下左右动作功能" to "A",
    "消防控制室值班人员不会操作水炮的上下左右动作功能" to "B",
    "消防控制室值班人员不配合进行操作" to "C"
)
private val report_04050101 = linkedMapOf(
    "安装了火灾自动报警系统（消防控制室有报警主机，企业内部有感温感烟探测器）" to "A",
    "安装无线独立式火灾探测器（消防控制室无主机，企业内部有感温感烟探测器）" to "B",
    "未设置火灾探测器" to "C"
)
private val report_040401 = linkedMapOf(
    "所有区域均设置自动喷水灭火系统" to "A",
    "部分区域均设置自动喷水灭火系统" to "B",
    "未设置自动喷水灭火系统" to "C"
)
private val report_040501 = linkedMapOf(
    "所有区域均设置了火灾探测器" to "A",
    "仅有部分区域设置火灾探测器" to "B",
    "未设置火灾探测器" to "C"
)
/**
 * D records a refused test, not a test result, so it sits after the graded outcomes A to C.
 */
private val report_04050201 = linkedMapOf(
    "模拟手动报警按钮报警，消防主机能显示相应的报警信号，以及报警所在的位置" to "A",
    "模拟手动报警按钮报警，消防主机能显示相应的报警信号，但不能显示报警所在的位置或显示位置不准确" to "B",
    "模拟手动报警按钮报警，消防主机不能收到报警信号" to "C",
    "企业不允许手动报警按钮操作" to "D"
)
private val report_04060101 = linkedMapOf(
    "设置机械排烟系统" to "A",
    "设置电动排烟窗的自然排烟，电动排烟窗能远程开启" to "B",
    "设置了屋顶排烟" to "C",
    "仅有开启外窗" to "D"
)
private val report_04060201 = linkedMapOf(
    "机械排烟风机或电动排烟窗能手动在风机控制柜上打开" to "A",
    "企业或物业不允许操作机械排烟风机或电动排烟窗" to "B",
    "机械排烟风机或电动排烟窗不能手动在风机控制柜上打开" to "C"
)
private val report_05010101 = linkedMapOf(
    "建筑设置环形消防车道" to "A",
    "建筑沿两个长边设置消防车道" to "B",
    "建筑沿一个长边设置消防车道" to "C",
    "建筑未设置消防车道" to "D"
)
/**
 * Same entries as report_05010101 under a shorter code; both must be changed together to stay in
 * step.
 */
private val report_050101 = linkedMapOf(
    "建筑设置环形消防车道" to "A",
    "建筑沿两个长边设置消防车道" to "B",
    "建筑沿一个长边设置消防车道" to "C",
    "建筑未设置消防车道" to "D"
)
private val report_05010201 = linkedMapOf(
    "净宽和净高均大于4m" to "A",
    "净宽大于4m，净高小于4m" to "B",
    "净宽小于4m" to "C"
)
/**
 * Same entries as report_05010201; keep the two tables identical.
 */
private val report_050102 = linkedMapOf(
    "净宽和净高均大于4m" to "A",
    "净宽大于4m，净高小于4m" to "B",
    "净宽小于4m" to "C"
)
private val report_05020101 = linkedMapOf(
    "仓库所在建筑与相邻建筑的防火间距大于等于20m" to "A",
    "仓库所在建筑与相邻建筑的防火间距大于等于10m，小于20m" to "B",
    "仓库所在建筑与相邻建筑的防火间距大于等于6m，小于10m" to "C",
    "仓库所在建筑与相邻建筑的防火间距小于6m" to "D"
)
/**
 * Same entries as report_05020101; keep the two tables identical.
 */
private val report_050201 = linkedMapOf(
    "仓库所在建筑与相邻建筑的防火间距大于等于20m" to "A",
    "仓库所在建筑与相邻建筑的防火间距大于等于10m，小于20m" to "B",
    "仓库所在建筑与相邻建筑的防火间距大于等于6m，小于10m" to "C",
    "仓库所在建筑与相邻建筑的防火间距小于6m" to "D"
)
private val report_05030101 = linkedMapOf(
    "防火分区之间使用防火墙分隔，或仓库建筑面积小于一个防火分区最大允许建筑面积" to "A",
    "防火分区之间使用防火墙和防火卷帘（双层）或甲级防火门分隔" to "B",
    "仓库建筑面积大于一个防火分区最大允许建筑面积，且未分隔" to "C"
)
/**
 * Option A is checked before the open-door counts, so a single-storey building gets A regardless
 * of door state.
 */
private val report_05030201 = linkedMapOf(
    "建筑为一层或丁戊类单多层厂房，无需在通向楼梯间的门设置防火门" to "A",
    "通向楼梯间或前室的常闭防火门均处于关闭状态" to "B",
    "存在1-2处通向楼梯间或前室的常闭防火门处于开启状态" to "C",
    "存在3处及以上通向楼梯间或前室的常闭防火门处于开启状态" to "D",
    "通向楼梯间或前室的门不是防火门" to "E"
)
