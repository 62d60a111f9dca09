/*
 * Shows a dialog with the saved report's scores: show() stores a report and a list of score
 * entries, and the layout is then filled from them. initView reads reportModel from the first
 * score entry and chooses between two layouts. fire() plots every score entry except the total on
 * the spider chart. other() plots eight danger values taken from the report's first assessment.
 * Both inputs are written to and read back from the saved-instance bundle, so the dialog can
 * rebuild itself after recreation.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import com.belvoza.jakshic.spiderchart.SpiderData
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskFactoryFireScoreBean
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.report_riskSuggest
import com.dorlarex.riskctrl.databinding.DialogRiskReportScoreOnlyShowBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 只展示打分结果的页面
 */
class ScoreOnlyShowFragmentDialog : BaseExtendedDialogFragment<DialogRiskReportScoreOnlyShowBinding>() {
    override var title = "打分结果"

    /**
     * Both fields are set by show() and kept in the saved state; showing the dialog any other way
     * reaches initView with them uninitialised and throws.
     */
    private lateinit var riskInsRiskReportVo: RiskInsRiskReportVo
    private lateinit var riskFactoryFireScores: List<RiskFactoryFireScoreBean>
    /**
     * The index order must match the slots filled in other(), because each label is paired with
     * the count at the same index.
     */
    private val names = listOf("防火灾", "防地质灾害", "防地震", "防盗抢", "防雪灾", "防雷击", "防风灾", "防水灾")
    private val names_fire = listOf(
        "建筑",
        "占用性质",
        "保护措施",
        "暴露风险",
        "消防管理"
    )

    private val subscription = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only on recreation; the keys must match onSaveInstanceState, and the !! throws
        // if either entry is missing.
        savedInstanceState?.let {
            riskInsRiskReportVo = it.getParcelable("riskInsRiskReportVo")!!
            riskFactoryFireScores = it.getParcelableArrayList("riskFactoryFireScores")!!
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("riskInsRiskReportVo", riskInsRiskReportVo)
        // Wrapped in a new ArrayList because putParcelableArrayList needs an ArrayList and the
        // stored value is only typed as List.
        outState.putParcelableArrayList("riskFactoryFireScores", ArrayList(riskFactoryFireScores))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // An empty score list throws here. "006" and "007" use the fire layout; "001", "002",
        // "004" and "005" use the other layout; any other code, such as "003", matches no branch
        // and leaves the inflated views unfilled.
        when (riskFactoryFireScores[0].reportModel) {
            "006" -> {
                fire()
            }

            "007" -> {
                fire()
            }

            "001" -> {
                other()
            }

            "002" -> {
                other()
            }

            "004" -> {
                other()
            }

            "005" -> {
                other()
            }
        }
    }

    fun other() {


        // Only the first assessment entry is read; any later entries are ignored.
        if (riskInsRiskReportVo.riskReportAssessList.isNullOrEmpty().not()) {

            binding.chart.isVisible = true

            // Nullable slots let a missing danger value still produce a label, which then reads
            // like "防火灾(null)"; a fireDanger of 3 reads "防火灾(3.0)".
            val count = arrayOfNulls<Float>(8)
            count.set(0, riskInsRiskReportVo.riskReportAssessList!![0].fireDanger?.toFloat()) //防火灾
            count.set(1, riskInsRiskReportVo.riskReportAssessList!![0].geologyDanger?.toFloat()) //防地质灾害
            count.set(2, riskInsRiskReportVo.riskReportAssessList!![0].earthquakeDanger?.toFloat()) //防地震
            count.set(3, riskInsRiskReportVo.riskReportAssessList!![0].theftDanger?.toFloat()) //防盗抢
            count.set(4, riskInsRiskReportVo.riskReportAssessList!![0].snowDanger?.toFloat()) //防雪灾
            count.set(5, riskInsRiskReportVo.riskReportAssessList!![0].thunderDanger?.toFloat()) //防雷击
            count.set(6, riskInsRiskReportVo.riskReportAssessList!![0].windDanger?.toFloat()) //防风灾
            count.set(7, riskInsRiskReportVo.riskReportAssessList!![0].waterDanger?.toFloat()) //防水灾


            val nn = ArrayList<String>()
            val data1: SpiderData
            val count1 = FloatArray(count.size)
            for (i in names.indices) {
                nn.add("${names[i]}(${count.get(i)})")
                // A null danger value leaves the array's default value.
                count.get(i)?.let { count1[i] = it }
            }
            data1 = SpiderData(
                count1,
                Color.argb(125, 193, 230, 219)
            )

            binding.chart.setLabels(nn)
            binding.chart.data = listOf(data1)
            binding.chart.refresh()
        } else {
            // With no assessment there is nothing to plot, so the chart and the overall score line
            // are both hidden.
            binding.chart.isVisible = false
            binding.scoreTip.isVisible = false
        }

        binding.riskFileNoTip.text =
            "恭喜你，${riskInsRiskReportVo.riskReportMainVo?.riskFileNo}报告保存成功!"
        // A missing riskSuggest is passed to the lookup as an empty code instead of null.
        binding.riskSuggestTip.text = "请您${
            getContentByCode(
                riskInsRiskReportVo.riskReportMainVo?.riskSuggest
                    ?: "", report_riskSuggest
            )
        }"
        // If the main report or its score is missing, the text reads "综合评分为：null".
        binding.scoreTip.text = "综合评分为：${riskInsRiskReportVo.riskReportMainVo?.score}"


