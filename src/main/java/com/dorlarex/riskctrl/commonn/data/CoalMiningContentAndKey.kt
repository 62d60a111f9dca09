/*
 * Option lists for coal mine risk questions: each top-level value pairs a displayed Chinese answer
 * with a letter code, lettered A upward in listing order. linkedMapOf keeps insertion order, so
 * iterating a map yields options in code order, and looking up a label not in a map returns null.
 */
package com.dorlarex.riskctrl.commonn.data

/**
 * Lookup needs the exact label text, e.g. coal_mining_a["发生较大事故"] gives "C"; getting a label from
 * its code means scanning the entries.
 */
val coal_mining_a = linkedMapOf("未发生生产安全事故" to "A","发生一般事故" to "B","发生较大事故" to "C","发生重大事故" to "D","发生特大事故" to "E")

val coal_mining_b = linkedMapOf("一级" to "A","二级" to "B","三级" to "C","未达标" to "D")

val coal_mining_c = linkedMapOf("有制度、有落实" to "A","有制度、无落实" to "B","无制度" to "C")

val coal_mining_d = linkedMapOf("30万吨及以下" to "A","30-120万吨（不含）" to "B","120万吨及以上" to "C")

val coal_mining_e = linkedMapOf("采用综采工艺" to "A","采用普采工艺" to "B","采用炮采工艺" to "C","采用两种及以上工艺的，最落后的工艺是普采工艺" to "D","采用两种及以上工艺的，最落后的工艺是炮采工艺" to "E")

val coal_mining_ea = linkedMapOf("采用综掘工艺" to "A","采用普掘工艺" to "B","采用炮掘工艺" to "C","采用两种及以上工艺的，最落后的工艺是普掘工艺" to "D","采用两种及以上工艺的，最落后的工艺是炮掘工艺" to "E")

val coal_mining_g = linkedMapOf("100%" to "A","95%（包含）-100%（不包含）" to "B","95%以下" to "C")

val coal_mining_h = linkedMapOf("0" to "A","0（不包含）-7%（包含）" to "B","7%以上" to "C")

val coal_mining_i = linkedMapOf("0-100人" to "A","101-300人" to "B","301-500人" to "C","501-1000" to "D","1000人以上" to "E")

val coal_mining_j = linkedMapOf("0-100人" to "A","101-500人" to "B","501-1000人" to "C","1000人以上" to "D")

val coal_mining_k = linkedMapOf("300m及以下" to "A","300m-800m（不含）" to "B","800 m及以上" to "C")

val coal_mining_l = linkedMapOf("简单" to "A","中等" to "B","复杂" to "C","极复杂" to "D")

val coal_mining_m = linkedMapOf("低瓦斯" to "A","高瓦斯" to "B","煤与瓦斯突出" to "C")

val coal_mining_n = linkedMapOf("不易自燃" to "A","自燃" to "B","容易自燃" to "C")

val coal_mining_o = linkedMapOf("无煤尘爆炸性" to "A","有煤尘爆炸性" to "B")

val coal_mining_p = linkedMapOf("非冲击地压矿井" to "A","冲击地压矿井" to "B")

val coal_mining_q = linkedMapOf("无热害等其他灾害" to "A","有热害等其他灾害" to "B")

val coal_mining_r = linkedMapOf("否" to "A","存在1项重大隐患" to "B","存在2项及以上重大隐患" to "C")

val coal_mining_s = linkedMapOf("大型" to "A","中型" to "B","小型" to "C")

val coal_mining_t = linkedMapOf("国有重点" to "A","地方国有" to "B","乡镇煤矿" to "C")

/**
 * A List of Pairs rather than a map, so a code is found by scanning it, e.g. the pair whose first
 * is "否" gives "B".
 */
val coal_mining_yes_or_not_ab = listOf("是" to "A","否" to "B")
