/*
 * Premium distribution panel: the first value of one request is the list of premiums per company,
 * which is drawn as a pie in units of ten thousand.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.view.LayoutInflater
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.numberStatistics
import com.dorlarex.riskctrl.databinding.FragmentInsurancePolicyPieStatisticsBinding
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

/** Premiums by the companies one level down, as shares of a pie. */
class InsurancePolicyPieStatisticsFragment : StatisticsPanelFragment<FragmentInsurancePolicyPieStatisticsBinding>() {
    override fun inflate(inflater: LayoutInflater) = FragmentInsurancePolicyPieStatisticsBinding.inflate(inflater)
    override val content get() = binding.content
    override val error get() = binding.error
    override val frameLoading get() = binding.frameLoading

    override fun CoroutineScope.load() {
        numberStatistics(this, { premiums, _, _, _ ->
            showContent()
            // The time shown is the device's current date, not a date sent by the server.
            binding.tvUpdateTime.text = "更新时间：${LocalDate.now()}"
            // Premiums arrive as text; text that cannot be parsed counts as 0. Each premium is
            // divided by 10000, so "125000" becomes 12.5 and is listed as "12.50万元".
            pie(binding.pieChart, "保费分布", premiums.map { (it.comCodeCname ?: "") to (it.sumRealPremium?.toFloatOrNull() ?: 0f) / 10000 }, "万元")
        }, { showError(it) })
    }
}
