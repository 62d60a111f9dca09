/*
 * Holds the answer options of fire-inspection questions as label-to-code maps built with
 * linkedMapOf. Iterating a map yields the labels in the order written, with A first. Each map is a
 * top-level mutable LinkedHashMap shared by every caller, so one caller's change is seen by all of
 * them.
 */
package com.dorlarex.riskctrl.commonn.data

// Answer tables of the fire inspections (models 039 and 040): a label each, to its option code
// (A the better answer). Where a question opens
// sub-questions, the option that opens them is the one its form checks for (030301 and 030501 "B",
// 040101 and 040201 "A").

//易燃易爆危险品仓库-可燃气体探测器设置
val report_030302 = linkedMapOf(
    "设置有可燃气体探测器" to "A",
    "未设置可燃气体探测器" to "B"
)
//易燃易爆危险品仓库-设置位置
val report_030303 = linkedMapOf(
    "独立设置" to "A",
    "贴邻其他建筑设置" to "B",
    "设置在其他建筑内" to "C"
)
//危险工艺部位-危险工艺类型
val report_030401 = linkedMapOf(
    "无危险工艺部位" to "A",
    "有危险工艺部位，已采取防护措施" to "B",
    "有危险工艺部位，未采取防护措施" to "C"
)
//一般可燃仓库-一般仓库设置
val report_030501 = linkedMapOf(
    "无一般可燃仓库" to "A",
    "有一般可燃仓库" to "B"
)
//一般可燃仓库-仓库灯具与下方储存物品的距离
val report_030502 = linkedMapOf(
    "灯具与下方储存物品的距离不小于0.5米" to "A",
    "灯具与下方储存物品的距离小于0.5米" to "B"
)
//灭火器-灭火器外观检查
val report_040102 = linkedMapOf(
    "抽查灭火器，外观完好，压力正常" to "A",
    "抽查灭火器，存在外观破损或压力不足" to "B",
    "抽查灭火器，存在过期或失效" to "C"
)
//室外消火栓-室外消火栓设置
val report_040201 = linkedMapOf(
    "设置有室外消火栓" to "A",
    "未设置室外消火栓" to "B"
)
//室外消火栓-室外消火栓附件
val report_040202 = linkedMapOf(
    "室外消火栓附件齐全" to "A",
    "室外消火栓附件缺失" to "B"
)

// The professional model asks the same questions under its eight-digit numbers.
fun getReport_03030201(): LinkedHashMap<String, String> = report_030302
/**
 * These getters return the same map instance as the six-digit value, not a copy, so a change made
 * through either name shows under both.
 */
fun getReport_03030301(): LinkedHashMap<String, String> = report_030303
fun getReport_03040101(): LinkedHashMap<String, String> = report_030401
fun getReport_03050101(): LinkedHashMap<String, String> = report_030501
fun getReport_03050201(): LinkedHashMap<String, String> = report_030502
