package com.dorlarex.riskctrl.extension.ballon

import android.content.Context
import android.view.View
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.commonn.data.RiskReportClaim
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Same menu pattern as the building balloon, for claim history: one balloon, handlers bound in
 * init, data supplied on each show.
 */
class HistoryRecordFullBalloon(context: Context, fragment: Fragment) {

    private val balloon: Balloon

    init {
        balloon = Balloon.Builder(context)
            .setLayout(R.layout.company_info_menu)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.RIGHT)
            .setArrowPosition(0.5f)
            .setTextSize(12f)
            .also { it.isRtlLayout = isRtlLayout() }
            .setCornerRadius(4f)
            .setElevation(6)
            .setBackgroundColorResource(R.color.black_translucent_79)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenShowAgain(true)
            .setLifecycleOwner(fragment)
            .build()
        // The dialog receives saveSuccess as it stands at click time, the one from the latest show
        // call.
        balloon.getContentView().findViewById<View>(R.id.info_add_tv).clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe {
                val fullDialog = HistoryRecordFullDialog()
                fullDialog.show(fragment.childFragmentManager, "HistoryRecordFullDialog", saveSuccess)
                balloon.dismiss()
            }

        balloon.getContentView().findViewById<View>(R.id.info_list_tv).clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe {
                // An empty list only shows a toast; the search dialog opens only with at least one
                // claim.
                if (riskReportClaimList.isEmpty()) {
                    toastLongShow("空信息")
                } else {
                    val searchDialog = HistoryRecordFullSearchDialog()
                    searchDialog.show(fragment.childFragmentManager, "HistoryRecordFullSearchDialog", riskReportClaimList, delete)
                }
                // Dismissed in both branches so the menu never stays open after a choice.
                balloon.dismiss()
            }

    }


    private lateinit var saveSuccess: (RiskReportClaim) -> Unit
    /**
     * Uninitialized until show runs; a click before the first show throws.
     */
    private lateinit var riskReportClaimList: List<RiskReportClaim>
    private lateinit var delete: (List<RiskReportClaim>) -> Unit

    private fun isRtlLayout(): Boolean {
        val dir = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
        return dir == ViewCompat.LAYOUT_DIRECTION_RTL
    }

    /**
     * Must be called before any menu item can be clicked, since it fills the lateinit fields the
     * handlers read.
     */
    fun show(
        anchor: View,
        saveSuccess: (RiskReportClaim) -> Unit,
        riskReportClaimList: List<RiskReportClaim>,
        delete: (List<RiskReportClaim>) -> Unit,
    ) {
        this.saveSuccess = saveSuccess
        this.riskReportClaimList = riskReportClaimList
        this.delete = delete
        balloon.showAlignLeft(anchor)
    }

}
