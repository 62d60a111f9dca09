/*
 * Expert speciality panel: one request, made with "1", returns a count for each speciality, which
 * is drawn as a pie.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.view.LayoutInflater
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.queryExpertCountBySort
import com.dorlarex.riskctrl.databinding.ServiceExpertsControllerBinding
import kotlinx.coroutines.CoroutineScope

/** The service experts by speciality. */
class ServiceExpertsFragment : StatisticsPanelFragment<ServiceExpertsControllerBinding>() {
    override fun inflate(inflater: LayoutInflater) = ServiceExpertsControllerBinding.inflate(inflater)
    override val content get() = binding.content
    override val error get() = binding.error
    override val frameLoading get() = binding.frameLoading

    override fun CoroutineScope.load() {
        queryExpertCountBySort(this, "1", { beans ->
            showContent()
            // A missing label becomes an empty string and a missing count becomes 0.
            pie(binding.pie, "专家专业", beans.map { (it.value ?: "") to (it.count ?: 0L).toFloat() }, "人")
        }, { showError(it) })
    }
}
