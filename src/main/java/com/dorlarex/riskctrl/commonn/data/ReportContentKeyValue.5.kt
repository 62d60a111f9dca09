package com.dorlarex.riskctrl.commonn.data

// Lookup tables that map report content labels to their single-letter codes, as ordered maps.
val report_under_assetsFlag = linkedMapOf(
    "无" to "A",
    "有，但无浸水损失风险" to "B",
    "有，浸水损失较大" to "C",
)

val report_historic_water = linkedMapOf(
    "无" to "A",
    "0-10cm" to "B",
    ">10cm" to "C",
)

val report_air_storage_flag = linkedMapOf(
    "否" to "A",
    "有，但该位置资产浸水损失风险较低" to "B",
    "有，但该位置资产浸水损失风险可能较高" to "C",
)

/**
 * Within each table codes are unique, so a code can be mapped back to a single label.
 */
val report_sto_location = linkedMapOf(
    "二楼及以上位置" to "A" ,
    "一楼及以上" to "B" ,
    "全部在一楼" to "C" ,
    "地下" to "D" ,
)

val report_ground_level = linkedMapOf(
    "<0cm" to "A",
    "0-30cm" to "B",
    ">30cm" to "C",
)

val report_cargo_water_sen = linkedMapOf(
    "无影响" to "A",
    "遇水部分损失" to "B",
    "遇水全损" to "C",
)

val report_sto_form = linkedMapOf(
    "货架" to "A",
    "货架及垫仓板" to "B",
    "垫仓板" to "C",
    "直接放地面" to "D",
)

val report_emi_form = linkedMapOf(
    "纳入市政管网" to "A",
    "排入河道" to "B",
    "自然流出" to "C",
)

val report_con_materials =  linkedMapOf(
    "有充足挡水板、沙袋等" to "A",
    "有，但挡水板、沙袋不足" to "B",
    "无" to "C",
)

/**
 * The monetary thresholds live only inside the label text; no numeric range is parsed from them.
 */
val report_water_sensitivity =  linkedMapOf(
    "不敏感（浸水损失金额10万以下）" to "A",
    "比较敏感（浸水损失金额占比10万至50万）" to "B",
    "严重敏感（浸水损失金额50万以上）" to "C",
)

val report_dra_equipment =  linkedMapOf(
    "有，且可正常使用" to "A",
    "有，但不能正常使用" to "B",
    "无" to "C",
)

/**
 * Codes run A to P in insertion order, so iteration yields labels in code order for this table.
 */
val report_engineering_picture_type = linkedMapOf(
    "厂区地面相比周边地势高差" to "A",
    "设备水敏感性" to "B",
    "有无地下资产" to "C",
    "历史水渍线高度" to "D",
    "建筑结构" to "E",
    "门窗是否完好" to "F",
    "排水沟/井疏通状况" to "G",
    "存放形式" to "H",
    "厂区防汛挡水物资" to "I",
    "是否设置紧急排水装备" to "J",
    "仓库是否有顶峰错层结构" to "K",
    "企业有无汛期抢险救灾应急预案" to "L",
    "厂区内是否有露天堆放资产" to "M",
    "易受损设备类型" to "N",
    "是否存在水渍痕迹、透光现象、锈蚀情况" to "O",
    "是否有基于科技的灾害监控设施" to "P",
)

val report_Public_Responsibility_picture_type =  linkedMapOf(
    "建筑功能" to "A",
    "厨房加热方式" to "B",
    "可燃气体探测器(燃气加热)" to "C",
    "可燃气体探测器(液化石油气加热)" to "D",
    "停车场设置" to "E",
    "灭火器设置" to "F",
    "灭火器外观检查" to "G",
    "室内消火栓设置" to "H",
    "消火栓附件" to "I",
    "喷淋设置" to "J",
    "报警设施" to "K",
    "疏散指示标志" to "L",
    "防火门" to "M",
    "配电线路敷设" to "N",
    "线路裸露情况" to "O",
    "安全设施遮挡情况" to "P",
    "安全出口或疏散通堵塞情况" to "Q",
)

/**
 * Insertion order here differs from code order: "H" comes third and "Q" to "U" and "X" are not
 * used, so anything that iterates this map lists labels as written, not sorted by code.
 */
