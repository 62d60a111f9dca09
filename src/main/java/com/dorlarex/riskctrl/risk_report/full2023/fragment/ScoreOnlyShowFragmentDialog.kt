/*
 * Shows the scoring result of a saved risk report in a dialog: a spider chart of hazard scores,
 * plus text tips for the report number, the suggestion, the overall score, the highlight and any
 * other suggestion. Callers must open it through show(), which stores the target and base-info
 * DTOs before the view is built, because initView reads both lateinit fields. initView picks
 * fire() or other() from baseInfo.riskModel. Each of these fills a float array in a fixed order
 * that matches its label list, turns it into labels and one SpiderData series, and then writes the
 * tips. The download button is wired on every path and routes with riskFileNo.
 */
package com.dorlarex.riskctrl.risk_report.full2023.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.launcher.ARouter
import com.belvoza.jakshic.spiderchart.SpiderData
import com.dorlarex.lfy.app.activitys.download.ReportFileDownloadActivity
import com.dorlarex.model.dto.risk.report.request.RiskReportBaseInfoDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportTargetDTO
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.report_riskSuggest
import com.dorlarex.riskctrl.databinding.DialogRiskReportScoreOnlyShowBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment

/**
 * 风险报告打分结果展示弹窗
 */
class ScoreOnlyShowFragmentDialog :
    BaseExtendedDialogFragment<DialogRiskReportScoreOnlyShowBinding>() {


    /**
     * Inflates the binding without attaching it to the container, which is the usual form for a
     * fragment's content view.
     */
    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRiskReportScoreOnlyShowBinding = DialogRiskReportScoreOnlyShowBinding.inflate(
        inflater,
        container,
        false
    )
    private lateinit var riskReportTargetDTO: RiskReportTargetDTO
    private lateinit var baseInfo: RiskReportBaseInfoDTO
    /**
     * Eight axis labels used by other(); label i pairs with slot i of its array, which reads fire,
     * geology, earthquake, theft, snow, thunder, wind and water danger in that order.
     */
    private val names =
        listOf("防火灾", "防地质灾害", "防地震", "防盗抢", "防雪灾", "防雷击", "防风灾", "防水灾")
    /**
     * Five axis labels used by fire(); its array slots read fireDanger, waterDanger, windDanger,
     * thunderDanger and snowDanger in that order.
     */
    private val names_fire =
        listOf("建筑", "占用性质", "保护措施", "暴露风险", "消防管理")

    override var title: String = "打分结果"
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Codes 006 and 007 use the five-axis fire layout, and 001, 002, 004, 005, 009 and 010 use
        // the eight-axis layout; any other code leaves the chart and tips as inflated, and only
        // the download button gets wired.
        when(baseInfo.riskModel){
            "001"->{
               other()
            }
            "002"->{
               other()
            }
            "004"->{
               other()
            }
            "005"->{
               other()
            }
            "006"->{
               fire()
            }
            "007"->{
               fire()
            }
            "009"->{
               other()
            }
            "010"->{
               other()
            }
        }
        // Navigates by route path to the download screen and passes riskFileNo as the business
        // number.
        binding.btnDownload.setOnClickListener {
            ARouter.getInstance().build("/appmain/ReportFileDownloadActivity").withString(
                ReportFileDownloadActivity.PARAM_BUSINESS_NO,baseInfo.riskFileNo
            ).navigation()
        }
    }

    fun other() {
        val riskReportAssessNewDTO = riskReportTargetDTO.riskReportAssess
        // Without an assessment, both the chart and the overall-score tip are hidden, but the
        // report number, suggestion and highlight tips below are still filled.
        if (riskReportAssessNewDTO != null) {
            binding.chart.visibility = View.VISIBLE

            // Every slot starts at 0.0f, but each set below replaces it with the field value, so a
            // null field leaves the slot null rather than zero.
            var m = arrayOf<Float?>(
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f
            )
            m.set(0, riskReportTargetDTO.riskReportAssess.fireDanger?.toFloat())
            m.set(1, riskReportTargetDTO.riskReportAssess.geologyDanger?.toFloat())
            m.set(2, riskReportTargetDTO.riskReportAssess.earthquakeDanger?.toFloat())
            m.set(3, riskReportTargetDTO.riskReportAssess.theftDanger?.toFloat())
            m.set(4, riskReportTargetDTO.riskReportAssess.snowDanger?.toFloat())
            m.set(5, riskReportTargetDTO.riskReportAssess.thunderDanger?.toFloat())
            m.set(6, riskReportTargetDTO.riskReportAssess.windDanger?.toFloat())
            m.set(7, riskReportTargetDTO.riskReportAssess.waterDanger?.toFloat())

            // Create input data
            val labels = ArrayList<String>()
            val values1 = FloatArray(names.size)

            for (i in names.indices) {
                // Each label shows its raw value in brackets; for example, a fireDanger of 3.5
                // gives the first label ending in "(3.5)".
                labels.add(names[i] + "(" + m[i] + ")")
                values1[i] = m[i]!!
            }

            //Create the first input data
            val color1 = Color.argb(125, 193, 230, 219)
            // A single series, filled with a semi-transparent colour (alpha 125 of 255).
            val spider1 = SpiderData(values1, color1)

            //Call some basic setters
            binding.chart.setLabels(labels)
            binding.chart.data = listOf(spider1)
            // Refreshed after both labels and data are set, so the redraw uses the new values.
            binding.chart.refresh()
        } else {
            binding.chart.visibility = View.GONE
            binding.scoreTip.visibility = View.GONE
        }

        binding.riskFileNoTip.text = "恭喜你，" + baseInfo.riskFileNo + "报告保存成功!"
        // The riskSuggest code, with null mapped to an empty string, is looked up in
        // report_riskSuggest by getContentByCode and appended to the fixed prefix.
        binding.riskSuggestTip.text = "请您" + riskReportTargetDTO.riskReportAddress.riskSuggest.let {
            getContentByCode(it?:"", report_riskSuggest)
        }
        binding.scoreTip.text = "综合评分为：" + riskReportTargetDTO.riskReportAddress.score
        binding.heilightTip.text = riskReportTargetDTO.riskReportAddress.highlightRisk

        // The other-suggestion tip is hidden when othSuggest is null or empty; otherwise it is
        // shown with that text.
        if (riskReportTargetDTO.riskReportAddress.othSuggest.isNullOrEmpty()) {
            binding.othSuggestTip.visibility = View.GONE
        } else {
            binding.othSuggestTip.visibility = View.VISIBLE
            binding.othSuggestTip.text = riskReportTargetDTO.riskReportAddress.othSuggest
        }


    }

    fun fire() {

        // Visibility follows whether an assessment exists, yet the chart is still filled below in
        // either case.
        binding.chart.visibility = if (riskReportTargetDTO.riskReportAssess != null) View.VISIBLE else View.GONE

        val m = arrayOf<Float?>(
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f

        )
        // A missing riskReportAssess leaves every slot null and the chart hidden.
        m.set(0, riskReportTargetDTO.riskReportAssess?.fireDanger?.toFloat())
        m.set(1, riskReportTargetDTO.riskReportAssess?.waterDanger?.toFloat())
        m.set(2, riskReportTargetDTO.riskReportAssess?.windDanger?.toFloat())
        m.set(3, riskReportTargetDTO.riskReportAssess?.thunderDanger?.toFloat())
        m.set(4, riskReportTargetDTO.riskReportAssess?.snowDanger?.toFloat())

        // Create input data
        val labels = ArrayList<String>()
        val values1 = FloatArray(names_fire.size)

        for (i in names_fire.indices) {
            labels.add(names_fire[i] + "(" + m[i] + ")")
            // A null slot plots as 0.0f, while its label prints "(null)".
            values1[i] = m[i] ?: 0.0f
        }

        //Create the first input data
        val color1 = Color.argb(125, 193, 230, 219)
        val spider1 = SpiderData(values1, color1)

        //Call some basic setters
        binding.chart.setLabels(labels)
        binding.chart.data = listOf(spider1)
        binding.chart.refresh()

        binding.riskFileNoTip.text = "恭喜你，" + baseInfo.riskFileNo + "报告保存成功!"
        binding.riskSuggestTip.text = "请您" + riskReportTargetDTO.riskReportAddress.riskSuggest.let {
            getContentByCode(it?:"", report_riskSuggest)
        }
        binding.heilightTip.text = riskReportTargetDTO.riskReportAddress.highlightRisk
        // A null score shows as "0.00" instead of the literal text null.
        binding.scoreTip.text = "综合评分为：" + (riskReportTargetDTO.riskReportAddress.score ?: "0.00")
        if (riskReportTargetDTO.riskReportAddress.othSuggest.isNullOrEmpty()) {
            binding.othSuggestTip.visibility = View.GONE
        } else {
            binding.othSuggestTip.visibility = View.VISIBLE
            binding.othSuggestTip.text = riskReportTargetDTO.riskReportAddress.othSuggest
        }
    }

    /**
     * This is the only place that sets the two lateinit fields, so it must run before the fragment
     * creates its view. A null target is replaced by a default-constructed RiskReportTargetDTO.
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        riskReportTargetDTO: RiskReportTargetDTO?,
        baseInfo: RiskReportBaseInfoDTO,
    ) {
        this.riskReportTargetDTO = riskReportTargetDTO ?: RiskReportTargetDTO()
        this.baseInfo = baseInfo
        // Both fields are assigned before super.show, so they are in place when the fragment later
        // calls initView.
        super.show(manager, tag)
    }

}
