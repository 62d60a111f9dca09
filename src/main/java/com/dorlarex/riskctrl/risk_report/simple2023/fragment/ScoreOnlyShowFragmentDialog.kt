/*
 * Shows a dialog with the saved risk report's scores. show() stores the target and base-info DTOs
 * in lateinit fields and then calls the base dialog's show(), which leads to initView(), so show()
 * must be the entry point. initView() picks a filler by baseInfo.riskModel: six codes go to
 * other(), which charts eight danger scores, and two go to fire(), which charts five. Any other
 * code runs neither filler, so neither the chart nor the texts are filled. Both fillers label each
 * spider-chart axis as name(value) and set the report number, suggestion, score and highlight
 * texts, while the download button routes to the report download screen.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.fragment

import android.annotation.SuppressLint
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
 * 只显示结果的弹框
 * */
class ScoreOnlyShowFragmentDialog : BaseExtendedDialogFragment<DialogRiskReportScoreOnlyShowBinding>() {
  /**
   * Set only by show(); reading it before show() has run throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var riskReportTargetDTO: RiskReportTargetDTO
  private lateinit var baseInfo: RiskReportBaseInfoDTO

  /**
   * Axis names for other(), in the same order as its data array: index 0 pairs with fireDanger and
   * index 7 with waterDanger.
   */
  private val names = listOf(
    "防火灾", "防地质灾害", "防地震", "防盗抢", "防雪灾", "防雷击", "防风灾", "防水灾",
  )

  /**
   * Axis names for fire(); the size of this list fixes the five-value chart, and each index pairs
   * with the data entry at the same position.
   */
  private val names_fire = listOf(
    "建筑", "占用性质", "保护措施", "暴露风险", "消防管理",
  )
  override var title = "打分结果"

  override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogRiskReportScoreOnlyShowBinding {
    return DialogRiskReportScoreOnlyShowBinding.inflate(inflater, container, false)
  }

  @SuppressLint("SetTextI18n")
  override fun initView(view: View, savedInstanceState: Bundle?) {

    // Only the listed riskModel codes fill the dialog; any other value matches no branch and
    // leaves the chart and texts as inflated.
    when (baseInfo.riskModel) {
      "001",
      "002",
      "004",
      "005",
      "009",
      "010",
      -> other()

      "006",
      "007",
      -> fire()
    }

    binding.btnDownload.setOnClickListener {
      // The target is found by this path string at runtime, and riskFileNo is passed under
      // PARAM_BUSINESS_NO.
      ARouter.getInstance().build("/appmain/ReportFileDownloadActivity")
        .withString(ReportFileDownloadActivity.PARAM_BUSINESS_NO, baseInfo.riskFileNo)
        .navigation()

    }
  }


  fun other() {
    val model = riskReportTargetDTO.riskReportAssess
    // With no assessment, both the chart and the score line are hidden, though scoreTip text is
    // still set further down.
    if (model != null) {
      binding.chart.visibility = View.VISIBLE

      val data = arrayOf(
        riskReportTargetDTO.riskReportAssess.fireDanger?.toFloat(),
        riskReportTargetDTO.riskReportAssess.geologyDanger?.toFloat(),
        riskReportTargetDTO.riskReportAssess.earthquakeDanger?.toFloat(),
        riskReportTargetDTO.riskReportAssess.theftDanger?.toFloat(),
        riskReportTargetDTO.riskReportAssess.snowDanger?.toFloat(),
        riskReportTargetDTO.riskReportAssess.thunderDanger?.toFloat(),
        riskReportTargetDTO.riskReportAssess.windDanger?.toFloat(),
        riskReportTargetDTO.riskReportAssess.waterDanger?.toFloat(),
      )

      val labels = arrayListOf<String>()
      val values = FloatArray(names.size)

      // Builds one label and one value per axis; for example, a fireDanger of 3 gives the label
      // 防火灾(3.0) and values[0] = 3.0.
      names.forEachIndexed { index, item ->
        labels.add("${item}(${data[index]})")
        values[index] = data[index]!!
      }

      // An alpha of 125 out of 255 draws the single data series as a translucent fill.
      val isjkvalues = SpiderData(
        values = values,
        color = Color.argb(125, 193, 230, 219),
      )

      binding.chart.setLabels(labels)
      binding.chart.data = listOf(isjkvalues)
      binding.chart.refresh()
    } else {
      binding.chart.visibility = View.GONE
      binding.scoreTip.visibility = View.GONE
    }

    binding.riskFileNoTip.text = "恭喜你，${baseInfo.riskFileNo}报告保存成功!"

    // A null riskSuggest is looked up as an empty code in report_riskSuggest, and the looked-up
    // text follows the prefix.
    binding.riskSuggestTip.text = "请您" + (riskReportTargetDTO.riskReportAddress.riskSuggest ?: "").getContentByCode(report_riskSuggest)

    binding.scoreTip.text = "综合评分为：" + riskReportTargetDTO.riskReportAddress.score

    binding.heilightTip.text = riskReportTargetDTO.riskReportAddress.highlightRisk

    val othSuggest = riskReportTargetDTO.riskReportAddress.othSuggest
    // Null or empty othSuggest hides the line; otherwise it is made visible and filled.
    if (othSuggest.isNullOrEmpty()) {
      binding.othSuggestTip.visibility = View.GONE
    } else {
      binding.othSuggestTip.visibility = View.VISIBLE
      binding.othSuggestTip.text = riskReportTargetDTO.riskReportAddress.othSuggest
    }

  }


