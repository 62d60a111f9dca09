package com.dorlarex.riskctrl.commonn.data

// Report lookup tables that map each option's wording to its grade letter.

private val report_060602: LinkedHashMap<String, String> = linkedMapOf(
    "能发出松开信号且空气开关能手动切断电源" to "A",
    "不能发出松开信号，或存在不能切断的负荷" to "C"
)

/**
 * Keys must match the option wording character for character, including full-width punctuation and
 * spaces, because lookup is by exact string equality; a reworded option finds no grade.
 */
private val report_060601: LinkedHashMap<String, String> = linkedMapOf(
    "现场无配电柜配电箱" to "B",
    "正常控制所有负荷，控制柜内断路器均能有效手动切断电源" to "A",
    "终端设备配电箱内断路器不能有效切断电源，或织物纤维生产企业存在的单独断路器无法通过总断路器断开" to "C"
)

private val report_061103: LinkedHashMap<String, String> = linkedMapOf(
    "依据GB 50057-2010，雷电类别照明系统选取第二、三类防雷建筑物，混合防雷措施，操作、电源、信号等线路均有合理及有效的线路浪涌保护器SPD防护" to "A",
    "依据GB 50057-2010，雷电类别照明系统选取第二、三类防雷建筑物，混合防雷措施，操作、电源、信号等线路均有合理及有效的线路浪涌保护器SPD防护情况部分采用标准，部分未采用相关标准" to "B",
    "均未按照上述标准" to "C"
)


/**
 * The distances in these options are part of the text only; nothing here computes a grade from a
 * measured distance.
 */
private val report_0605: LinkedHashMap<String, String> = linkedMapOf(
    "空气开关距离可燃物存在15m以上间距" to "A",
    "空气开关距离可燃物存在5m至15m之间间距" to "B",
    "空气开关距离可燃物存在不足5m间距，甚至直接接触" to "C"
)

private val report_0607: LinkedHashMap<String, String> = linkedMapOf(
    "配电间、控制室内严查无可燃物" to "A",
    "5m范围内有少量可燃物，但无法统一集中管理、避免集中过多" to "B",
    "5m范围内有大量可燃物，且大量集中堆放，无法管理和转移" to "C"
)

private val report_060401: LinkedHashMap<String, String> = linkedMapOf(
    "未设置加压送风系统，但风机能正常启停，送风口正常开启" to "A",
    "a）气体灭火区域能够和消火栓系统、自动喷水灭火系统、泡沫喷水启动灭火系统联动，联动启动后，涉及自动开启的防火阀、门均能正常开启、空气压缩机能有效启动、气流流向健全" to "B",
    "a）气体灭火区域能够和消火栓系统、自动喷水灭火系统、泡沫喷水启动灭火系统联动，联动启动后，涉及自动开启的防火阀、门均能正常开启、空气压缩机能有效启动、气流流向健全" to "C"
)
/**
 * The first option grades A; the grade does not rise with position in the table.
 */
private val report_0602: LinkedHashMap<String, String> = linkedMapOf(
    "在最大短路时，导通时间大于断路器跳闸时间，或手动挂锁/取缔挂锁装置有效" to "A",
    "变频柜、不间断电源控制柜存在问题，或相关室外箱体满足以下情形之一，存在无挂锁情况" to "B",
    "汇流箱无挂锁" to "C"
)
private val report_070102: LinkedHashMap<String, String> = linkedMapOf(
    "配有专职安全生产管理人员" to "A",
    "配备了兼职安全生产管理人员" to "B",
    "未设置专兼职安全生产管理人员" to "C",
)
private val report_070101: LinkedHashMap<String, String> = linkedMapOf(
    "设置了安全生产管理机构" to "A",
    "未设置安全生产管理机构" to "B"
)

/**
 * Insertion order is kept by linkedMapOf, so iterating a table yields options in the order written
 * here, A before B before C. Reordering entries changes that order without changing any grade.
 */
