/*
 * Shows an anchored popup menu for claim-history records with two actions: add, which opens an
 * entry dialog, and list, which opens a search dialog over the records. The balloon and both
 * throttled click handlers are built once in the constructor. show stores the record list and the
 * save and delete callbacks in lateinit fields, then displays the popup to the left of the anchor.
 * The handlers read those fields at click time.
 */
package com.dorlarex.riskctrl.risk_report.full2023.ballon

import android.content.Context
import android.view.View
import android.view.View.LAYOUT_DIRECTION_RTL
import androidx.core.text.TextUtilsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.model.dto.risk.report.request.RiskReportClaimNewDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.risk_report.simple2023.ballon.HistoryRecordFullSearchDialog
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.util.Locale
import java.util.concurrent.TimeUnit

class HistoryRecordFullBalloon(context: Context, fragment:Fragment) {
    private var balloon: Balloon
    /**
     * Only the list handler reads this; if it is empty, a toast is shown instead of the search
     * dialog.
     */
    private lateinit var riskReportClaimList:List<RiskReportClaimNewDTO>
    private lateinit var saveSuccess: (RiskReportClaimNewDTO) -> Unit
    private lateinit var delete:(List<RiskReportClaimNewDTO>)->Unit
    init {
        balloon = Balloon.Builder(context)
            .setLayout(R.layout.company_info_menu)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.RIGHT)
            .setArrowPosition(0.5f)
            .setTextSize(12f)
            .apply { isRtlLayout = this@HistoryRecordFullBalloon.isRtlLayout }
            .setCornerRadius(4f)
            .setElevation(6)
            .setBackgroundColorResource(R.color.black_translucent_79)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenShowAgain(true)
            .setLifecycleOwner(fragment as LifecycleOwner)
            .build()
        balloon.getContentView().findViewById<View>(R.id.info_add_tv).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The stored save callback is handed on unchanged, so the dialog reports a saved
                // record to whoever called show.
                HistoryRecordFullDialog().show(fragment.childFragmentManager,"HistoryRecordFullDialog", saveSuccess)
                balloon.dismiss()
            }
        balloon.getContentView().findViewById<View>(R.id.info_list_tv).clicks()
            .throttleFirst(1,TimeUnit.SECONDS)
            .subscribe {
                if (riskReportClaimList.isEmpty()){
                    toastLongShow("空信息")
                }else{
                    // The dialog receives a mutable copy, not the caller's list, along with the
                    // stored delete callback.
                    HistoryRecordFullSearchDialog().show(fragment.childFragmentManager,"HistoryRecordFullSearchDialog", riskReportClaimList = riskReportClaimList.toMutableList(),delete)
                }
                // The popup is dismissed on both branches, after either the dialog or the toast.
                balloon.dismiss()
            }

    }

    /**
     * This has no backing field and reads the default locale on every access, which lets the init
     * block use it.
     */
    private val isRtlLayout: Boolean
        get() = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LAYOUT_DIRECTION_RTL

    fun show(anchor: View, saveSuccess: (RiskReportClaimNewDTO) -> Unit, riskReportClaimList:List<RiskReportClaimNewDTO>, delete:(List<RiskReportClaimNewDTO>)->Unit) {
        this.saveSuccess = saveSuccess
        this.riskReportClaimList = riskReportClaimList
        this.delete = delete
        balloon.showAlignLeft(anchor)
    }
}
