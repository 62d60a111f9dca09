/*
 * Service rating panel: one request, made with the argument "1", returns the average of each
 * rating item and a total. The items are drawn on a radar chart and listed as rows.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.view.LayoutInflater
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.countExpertMechanismScore
import com.dorlarex.riskctrl.databinding.GradeInsuresControllerBinding
import kotlinx.coroutines.CoroutineScope

/** How the enterprises rated the services: the average of each item, on a radar. */
class GradeInsuresFragment : StatisticsPanelFragment<GradeInsuresControllerBinding>() {
    override fun inflate(inflater: LayoutInflater) = GradeInsuresControllerBinding.inflate(inflater)
    override val content get() = binding.content
    override val error get() = binding.error
    override val frameLoading get() = binding.frameLoading

    override fun CoroutineScope.load() {
        countExpertMechanismScore(this, "1", { bean ->
            showContent()
            // Missing scores count as 0, so an item without data still appears on the radar at its
            // centre.
            val items = listOf(
                "沟通" to bean.communicateScore, "专业" to bean.professionScore, "响应" to bean.respondScore,
                "服务" to bean.serviceScore, "工作反馈" to bean.workReponseScore
            ).map { it.first to (it.second ?: 0.0).toFloat() }
            binding.tvLeftTitle.text = "服务评价"
            binding.tvCenterTitle.text = "综合得分"
            binding.score.text = format((bean.totalScore ?: 0.0).toFloat())
            // Labels and values come from the same list, so they stay paired in the same order.
            binding.radar.setData(items.map { it.first }, items.map { it.second })
            items.forEach { row("${it.first}：${format(it.second)}") }
        }, { showError(it) })
    }
}
