/*
 * Service count panel: one request returns the number of enterprises served and the numbers of
 * finished and open services.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.view.LayoutInflater
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.queryServiceStatistics
import com.dorlarex.riskctrl.databinding.ServiceNumberControllerBinding
import kotlinx.coroutines.CoroutineScope

/** The user's services: done and still open, and the enterprises served. */
class ServiceNumberFragment : StatisticsPanelFragment<ServiceNumberControllerBinding>() {
    override fun inflate(inflater: LayoutInflater) = ServiceNumberControllerBinding.inflate(inflater)
    override val content get() = binding.content
    override val error get() = binding.error
    override val frameLoading get() = binding.frameLoading

    override fun CoroutineScope.load() {
        queryServiceStatistics(this, { enterprises, done, open, _ ->
            showContent()
            // The enterprise count goes into the centre title, finished and open services become
            // the two slices, and the fourth value is not used.
            pie(binding.pie, "服务企业 $enterprises 家", listOf("已完成服务" to done.toFloat(), "进行中服务" to open.toFloat()), "次")
        }, { showError(it) })
    }
}
