/*
 * Shows a dialog with a seven-axis radar chart of the fire-inspection scores in riskInfo, a tiered
 * advice line built from the total score, the highlighted-risk text, and a button that opens the
 * report download screen for riskCheckNo. riskInfo must be set before initView runs: by the custom
 * show overload on first display, or from the saved bundle in onCreate when the dialog is
 * recreated. When uploadImage is set, the chart is drawn to a bitmap after layout, compressed,
 * Base64-encoded and posted as a one-element JSON array through SimpleRepository.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.belvoza.jakshic.spiderchart.SpiderData
import com.dorlarex.lfy.app.activitys.download.ReportFileDownloadActivity
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskcontrol.util.net.framework.scope.AndroidScope
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.databinding.FragmentRadarBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import com.dorlarex.riskctrl.risk_report.simple2023.SimpleRepository

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers

class FireCheckReportRadarFragmentDialog : BaseExtendedDialogFragment<FragmentRadarBinding>() {

    /**
     * Assigned only in show and not read anywhere else in this class.
     */
    private var activity: FragmentActivity? = null
    lateinit var riskInfo: QueryProfessionalFireByNoVO
    /**
     * Read only in initView, where it decides whether the chart image is uploaded.
     */
    var uploadImage: Boolean = false

    /**
     * Use this overload rather than the inherited show, because riskInfo is lateinit and initView
     * reads it; without it the dialog throws when its view is built. riskInfo is kept in the saved
     * state; a dialog the system recreates shows the same report and does not upload its chart again.
     */
    fun show(activity: FragmentActivity, tag: String? ,riskInfo: QueryProfessionalFireByNoVO, uploadImage: Boolean = false) {
        this.activity = activity
        this.riskInfo = riskInfo
        this.uploadImage = uploadImage
        super.show(activity.supportFragmentManager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved parcel replaces the lateinit value before initView reads it; the !! throws if
        // the bundle lacks the key.
        savedInstanceState?.let { riskInfo = it.getParcelable("riskInfo")!! }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreate reads back.
        outState.putParcelable("riskInfo", riskInfo)
    }

    override var title: String = "打分结果"

    /**
     * Each index must line up with the score array m in initView, because label i is paired with
     * m[i].
     */
    private val names = listOf("建筑情况","重要公共设备设施", "占用性质", "消防设施", "建筑防火", "电气安全", "消防安全管理")

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentRadarBinding {
        return FragmentRadarBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Each entry is null when fireDetailVO or scoreVO is missing, or when that score itself is
        // absent.
        val m = arrayOf(riskInfo.fireDetailVO?.scoreVO?.buildingSituation, riskInfo.fireDetailVO?.scoreVO?.impPublicFacilities, riskInfo.fireDetailVO?.scoreVO?.occupancyNature, riskInfo.fireDetailVO?.scoreVO?.fireFacilities, riskInfo.fireDetailVO?.scoreVO?.buildingFirePrevention, riskInfo.fireDetailVO?.scoreVO?.electricalSafety, riskInfo.fireDetailVO?.scoreVO?.fireSafetyManagement)
        val labels: ArrayList<String> = ArrayList()
        //绘制雷达图数据的浮点值 float类型
        val value1 = FloatArray(names.size) { 0F }

        for (i in names.indices) {
            val name = names[i]
            labels.add(name + "(${m[i]}分)")
            // A missing score is plotted at the centre as 0F, so the chart still has all seven
            // axes.
            value1[i] = m[i] ?: 0F
        }
        //绘制数据1的颜色值
        val color1 = Color.argb(125, 193, 230, 219)
        //数据1的SpiderData对象，颜色在构造函数里传入
        val data1 = SpiderData(value1, color1)

        binding.chart.setLabels(labels)
        binding.chart.data = listOf(data1)
        binding.chart.refresh()

        val totalScore = riskInfo.fireDetailVO?.scoreVO?.totalScore ?: 0F
        // Below 40 gives the first tier and above 80 the second. Anything from 40 to 80 inclusive
        // falls to the last branch, so 40F and 80F both get the middle advice. A missing total
        // counts as 0F and lands in the lowest tier.
        val tips = if (totalScore < 40F) "谨慎承保" else if (totalScore > 80F) "竞争性承保" else "提高条件承保"
        binding.scoreTip.text = "请您 $tips  综合评分为：$totalScore"
        binding.othSuggestTip.text = riskInfo.fireDetailVO?.highlightRisk ?: ""

        binding.btnDownload.setOnClickListener {
            ARouter.getInstance().build("/appmain/ReportFileDownloadActivity")
                    .withString(ReportFileDownloadActivity.PARAM_BUSINESS_NO, riskInfo.riskCheckNo)
                    .navigation()
        }

        if(uploadImage) {
            // Posting defers the capture until after layout, so the chart has a real width and
            // height; createBitmap throws on a zero size.
            binding.chart.post {
                val bitmap = viewToBitmap(binding.chart)
                if(bitmap != null) {
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // Quality 50 trades image detail for a smaller Base64 payload.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
                    val bitMap64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)

                    // The coroutine starts on the main dispatcher; any switch to a background
                    // thread would have to happen inside uploadRadarImage.
                    AndroidScope(dispatcher = Dispatchers.Main).launch {
                        val ja = JSONArray()
                        val jsob = JSONObject()
                        jsob["riskCheckNo"] = riskInfo.riskCheckNo ?: ""
                        jsob["radar"] = "data:image/png;base64,$bitMap64"
                        ja.add(jsob)


                        SimpleRepository().uploadRadarImage(ApiClient.getBody(ja))
                    }
                }
            }
        }


    }

    //View 转 Bitmap
    private fun viewToBitmap(view: View): Bitmap {
        // RGB_565 has no alpha channel, so the half-transparent chart fill is stored as opaque
        // colour in the capture.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

}
