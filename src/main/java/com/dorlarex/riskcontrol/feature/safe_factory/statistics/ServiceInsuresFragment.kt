/*
 * Service kind panel: one request returns rows of strings, each holding a name and a count, which
 * are drawn as a pie.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.view.LayoutInflater
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.queryServiceSortCount
import com.dorlarex.riskctrl.databinding.ServiceInsuresControllerBinding
import kotlinx.coroutines.CoroutineScope

/** The services by kind ([name, count, share]). */
class ServiceInsuresFragment : StatisticsPanelFragment<ServiceInsuresControllerBinding>() {
    override fun inflate(inflater: LayoutInflater) = ServiceInsuresControllerBinding.inflate(inflater)
    override val content get() = binding.content
    override val error get() = binding.error
    override val frameLoading get() = binding.frameLoading

    override fun CoroutineScope.load() {
        queryServiceSortCount(this, { items ->
            showContent()
            // The count is the second element; if it is missing or not a number, the slice gets 0.
            pie(binding.pie, "服务类型", items.map { it[0] to (it.getOrNull(1)?.toFloatOrNull() ?: 0f) }, "次")
        }, { showError(it) })
    }
}
