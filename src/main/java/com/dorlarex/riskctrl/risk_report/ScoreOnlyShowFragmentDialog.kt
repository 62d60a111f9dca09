/*
 * Shows a saved risk report's scores in a dialog. The report is handed in through show, and the
 * saved state carries it across recreation. initView uses the report's riskModel code to choose
 * either a five-axis or an eight-axis spider chart. Both are filled from the first entry of
 * riskReportAssessList. It then fills the text views with the file number, suggestion, overall
 * score, highlighted risk and any extra suggestion. The download button routes to a download
 * screen keyed by the report's riskFileNo.
 */
package com.dorlarex.riskctrl.risk_report

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belvoza.jakshic.spiderchart.SpiderData
import com.dorlarex.lfy.app.activitys.download.ReportFileDownloadActivity
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.report_riskSuggest
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.databinding.DialogRiskReportScoreOnlyShowBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ScoreOnlyShowFragmentDialog : BaseExtendedDialogFragment<DialogRiskReportScoreOnlyShowBinding>() {

    /**
     * Axis labels used by fire(). Entry i labels the i-th value in fire()'s source array, so the
     * order here must match that array's order.
     */
    private val names_fire =
        listOf(
            "建筑",
            "占用性质",
            "保护措施",
            "暴露风险",
            "消防管理",
        )
    /**
     * Axis labels used by other(), matched by index to the eight danger fields read there. The
     * loop indexes the source array by these indices, so that array must have at least this many
     * entries.
     */
    private val names =
        listOf(
            "防火灾",
            "防地质灾害",
            "防地震",
            "防盗抢",
            "防雪灾",
            "防雷击",
            "防风灾",
            "防水灾",
        )

    override var title: String = "打分结果"
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogRiskReportScoreOnlyShowBinding {
        return DialogRiskReportScoreOnlyShowBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Codes 006 and 007 go to fire(), and codes 001, 002, 004, 005 and 012 go to other(). Any
        // other code, or a null riskModel, runs neither, so the chart and the text views keep
        // whatever the layout gives them.
        when (riskInsRiskReportVo.riskReportMainVo?.riskModel) {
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
            "006" -> {
                fire()
            }
            "007" -> {
                fire()
            }
            "012" -> {
                other()
            }
        }

        // The route passes riskFileNo under PARAM_BUSINESS_NO. A null file number is passed on as
        // null.
        binding.btnDownload.setOnClickListener {
            ARouter.getInstance()
                .build("/appmain/ReportFileDownloadActivity")
                .withString(ReportFileDownloadActivity.PARAM_BUSINESS_NO, riskInsRiskReportVo.riskReportMainVo?.riskFileNo)
                .navigation()
        }



    }
    fun other(){
        if (!riskInsRiskReportVo.riskReportAssessList.isNullOrEmpty()) {
            binding.chart.visibility = View.VISIBLE
            // Only the first assessment is charted. Each danger value becomes a nullable Float, so
            // a missing field stays null rather than failing.
            val arrFloatSrc =
                arrayOf(
                    riskInsRiskReportVo.riskReportAssessList!![0].fireDanger?.toFloat(),
                    riskInsRiskReportVo.riskReportAssessList!![0].geologyDanger?.toFloat(),
                    riskInsRiskReportVo.riskReportAssessList!![0].earthquakeDanger?.toFloat(),
                    riskInsRiskReportVo.riskReportAssessList!![0].theftDanger?.toFloat(),
                    riskInsRiskReportVo.riskReportAssessList!![0].snowDanger?.toFloat(),
                    riskInsRiskReportVo.riskReportAssessList!![0].thunderDanger?.toFloat(),
                    riskInsRiskReportVo.riskReportAssessList!![0].windDanger?.toFloat(),
                    riskInsRiskReportVo.riskReportAssessList!![0].waterDanger?.toFloat(),
                )

            val labels: ArrayList<String> = ArrayList()
            val arrFloat = FloatArray(names.size)
            for (commonKeyValue_i in names.indices) {
                // Each label is the name with its raw value in brackets. For example, a fire score
                // of 3 gives "防火灾(3.0)", while a null score gives "防火灾(null)" because string
                // concatenation prints null.
                labels.add(names[commonKeyValue_i] + "(" + arrFloatSrc[commonKeyValue_i] + ")")
                // The chart takes a primitive FloatArray, so each nullable score is unwrapped
                // here; a null score leaves the array's default value.
                arrFloatSrc[commonKeyValue_i]?.let { arrFloat[commonKeyValue_i] = it }
            }

            // An alpha of 125 out of 255 gives a roughly half-transparent fill over the chart.
            val color1 = Color.argb(125, 193, 230, 219)
            val sd1 = SpiderData(arrFloat, color1)
            binding.chart.setLabels(labels)
            binding.chart.data = listOf(sd1)
            binding.chart.refresh()
        } else {
            // With no assessment, both the chart and the score line are hidden. The remaining text
            // views are still filled below.
            binding.chart.visibility = View.GONE
            binding.scoreTip.visibility = View.GONE
        }


        binding.riskFileNoTip.text = "恭喜你，${riskInsRiskReportVo.riskReportMainVo?.riskFileNo}报告保存成功!"

        // The suggestion code is mapped through report_riskSuggest by getContentByCode. A null
        // code is passed in as an empty string.
        binding.riskSuggestTip.text = "请您" + getContentByCode(riskInsRiskReportVo.riskReportMainVo?.riskSuggest ?: "", report_riskSuggest)
        // A null score is concatenated here as "null", whereas fire() substitutes "0.00".
        binding.scoreTip.text = "综合评分为：" + riskInsRiskReportVo.riskReportMainVo?.score
        binding.heilightTip.text = riskInsRiskReportVo.riskReportMainVo?.highlightRisk

        // The extra suggestion line is shown only when othSuggest is neither null nor empty, and
        // hidden otherwise.
        if (riskInsRiskReportVo.riskReportMainVo?.othSuggest.isNullOrEmpty()) {
            binding.othSuggestTip.visibility = View.GONE
        } else {
            binding.othSuggestTip.visibility = View.VISIBLE
            binding.othSuggestTip.text = riskInsRiskReportVo.riskReportMainVo?.othSuggest
        }
    }

    /**
     * Follows the same steps as other(), but with five axes and a "0.00" fallback for a missing
     * overall score.
     */
    fun fire(){
        if (!riskInsRiskReportVo.riskReportAssessList.isNullOrEmpty()) {
        binding.chart.visibility = View.VISIBLE
        // Reads fireDanger, waterDanger, windDanger, thunderDanger and snowDanger in this order.
        // They are paired by index with names_fire, not by field name.
        val arrFloatSrc =
            arrayOf(
                riskInsRiskReportVo.riskReportAssessList!![0].fireDanger?.toFloat(),
                riskInsRiskReportVo.riskReportAssessList!![0].waterDanger?.toFloat(),
                riskInsRiskReportVo.riskReportAssessList!![0].windDanger?.toFloat(),
                riskInsRiskReportVo.riskReportAssessList!![0].thunderDanger?.toFloat(),
                riskInsRiskReportVo.riskReportAssessList!![0].snowDanger?.toFloat(),
            )

        val labels: ArrayList<String> = ArrayList()
        val arrFloat = FloatArray(names_fire.size)
        for (commonKeyValue_i in names_fire.indices) {
            labels.add(names_fire[commonKeyValue_i] + "(" + arrFloatSrc[commonKeyValue_i] + ")")
            arrFloatSrc[commonKeyValue_i]?.let { arrFloat[commonKeyValue_i] = it }
        }

        val color1 = Color.argb(125, 193, 230, 219)
        val sd1 = SpiderData(arrFloat, color1)
        binding.chart.setLabels(labels)
        binding.chart.data = listOf(sd1)
        binding.chart.refresh()
        } else {
            binding.chart.visibility = View.GONE
            binding.scoreTip.visibility = View.GONE
        }

        binding.riskFileNoTip.text = "恭喜你，${riskInsRiskReportVo.riskReportMainVo?.riskFileNo}报告保存成功!"

        binding.riskSuggestTip.text = "请您" + getContentByCode(riskInsRiskReportVo.riskReportMainVo?.riskSuggest ?: "", report_riskSuggest)
        binding.heilightTip.text = riskInsRiskReportVo.riskReportMainVo?.highlightRisk
        // When score is null, the line reads "综合评分为：0.00".
        binding.scoreTip.text = "综合评分为：" + (riskInsRiskReportVo.riskReportMainVo?.score ?: "0.00")

        if (riskInsRiskReportVo.riskReportMainVo?.othSuggest.isNullOrEmpty()) {
            binding.othSuggestTip.visibility = View.GONE
        } else {
            binding.othSuggestTip.visibility = View.VISIBLE
            binding.othSuggestTip.text = riskInsRiskReportVo.riskReportMainVo?.othSuggest
        }
    }

    private val subscription = CompositeDisposable()
    /**
     * Set either by show or by onCreate during restore. Reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var riskInsRiskReportVo: RiskInsRiskReportVo

    /** The report is kept in the saved state, so a dialog recreated by the system shows the same score. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is non-null only when the dialog is recreated. On first creation the
        // value comes from show instead. The non-null assertion throws if the key was never saved.
        savedInstanceState?.let { riskInsRiskReportVo = it.getParcelable("riskInsRiskReportVo")!! }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onCreate reads back, which requires RiskInsRiskReportVo
        // to be Parcelable.
        outState.putParcelable("riskInsRiskReportVo", riskInsRiskReportVo)
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        riskInsRiskReportVo: RiskInsRiskReportVo?,
    ) {
        // The value must be set before super.show, because initView reads the lateinit field once
        // the view is created; a null argument becomes an empty RiskInsRiskReportVo so that read
        // never meets an uninitialized field. A recreated dialog takes it from its saved state.
        this.riskInsRiskReportVo = riskInsRiskReportVo ?: RiskInsRiskReportVo()
        super.show(manager, tag)
    }
}