        binding.heilightTip.text = riskInsRiskReportVo.riskReportMainVo?.highlightRisk
        // The extra suggestion line is shown only when othSuggest has text, and is explicitly
        // hidden otherwise.
        if (riskInsRiskReportVo.riskReportMainVo?.othSuggest.isNullOrEmpty()) {

            binding.othSuggestTip.isVisible = false
        } else {
            binding.othSuggestTip.isVisible = true
            binding.othSuggestTip.text = riskInsRiskReportVo.riskReportMainVo?.othSuggest
        }

    }

    fun fire() {

        binding.chart.isVisible = true

        // This stays "0.00" when no entry has scoreType "totalScore"; if several do, the last one
        // wins.
        var score_total = "0.00"
        //数据准备
        val count = ArrayList<Float>()
        val nn = ArrayList<String>()
        for (factoryFireScore in riskFactoryFireScores) {
            // The total is shown as text only, so it is kept off the chart.
            if (factoryFireScore.scoreType == "totalScore") {
                score_total = factoryFireScore.score!!
                continue
            }
            // A null score throws a NullPointerException and a non-numeric score throws a
            // NumberFormatException, so every non-total entry must carry a parsable score.
            count.add(factoryFireScore.score?.toFloat()!!)
            // The label uses the raw score string, for example "建筑(12.5)".
            nn.add("${factoryFireScore.scoreTypeName}(${factoryFireScore.score})")
        }

        // 将 ArrayList 转换为 FloatArray
        val count1 = count.toFloatArray()

        val data1 = SpiderData(
            count1, Color.argb(125, 193, 230, 219)
        )

        binding.chart.setLabels(nn)
        binding.chart.data = listOf(data1)
        binding.chart.refresh()

        // The file number here comes from the first score entry, not from the report's main record
        // as it does in other().
        binding.riskFileNoTip.text =
            "恭喜你，${riskFactoryFireScores[0].riskFileNo}报告保存成功!"
        binding.scoreTip.text = "综合评分为：${score_total}"
        if (riskInsRiskReportVo.riskReportMainVo?.othSuggest.isNullOrEmpty()) {

            binding.othSuggestTip.isVisible = false
        } else {
            binding.othSuggestTip.isVisible = true
            binding.othSuggestTip.text = riskInsRiskReportVo.riskReportMainVo?.othSuggest
        }
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        riskInsRiskReportVo: RiskInsRiskReportVo?,
        riskFactoryFireScores: List<RiskFactoryFireScoreBean>
    ) {
        // A null report is replaced with a default-constructed one, so both lateinit fields are
        // set before the dialog is shown.
        this.riskInsRiskReportVo = riskInsRiskReportVo ?: RiskInsRiskReportVo()
        this.riskFactoryFireScores = riskFactoryFireScores
        // The fields must be assigned before this call, because initView reads them once the view
        // is created.
        super.show(manager, tag)
    }

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogRiskReportScoreOnlyShowBinding.inflate(inflater, container, false)
}
