/*
 * Shows a dialog with the outcome of a saved risk report: a spider chart of danger scores, the
 * report number, the suggestion, the overall score, the highlighted risk and any extra suggestion,
 * plus two buttons that send requests about the report. A caller passes the report through show(),
 * which stores it before the dialog appears; initView then picks other() or fire() from the
 * report's risk model. Both paths fill the same views and bind the same two buttons, differing in
 * the chart's axes and in how missing data is shown. Both button flows run their request inside a
 * LoadingDialog and share one CompositeDisposable, which is cleared whenever a loading dialog
 * closes.
 */
package com.dorlarex.riskctrl.risk_report

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding4.view.clicks
import com.belvoza.jakshic.spiderchart.SpiderData
import com.dorlarex.riskctrl.api.submitUnderwrite
import com.dorlarex.riskctrl.api.updateOthSuggest
import com.dorlarex.riskctrl.common.LoadingDialog
import com.dorlarex.riskctrl.common.inputContentDialog
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.report_riskSuggest
import com.dorlarex.riskctrl.databinding.DialogRiskReportScoreShowBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class ScoreShowFragmentDialog : BaseExtendedDialogFragment<DialogRiskReportScoreShowBinding>() {
    override var title: String = "打分结果"
    /**
     * Read in initView and in every click handler; reading it before show(manager, tag, vo)
     * assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var riskInsRiskReportVo: RiskInsRiskReportVo
    /**
     * Axis labels for the eight-axis chart in other(); index i labels chartTips[i], so this order
     * must match the order of the assessment fields assigned there.
     */
    private val names = listOf(
        "防火灾",
        "防地质灾害",
        "防地震",
        "防盗抢",
        "防雪灾",
        "防雷击",
        "防风灾",
        "防水灾"
    )

    /**
     * Axis labels for the five-axis chart in fire(), paired by index with chartTips there: 建筑 with
     * fireDanger, 占用性质 with waterDanger, and so on through 消防管理 with snowDanger.
     */
    private val names_fire = listOf(
        "建筑",
        "占用性质",
        "保护措施",
        "暴露风险",
        "消防管理"
    )

    /**
     * Shared by both button flows; clear() disposes whatever requests were added but, unlike
     * dispose(), leaves the container usable for the next click.
     */
    val subscription = CompositeDisposable()
    override fun initView(view: View, savedInstanceState: Bundle?) {

        // models 006 and 007 use the five-axis fire chart, the rest the eight-axis chart
        riskInsRiskReportVo.riskReportMainVo.let {
            // A null riskReportMainVo or any model outside the listed codes matches no branch, so
            // no text is filled and neither button gets a click handler.
            when (it?.riskModel) {
                "001", "002", "004", "005", "012" -> {
                    other()
                }
                "006", "007" -> {
                    fire()
                }
            }
        }

    }

    fun other() {
        riskInsRiskReportVo.riskReportAssessList.let {
            // Slot i holds the score for names[i]; a slot stays null when its field is null.
            val chartTips = arrayOfNulls<Float>(8)

            // Only the first assessment entry is charted; any further entries are ignored.
            if (!it.isNullOrEmpty()) {
                binding.chart.setVisibility(View.VISIBLE)
                chartTips[0] = it.get(0).fireDanger?.toFloat()
                chartTips[1] = it.get(0).geologyDanger?.toFloat()
                chartTips[2] = it.get(0).earthquakeDanger?.toFloat()
                chartTips[3] = it.get(0).theftDanger?.toFloat()
                chartTips[4] = it.get(0).snowDanger?.toFloat()
                chartTips[5] = it.get(0).thunderDanger?.toFloat()
                chartTips[6] = it.get(0).windDanger?.toFloat()
                chartTips[7] = it.get(0).waterDanger?.toFloat()
                val labels = ArrayList<String>()
                val chartList = FloatArray(names.size)
                for (i in names.indices) {
                    // For example, a fireDanger of 3.5 gives the label 防火灾(3.5).
                    labels.add(names[i] + "(${chartTips[i]})")
                    // A null danger value is plotted as zero; the label above prints it as "null"
                    // after the axis name.
                    chartList[i] = chartTips[i] ?: 0f
                }
                // Alpha 125 of 255 makes the fill about half transparent.
                val data = SpiderData(chartList, Color.argb(125, 193, 230, 219))
                binding.chart.setLabels(labels)
                // A one-element list draws a single polygon; refresh() comes after both labels and
                // data are set.
                binding.chart.data = listOf(data)
                binding.chart.refresh()
            } else {
                // With no assessment, the chart, the score text and the extra-suggestion button
                // are hidden; the button still gets its click handler below, but it cannot be
                // tapped while gone.
                binding.chart.setVisibility(View.GONE)
                binding.otherSgBtn.setVisibility(View.GONE)
                binding.scoreTip.setVisibility(View.GONE)
            }
        }


        riskInsRiskReportVo.riskReportMainVo.let {
            // riskFileNo is interpolated directly, so a null number shows as the text null.
            binding.riskFileNoTip.setText("恭喜你，${it?.riskFileNo}报告保存成功!")
            // getContentByCode maps the riskSuggest code through the report_riskSuggest table; a
            // null code is passed as an empty string.
            binding.riskSuggestTip.setText(
                "请您${
                    getContentByCode(
                        it?.riskSuggest ?: "",
                        report_riskSuggest
                    )
                }"
            )
            // Unlike fire(), a null score is printed as null rather than 0.00.
            binding.scoreTip.setText("综合评分为：${it?.score}")
            binding.heilightTip.setText(it?.highlightRisk)
            // isNullOrEmpty covers a null main object, a null suggestion and an empty one, hiding
            // the line in each case.
            if (it?.othSuggest.isNullOrEmpty()) {
                binding.othSuggestTip.setVisibility(View.GONE)
            } else {
                binding.othSuggestTip.setVisibility(View.VISIBLE)
                binding.othSuggestTip.setText(it?.othSuggest)
            }
            // throttleFirst passes the first click and drops the rest for one second, so a double
            // tap opens only one input dialog. The request needs riskReportMainVo.riskFileNo to be
            // non-null when it starts, since it is read with !!.
            binding.otherSgBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The input dialog is prefilled with the stored suggestion; its callback
                    // receives the dialog and the entered text, which is sent unchanged.
                    inputContentDialog(
                        requireContext(), this@ScoreShowFragmentDialog,
                        info = riskInsRiskReportVo.riskReportMainVo?.othSuggest ?: ""
                    ) { inputDialog, content ->
                        LoadingDialog(requireContext(), this@ScoreShowFragmentDialog) { loading ->
                            updateOthSuggest(
                                this@ScoreShowFragmentDialog,
                                riskInsRiskReportVo.riskReportMainVo?.riskFileNo!!,
                                content,
                                subscription,
                                {
                                    "更新成功".toastLongShow()
                                    // On success the score dialog closes first, then the input
                                    // dialog the text came from.
                                    dismiss()
                                    inputDialog.dismiss()
                                },
                                {
                                    // On failure neither this dialog nor the input dialog is
                                    // dismissed; the tip's left action passes the same
                                    // LoadingDialog to taskLoading.
                                    loading.showTip("更新失败", leftFunc = {
                                        loading.taskLoading(loading)
                                    })
                                }
                            )
                        }.setOnDismissListener {
                            // Closing the loading dialog disposes any request that
                            // updateOthSuggest added to subscription, whether it finished or not.
                            subscription.clear()
                        }.showLoading()
                    }
                }


            // Submits the report for underwriting, with the same one-second throttle and the same
            // non-null riskFileNo requirement as above.
            binding.shenheBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    LoadingDialog(requireContext(), this@ScoreShowFragmentDialog) { loading ->
                        submitUnderwrite(
                            this@ScoreShowFragmentDialog,
                            riskInsRiskReportVo.riskReportMainVo?.riskFileNo!!,
                            subscription,
                            {
                                "提交审核成功".toastLongShow()
                                dismiss()
                                binding.shenheBtn.setEnabled(false)
                            },
                            {
                                // Failure uses the same tip-and-taskLoading pattern as the
                                // suggestion update.
                                loading.showTip("提交审核成功失败", leftFunc = {
                                    loading.taskLoading(loading)
                                })
                            }
                        )
                    }.setOnDismissListener {
                        subscription.clear()
                    }.showLoading()
                }

        }
    }

    fun fire() {
        // firstOrNull yields null for both a null and an empty list.
        val assess = riskInsRiskReportVo.riskReportAssessList?.firstOrNull()
        // Unlike other(), a missing assessment hides only the chart; the score text and the
        // extra-suggestion button stay visible, and the chart is still filled with zeros.
        binding.chart.setVisibility(if (assess == null) View.GONE else View.VISIBLE)

        // Slot i feeds names_fire[i]; every slot is null when assess is null.
        val chartTips = arrayOfNulls<Float>(5)


        // As in other(), a null or empty riskReportAssessList hides the chart.
        chartTips[0] = assess?.fireDanger?.toFloat()
        chartTips[1] = assess?.waterDanger?.toFloat()
        chartTips[2] = assess?.windDanger?.toFloat()
        chartTips[3] = assess?.thunderDanger?.toFloat()
        chartTips[4] = assess?.snowDanger?.toFloat()

        val labels = ArrayList<String>()
        val chartList = FloatArray(names_fire.size)
        for (i in names_fire.indices) {
            labels.add(names_fire[i] + "(${chartTips[i]})")
            // With no assessment, every axis is 0 and each label reads like 建筑(null).
            chartList[i] = chartTips[i] ?: 0f
        }
        val data = SpiderData(chartList, Color.argb(125, 193, 230, 219))
        binding.chart.setLabels(labels)
        binding.chart.data = listOf(data)
        binding.chart.refresh()

        riskInsRiskReportVo.riskReportMainVo.let {
            binding.riskFileNoTip.setText("恭喜你，${it?.riskFileNo}报告保存成功!")
            binding.riskSuggestTip.setText(
                "请您${
                    getContentByCode(
                        it?.riskSuggest ?: "",
                        report_riskSuggest
                    )
                }"
            )
            binding.heilightTip.setText(it?.highlightRisk)
            // A null score falls back to the text 0.00, giving 综合评分为：0.00.
            binding.scoreTip.setText("综合评分为：${it?.score ?: "0.00"}")
            if (it?.othSuggest.isNullOrEmpty()) {
                binding.othSuggestTip.setVisibility(View.GONE)
            } else {
                binding.othSuggestTip.setVisibility(View.VISIBLE)
                binding.othSuggestTip.setText(it?.othSuggest)
            }
            // This click handling repeats the one in other(), so a change to either flow needs the
            // same change here.
            binding.otherSgBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    inputContentDialog(
                        requireContext(), this@ScoreShowFragmentDialog,
                        info = riskInsRiskReportVo.riskReportMainVo?.othSuggest ?: ""
                    ) { inputDialog, content ->
                        LoadingDialog(requireContext(), this@ScoreShowFragmentDialog) { loading ->
                            updateOthSuggest(
                                this@ScoreShowFragmentDialog,
                                riskInsRiskReportVo.riskReportMainVo?.riskFileNo!!,
                                content,
                                subscription,
                                {
                                    "更新成功".toastLongShow()
                                    dismiss()
                                    inputDialog.dismiss()
                                },
                                {
                                    loading.showTip("更新失败", leftFunc = {
                                        loading.taskLoading(loading)
                                    })
                                }
                            )
                        }.setOnDismissListener {
                            subscription.clear()
                        }.showLoading()
                    }
                }


            // Mirrors the underwriting submission in other().
            binding.shenheBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    LoadingDialog(requireContext(), this@ScoreShowFragmentDialog) { loading ->
                        submitUnderwrite(
                            this@ScoreShowFragmentDialog,
                            riskInsRiskReportVo.riskReportMainVo?.riskFileNo!!,
                            subscription,
                            {
                                "提交审核成功".toastLongShow()
                                dismiss()
                                binding.shenheBtn.setEnabled(false)
                            },
                            {
                                loading.showTip("提交审核成功失败", leftFunc = {
                                    loading.taskLoading(loading)
                                })
                            }
                        )
                    }.setOnDismissListener {
                        subscription.clear()
                    }.showLoading()
                }
        }


    }


    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRiskReportScoreShowBinding {
        // The root is returned unattached, for the fragment to place itself.
        return DialogRiskReportScoreShowBinding.inflate(inflater, container, false)
    }

    fun show(manager: FragmentManager, tag: String?, riskInsRiskReportVo: RiskInsRiskReportVo?) {
        // A null report is replaced by a default instance so that the lateinit field is always
        // set. It is assigned before super.show because initView reads it once the view is
        // created.
        this.riskInsRiskReportVo = riskInsRiskReportVo ?: RiskInsRiskReportVo()
        super.show(manager, tag)
    }

}