private val report_0601: LinkedHashMap<String, String> = linkedMapOf(
    "B级及以下保温材料及B级及以下材料与可燃物的间距大于1" to "A",
    "B级及以下保温材料及B级及以下保温材料与非阻燃可燃物的间距不足1m且大于2m" to "B",
    "B级及以下保温材料及B级及以下保温材料与非阻燃可燃物的间距小于2m" to "C",
)
private val report_0602_06: LinkedHashMap<String, String> = linkedMapOf(
    "未设置以上易燃易爆区域" to "A",
    "设有或存在A级防火墙，或仅满足以下情况之一的隔断" to "B",
    "未设置易燃易爆区域隔断，或隔断为木板隔断" to "C",
)
private val report_0603: LinkedHashMap<String, String> = linkedMapOf(
    "生产场所固定金属管室内敷设/金属软管" to "A",
    "仓库货架上方可燃易燃易爆区域/局部电缆热老化裂化明显情况/PVC管" to "B",
    "生产场所线缆铺设线路负荷占比超过80%且两根线缆局部无保护直接压接在一起/距离床面3m至20m之间的带有橡胶外套的临时用电电缆线路/临时用电电缆散开直接摆放地面，无保护/距离床面3米以下的带有橡胶外套的临时用电电缆线路/电缆有机械损伤的痕迹，且导电芯可见" to "C",
)
private val report_0604: LinkedHashMap<String, String> = linkedMapOf(
    "室外箱体、控制柜，配电箱（柜）、桥架及接地装置存在以上问题且相关风险处于可控状态/未安装蓄电池管道排风系统或相关电气设备，但设置了爆炸气体监测报警装置，且蓄电池场所没有存在一级电气火灾风险/在蓄电池附近安装了温度感应报警装置或水喷淋降温系统，且室内蓄电池没有存在一级电气火灾风险" to "A",
    "蓄电池未安装管道排风系统，无爆炸气体监测报警装置，蓄电池场所存在一级电气火灾风险/蓄电池未安装降温或水喷淋系统，蓄电池场所存在一级电气火灾风险" to "B",
    "蓄电池无安装管道排风系统，无爆炸气体监测报警装置，相关设备同样存在以上问题并且风险处于不可控状态/蓄电池未安装管道排风系统或相关电气设备，也未设置爆炸气体监测报警装置，蓄电池场所存在一级电气火灾风险/蓄电池未安装降温或水喷淋系统，并且蓄电池场所存在一级电气火灾风险" to "C",
)
/**
 * This table and the one for 07030301 run to a fourth grade, D, so code reading these tables
 * cannot assume every grade falls between A and C.
 */
private val report_0701: LinkedHashMap<String, String> = linkedMapOf(
    "外墙无栓挂、晾挂衣物；未见蓄意放火隐患。" to "A",
    "有与住宿混合、堆放区域备案书面报告，或未备换，且无改变备案基本规则；场所内除吸烟室，未见他人吸烟；吸烟、留宿工人有规定区域；未见蓄意放火隐患。" to "B",
    "场所内除吸烟室，见他人吸烟；吸烟、留宿工人无规定区域，或与生产、液化气罐等区域混区；未见蓄意放火隐患。" to "C",
    "存在堆物影响疏散，且未清场；见蓄意放火地点及隐患。" to "D",
)
private val report_070202: LinkedHashMap<String, String> = linkedMapOf(
    "抽查3-5个消火栓，消火栓有点检卡，并全部进行点检" to "A",
    "抽查3-5个消火栓，消火栓有点检卡，未全部进行点检" to "B",
    "抽查3-5个消火栓，消火栓无点检卡" to "C",
)
private val report_070201: LinkedHashMap<String, String> = linkedMapOf(
    "抽查3-5个灭火器，灭火器有点检卡，并全部进行点检" to "A",
    "抽查3-5个灭火器，灭火器有点检卡，未全部进行点检" to "B",
    "抽查3-5个灭火器，灭火器无点检卡" to "C",
)

/**
 * Grades only go up to B here, and in every other table with two options.
 */
