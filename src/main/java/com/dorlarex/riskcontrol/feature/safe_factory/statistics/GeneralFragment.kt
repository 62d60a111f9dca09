/*
 * Overall figures panel: one request returns the number of insured enterprises, the sum insured,
 * the premium and the service-use rate. These fill four tiles, and each tile's info button
 * explains its figure in a dialog.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.view.LayoutInflater
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.generalStatistics
import com.dorlarex.riskcontrol.util.system.showDialog
import com.dorlarex.riskctrl.databinding.GeneralControllerBinding
import kotlinx.coroutines.CoroutineScope

/** 总体情况: policies in force, their premium and sums insured, and the year's service use. */
class GeneralFragment : StatisticsPanelFragment<GeneralControllerBinding>() {
    override fun inflate(inflater: LayoutInflater) = GeneralControllerBinding.inflate(inflater)
    override val content get() = binding.content
    override val error get() = binding.error
    override val frameLoading get() = binding.frameLoading

    override fun CoroutineScope.load() {
        // The four callback values arrive in this order: enterprises, sum insured, premium, rate.
        // The premium goes into the second tile and the sum insured into the third.
        generalStatistics(this, { sumInsured, sumLimAmount, sumRealPremium, yearUtilization ->
            showContent()
            binding.allBeTitle.text = "承保企业(家)"
            binding.allBe.text = sumInsured.toString()
            binding.allFeeTitle.text = "保费(万元)"
            // format drops the decimals of whole numbers: 120.0 shows as "120" and 12.345 as
            // "12.35".
            binding.allFee.text = format(sumRealPremium.toFloat())
            binding.customerCountTitle.text = "保额(万元)"
            binding.customerCount.text = format(sumLimAmount.toFloat())
            binding.serviceCountTitle.text = "服务使用率"
            // The rate is shown as it arrives, followed by a percent sign.
            binding.serviceCount.text = "$yearUtilization%"
            val notes = listOf(
                "承保企业：在保保单的投保企业数", "保费：在保保单的实收保费", "保额：在保保单的保险金额", "服务使用率：已获服务的投保企业占比"
            )
            // Each button's position picks the matching note, so this button list and the notes
            // list must stay in the same order.
            listOf(binding.btnLeftTop, binding.btnrightTop, binding.btnleftBottom, binding.btnrightBottom).forEachIndexed { i, button ->
                button.setOnClickListener { showDialog(StatisticsShowInfoDialog(listOf(notes[i]))) }
            }
        }, { showError(it) })
    }
}
