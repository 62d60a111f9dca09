/*
 * Maps each display label of an underground-mine risk form to a one-letter option code, given as
 * A, B, C and so on in listing order. Most tables are linkedMapOf, so iterating their keys keeps
 * that order for option lists. The two has/yes tables are lists of pairs instead: they keep order
 * too but offer no key lookup. Lookups must use the exact label string, including any spaces
 * inside it.
 */
package com.dorlarex.riskctrl.commonn.data

/**
 *@description  【基本情况 】  A.国有 B.股份 C.私营
 *【基本情况 】 2. 矿山类型  A.金属矿山 B.非金属矿山
 */

val underground_mine_a = linkedMapOf(
    "国有" to "A",
    "股份" to "B",
    "私营" to "C",
)
/**
 * Codes restart at A in every table, so a code only has meaning together with the table it came
 * from.
 */
val underground_mine_b = linkedMapOf(
    "金属矿山" to "A",
    "非金属矿山" to "B",
)

/**
 * @参数4_基本信息 2. 生产方式 ：地下开采 、露天转地下开采
 */
val underground_mine_c = linkedMapOf(
    "地下开采" to "A",
    "露天转地下开采" to "B",
)

/**
 *@description 参数4_基本信息    开拓方式： A.平硐开拓
 *                                           B.斜井开拓
 *                                           C.竖井开拓
 *                                           D.平硐盲斜井联合开拓
 *                                           E.平硐盲竖井联合开拓
 *                                           F.竖井斜坡道联合开拓
 */
val underground_mine_d = linkedMapOf(
    "平硐开拓" to "A",
    "斜井开拓" to "B",
    "竖井开拓" to "C",
    "平硐盲斜井联合开拓" to "D",
    "平硐盲竖井联合开拓" to "E",
    "竖井斜坡道联合开拓" to "F"
)

/**
 * @参数4_基本信息 目前工作面： 采矿、选矿、尾矿库
 */
val underground_mine_e = linkedMapOf(
    "采矿" to "A",
    "选矿" to "B",
    "尾矿库" to "C",
)

/**
 * @参数5_公司情况  5.1 安全管理情况    有无安全管理机构和管理人员配备:  健全、不健全
 */
val underground_mine_f = linkedMapOf(
    "健 全" to "A",
    "不健全" to "B",
)

/**
 * @参数5_公司情况  5.1 安全管理情况 管理水平评价
 */
val underground_mine_g = linkedMapOf(
    "良 好" to "A",
    "一 般" to "B",
    "较 差" to "C",
)

/**
 * @参数5_公司情况 5.4 安全设施设备 开采方式：地下
 */
val underground_mine_h = linkedMapOf(
    "地下" to "A",
    "露天转地下" to "B",
)

/**
 * A list of pairs rather than a map, so finding a code by label means scanning the entries.
 */
val underground_mine_has_or_not_ab = listOf(
    "有" to "A",
    "无" to "B",
)

/**
 * @参数5_公司情况 5.5 制度建设 有无《企业标准化功能效果评估表》    无制度
 *                    备注：如在此处选择无，那么企业标准化等级的一级、二级、三级、未达标均只有未达标一个选项
 *            当星级选择 一二三时，如何评估专栏要填为空
 */
val underground_mine_i = linkedMapOf(
    "有制度、有落实" to "A",
    "有制度、无落实" to "B",
    "无制度" to "C",
)

/**
 * 比例区间：A 为比例值
 */
val underground_mine_j = linkedMapOf(
    "3%＞A" to "A",
    "4%＞A且A≥3%" to "B",
    "5%＞A且A≥4%" to "C",
    "A≥5%" to "D",
)

/**
 * @参数5_公司情况  ,5.6 农民工ABC类人员安全教育培训有无开展
 */
val underground_mine_yes_or_not_ab = listOf(
    "是" to "A",
    "否" to "B",
)

/**
 * @参数5_公司情况  5.8 本公司历史事故  本公司历史事故（近5年）
 */
val underground_mine_k = linkedMapOf(
    "发生特大事故" to "A",
    "死亡10-29人事故" to "B",
    "死亡1-9人事故" to "C",
    "其他非亡人事故" to "D",
    "无事故" to "E",
)

/**
 * @参数5_公司情况  5.9 职业健康情况
 */
val underground_mine_l = linkedMapOf(
    "一 级" to "A",
    "二 级" to "B",
    "三 级" to "C",
    "未达标" to "D",
)

/**
 *  安全风险分级管控机制
 */
val underground_mine_m = linkedMapOf(
    "符合" to "A",
    "1项不符合" to "B",
    "2项不符合" to "C",
    "3项不符合" to "D",
)

/**
 * 公司安全投入、费用开支、
 */
val underground_mine_n = linkedMapOf(
    "符合" to "A",
    "无" to "B",
)

/**
 * 应急机构和人员 、 应急预案
 */
val underground_mine_o = linkedMapOf(
    "符合" to "A",
    "1项不符合" to "B",
    "2项不符合" to "C",
    "3项以上不符合" to "D",
)

/**
 * Uses the same codes A to D as underground_mine_o but different label text for B, so a label
 * taken from one table does not resolve in the other.
 */
val underground_mine_oa = linkedMapOf(
    "符合" to "A",
    "1项符合" to "B",
    "2项不符合" to "C",
    "3项以上不符合" to "D",
)

val underground_mine_ob = linkedMapOf(
    "符合" to "A",
    "其中1项符合" to "B",
    "2项不符合" to "C",
    "3项以上不符合" to "D",
)

/**
 * 停工停产、监管处罚、潜在重大安全隐患
 */
val underground_mine_p = linkedMapOf(
    "符合" to "A",
    "1项不符合" to "B",
    "2项不符合" to "C"
)

val underground_mine_r = linkedMapOf(
    "符合" to "A",
    "不符合" to "B"
)

/**
 * Here the entry coded A is 否, so A does not stand for 符合 in every table.
 */
val underground_mine_s = linkedMapOf(
    "否" to "A",
    "存在1项重大隐患" to "B",
    "存在2项及以上重大隐患" to "C"
)
