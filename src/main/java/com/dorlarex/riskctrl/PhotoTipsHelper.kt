/*
 * Shows a photo-taking hint for a risk or fire report once, as a dialog, and then as a draggable
 * floating button that reopens it. The constructor reads the picture switch, model and scope from
 * whichever report is given. When the switch is "1", it fetches the hint on an IO coroutine and
 * hands non-blank text to the main thread. destroy must be driven by an ON_DESTROY event from a
 * lifecycle this observer is added to. It sets a flag that cancels any pending display and removes
 * the float.
 */
package com.dorlarex.riskctrl

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.risk_report.full2023.FullRepository
import com.zj.easyfloat.EasyFloat
import com.zj.easyfloat.floatingview.FloatingView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PhotoTipsHelper(
    var activity: Activity,
    riskReport2023: RiskReportMainNewDTO? = null,
    fireReport2023: QueryProfessionalFireByNoVO? = null,
    riskReport: RiskInsRiskReportVo? = null,
    checkReport: RiskCheckRequestVo? = null
) : LifecycleObserver {


    private val fullRepository = FullRepository()

    private var switch = "0"
    private var riskModel = ""
    private var serviceScope = ""
    private var destroyed = false

    /**
     * Reports are read in a fixed order, so when several are passed, the last non-null one wins.
     * For example, riskReport2023 and checkReport together take every value from checkReport.
     */
    init {
        riskReport2023?.let {
            switch = riskReport2023.baseInfo.riskReportPicSwitch
            riskModel = riskReport2023.baseInfo.riskModel ?: ""
            serviceScope = riskReport2023.baseInfo.serviceScope
        }
        fireReport2023?.let {
            switch = fireReport2023.riskReportPicSwitch
            riskModel = fireReport2023.checkModel ?: ""
            serviceScope = fireReport2023.serviceScope
        }

        riskReport?.let {
            switch = riskReport.riskReportPicSwitch
            riskModel = riskReport.riskReportMainVo?.riskModel ?: ""
            serviceScope = riskReport.serviceScope
        }

        checkReport?.let {
            switch = checkReport.riskReportPicSwitch
            riskModel = checkReport.riskCheckMainVo.checkModel ?: ""
            serviceScope = checkReport.serviceScope
        }

        // Any switch value other than the exact string "1", including the default "0", skips the
        // network call entirely.
        if (switch == "1") {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val tips =
                        fullRepository.getPhotoTips(riskModel, serviceScope).data


                    // The trim check also rejects whitespace-only text, so a response of "  "
                    // shows nothing.
                    if (!tips.isNullOrEmpty() && tips.trim().isNotEmpty()) {
                        showTipsWindow(tips)
                    }


                } catch (e: Exception) {
                    // Any fetch or parse failure is only logged, and no hint appears. The
                    // main-thread work launched later is not covered by this catch.
                    Log.e("rc-test", e.message ?: "")
                }
            }
        }
    }

    private fun showTipsWindow(tips: String) {

        GlobalScope.launch(Dispatchers.Main) {
            // The fetch can finish after the screen closed, so this check stops a dialog or float
            // from being attached to a finished or destroyed activity.
            if (destroyed || activity.isFinishing || activity.isDestroyed) return@launch
            showDialog(tips)

            EasyFloat.layout(R.layout.layout_photo_tips)
                .layoutParams(initLayoutParams())
                .dragEnable(true)
                .show(activity)
            // The floating view that was just shown is looked up so that tapping its image reopens
            // the same hint. If no view exists, the tap handler is simply not set.
            val floatRootView = FloatingView.get().getView()
            floatRootView?.let {
                it.findViewById<AppCompatImageView>(R.id.img).setOnClickListener {
                    showDialog(tips)
                }
            }
        }


    }

    /**
     * Literal backslash-n pairs in the server text become real line breaks, so "a\nb" typed as two
     * characters is shown on two lines.
     */
    private fun showDialog(tips: String) {
        AlertDialog.Builder(activity)
            .setTitle("提示")
            .setMessage(tips.replace("\\n", "\n"))
            .setPositiveButton("我知道了") { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    private fun initLayoutParams(): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // END with CENTER_VERTICAL places the float at the middle of the trailing edge, which is
        // the right side in left-to-right layouts.
        params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        return params
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // Set before dismissing, so a showTipsWindow coroutine that runs later sees it and
        // returns.
        destroyed = true
        EasyFloat.dismiss(activity)
    }

    companion object {

        /**
         * This factory uses no instance state, so it can build the red warning label without a
         * PhotoTipsHelper.
         */
        fun getTipsTv(context: Context) =
            AppCompatTextView(context).apply {
                text = "请务必通过影像资料功能拍摄现场照片，报告录入已关闭本地照片上传功能。"
                textSize = 14f
                setTextColor(context.resources.getColor(R.color.red))
            }

    }
}
