/*
 * Pairs each Chinese answer label for an open-pit mine with a one-letter code, starting at A in
 * declared order. Each linkedMapOf keeps insertion order, so iterating it yields the options in
 * that order and get(label) returns the code. Two tables are plain lists of pairs instead.
 */
package com.dorlarex.riskctrl.commonn.data

/**
 * Ownership: state-owned, joint-stock, private.
 */
val open_pit_mine_a = linkedMapOf<String, String>(
    "国有" to "A",
     "股份" to "B",
    "私营" to "C",
)

val open_pit_mine_b = linkedMapOf<String, String>(
    "金属矿山" to "A",
    "非金属矿山" to "B",
)

val open_pit_mine_c = linkedMapOf<String, String>(
    "山坡露天开采" to "A",
    " 凹陷露天开采" to "B",
)

val open_pit_mine_d = linkedMapOf<String, String>(
    "公路运输开拓" to "A",
    "铁路运输开拓" to "B",
    "公路-铁路联合运输开拓" to "C",
    "公路（铁路）-破碎站-带式输送机联合运输开拓" to "D",
    "公路（铁路）-箕斗联合运输开拓" to "E",
    "公路（铁路）-平硐溜井联合运输开拓" to "F",
)

val open_pit_mine_e = linkedMapOf<String, String>(
     "采矿" to "A",
    "选矿" to "B",
    "尾矿库" to "C",
)

/**
 * Keys match only as written, so "健 全" needs its inner space, as " 凹陷露天开采" needs its leading one.
 */
val open_pit_mine_f = linkedMapOf<String, String>(
    "健 全" to "A",
    "不健全" to "B",
)

val open_pit_mine_g = linkedMapOf<String, String>(
    "良 好" to "A",
    "一 般" to "B",
    "较 差" to "C",
)

val open_pit_mine_h = linkedMapOf<String, String>(
    "山坡露天" to "A",
    "凹陷露天" to "B",
)

/**
 * A list, not a map: there is no get by label, so callers search the pairs, and order is kept.
 */
val open_pit_mine_has_or_not_ab = listOf(
    "有" to "A",
    "无" to "B"
)

val open_pit_mine_i = linkedMapOf<String, String>(
    "有制度、有落实" to "A",
    "有制度、无落实" to "B",
    "无制度" to "C"
    )

/**
 * Labels are text only and the map compares nothing, so the caller picks the range; for example,
 * 4.2% fits the third label, code C.
 */
val open_pit_mine_j = linkedMapOf<String, String>(
    "3%＞A" to "A",
    "4%＞A且A≥3%" to "B",
    "5%＞A且A≥4%" to "C",
    "A≥5%" to "D"
)

val open_pit_mine_yes_or_not_ab = listOf(
    "是" to "A",
    "否" to "B",
)

/**
 * Two labels share code A, so looking up a label by its code has two answers.
 */
val open_pit_mine_k = linkedMapOf<String, String>(
    "发生特大事故" to "A",
    "死亡10-29人" to "A",
    "死亡1-9人事故" to "B",
    "其他非亡人事故" to "C",
    "无事故" to "D",
)

val open_pit_mine_l = linkedMapOf<String, String>(
    "一 级" to "A",
    "二 级" to "B",
    "三 级" to "C",
    "未达标" to "D",
)

val open_pit_mine_m = linkedMapOf<String, String>(
    "符合" to "A",
    "1项不符合" to "B",
    "2项不符合" to "C",
    "3项不符合" to "D",
)

val open_pit_mine_n = linkedMapOf<String, String>(
    "符合" to "A",
    "不符合" to "B"
)

val open_pit_mine_o = linkedMapOf<String, String>(
    "有" to "A",
    "部分无" to "B",
    "无" to "C"
)

val open_pit_mine_p = linkedMapOf<String, String>(
    "符合" to "A",
    "1项符合" to "B",
    "2项不符合" to "C"
)


val open_pit_mine_pa= linkedMapOf<String, String>(
    "符合" to "A",
    "1项不符合" to "B",
    "2项不符合" to "C"
)

val open_pit_mine_q= linkedMapOf<String, String>(
    "符合" to "A",
    "其中1项符合" to "B",
    "2项不符合" to "C",
    "3项以上不符合" to "D"
)


val open_pit_mine_qa =linkedMapOf<String, String>(
    "符合" to "A",
    "1项不符合" to "B",
    "2项不符合" to "C",
    "3项以上不符合" to "D"
)

val open_pit_mine_qb = linkedMapOf<String, String>(
    "符合" to "A",
    "1项不符合" to "B",
    "2项不符合" to "C",
    "3项及以上不符合" to "D"
)

/**
 * "否" (no hazard) is A, and codes rise with the count of major hazards.
 */
val open_pit_mine_r = linkedMapOf<String, String>(
    "否" to "A",
    "存在1项重大隐患" to "B",
    "存在2项及以上重大隐患" to "C",
)