private val report_07030101: LinkedHashMap<String, String> = linkedMapOf(
    "有防火巡查和检查制度" to "A",
    "无防火巡查和检查制度" to "B",
)
private val report_07030201: LinkedHashMap<String, String> = linkedMapOf(
    "每日开展一次防火巡查" to "A",
    "每周开展一次防火巡查" to "B",
    "大于每周一次或未开展" to "C",
)
private val report_07030301: LinkedHashMap<String, String> = linkedMapOf(
    "每月进行一次防火检查" to "A",
    "每季度进行一次防火检查" to "B",
    "有重要节假日前后的防火检查" to "C",
    "大于每季度一次或未开展防火检查" to "D",
)

/**
 * Same last option as the 07030301 table, but the other options are worded differently, so the two
 * tables are not interchangeable.
 */
private val report_070301: LinkedHashMap<String, String> = linkedMapOf(
    "小于等于每月进行一次防火检查" to "A",
    "大于1月小于1季度进行一次防火检查" to "B",
    "仅有重要节假日前后的防火检查" to "C",
    "大于每季度一次或未开展防火检查" to "D",
)
private val report_070302: LinkedHashMap<String, String> = linkedMapOf(
    "企业定期对消防供水系统进行维护保养，有维护保养记录" to "A",
    "消防供水系统维护保养未定期开展或无相关记录" to "B",
)
/**
 * Same entries as the 070102 table, but a separate map; editing one leaves the other as it is.
 */
private val report_07010201: LinkedHashMap<String, String> = linkedMapOf(
    "配有专职安全生产管理人员" to "A",
    "配备了兼职安全生产管理人员" to "B",
    "未设置专兼职安全生产管理人员" to "C",
)

private val report_070401: LinkedHashMap<String, String> = linkedMapOf(
    "随机询问2名保安、保洁或一线工作人员，询问最近灭火器的位置，是否会使用灭火器等问题，均回答流利，示范灭火器使用操作动作正确" to "A",
    "随机询问2名保安、保洁或一线工作人员，询问最近灭火器的位置，是否会使用灭火器等问题，仅有1名回答流利，示范灭火器使用操作动作正确" to "B",
    "随机询问2名服务员，均不知道最近灭火器在哪，或不会使用灭火器" to "C",
)
/**
 * Same entries as the 070201 table, declared separately; any wording change has to be made in both
 * to keep them in step.
 */
private val report_07020101: LinkedHashMap<String, String> = linkedMapOf(
    "抽查3-5个灭火器，灭火器有点检卡，并全部进行点检" to "A",
    "抽查3-5个灭火器，灭火器有点检卡，未全部进行点检" to "B",
    "抽查3-5个灭火器，灭火器无点检卡" to "C",
)
/**
 * Same options as the 070202 and 07020202 tables; all three are separate maps and must be edited
 * together to stay identical.
 */
private val report_07020201: LinkedHashMap<String, String> = linkedMapOf(
    "抽查3-5个消火栓，消火栓有点检卡，并全部进行点检" to "A",
    "抽查3-5个消火栓，消火栓有点检卡，未全部进行点检" to "B",
    "抽查3-5个消火栓，消火栓无点检卡" to "C",
)
private val report_070501: LinkedHashMap<String, String> = linkedMapOf(
    "全场禁烟，无需设置吸烟点" to "A",
    "企业设置专门的吸烟点" to "B",
    "企业未设置专门的吸烟点" to "C",
)
/**
 * Matches the 070602 table entry for entry, as a separate map.
 */
private val report_07060201: LinkedHashMap<String, String> = linkedMapOf(
    "动火作业档案齐全，有动火作业证，动火人特种作业证书，动火前风险分析" to "A",
    "动火作业档案不齐全，缺少动火作业证，动火人特种作业证书，动火前风险分析中的其中1-2项" to "B",
    "无动火作业档案" to "C",
)
private val report_07050101: LinkedHashMap<String, String> = linkedMapOf(
    "有吸烟管理制度" to "A",
    "无吸烟管理制度" to "B",
)
/**
 * Matches the 070501 table entry for entry, as a separate map.
 */
private val report_07050201: LinkedHashMap<String, String> = linkedMapOf(
    "全场禁烟，无需设置吸烟点" to "A",
    "企业设置专门的吸烟点" to "B",
    "企业未设置专门的吸烟点" to "C",
)
private val report_07050301: LinkedHashMap<String, String> = linkedMapOf(
    "现场无抽烟情况，且现场和垃圾桶未发现烟头" to "A",
    "现场有抽烟情况，或在现场或垃圾桶发现烟头" to "B",
)

