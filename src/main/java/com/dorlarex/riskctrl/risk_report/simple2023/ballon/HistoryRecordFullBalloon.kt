/*
 * Shows a pop-up menu beside an anchor view with two actions on risk report claims: adding one
 * through a dialog, or browsing the given claims in a search dialog. Click handlers are wired once
 * at construction, but they read the callbacks and list stored by show, so show must run before
 * either item is tapped.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.ballon

import android.content.Context
import android.view.View
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.model.dto.risk.report.request.RiskReportClaimNewDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastLongShow
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.util.Locale
import java.util.concurrent.TimeUnit

class HistoryRecordFullBalloon(
    context: Context,
    fragment: Fragment
) {

    /**
     * The fragment is the lifecycle owner, so the balloon follows that fragment's lifecycle.
     */
    private val balloon: Balloon = Balloon.Builder(context)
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
        .setLifecycleOwner(fragment)
        .build()

    /**
     * Recomputed from the default locale on each read; the builder above reads it once at build
     * time.
     */
    private val isRtlLayout
        get() = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL

    fun show(
        anchor: View,
        saveSuccess: (RiskReportClaimNewDTO) -> Unit,
        riskReportClaimList: List<RiskReportClaimNewDTO>,
        delete: (List<RiskReportClaimNewDTO>) -> Unit
    ) {
        // Overwritten on every call, so the handlers always use the values from the latest show.
        this.saveSuccess = saveSuccess
        this.riskReportClaimList = riskReportClaimList
        this.delete = delete


        balloon.showAlignLeft(
            anchor
        )
    }

    private lateinit var saveSuccess: (RiskReportClaimNewDTO) -> Unit
    private lateinit var riskReportClaimList: List<RiskReportClaimNewDTO>
    private lateinit var delete: (List<RiskReportClaimNewDTO>) -> Unit

    init {
        // throttleFirst drops clicks within one second of the last accepted one, so a quick double
        // tap opens only one dialog.
        balloon.getContentView().findViewById<View>(R.id.info_add_tv).clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe {
                HistoryRecordFullDialog().show(
                    fragment.childFragmentManager, "HistoryRecordFullDialog",
                    saveSuccess
                )
                balloon.dismiss()
            }

        balloon.getContentView().findViewById<View>(R.id.info_list_tv).clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe {
                if (riskReportClaimList.isEmpty()) {
                    "空信息".toastLongShow()
                } else {
                    // Passes a new mutable copy, so changes the dialog makes do not alter the list
                    // given to show.
                    HistoryRecordFullSearchDialog().show(
                        fragment.childFragmentManager, "HistoryRecordFullSearchDialog",
                        riskReportClaimList.toMutableList(), delete
                    )
                }
                // Runs in both branches, so the menu also closes after the empty-list toast.
                balloon.dismiss()
            }
    }


}
