/*
 * Holds one risk report object for a tabbed report screen, changes it in place and sends it to the
 * server through FullRepository. getRiskSituationToReport makes three lookups in turn, builds a
 * new target from their results and adds it to the report, then posts the report on EventBus.
 * onMoreClick picks a popup menu from isEdit and RiskReportTabActivity.isVerify. Its items can
 * stage the report as a draft, run the verify checks in a fixed order before a final save, start
 * underwriting, or signal that an address should be added. saveReport and submitUnderwrite run
 * inside launchRequest and report through showToast and finishPage. The verify methods return
 * false at the first missing required field, and only verifyImgs shows its own message.
 */
package com.dorlarex.riskctrl.risk_report.full2023.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.hjq.toast.ToastUtils
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.data.LocationMapBean
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportTargetDTO
import com.dorlarex.model.event.RiskReportMainNewEvent
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.extension.allAsTrue
import com.dorlarex.riskctrl.risk_report.full2023.FullRepository
import com.dorlarex.riskctrl.web.UnderwirteUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

/**
 * Several methods unwrap values with !!, so the host must set these fields first: fragment must be
 * set before requestVerify, and riskReportMainResponse.baseInfo must hold riskFileNo,
 * underwriteFlag and executionId before underwriting or verifying starts.
 */
class RiskReportTabViewModel : BaseViewModel() {

    /**
     * Every network call in this class goes through this one repository, and each call is made
     * inside a launchRequest block.
     */
    val fullRepository = FullRepository()

    /**
     * requestVerify unwraps this with !!, so it must be assigned before the verify menu item is
     * chosen.
     */
    var fragment:Fragment? = null

    /**
     * Each requestVerify call replaces this with a new instance, and the subscribe lambda there
     * reads it through this field.
     */
    private var underwirteUtil: UnderwirteUtil? = null

    /**
     * The single report that every method reads and changes in place. The same instance is wrapped
     * in each posted RiskReportMainNewEvent and passed to stagingAndSaveRiskReport.
     */
    var riskReportMainResponse: RiskReportMainNewDTO = RiskReportMainNewDTO()

    val readOnlyObs = ObservableBoolean(false)

    /**
     * Gets an empty string when the add-address item passes the ten-target limit, so observers
     * react to the event and not to its value.
     */
    val localEvent = SingleLiveEvent<String>()

    /**
     * Handed to every UnderwirteUtil that requestVerify builds.
     */
    private var subscription = CompositeDisposable()

    /**
     * A value of 1 selects the edit menu in onMoreClick, and any other value falls through to the
     * verify-only path.
     */
    var isEdit = 0

    /**
     * Each list below is one picture group for verifyImgs. A target passes a group when at least
     * one of its pictures has a childPath in that list. Group 0 can be met by "1.6" alone, but
     * verifyImgs also demands a "1.1" picture afterwards, so such a target still fails.
     */
    val array1 = listOf("1.1", "1.6")
    val array2 = listOf("2.1", "2.1.2", "2.1.3", "2.4", "2.1.6", "2.1.7", "2.2.3", "2.2.1")
    val array3 = listOf("3.1", "3.2.2", "3.4.1", "3.4", "3.5.1", "3.5.2", "3.5.3", "3.5.6", "3.5.4", "3.5.8", "3.5.9", "3.5.5")
    /**
     * "10.3" is in this group and is also checked on its own in verifyImgs when drainageClear is
     * "A", so one picture with that path meets both checks.
     */
    val array4 = listOf("4.1.1.13", "4.1.1.14", "4.1.1.7", "4.1.1.8", "4.1.1.9", "4.1.1.10", "4.1.1.11", "4.1.1.12", "4.1.1.4",
        "4.1.1.5", "4.1.1.6", "4.1.1.1", "4.1.1.2", "4.1.1.3", "10.2", "4.1.6", "4.1.9", "4.1.11", "4.4.4", "4.4.5", "4.2.1", "10.3", "10.4", "10.5", "4.4.3")
    val array5 = listOf("5.1.2", "10.6", "10.7", "5.2.4", "5.2.5", "5.2.6", "10.8", "10.9", "5.2.11", "5.2.12", "11.1", "5.2.16", "11.2", "11.3")
    val array6 = listOf("6.4", "11.5")
    val array7 = listOf("7.1.1", "7.1.2", "11.4")
    /**
     * This group is counted only for targets whose addRisk contains "A". For any other target,
     * verifyImgs marks it as met.
     */
    val array8 = listOf("9.1.2", "9.1.3", "11.6")

