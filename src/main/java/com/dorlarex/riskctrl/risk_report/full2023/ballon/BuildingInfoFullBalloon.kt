/*
 * Shows an anchored popup menu for building entries with two actions: adding an entry through an
 * edit dialog, or opening a list dialog that can edit or delete entries. The balloon and both
 * click handlers are built once in the constructor. show stores the current ratio, the list and
 * three callbacks in lateinit fields, then displays the popup, so the handlers read these values
 * when clicked and use whatever the latest show call stored.
 */
package com.dorlarex.riskctrl.risk_report.full2023.ballon

import android.content.Context
import android.view.View
import android.view.View.LAYOUT_DIRECTION_RTL
import androidx.core.text.TextUtilsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.model.dto.risk.report.request.RiskReportConstructInfoNewDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastLongShow
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The fragment supplies the child fragment manager for the dialogs, and it is cast to
 * LifecycleOwner so the balloon follows its lifecycle.
 */
class BuildingInfoFullBalloon(context: Context, fragment:Fragment) {
    private var balloon: Balloon
    private lateinit var additemClick:(String, RiskReportConstructInfoNewDTO)->Unit
    lateinit var deleteClick:(String)->Unit
    private lateinit var edititemClick:(String)->Unit
    /**
     * Kept as a decimal string because the add handler parses it with BigDecimal, so it must be
     * numeric.
     */
    lateinit var totalAssetsRatio:String
    lateinit var riskReportConstructInfoList:List<RiskReportConstructInfoNewDTO>
    init {
        balloon = Balloon.Builder(context)
            .setLayout(R.layout.building_info_menu)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.RIGHT)
            .setArrowPosition(0.5f)
            .setTextSize(12f)
            .apply { isRtlLayout = this@BuildingInfoFullBalloon.isRtlLayout }
            .setCornerRadius(4f)
            .setElevation(6)
            .setBackgroundColorResource(R.color.black_translucent_79)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenShowAgain(true)
            .setLifecycleOwner(fragment as LifecycleOwner)
            .build()
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // double tap opens only one dialog.
        balloon.getContentView().findViewById<View>(R.id.info_add_tv).clicks()
            .throttleFirst(1,TimeUnit.SECONDS)
            .subscribe {
                balloon.dismiss()
                // compareTo ignores scale, so "100.00" and "100" both count as full and stop the
                // add.
                if (BigDecimal(totalAssetsRatio).compareTo(BigDecimal("100")) == 0){
                    toastLongShow("已经等于100%，不需要添加")
                    return@subscribe
                }
                // A null entry means a new item, and the dialog's result is forwarded to the add
                // callback that show stored.
                EditPane("添加建筑信息", riskReportConstructInfo = null,totalAssetsRatio).show(fragment.childFragmentManager,"EditPane"){
                    totalAssetsRatio, riskReportConstructInfo ->
                    additemClick(totalAssetsRatio, riskReportConstructInfo)
                }
            }
        balloon.getContentView().findViewById<View>(R.id.info_list_tv).clicks()
              .throttleFirst(1,TimeUnit.SECONDS)
            .subscribe {
                balloon.dismiss()
                if (riskReportConstructInfoList.isNotEmpty()){
                // The dialog gets a mutable copy rather than the caller's list, and the wrapping
                // lambdas read the edit and delete fields only when they are invoked.
                ListPane().show(fragment.childFragmentManager,"ListPane", totalAssetsRatio ,
                        riskReportConstructInfoList.toMutableList(),{edititemClick(it)},{
                        deleteClick(it)
                } )
                }else{
                    toastLongShow("空信息")
                }
                balloon.dismiss()
            }

    }

    /**
     * This property has no backing field and reads the default locale each time, so the init block
     * can use it even though it is declared below.
     */
    private val isRtlLayout: Boolean
        get() = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LAYOUT_DIRECTION_RTL

    /**
     * Each call replaces all the stored arguments before showing the popup to the left of anchor.
     */
    fun show(anchor: View, totalAssetsRatio: String, riskReportConstructInfoList: List<RiskReportConstructInfoNewDTO>,add:(String, RiskReportConstructInfoNewDTO)->Unit,edit:(String)->Unit, delete: (String) -> Unit) {
        additemClick = add
        this.edititemClick = edit
        this.totalAssetsRatio = totalAssetsRatio
        this.riskReportConstructInfoList = riskReportConstructInfoList
        this.deleteClick = delete
        balloon.showAlignLeft(anchor)
    }
}
