/*
 * Service coverage panel: one request returns served and unserved enterprise totals, the coverage
 * share and the date of the data.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.view.LayoutInflater
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.queryServiceProportion
import com.dorlarex.riskctrl.databinding.FragmentServicePolicyPieStatisticsBinding
import kotlinx.coroutines.CoroutineScope

/** The insured enterprises of the user's company served and not yet served. */
class ServiceProportionStatisticsFragment : StatisticsPanelFragment<FragmentServicePolicyPieStatisticsBinding>() {
    override fun inflate(inflater: LayoutInflater) = FragmentServicePolicyPieStatisticsBinding.inflate(inflater)
    override val content get() = binding.content
    override val error get() = binding.error
    override val frameLoading get() = binding.frameLoading

    override fun CoroutineScope.load() {
        queryServiceProportion(this, { bean ->
            showContent()
            // The date shown comes from the server.
            binding.tvUpdateTime.text = "更新时间：${bean.dealDate}"
            // The percentage in the title is used as the server sent it; the two totals are parsed
            // from text, and any that fail to parse count as 0.
            pie(binding.pieChart, "服务覆盖率 ${bean.serviceProportion}%", listOf(
                "已服务企业" to (bean.serviceTotal.toFloatOrNull() ?: 0f),
                "未服务企业" to (bean.notServiceTotal.toFloatOrNull() ?: 0f)
            ), "家")
        }, { showError(it) })
    }
}