    /**
     * The three repository calls run one after another in the same launchRequest block. Any
     * exception from them stops the block before the target is added or the event is posted. The
     * stored address and coordinates come from locationBean, while the x and y strings drive the
     * lookups.
     */
    fun getRiskSituationToReport(x: String, y: String, locationBean: LocationMapBean){
        launchRequest {
            val response = fullRepository.getRiskSituationToReport(x, y)

            // x and y are parsed as doubles here. A value that is not numeric throws
            // NumberFormatException, and searchAddress must return a body with both ad codes, or
            // the !! unwrapping throws.
            val addressDataBody = fullRepository.searchAddress(x.toDouble(), y.toDouble(), "")!!

            val cityAdCode = addressDataBody.cityAdCode!!
            val proAdCode = addressDataBody.proAdCode!!
            // Only the first four characters of exploreDate are sent. The date must be set and at
            // least four characters long, or substring throws.
            val exploreDate = riskReportMainResponse.baseInfo.exploreDate!!.substring(0, 4)
            // Only dataList[0] of this result is read below, so an empty list throws
            // IndexOutOfBoundsException after the other two calls have already run.
            val dnaturalAddress = fullRepository.checkRiskDnaturalAddress(cityAdCode, proAdCode, exploreDate)

            val newRiskReportTargetDTO = RiskReportTargetDTO()

            // The target number is the output of DateUtils.formatDate() with no arguments, so it
            // depends on when this runs and not on the location chosen.
            newRiskReportTargetDTO.riskReportAddress.targetNo = DateUtils.formatDate()
            newRiskReportTargetDTO.riskReportAddress.addressDetail = locationBean.addressDetail

            newRiskReportTargetDTO.riskReportAddress.longitude = locationBean.update_x_84.toString()

            newRiskReportTargetDTO.riskReportAddress.latitude = locationBean.update_y_84.toString()

            // When response.data is null, these eight fields become null, but the fields from
            // dnaturalAddress below are still filled.
            newRiskReportTargetDTO.riskReportEnvironment.rain = response.data?.rain

            newRiskReportTargetDTO.riskReportEnvironment.rainMaximaThreeDayAvg = response.data?.rainMaximaThreeDayAvg

            newRiskReportTargetDTO.riskReportEnvironment.rainDailyFiftyYear = response.data?.rainDailyFiftyYear

            newRiskReportTargetDTO.riskReportEnvironment.snowStormDaysAnnualAvg = response.data?.snowStormDaysAnnualAvg

            newRiskReportTargetDTO.riskReportEnvironment.snowStormDailyDepthTwentyYear = response.data?.snowStormDailyDepthTwentyYear

            newRiskReportTargetDTO.riskReportEnvironment.haveThunder = response.data?.haveThunder

            newRiskReportTargetDTO.riskReportEnvironment.haveEarthquake = response.data?.haveEarthquake

            newRiskReportTargetDTO.riskReportEnvironment.earthquakeHis = response.data?.earthquakeHis

            // These fields are copied one to one from the first dnaturalAddress entry.
            newRiskReportTargetDTO.riskReportEnvironment.aveRainfal = dnaturalAddress.dataList[0].aveRainfal

            newRiskReportTargetDTO.riskReportEnvironment.collapseHis = dnaturalAddress.dataList[0].collapseHis

            newRiskReportTargetDTO.riskReportEnvironment.cycloneMonth = dnaturalAddress.dataList[0].cycloneMonth

            newRiskReportTargetDTO.riskReportEnvironment.earthquakeNum = dnaturalAddress.dataList[0].earthquakeNum
            newRiskReportTargetDTO.riskReportEnvironment.entryLev = dnaturalAddress.dataList[0].entryLev
            newRiskReportTargetDTO.riskReportEnvironment.entryNum = dnaturalAddress.dataList[0].entryNum
            newRiskReportTargetDTO.riskReportEnvironment.haveBlizzard = dnaturalAddress.dataList[0].haveBlizzard
            newRiskReportTargetDTO.riskReportEnvironment.haveCollapse = dnaturalAddress.dataList[0].haveCollapse
            newRiskReportTargetDTO.riskReportEnvironment.haveCyclone = dnaturalAddress.dataList[0].haveCyclone
            newRiskReportTargetDTO.riskReportEnvironment.havePonding = dnaturalAddress.dataList[0].havePonding
            newRiskReportTargetDTO.riskReportEnvironment.impactLev = dnaturalAddress.dataList[0].impactLev
            newRiskReportTargetDTO.riskReportEnvironment.impactNum = dnaturalAddress.dataList[0].impactNum
            newRiskReportTargetDTO.riskReportEnvironment.ponding = dnaturalAddress.dataList[0].ponding

            // Because of the ?., nothing is added when targetInfoList is null.
            riskReportMainResponse.targetInfoList?.add(newRiskReportTargetDTO)
            // The company address falls back to the first target's address only while it is empty.
            // The first target to arrive fills it, and later targets leave it alone, which lets
            // the addressDetail check in verifyCompanyInfo pass.
            if (riskReportMainResponse.companyBaseInfo.addressDetail.isNullOrEmpty()){
                riskReportMainResponse.companyBaseInfo.addressDetail = riskReportMainResponse.targetInfoList!![0].riskReportAddress.addressDetail
            }
            // The event is posted only after the target is added, so subscribers receive the
            // report with the new target in it.
            EventBus.getDefault().post(RiskReportMainNewEvent(riskReportMainResponse))
        }
    }

