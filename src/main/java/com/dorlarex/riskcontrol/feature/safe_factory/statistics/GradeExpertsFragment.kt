/*
 * Expert score panel: one request returns the number of reports in each of five score bands, and
 * each band is listed as a text row.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.view.LayoutInflater
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.queryExpertScoreByMechanism
import com.dorlarex.riskctrl.databinding.GradeExpertsControllerBinding
import kotlinx.coroutines.CoroutineScope

/** The organisation's report scores in bands. */
class GradeExpertsFragment : StatisticsPanelFragment<GradeExpertsControllerBinding>() {
    override fun inflate(inflater: LayoutInflater) = GradeExpertsControllerBinding.inflate(inflater)
    override val content get() = binding.content
    override val error get() = binding.error
    override val frameLoading get() = binding.frameLoading

    override fun CoroutineScope.load() {
        queryExpertScoreByMechanism(this, { bean ->
            showContent()
            // A missing count is shown as 0: a band with no data reads "60分以下：0份".
            listOf(
                "60分以下" to bean.underSixtyCount, "60-70分" to bean.sixtyToSeventyCount, "70-80分" to bean.seventyToEightyCount,
                "80-90分" to bean.eightyToNinetyCount, "90-100分" to bean.ninetyToHundredCount
            ).forEach { row("${it.first}：${it.second ?: "0"}份") }
        }, { showError(it) })
    }
}
