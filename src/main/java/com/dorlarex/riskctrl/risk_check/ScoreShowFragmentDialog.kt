/*
 * Dialog that shows the scores of a saved risk check, reading everything from the
 * RiskCheckRequestVo handed to show. initView takes the five danger scores from the first assess
 * entry and draws them as one radar series with per-axis labels. It then fills the save message,
 * the overall score, the optional highlight text and five score fields. The download button routes
 * to the report download screen with the check number. The custom show must be used, because
 * initView reads the lateinit request.
 */
package com.dorlarex.riskctrl.risk_check

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.launcher.ARouter
import com.belvoza.jakshic.spiderchart.SpiderData
import com.dorlarex.lfy.app.activitys.download.ReportFileDownloadActivity
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.databinding.DialogRiskCheckScoreShowBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment

import io.reactivex.rxjava3.disposables.CompositeDisposable

class ScoreShowFragmentDialog: BaseExtendedDialogFragment<DialogRiskCheckScoreShowBinding>() {
    override var title: String = "打分结果"
    lateinit var riskCheckRequestVo: RiskCheckRequestVo
    /**
     * Starts at zero and is overwritten in initView, in the same order as names.
     */
    val scoreItems= Array(5){0.0f}
    private val subscription= CompositeDisposable()
    /**
     * Stores the request before super.show, so it is set by the time initView runs.
     */
    fun show(manager: FragmentManager, tag:String?,riskCheckRequestVo: RiskCheckRequestVo){
        this.riskCheckRequestVo = riskCheckRequestVo
        super.show(manager,tag)
    }
    /**
     * Axis order must match arr and scoreItems index by index.
     */
    private val names= listOf("环境","防汛制度","防台防汛","建筑","资产风险")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The !! and [0] require a non-null riskCheckAssessList with at least one entry, or
        // initView throws.
        val arr =
            arrayOf<Float?>(riskCheckRequestVo.riskCheckAssessList!![0].envDanger?.toFloat(),
                riskCheckRequestVo.riskCheckAssessList!![0].floodDanger?.toFloat(),
                riskCheckRequestVo.riskCheckAssessList!![0].typDanger?.toFloat(),
                riskCheckRequestVo.riskCheckAssessList!![0].buildDanger?.toFloat(),
                riskCheckRequestVo.riskCheckAssessList!![0].impDanger?.toFloat()
            )
        val labels = arrayListOf<String>()
               val size=names.size
              val value= FloatArray(size)
              for (i in 0 until size){
                  // An envDanger of 2 gives the label "环境(2.0)"; a null score prints as "(null)"
                  // in the label.
                  labels.add(names[i]+"(${arr[i]})")
                  // A null score in the first entry falls back to 0f here, as scoreItems below
                  // do.
                  value[i]=arr[i]?:0f
              }
        // An alpha of 125 of 255 makes the radar fill roughly half transparent.
        val transparentGreen = Color.argb(125, 193, 230, 219)
        // Create a SpiderData instance
        val spiderData = SpiderData(value, transparentGreen)
        // Set labels for your SpiderChart
        binding.chart.setLabels(labels)
        // Set data for your SpiderChart
        binding.chart.data = listOf(spiderData)
        binding.chart.refresh()
        binding.riskFileNoTip.text="恭喜你，${riskCheckRequestVo.riskCheckMainVo.riskCheckNo}报告保存成功!"
        // A null overall score shows as "0.00".
        binding.scoreTip.text="综合评分为："+(riskCheckRequestVo.riskCheckMainVo.score?:"0.00")
        // Null or empty highlight text hides the line, so no blank text shows.
        if(riskCheckRequestVo.riskCheckMainVo.highlightRisk.isNullOrEmpty()){
            binding.othSuggestTip.visibility= View.GONE
        }else{
            binding.othSuggestTip.visibility= View.VISIBLE
            binding.othSuggestTip.text=riskCheckRequestVo.riskCheckMainVo.highlightRisk
        }
        scoreItems[0]=riskCheckRequestVo.riskCheckAssessList?.get(0)?.envDanger?.toFloat()?:0f

        scoreItems[1]=riskCheckRequestVo.riskCheckAssessList?.get(0)?.floodDanger?.toFloat()?:0f

        scoreItems[2]=riskCheckRequestVo.riskCheckAssessList?.get(0)?.typDanger?.toFloat()?:0f

        scoreItems[3]=riskCheckRequestVo.riskCheckAssessList?.get(0)?.buildDanger?.toFloat()?:0f

        scoreItems[4]=riskCheckRequestVo.riskCheckAssessList?.get(0)?.impDanger?.toFloat()?:0f
        // Writes scores 0 to 4 into these five fields in axis order.
        binding.t11.text=scoreItems[0].toString()
        binding.t21.text=scoreItems[1].toString()
        binding.t31.text=scoreItems[2].toString()
        binding.t51.text=scoreItems[3].toString()
        binding.t61.text=scoreItems[4].toString()
        binding.btnDownload.setOnClickListener{
            ARouter.getInstance().build("/appmain/ReportFileDownloadActivity")
                .withString(ReportFileDownloadActivity.PARAM_BUSINESS_NO, riskCheckRequestVo.riskCheckMainVo.riskCheckNo)
                .navigation()
        }
    }

    /**
     * attachToRoot is false, so the view is not added to container here.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogRiskCheckScoreShowBinding =  DialogRiskCheckScoreShowBinding.inflate(inflater,container,false)
}