val report_FireInspection_1_picture_type =  linkedMapOf(
    "保险人带logo的整体照片" to "A",
    "被保险人周边照片" to "B",
    "企业所处位置" to "H",
    "企业进出口照片" to "C",
    "消防控制室主机照片" to "D",
    "消防控制室整体照片" to "E",
    "消防水泵房整体照片" to "F",
    "消防水池液位显示装置照片" to "G",
    "稳压泵整体照片" to "I",
    "充电区整体照片" to "J",
    "易燃易爆危险品整体照片" to "K",
    "可燃气体探测器照片" to "L",
    "灭火器照片" to "M",
    "室外消火栓照片" to "N",
    "室内消火栓照片" to "O",
    "喷头或水炮照片" to "P",
    "消防控制室报警主机的照片" to "V",
    "电气火灾监控主机的照片" to "W",
    "防火检查记录表照片" to "Y",
    "消防设施年检报告封面照片" to "Z",
    "电气防火年检报告封面照片" to "#",
)

/**
 * The last entry uses "#" rather than a letter, so a consumer that expects codes in A to Z must
 * also accept this symbol; labels shared with the variant above keep the same code.
 */
val report_FireInspection_picture_type =  linkedMapOf(
    "保险人带logo的整体照片" to "A",
    "被保险人周边照片" to "B",
    "企业进出口照片" to "C",
    "消防控制室主机照片" to "D",
    "消防控制室整体照片" to "E",
    "消防水泵房整体照片" to "F",
    "消防水池液位显示装置照片" to "G",
    "高位水箱间液位显示装置照片" to "H",
    "稳压泵整体照片" to "I",
    "充电区整体照片" to "J",
    "易燃易爆危险品整体照片" to "K",
    "可燃气体探测器照片" to "L",
    "灭火器照片" to "M",
    "室外消火栓照片" to "N",
    "室内消火栓照片" to "O",
    "喷头或水炮照片" to "P",
    "末端试水装置压力表照片" to "Q",
    "湿式报警阀任一整体照片" to "R",
    "预作用报警阀控制股压力表照片" to "S",
    "预作用报警阀任一整体照片" to "T",
    "水炮主机上视频显示的照片" to "U",
    "消防控制室报警主机的照片" to "V",
    "电气火灾监控主机的照片" to "W",
    "防火巡查记录表照片" to "X",
    "防火检查记录表照片" to "Y",
    "消防设施年检报告封面照片" to "Z",
    "电气防火年检报告封面照片" to "#",
)

val report_liability_picture_type = linkedMapOf(
    "雇员实际工作环境照片-工作环境全景照" to "A",
    "雇员实际工作环境照片-工作、生产过程近照" to "B",
    "雇员实际工作环境照片-生产线全景照片" to "C",
    "雇员实际工作环境照片-涉高、涉水、地下工作等特殊风险照片" to "D",
    "其他相关照片" to "E",
)

val report_subway_picture_type = linkedMapOf(
    "建设单位" to "A",
    "施工单位" to "B",
    "分包单位" to "C",
    "设计单位" to "D",
    "监理单位" to "E",
    "勘察单位" to "F",
    "工程简介" to "G",
    "环境信息" to "H",
    "管理资料" to "I",
    "通用工程作业" to "J",
    "车站工程" to "K",
    "区间隧道工程" to "L",
    "区间桥梁工程" to "M",
    "地面工程" to "N",
    "试车" to "O",
    "深基坑" to "P",
    "高支模" to "Q",
    "盾构" to "R",
    "脚手架" to "S",
    "起重吊装工程" to "T",
    "拆除、爆破工程" to "U",
)

val report_safety_production = linkedMapOf(
    "是" to "A",
    "否" to "B",
    "不适用" to "C",
)

/**
 * This map and the next hold identical labels and codes, so a lookup gives the same result through
 * either name; editing one does not change the other.
 */
val report_01010101 = linkedMapOf(
    "建筑使用年限不大于10年" to "A",
    "建筑使用年限大于10年，不大于20年" to "B",
    "建筑使用年限超过20年" to "C",
)

val report_010101 = linkedMapOf(
    "建筑使用年限不大于10年" to "A",
    "建筑使用年限大于10年，不大于20年" to "B",
    "建筑使用年限超过20年" to "C",
)

val report_01010201 = linkedMapOf(
    "周围2km内，无易燃易爆危险性厂房、仓库，化工园区等危险场所" to "A",
    "周围2km内，有易燃易爆危险性厂房、仓库，化工园区等危险场所" to "B",
)
