/*
 * Hidden danger panel: one request returns the counts of hidden dangers, which are drawn as three
 * pies (all, general, major), each split into rectified and not rectified. The apply button is
 * wired only after a successful load.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.view.LayoutInflater
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.ServiceApplyActivity
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.getDangerCount
import com.dorlarex.riskctrl.databinding.HiddenStatisticsControllerBinding
import kotlinx.coroutines.CoroutineScope

/** The enterprise's hidden dangers found and rectified; applying for a service starts here too. */
class HiddenStatisticsFragment : StatisticsPanelFragment<HiddenStatisticsControllerBinding>() {
    override fun inflate(inflater: LayoutInflater) = HiddenStatisticsControllerBinding.inflate(inflater)
    override val content get() = binding.content
    override val error get() = binding.error
    override val frameLoading get() = binding.frameLoading

    override fun CoroutineScope.load() {
        getDangerCount(this, { bean ->
            showContent()
            // Missing counts are treated as 0 before any subtraction.
            val gen = bean.genSafeHazard ?: 0L
            val major = bean.major ?: 0L
            // The rectified count is total minus remaining: allCount 10 and last 3 give 7
            // rectified and 3 not rectified.
            pie(binding.general, "隐患 ${bean.allCount ?: 0} 条", listOf("已整改" to ((bean.allCount ?: 0L) - (bean.last ?: 0L)).toFloat(), "未整改" to (bean.last ?: 0L).toFloat()), "条")
            // Unlike the first pie, the general and major pies are given the rectified count and
            // derive the open count: gen 8 and genOver 5 give 3 not rectified.
            pie(binding.normal, "一般隐患 $gen 条", listOf("一般隐患已整改" to (bean.genOver ?: 0L).toFloat(), "一般隐患未整改" to (gen - (bean.genOver ?: 0L)).toFloat()), "条")
            pie(binding.important, "重大隐患 $major 条", listOf("重大隐患已整改" to (bean.majorOver ?: 0L).toFloat(), "重大隐患未整改" to (major - (bean.majorOver ?: 0L)).toFloat()), "条")
            // Until a load succeeds, the apply button has no listener.
            binding.apply.setOnClickListener { startActivity(ServiceApplyActivity.newIntent(requireContext())) }
        }, { showError(it) })
    }
}