/**
 * Matches the 07060101 table; edits to one are not seen by the other.
 */
private val report_070601: LinkedHashMap<String, String> = linkedMapOf(
    "近五年无任何动火作业" to "A",
    "五年内存在动火作业" to "B",
)
private val report_070602: LinkedHashMap<String, String> = linkedMapOf(
    "动火作业档案齐全，有动火作业证，动火人特种作业证书，动火前风险分析" to "A",
    "动火作业档案不齐全，缺少动火作业证，动火人特种作业证书，动火前风险分析中的其中1-2项" to "B",
    "无动火作业档案" to "C",
)
private val report_070502: LinkedHashMap<String, String> = linkedMapOf(
    "现场无抽烟情况，且现场和垃圾桶未发现烟头" to "A",
    "现场有抽烟情况，或在现场或垃圾桶发现烟头" to "B",
)
/**
 * Matches the 070401 table entry for entry, as a separate map.
 */
private val report_07040201: LinkedHashMap<String, String> = linkedMapOf(
    "随机询问2名保安、保洁或一线工作人员，询问最近灭火器的位置，是否会使用灭火器等问题，均回答流利，示范灭火器使用操作动作正确" to "A",
    "随机询问2名保安、保洁或一线工作人员，询问最近灭火器的位置，是否会使用灭火器等问题，仅有1名回答流利，示范灭火器使用操作动作正确" to "B",
    "随机询问2名服务员，均不知道最近灭火器在哪，或不会使用灭火器" to "C",
)
private val report_07020202: LinkedHashMap<String, String> = linkedMapOf(
    "抽查3-5个消火栓，消火栓有点检卡，并全部进行点检" to "A",
    "抽查3-5个消火栓，消火栓有点检卡，未全部进行点检" to "B",
    "抽查3-5个消火栓，消火栓无点检卡" to "C",
)
private val report_06060201: LinkedHashMap<String, String> = linkedMapOf(
    "所有断路器都处于合闸状态，配电柜指示灯显示正常" to "A",
    "存在有消防电源控制柜内断路器处于闭闸断电状态，或配电柜指示灯显示不正常" to "B"
)
/**
 * Matches the 070101 table entry for entry, as a separate map.
 */
private val report_07010101: LinkedHashMap<String, String> = linkedMapOf(
    "设置了安全生产管理机构" to "A",
    "未设置安全生产管理机构" to "B"
)

private val report_07040101: LinkedHashMap<String, String> = linkedMapOf(
    "有消防培训和演练管理制度" to "A",
    "消防培训和演练管理制度仅有其一" to "B",
    "消防培训和演练管理制度两者均无" to "C",
)
private val report_07040301: LinkedHashMap<String, String> = linkedMapOf(
    "最近半年内进行过消防演练，有演练方案、照片和总结" to "A",
    "最近1年内进行过消防演练，有演练方案、照片和总结" to "B",
    "最近1年内未进行过消防演练" to "C",
)
/**
 * The grade comes only from which option text was picked; the periods named in the wording are
 * never compared as numbers.
 */
private val report_070403: LinkedHashMap<String, String> = linkedMapOf(
    "最近1.5年进行过消防演练，有演练方案、照片和总结" to "A",
    "最近1年内有进行过消防演练，有演练方案、照片和总结，但未结合企业情形和消防主题开展" to "B",
    "最近1年内未进行过消防演练" to "C",
)
/**
 * Same entries as the 07040301 table, held separately.
 */
private val report_070402: LinkedHashMap<String, String> = linkedMapOf(
    "最近半年内进行过消防演练，有演练方案、照片和总结" to "A",
    "最近1年内进行过消防演练，有演练方案、照片和总结" to "B",
    "最近1年内未进行过消防演练" to "C",
)
private val report_07060101: LinkedHashMap<String, String> = linkedMapOf(
    "近五年无任何动火作业" to "A",
    "五年内存在动火作业" to "B",
)