    /**
     * The edit menu offers stage, submit, submit for underwriting and add address. Outside edit
     * mode, only the verify menu can appear.
     */
    fun onMoreClick(view: View){
        if (isEdit == 1){
            val popupMenu = PopupMenu(view.context, view, view.bottom)
            popupMenu.menuInflater.inflate(R.menu.temp_save_popupmenu, popupMenu.menu)
            // This item is shown only when underwriteFlag is exactly "0". A null flag hides it,
            // because the comparison is written with the literal first.
            popupMenu.menu.findItem(R.id.menu_submit_verify).isVisible = "0" == riskReportMainResponse.baseInfo.underwriteFlag
            popupMenu.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.menu_save -> {//暂存
                        // saveReport reads "0" to choose the draft messages and to keep the page
                        // open after a successful save.
                        riskReportMainResponse.requestType = "0"
                        // This is the same address fallback as in getRiskSituationToReport, but
                        // here it is guarded so that an empty or null target list is never
                        // indexed.
                        if (riskReportMainResponse.companyBaseInfo.addressDetail.isNullOrEmpty() && !riskReportMainResponse.targetInfoList.isNullOrEmpty()){
                            riskReportMainResponse.companyBaseInfo.addressDetail = riskReportMainResponse.targetInfoList!![0].riskReportAddress.addressDetail
                        }
                        // The event is posted before the save request starts, so listeners get the
                        // current report even if the save later fails.
                        EventBus.getDefault().post(RiskReportMainNewEvent(riskReportMainResponse))
                        saveReport()
                    }
                    R.id.menu_submit -> {//提交
                        // The checks run in this fixed order, and only the first failure is
                        // reported. With an empty mixedFlag and missing basic info, for example,
                        // the user sees just the mixed-rent message. A failed check returns before
                        // popupMenu.dismiss() runs.
                        if (!verifyAddress()){
                            showToast("请选择标的信息是否混租！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyBasicInfo()){
                            showToast("基本信息还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyCompanyInfo()){
                            showToast("企业基本信息还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyBuildingsInfo()){
                            showToast("建筑情况还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyProperty()){
                            showToast("占用性质还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyEnvrionment()){
                            showToast("自然环境还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyExtension()){
                            showToast("扩展责任信息还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyProtectionA()){
                            showToast("保护措施还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyProtectionB()){
                            showToast("管理制度还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyAllRisk()){
                            showToast("综合风险反馈还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        // verifyImgs shows its own, more specific message, so this branch only
                        // returns.
                        if (!verifyImgs()){
                            return@setOnMenuItemClickListener true
                        }
                        // requestType becomes "1" only after every check passes. saveReport then
                        // closes the page when the save succeeds.
                        riskReportMainResponse.requestType = "1"
                        saveReport()
                    }
                    R.id.menu_submit_verify -> {//提交核保
                        // This path calls none of the verify methods and goes straight to the
                        // server call.
                        submitUnderwrite()
                        true
                    }
                    R.id.menu_add_address -> {//添加地址

                        // With ten targets already present, the limit message is shown and no
                        // event is sent. A null list counts as having no targets.
                        if (riskReportMainResponse.targetInfoList != null && riskReportMainResponse.targetInfoList!!.size >= 10){
                            ToastUtils.show("新增标的不能超过10个")
                            return@setOnMenuItemClickListener true
                        }
                        localEvent.postValue("")
                    }
                }

                // This runs for every item that does not return early, including clicks whose ids
                // match no branch.
                popupMenu.dismiss()

                // Returning true tells PopupMenu that the click was handled.
                return@setOnMenuItemClickListener true
            }
            popupMenu.show()
        }
        else{
            // When the screen is not in edit mode, a menu appears only if
            // RiskReportTabActivity.isVerify is 2. Otherwise the click does nothing.
            if (RiskReportTabActivity.isVerify == 2){
                val popupMenu = PopupMenu(view.context, view, view.bottom)
                popupMenu.menuInflater.inflate(R.menu.temp_verify_popupmenu, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener { item ->
                    when (item?.itemId) {
                        R.id.menu_verify -> {
                            // The menu anchor's context is used to build the UnderwirteUtil.
                            requestVerify(view.context)
                        }
                    }
                    popupMenu.dismiss()
                    return@setOnMenuItemClickListener true
                }
                popupMenu.show()
            }
        }
    }

    /**
     * riskFileNo must be non-null. Here status 1L means success, while the save call in saveReport
     * treats 0L as success.
     */
    private fun submitUnderwrite(){
        launchRequest {
            val model = fullRepository.submitUnderwrite(riskReportMainResponse.baseInfo.riskFileNo!!)

            // The page closes only after submitUnderwrite returns status 1 without throwing inside
            // launchRequest.
            if (model.status == 1L) {
                showToast("提交审核成功")
                finishPage(Intent())
            } else {
                showToast("提交审核失败")
            }
        }
    }

    /**
     * A fresh UnderwirteUtil is built on every call. fragment and the three baseInfo values are
     * unwrapped with !!, so a null value throws before any request starts. On success, the
     * callback closes the page with an empty Intent.
     */
    fun requestVerify(context:Context){
        underwirteUtil = UnderwirteUtil(fragment!!, context,
            riskReportMainResponse.baseInfo.underwriteFlag!!,
            riskReportMainResponse.baseInfo.riskFileNo!!,
            riskReportMainResponse.baseInfo.executionId!!,
            subscription).apply {
            setCallBack(object :UnderwirteUtil.CallBack{
                override fun success() {
                    finishPage(Intent())
                }
            })
        }
        // Observable.just emits one item, and observeOn delivers it on the Android main thread.
        // underwrite() therefore runs in a later main-thread pass, not inside the click handler
        // itself.
        Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            underwirteUtil?.underwrite()
        }
    }

    /**
     * Before sending, serialNo is renumbered from zero in list order. A target with three
     * construct entries gets "0", "1" and "2", whatever they held before. Targets whose construct
     * list is null are skipped, and the claim list is renumbered the same way.
     */
    private fun saveReport() {
        riskReportMainResponse.targetInfoList?.forEach { riskReportTargetDTO ->
            val riskReportConstructInfoList = riskReportTargetDTO.riskReportConstruct.riskReportConstructInfoList
            if (riskReportConstructInfoList == null) return@forEach
            riskReportConstructInfoList.forEachIndexed { i, list -> list.serialNo = i.toString() }
        }
        riskReportMainResponse.companyBaseInfo.riskReportClaimList?.forEachIndexed { i, newDTO ->
            newDTO.serialNo = i.toString()
        }

        launchRequest {
            // The whole report object is sent, and requestType tells the server whether this is a
            // staging save or a final save.
            val response = fullRepository.stagingAndSaveRiskReport(riskReportMainResponse)

            // Only status 0 counts as success. Any other status leaves the page open and shows a
            // failure message.
            if (response.status == 0L) {
                // A successful draft keeps the page open. Any other requestType, which onMoreClick
                // sets as "1", closes the page after the success message.
                if (riskReportMainResponse.requestType == "0") {
                    showToast("暂存成功")
                } else {
                    showToast("保存成功")
                    finishPage(Intent())
                }
            } else {
                showToast(if (riskReportMainResponse.requestType == "0") "暂存失败" else "保存失败")
            }
        }
    }

    /**
     * forEach is inline, so return false leaves verifyAddress itself at the first target without
     * mixedFlag. A null or empty target list passes.
     */
    fun verifyAddress():Boolean{
        if (riskReportMainResponse.targetInfoList != null){
            riskReportMainResponse.targetInfoList!!.forEach { targetInfo ->
                if (targetInfo.riskReportAddress.mixedFlag.isNullOrEmpty()){
                    return false
                }
            }
        }
        return true
    }

    /**
     * The five checks apply to the single baseInfo object. affiliatedUnit is required only when
     * isOurCompanyFlag() returns "0".
     */
    fun verifyBasicInfo():Boolean{
        if (riskReportMainResponse.baseInfo.sumAmount.isNullOrEmpty()){
            return false
        }
        if (riskReportMainResponse.baseInfo.stockRate.isNullOrEmpty()){
            return false
        }
        if (riskReportMainResponse.baseInfo.exploreComCode.isNullOrEmpty()){
            return false
        }
        if (riskReportMainResponse.baseInfo.explorer.isNullOrEmpty()){
            return false
        }
        if (riskReportMainResponse.baseInfo.isOurCompanyFlag() == "0" && riskReportMainResponse.baseInfo.affiliatedUnit.isNullOrEmpty()){
            return false
        }

        return true
    }

    /**
     * Every target must pass every rule. underAssetsProperty and underAssetsRatio are required
     * only when underAssetsFlag is "A", and the building list must hold at least one entry.
     */
    fun verifyBuildingsInfo():Boolean{
        if (riskReportMainResponse.targetInfoList != null){
            riskReportMainResponse.targetInfoList!!.forEach { targetInfo ->
                if (targetInfo.riskReportConstruct.underAssetsFlag.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportConstruct.underAssetsFlag == "A" && targetInfo.riskReportConstruct.underAssetsProperty.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportConstruct.underAssetsFlag == "A" && targetInfo.riskReportConstruct.underAssetsRatio.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportConstruct.pipeline.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportConstruct.buildOneFiveHFlag.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportConstruct.riskReportConstructInfoList.isNullOrEmpty()){
                    return false
                }
                // the asset ratios of all buildings must add up to exactly 100
                var ratio = "0"

                // An empty assetsRatio fails at once. A value that is not numeric makes
                // toBigDecimal throw NumberFormatException instead of returning false.
                targetInfo.riskReportConstruct.riskReportConstructInfoList?.forEach {
                    if (it.assetsRatio.isNullOrEmpty()) return false
                    // The running total is kept as a String and re-parsed on each step. Entries
                    // "33.3", "33.3" and "33.4" give "100.0".
                    ratio = ratio.toBigDecimal().add(it.assetsRatio!!.toBigDecimal()).toString()
                }

                // compareTo ignores scale, so "100.0" counts as equal to 100, whereas
                // BigDecimal.equals would reject it. Entries "50" and "49.9" sum to "99.9" and
                // fail.
                if (ratio.toBigDecimal().compareTo(BigDecimal("100")) != 0){
                    return false
                }

                // A hidden danger containing code "E" requires hiddenDesc. A null hiddenDanger counts
                // as nothing selected.
                if (targetInfo.riskReportConstruct.hiddenDanger?.contains("E") == true && targetInfo.riskReportConstruct.hiddenDesc.isNullOrEmpty()){
                    return false
                }
            }
        }
        return true
    }

    /**
     * addressDetail here may have been filled from the first target by getRiskSituationToReport or
     * by the stage item.
     */
    fun verifyCompanyInfo():Boolean{
        if (riskReportMainResponse.companyBaseInfo.unitNature.isNullOrEmpty()){
            return false
        }
        if (riskReportMainResponse.companyBaseInfo.addressDetail.isNullOrEmpty()){
            return false
        }
        if (riskReportMainResponse.companyBaseInfo.underwriteStatus.isNullOrEmpty()){
            return false
        }
        if (riskReportMainResponse.companyBaseInfo.businessSource.isNullOrEmpty()){
            return false
        }
        if (riskReportMainResponse.companyBaseInfo.businessClass.isNullOrEmpty()){
            return false
        }

        return true
    }

    /**
     * All twenty fields are required for each target without conditions. The two list fields must
     * also hold at least one element.
     */
    fun verifyProperty():Boolean{
        if (riskReportMainResponse.targetInfoList != null){
            riskReportMainResponse.targetInfoList!!.forEach { targetInfo ->
                if (targetInfo.riskReportOccupation.combustibleRatio.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.flaLiquidFlag.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.flaGasFlag.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.expDustFlag.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.hotWorkFlag.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.cleanRoomFlag.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.eleProcessFlag.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.highTemPreFlag.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.siteEnvironment.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.equipmentLeak.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.linePro.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.lineLayout.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.lineYear.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.riotGearFlag.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.layingMode.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.chargePosition.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.lifeEleFlag.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.reportMaterialList.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.reportProductEquipList.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportOccupation.highTemPreCheck.isNullOrEmpty()){
                    return false
                }
            }
        }
        return true
    }

    /**
     * thunderLossHistory is required only when thunderRecord is "A". Each code in fireEquipType
     * adds its own set of required fields, so a value holding "A" and "C" needs both sets plus
     * equipmentChannel. A null fireEquipType skips all of those checks.
     */
    fun verifyProtectionA():Boolean{
        if (riskReportMainResponse.targetInfoList != null){
            riskReportMainResponse.targetInfoList!!.forEach { targetInfo ->
                if (targetInfo.riskReportProtection.thunderRecord == "A" && targetInfo.riskReportProtection.thunderLossHistory.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportProtection.fireEquipType != null){
                    if (targetInfo.riskReportProtection.fireEquipType!!.contains("A")){
                        if (targetInfo.riskReportProtection.alarmType.isNullOrEmpty()){
                            return false
                        }
                        if (targetInfo.riskReportProtection.alarmWork.isNullOrEmpty()){
                            return false
                        }
                    }
                    if (targetInfo.riskReportProtection.fireEquipType!!.contains("B")){
                        if (targetInfo.riskReportProtection.selfExtCase.isNullOrEmpty()){
                            return false
                        }
                        if (targetInfo.riskReportProtection.powerLed.isNullOrEmpty()){
                            return false
                        }
                        if (targetInfo.riskReportProtection.sprayBolt.isNullOrEmpty()){
                            return false
                        }
                        if (targetInfo.riskReportProtection.selfExtWay.isNullOrEmpty()){
                            return false
                        }
                        if (targetInfo.riskReportProtection.waterSource.isNullOrEmpty()){
                            return false
                        }
                        if (targetInfo.riskReportProtection.impoundment.isNullOrEmpty()){
                            return false
                        }
                    }
                    if (targetInfo.riskReportProtection.fireEquipType!!.contains("C")){
                        if (targetInfo.riskReportProtection.insHydrantArea.isNullOrEmpty()){
                            return false
                        }
                        if (targetInfo.riskReportProtection.insHydrantPos.isNullOrEmpty()){
                            return false
                        }
                        if (targetInfo.riskReportProtection.insHydrantHade.isNullOrEmpty()){
                            return false
                        }
                        if (targetInfo.riskReportProtection.outHydrantArea.isNullOrEmpty()){
                            return false
                        }
                        if (targetInfo.riskReportProtection.outHydrantBag.isNullOrEmpty()){
                            return false
                        }
                    }
                    if (targetInfo.riskReportProtection.fireEquipType!!.contains("D")){
                        if (targetInfo.riskReportProtection.extinguisherArea.isNullOrEmpty()){
                            return false
                        }
                        if (targetInfo.riskReportProtection.extinguisherPre.isNullOrEmpty()){
                            return false
                        }
                        if (targetInfo.riskReportProtection.extinguisherPos.isNullOrEmpty()){
                            return false
                        }
                    }

                    // equipmentChannel is required when fireEquipType has any of the four codes. A
                    // non-null value with none of them needs nothing extra here.
                    if (targetInfo.riskReportProtection.fireEquipType!!.contains("A") || targetInfo.riskReportProtection.fireEquipType!!.contains("B")|| targetInfo.riskReportProtection.fireEquipType!!.contains("C")|| targetInfo.riskReportProtection.fireEquipType!!.contains("D")){
                        if (targetInfo.riskReportProtection.equipmentChannel.isNullOrEmpty()){
                            return false
                        }
                    }
                }

                // This check sits outside the fireEquipType block, so channelClear is required
                // even when fireEquipType is null.
                if (targetInfo.riskReportProtection.channelClear.isNullOrEmpty()){
                    return false
                }
            }
        }
        return true
    }

    /**
     * Most fields here are required outright. The loss-history fields are required only when their
     * matching flood or bloom record is "A".
     */
    fun verifyProtectionB():Boolean{
        if (riskReportMainResponse.targetInfoList != null){
            riskReportMainResponse.targetInfoList!!.forEach { targetInfo ->
                if (targetInfo.riskReportProtection.firePrePeople.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportProtection.firePlan.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportProtection.checkFrequency.isNullOrEmpty()){
                    return false
                }

                if (targetInfo.riskReportProtection.testFrequency.isNullOrEmpty()){
                    return false
                }

                if (targetInfo.riskReportProtection.staffTraining.isNullOrEmpty()){
                    return false
                }

                if (targetInfo.riskReportProtection.hotWorkSystem.isNullOrEmpty()){
                    return false
                }

                if (targetInfo.riskReportProtection.smokingControl.isNullOrEmpty()){
                    return false
                }

                if (targetInfo.riskReportProtection.lineCheck.isNullOrEmpty()){
                    return false
                }

                if (targetInfo.riskReportProtection.fireTime.isNullOrEmpty()){
                    return false
                }

                if (targetInfo.riskReportProtection.patrolArea.isNullOrEmpty()){
                    return false
                }

                // patrolFrequency may stay empty only when patrolArea is "C". With patrolArea "C"
                // and no frequency the check passes, while "A" with no frequency fails.
                if (targetInfo.riskReportProtection.patrolFrequency.isNullOrEmpty() && targetInfo.riskReportProtection.patrolArea != "C"){
                    return false
                }

                if (targetInfo.riskReportProtection.drainageClear.isNullOrEmpty()){
                    return false
                }

                if (targetInfo.riskReportProtection.waterPlan.isNullOrEmpty()){
                    return false
                }

                if (targetInfo.riskReportProtection.floodRecord == "A" && targetInfo.riskReportProtection.floodLossHistory.isNullOrEmpty()){
                    return false
                }

                if (targetInfo.riskReportProtection.windPlan.isNullOrEmpty()){
                    return false
                }

                if (targetInfo.riskReportProtection.bloomRecord == "A" && targetInfo.riskReportProtection.bloomLossHistory.isNullOrEmpty()){
                    return false
                }

                if (targetInfo.riskReportProtection.rivetCondition.isNullOrEmpty()){
                    return false
                }

                if (targetInfo.riskReportProtection.thunderCheck.isNullOrEmpty()){
                    return false
                }

                if (targetInfo.riskReportProtection.firePreCertification.isNullOrEmpty()){
                    return false
                }

                if (targetInfo.riskReportProtection.opencerification.isNullOrEmpty()){
                    return false
                }

                if (targetInfo.riskReportProtection.staffTrainingFreq.isNullOrEmpty()){
                    return false
                }
            }
        }
        return true
    }

    /**
     * The blizzard record and loss history are read from riskReportProtection, yet a failure here
     * shows the natural-environment message.
     */
    fun verifyEnvrionment():Boolean{
        if (riskReportMainResponse.targetInfoList != null){
            riskReportMainResponse.targetInfoList!!.forEach { targetInfo ->
                if (targetInfo.riskReportEnvironment.itemAreaType.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportEnvironment.itemEnvironment.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportEnvironment.comparedTerrain.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportEnvironment.insTerrain.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportProtection.blizzardRecord == "A" && targetInfo.riskReportProtection.blizzardLossHistory.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportEnvironment.distanceAround.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportEnvironment.burningFlag.isNullOrEmpty()){
                    return false
                }
            }
        }
        return true
    }

    /**
     * addRisk is unwrapped with !!, so every target must have a non-null addRisk, or this throws
     * instead of returning false. "A" requires the seven theft fields and "B" the three
     * interruption fields. A target with neither needs nothing.
     */
    fun verifyExtension():Boolean{
        if (riskReportMainResponse.targetInfoList != null){
            riskReportMainResponse.targetInfoList!!.forEach { targetInfo ->
                if (targetInfo.riskReportAddress.addRisk!!.contains("A")){
                    if (targetInfo.extendInfo.riskReportTheft.insuredAttraction.isNullOrEmpty()){
                        return false
                    }
                    if (targetInfo.extendInfo.riskReportTheft.theftHistoryFlag.isNullOrEmpty()){
                        return false
                    }
                    if (targetInfo.extendInfo.riskReportTheft.antiTheftFlag.isNullOrEmpty()){
                        return false
                    }
                    if (targetInfo.extendInfo.riskReportTheft.netPoliceFlag.isNullOrEmpty()){
                        return false
                    }
                    if (targetInfo.extendInfo.riskReportTheft.securityNumber.isNullOrEmpty()){
                        return false
                    }
                    if (targetInfo.extendInfo.riskReportTheft.timingPatrol.isNullOrEmpty()){
                        return false
                    }
                    if (targetInfo.extendInfo.riskReportTheft.publicSecurity.isNullOrEmpty()){
                        return false
                    }
                }
                if (targetInfo.riskReportAddress.addRisk!!.contains("B")){
                    if (targetInfo.extendInfo.riskReportInterrupt.powerSupply.isNullOrEmpty()){
                        return false
                    }
                    if (targetInfo.extendInfo.riskReportInterrupt.outagePro.isNullOrEmpty()){
                        return false
                    }
                    if (targetInfo.extendInfo.riskReportInterrupt.interruptEffect.isNullOrEmpty()){
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Each target must have all three values on its riskReportAddress.
     */
    fun verifyAllRisk():Boolean{
        if (riskReportMainResponse.targetInfoList != null){
            riskReportMainResponse.targetInfoList!!.forEach { targetInfo ->
                if (targetInfo.riskReportAddress.riskUnitNumber.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportAddress.onceAccidentLosest.isNullOrEmpty()){
                    return false
                }
                if (targetInfo.riskReportAddress.loseRate.isNullOrEmpty()){
                    return false
                }
            }
        }
        return true
    }

    /**
     * Each target is checked on its own, and the first failing target ends the method with its
     * message shown. A null target list returns true.
     */
    fun verifyImgs():Boolean{
        riskReportMainResponse.targetInfoList?.forEach { targetInfo ->
            // one flag per required picture group; the last group is only required when addRisk contains "A"
            val stateList = booleanArrayOf(false, false, false, false, false, false, false, false)

            // Each flag is tested only while it is still false, so a later picture cannot clear a
            // match that an earlier one set. Pictures "1.1" and "2.4" set flags 0 and 1. A null
            // picture list leaves flags 0 to 6 false, so the target fails below.
            targetInfo.riskReportPictureList?.forEach { image ->
                if (!stateList[0]) {
                    stateList[0] = array1.contains(image.childPath)
                }
                if (!stateList[1]) {
                    stateList[1] = array2.contains(image.childPath)
                }
                if (!stateList[2]) {
                    stateList[2] = array3.contains(image.childPath)
                }
                if (!stateList[3]) {
                    stateList[3] = array4.contains(image.childPath)
                }
                if (!stateList[4]) {
                    stateList[4] = array5.contains(image.childPath)
                }
                if (!stateList[5]) {
                    stateList[5] = array6.contains(image.childPath)
                }
                if (!stateList[6]) {
                    stateList[6] = array7.contains(image.childPath)
                }
                if (targetInfo.riskReportAddress.addRisk!!.contains("A") && !stateList[7]) {
                    stateList[7] = array8.contains(image.childPath)
                }
            }

            // For targets whose addRisk lacks "A", the eighth group is treated as met, so only
            // seven groups are needed.
            if (!targetInfo.riskReportAddress.addRisk!!.contains("A") && !stateList[7]){
                stateList[7] = true
            }

            // When allAsTrue reports false for the flags, the generic missing-picture message is
            // shown. Passing here means at least one picture matched, so the !! on the picture
            // list below cannot hit null.
            if (!stateList.allAsTrue()){
                showToast("还有未上传图片！")
                return false
            }

            // Group 0 accepts "1.6", so this extra check still demands a picture whose childPath
            // is exactly "1.1".
            if (!targetInfo.riskReportPictureList!!.any { it.childPath == "1.1" }){
                showToast("请上传大门照！")
                return false
            }

            // A "10.3" picture is required only when drainageClear is "A". Without it the target
            // fails even though other array4 pictures met group 3.
            if (targetInfo.riskReportProtection.drainageClear == "A" && !targetInfo.riskReportPictureList!!.any { it.childPath == "10.3" }){
                showToast("请上传管道堵塞图片！")
                return false
            }
        }
        return true
    }
}