  /**
   * Unlike other(), a missing riskReportAssess does not hide the chart; its scores are charted as 0.
   */
  fun fire() {

    binding.chart.visibility = View.VISIBLE

    // The order of this array fixes which score sits on each names_fire axis; fireDanger goes on
    // the first axis and snowDanger on the fifth.
    val data = arrayOf(
      riskReportTargetDTO.riskReportAssess?.fireDanger?.toFloat(),
      riskReportTargetDTO.riskReportAssess?.waterDanger?.toFloat(),
      riskReportTargetDTO.riskReportAssess?.windDanger?.toFloat(),
      riskReportTargetDTO.riskReportAssess?.thunderDanger?.toFloat(),
      riskReportTargetDTO.riskReportAssess?.snowDanger?.toFloat(),
    )

    val labels = arrayListOf<String>()
    val values = FloatArray(names_fire.size)

    names_fire.forEachIndexed { index, item ->
      labels.add("${item}(${data[index]})")
      // Pairs names_fire[i] with data[i]; a null danger score is left at 0 in the chart.
      data[index]?.let { values[index] = it }
    }

    val isjkvalues = SpiderData(
      values = values,
      color = Color.argb(125, 193, 230, 219),
    )

    binding.chart.setLabels(labels)
    binding.chart.data = listOf(isjkvalues)
    binding.chart.refresh()

    binding.riskFileNoTip.text = "恭喜你，${baseInfo.riskFileNo}报告保存成功!"

    binding.riskSuggestTip.text = "请您" + (riskReportTargetDTO.riskReportAddress.riskSuggest ?: "").getContentByCode(report_riskSuggest)

    binding.heilightTip.text = riskReportTargetDTO.riskReportAddress.highlightRisk

    // Unlike other(), a null score is shown as 0.00.
    binding.scoreTip.text = "综合评分为：" + (riskReportTargetDTO.riskReportAddress.score ?: "0.00")

    val othSuggest = riskReportTargetDTO.riskReportAddress.othSuggest
    if (othSuggest.isNullOrEmpty()) {
      binding.othSuggestTip.visibility = View.GONE
    } else {
      binding.othSuggestTip.visibility = View.VISIBLE
      binding.othSuggestTip.text = riskReportTargetDTO.riskReportAddress.othSuggest
    }
  }


  fun show(
    manager: FragmentManager,
    tag: String?,
    riskReportTargetDTO: RiskReportTargetDTO?,
    baseInfo: RiskReportBaseInfoDTO,
  ) {
    // A null DTO is replaced with an empty RiskReportTargetDTO, so the lateinit field is always
    // set before super.show() starts the dialog.
    this.riskReportTargetDTO = riskReportTargetDTO ?: RiskReportTargetDTO()
    this.baseInfo = baseInfo
    super.show(manager, tag)
  }


}
