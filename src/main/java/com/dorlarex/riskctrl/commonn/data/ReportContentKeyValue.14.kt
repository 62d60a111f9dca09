package com.dorlarex.riskctrl.commonn.data

val report_01020201 = linkedMapOf(
    "建筑独立使用" to "A",
    "建筑混租" to "B"
)
val report_010202 = linkedMapOf(
    "建筑独立使用" to "A",
    "建筑混租" to "B"
)
val report_03010101 = linkedMapOf(
    "有充电区" to "A",
    "无充电区" to "B"
)
val report_030101 = linkedMapOf(
    "有充电区" to "A",
    "无充电区" to "B"
)
val report_03020101 = linkedMapOf(
    "设置冷库" to "A",
    "未设置冷库" to "B"
)
val report_030201 = linkedMapOf(
    "设置冷库" to "A",
    "未设置冷库" to "B"
)
val report_03020201 = linkedMapOf(
    "氨制冷" to "A",
    "非氨制冷" to "B"
)
val report_030202 = linkedMapOf(
    "氨制冷" to "A",
    "非氨制冷" to "B"
)
val report_03050301 = linkedMapOf(
    "防爆灯" to "A",
    "冷光灯" to "B",
    "其他灯具" to "C"
)
val report_030503 = linkedMapOf(
    "防爆灯" to "A",
    "冷光灯" to "B",
    "其他灯具" to "C"
)
val report_040101 = linkedMapOf(
    "设置有灭火器" to "A",
    "未设置灭火器" to "B"
)
val report_04030101 = linkedMapOf(
    "设置有室内消火栓" to "A",
    "未设置室内消火栓" to "B"
)
val report_040301 = linkedMapOf(
    "设置有室内消火栓" to "A",
    "未设置室内消火栓" to "B"
)
val report_06030401 = linkedMapOf(
    "导线绝缘良好" to "A",
    "导线绝缘有破损" to "B"
)
val report_06050301 = linkedMapOf(
    "插排无串接现象" to "A",
    "有插排串接" to "B"
)
val report_060403 = linkedMapOf(
    "插排无串接现象" to "A",
    "有插排串接" to "B"
)

/**
 * Reverse lookup by scanning entries in insertion order; the first entry whose value equals code
 * wins, so if two labels shared a code the earlier one is returned. No match returns "" rather
 * than null.
 */
fun getContentByCode(code:String,map:LinkedHashMap<String,String>):String{
    val ite = map.entries.iterator()
    while(ite.hasNext()){
        val en = ite.next()
        if (en.value==code)
            return en.key
    }
    return ""
}

/**
 * Same reverse lookup over a pair list: first pair whose second equals code, else "".
 */
fun getContentByCode(code:String,map:List<Pair<String,String>>):String{
    map.forEach {
        if (it.second==code)
            return it.first
    }
    return ""
}

/**
 * Forward lookup from label to code; an unknown label gives "" instead of null.
 */
fun getCodeByContent(content:String,map:LinkedHashMap<String, String>):String{
    return if (map.get(content)!=null) map.get(content)!! else ""
}

/**
 * Returns a fresh list of labels in map insertion order, so callers can modify it without touching
 * the map.
 */
fun getContentList(map:LinkedHashMap<String, String>):List<String>{
    val contentList = arrayListOf<String>()
    contentList.addAll(map.keys)
    return  contentList
}
