package com.dorlarex.riskctrl.extension.ballon

import android.content.Context
import android.view.View
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.commonn.data.RiskReportConstructInfo
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * One balloon menu per instance, tied to the fragment's lifecycle; its click handlers are wired
 * once in init and read state that show refreshes.
 */
class BuildingInfoFullBalloon(context: Context, fragment: Fragment) {

    private val balloon: Balloon

    init {
        // setDismissWhenShowAgain makes a repeated show close the balloon instead of stacking a
        // second one.
        balloon = Balloon.Builder(context)
            .setLayout(R.layout.building_info_menu)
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
        // Throttling keeps only the first click per second, so a double tap cannot open two edit
        // panes.
        balloon.getContentView().findViewById<View>(R.id.info_add_tv).clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe {
                balloon.dismiss()
                // Compared as BigDecimal so values like "100.00" also count as full; a non-numeric
                // ratio string throws here.
                if (BigDecimal(totalAssetsRatio).compareTo(BigDecimal("100")) == 0) {
                    toastLongShow("已经等于100%，不需要添加")
                    return@subscribe
                }
                val editPane = EditPane("添加建筑信息", null, totalAssetsRatio)
                // The pane reports back a ratio and the new info, which go to the add callback
                // given to show.
                editPane.show(fragment.childFragmentManager, "EditPane") { ratio, info ->
                    additemClick(ratio, info)
                }
            }

        balloon.getContentView().findViewById<View>(R.id.info_list_tv).clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe {
                balloon.dismiss()
                if (riskReportConstructInfoList != null && !riskReportConstructInfoList.isNullOrEmpty()) {
                    val listPane = ListPane()
                    listPane.show(fragment.childFragmentManager, "ListPane", totalAssetsRatio, riskReportConstructInfoList, { edititemClick(it) }, { deleteClick(it) })
                } else {
                    toastLongShow("空信息")
                }
                balloon?.dismiss()
            }

    }


    lateinit var deleteClick: (String) -> Unit

    private lateinit var additemClick: (String, RiskReportConstructInfo) -> Unit
    private lateinit var edititemClick: (String) -> Unit

    /**
     * Set only by show; clicking a menu item before show was ever called throws an
     * uninitialized-property error.
     */
    lateinit var totalAssetsRatio: String

    lateinit var riskReportConstructInfoList: List<RiskReportConstructInfo>

    /**
     * Evaluated once in init from the default locale, so a later locale change does not flip the
     * layout.
     */
    private fun isRtlLayout(): Boolean {
        val dir = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
        return dir == ViewCompat.LAYOUT_DIRECTION_RTL
    }

    fun show(
        anchor: View,
        totalAssetsRatio: String,
        riskReportConstructInfoList: List<RiskReportConstructInfo>,
        add: (String, RiskReportConstructInfo) -> Unit,
        edit: (String) -> Unit,
        delete: (String) -> Unit
    ) {
        // All callbacks and data are replaced on every show, so the click handlers set up once in
        // init always use the latest call's values.
        this.additemClick = add
        this.edititemClick = edit
        this.totalAssetsRatio = totalAssetsRatio
        this.riskReportConstructInfoList = riskReportConstructInfoList
        this.deleteClick = delete
        balloon.showAlignLeft(anchor)
    }

}
