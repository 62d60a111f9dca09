/*
 * Maps display labels to the codes stored for each choice field; linkedMapOf keeps insertion
 * order, so options are listed in the order written here.
 */
package com.dorlarex.model

object ChoiceConfig {

    val applyAvoid = linkedMapOf("否" to "0","是" to "1")
    val reportStatusMap = linkedMapOf("暂存" to "0","提交" to "1")
    /**
     * Codes rise from 1 to 4 as the result grows more severe.
     */
    val checkResults = linkedMapOf("此次检查未发现违法违规行为和风险隐患问题" to "1", "存在轻微风险隐患，不涉及违法行为" to "2",
        "存在轻微违法违规行为，实施简易程序行政处罚并做出责令整改决定" to "3", "涉嫌违法违规，建议立案查处" to "4")

    val resultCommands = linkedMapOf("通过" to "1", "书面限期整改" to "2", "食品生产经营者立即停止食品生产经营活动" to "3")
    val post = linkedMapOf("初级职称" to "1", "中级职称" to "2", "高级职称" to "3","其他" to "4")
    val attendStatus = linkedMapOf("缺席" to "0", "出席" to "1")
}
