/*
 * Holds one risk report in memory for a tabbed editing screen and drives the screen's overflow
 * menu: draft save, full submit, submit followed by an underwrite review request, and
 * underwriting. riskReportMainResponse is the shared object. getRiskSituationToReport appends a
 * target built from three repository lookups, the verify functions read it, and saveReport
 * renumbers its child lists and sends it through SimpleRepository. Changes reach other listeners
 * as RiskReportMainNewEvent on the default EventBus. Both submit paths run the verify functions in
 * a fixed order, and the first one that fails stops the chain with its own message.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.activity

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
import com.dorlarex.riskctrl.risk_report.simple2023.SimpleRepository
import com.dorlarex.riskctrl.web.UnderwirteUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

/**
 * Edits the report in place rather than copying it, so every menu action and check sees the latest
 * values set by the tabs or by the location lookup.
 */
class RiskReportTabViewModel : BaseViewModel() {

    val simpleRepository = SimpleRepository()

    /**
     * The report being edited. Every verify function reads it, and saveReport and
     * getRiskSituationToReport change it before posting or sending it, so it must be set before
     * the menu is used.
     */
    var riskReportMainResponse = RiskReportMainNewDTO()
    val readOnlyObs = ObservableBoolean(false)
    /**
     * Fired with an empty string when the user asks to add a target; the value carries no data,
     * only the signal.
     */
    val localEvent = SingleLiveEvent<String>()

    /**
     * 1 selects the editing menu in onMoreClick; any other value falls through to the underwriting
     * check.
     */
    var isEdit = 0

    /**
     * Needed only by requestVerify, which requires it to be non-null when called.
     */
    var fragment: Fragment? = null
    /**
     * Passed to UnderwirteUtil so that its subscriptions share this container.
     */
    private var subscription = CompositeDisposable()
    private var underwirteUtil: UnderwirteUtil? = null

    /**
     * The five lists array1 to array5 form picture groups for verifyImgs. Each target must have at
     * least one picture whose childPath is in each group.
     */
    val array1 = listOf<String>("1.1", "1.2", "2.1")
    val array2 = listOf<String>("3.1.1", "3.2", "3.3", "3.3.8")
    val array3 = listOf<String>(
        "2.4",
        "4.1.1.1",
        "4.1.1.2",
        "4.1.3",
        "4.1.4.1",
        "4.1.4.2",
        "4.1.2",
        "4.3.1",
        "2.5",
        "6.1.2",
        "6.1.3"
    )
    val array4 = listOf<String>("5.1.4", "5.1", "2.6", "2.2")
    val array5 =
        listOf<String>("4.2.3", "4.2.2", "4.2.4", "4.2.5", "4.2.6", "2.3", "4.3.2", "6.1.5")

    /**
     * Builds a new target for the picked location from three calls made one after another inside
     * launchRequest: risk data for x and y, a reverse address search, and a regional lookup keyed
     * by city and province codes and the exploration year. The result is appended to the report
     * and the whole report is posted as an event.
     */
    fun getRiskSituationToReport(x: String, y: String, locationBean: LocationMapBean) {
        launchRequest {
            val resultRisk = simpleRepository.getRiskSituationToReport(x, y)
            val addressTmp = simpleRepository.searchAddress(x.toDouble(), y.toDouble(), "")!!
            val resultRiskDnaturalAddress = simpleRepository.checkRiskDnaturalAddress(
                addressTmp.cityAdCode!!,
                addressTmp.proAdCode!!,
                riskReportMainResponse.baseInfo.exploreDate!!.substring(0, 4)
            )

            val riskTmp = RiskReportTargetDTO()
            riskTmp.riskReportAddress.targetNo = DateUtils.formatDate()
            riskTmp.riskReportAddress.addressDetail = locationBean.addressDetail
            // The stored coordinates come from locationBean's update_x_84 and update_y_84 fields,
            // not from the x and y strings used for the lookups.
            riskTmp.riskReportAddress.longitude = locationBean.update_x_84.toString()
            riskTmp.riskReportAddress.latitude = locationBean.update_y_84.toString()
            // Every field from the first call uses a safe call, so a response without data leaves
            // these environment fields null instead of failing.
            riskTmp.riskReportEnvironment.rain = resultRisk.data?.rain
            riskTmp.riskReportEnvironment.rainMaximaThreeDayAvg =
                resultRisk.data?.rainMaximaThreeDayAvg
            riskTmp.riskReportEnvironment.rainDailyFiftyYear =
                resultRisk.data?.rainDailyFiftyYear
            riskTmp.riskReportEnvironment.snowStormDaysAnnualAvg =
                resultRisk.data?.snowStormDaysAnnualAvg
            riskTmp.riskReportEnvironment.snowStormDailyDepthTwentyYear =
                resultRisk.data?.snowStormDailyDepthTwentyYear
            riskTmp.riskReportEnvironment.haveThunder = resultRisk.data?.haveThunder
            riskTmp.riskReportEnvironment.haveEarthquake = resultRisk.data?.haveEarthquake
            riskTmp.riskReportEnvironment.earthquakeHis = resultRisk.data?.earthquakeHis
            // Only the first entry of dataList is used; an empty dataList leaves these fields null.
            riskTmp.riskReportEnvironment.aveRainfal = resultRiskDnaturalAddress.dataList.getOrNull(0)?.aveRainfal
            riskTmp.riskReportEnvironment.collapseHis = resultRiskDnaturalAddress.dataList.getOrNull(0)?.collapseHis
            riskTmp.riskReportEnvironment.cycloneMonth = resultRiskDnaturalAddress.dataList.getOrNull(0)?.cycloneMonth
            riskTmp.riskReportEnvironment.earthquakeNum = resultRiskDnaturalAddress.dataList.getOrNull(0)?.earthquakeNum
            riskTmp.riskReportEnvironment.entryLev = resultRiskDnaturalAddress.dataList.getOrNull(0)?.entryLev
            riskTmp.riskReportEnvironment.entryNum = resultRiskDnaturalAddress.dataList.getOrNull(0)?.entryNum
            riskTmp.riskReportEnvironment.haveBlizzard = resultRiskDnaturalAddress.dataList.getOrNull(0)?.haveBlizzard
            riskTmp.riskReportEnvironment.haveCollapse = resultRiskDnaturalAddress.dataList.getOrNull(0)?.haveCollapse
            riskTmp.riskReportEnvironment.haveCyclone = resultRiskDnaturalAddress.dataList.getOrNull(0)?.haveCyclone
            riskTmp.riskReportEnvironment.havePonding = resultRiskDnaturalAddress.dataList.getOrNull(0)?.havePonding
            riskTmp.riskReportEnvironment.impactLev = resultRiskDnaturalAddress.dataList.getOrNull(0)?.impactLev
            riskTmp.riskReportEnvironment.impactNum = resultRiskDnaturalAddress.dataList.getOrNull(0)?.impactNum
            riskTmp.riskReportEnvironment.ponding = resultRiskDnaturalAddress.dataList.getOrNull(0)?.ponding
            riskReportMainResponse.targetInfoList?.add(riskTmp)
            // After the add, the list holds at least the new target, so index 0 exists. It is the
            // first target's address, not necessarily the new one, that fills an empty company
            // address.
            if (riskReportMainResponse.companyBaseInfo.addressDetail.isNullOrEmpty()) {
                riskReportMainResponse.companyBaseInfo.addressDetail = riskReportMainResponse.targetInfoList!![0].riskReportAddress.addressDetail
            }
            // Posts the same mutable object, not a snapshot, so subscribers share the instance
            // this view model keeps editing.
            EventBus.getDefault().post(RiskReportMainNewEvent(riskReportMainResponse))
        }
    }

    /**
     * Shows one of two menus. When isEdit is 1 it shows the editing menu. Otherwise, when
     * RiskReportTabActivity.isVerify is 2, it shows the underwriting menu. In every other state
     * the tap does nothing.
     */
    fun onMoreClick(view: View) {
        if (isEdit == 1) {
            val popupMenu = PopupMenu(view.context, view, view.bottom)
            popupMenu.menuInflater.inflate(R.menu.temp_save_popupmenu, popupMenu.menu)
            // The submit-for-review item appears only while underwriteFlag is "0". A successful
            // draft save sets the flag to "T", which hides the item from then on.
            popupMenu.menu.findItem(R.id.menu_submit_verify).isVisible = riskReportMainResponse.baseInfo.underwriteFlag == "0"
            popupMenu.setOnMenuItemClickListener {
                // Each branch returns true, so the click counts as handled. Early returns skip
                // dismiss, and the menu closes on its own after the click.
                when (it?.itemId) {

                    R.id.menu_add_address -> {
                        // At most 10 targets: with 10 in the list, adding is refused.
                        if ((riskReportMainResponse.targetInfoList?.size ?: 0) >= 10) {
                            ToastUtils.show("新增标的不能超过10个")
                            return@setOnMenuItemClickListener true
                        }
                        // The list size is checked before the signal is sent, so a screen
                        // observing localEvent only ever adds to a list with fewer than 10
                        // entries.
                        localEvent.postValue("")
                    }
                    R.id.menu_save -> {
                        // This request flag on the report is separate from saveReport's
                        // requestType parameter. The draft path sets "0" here, and both submit
                        // paths set "1".
                        riskReportMainResponse.requestType = "0"
                        val addreddDetail = riskReportMainResponse.companyBaseInfo.addressDetail
                        val targetList = riskReportMainResponse.targetInfoList
                        // Uses the same fallback as getRiskSituationToReport: an empty company
                        // address takes the first target's address, and only if at least one
                        // target exists.
                        if (addreddDetail.isNullOrEmpty() && targetList != null) {
                            if (targetList.size > 0) riskReportMainResponse.companyBaseInfo.addressDetail = targetList[0].riskReportAddress.addressDetail
                        }
                        saveReport()
                    }

                    // Runs the checks in order: address, basic info, company, buildings, building
                    // age and height, occupation, environment, extension, protection, pictures.
                    // The first check that fails shows its message and stops the chain.
                    // verifyBuildingsInfoNew and verifyImgs show their own messages, so no toast
                    // is shown here for them.
                    R.id.menu_submit -> {
                        if (!verifyAddress()) {
                            showToast("请选择标的信息是否混租！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyBasicInfo()) {
                            showToast("基本信息还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyCompanyInfo()) {
                            showToast("企业基本信息还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyBuildingsInfo()) {
                            showToast("建筑情况还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyBuildingsInfoNew()) {
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyProperty()) {
                            showToast("占用性质还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyEnvrionment()) {
                            showToast("自然环境还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyExtension()) {
                            showToast("扩展责任信息还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        // Short-circuit evaluation means verifyProtectionB runs only when
                        // verifyProtectionA passes. Both share one message.
                        if (!verifyProtectionA() || !verifyProtectionB()) {
                            showToast("保护措施1或2还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyImgs()) {
                            return@setOnMenuItemClickListener true
                        }
                        riskReportMainResponse.requestType = "1"
                        // requestType 1 with isVerify false saves the report, then closes the page
                        // with an empty result Intent.
                        saveReport(1)// 保存并上传数据
                    }
                    // Runs the same checks as menu_submit. The only difference is the final call,
                    // which asks saveReport to request underwrite review after a successful save.
                    R.id.menu_submit_verify -> {
                        //出单前校验
                        if (!verifyAddress()) {
                            showToast("请选择标的信息是否混租！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyBasicInfo()) {
                            showToast("基本信息还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyCompanyInfo()) {
                            showToast("企业基本信息还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyBuildingsInfo()) {
                            showToast("建筑情况还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyBuildingsInfoNew()) {
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyProperty()) {
                            showToast("占用性质还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyEnvrionment()) {
                            showToast("自然环境还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyExtension()) {
                            showToast("扩展责任信息还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyProtectionA() || !verifyProtectionB()) {
                            showToast("保护措施1或2还有必填项未填写！")
                            return@setOnMenuItemClickListener true
                        }
                        if (!verifyImgs()) {
                            return@setOnMenuItemClickListener true
                        }
                        riskReportMainResponse.requestType = "1"
                        saveReport(1, true)// 保存并上传数据
                    }
                }
                popupMenu.dismiss()
                true
            }
            popupMenu.show()
        } else if (RiskReportTabActivity.isVerify == 2) {
            //出单菜单
            val popupMenu = PopupMenu(view.context, view, view.bottom)
            popupMenu.menuInflater.inflate(R.menu.temp_verify_popupmenu, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener {
                when (it?.itemId) {
                    // Underwriting needs fragment, underwriteFlag, riskFileNo and executionId to
                    // be set, because requestVerify dereferences each of them with !!.
                    R.id.menu_verify -> {
                        requestVerify(view.context)
                    }
                }
                popupMenu.dismiss()
                true
            }
            popupMenu.show()
        }
    }

    /**
     * Reached only from saveReport after a successful full save with isVerify true, so the review
     * request always follows a stored copy of the report.
     */
    private fun submitUnderwrite() {
        launchRequest {
            // riskFileNo must be set. The toast and page close run only after the call returns
            // status 1 without an error.
            val model = simpleRepository.submitUnderwrite(
                riskReportMainResponse.baseInfo.riskFileNo!!
            )
            // Success here is status 1, while stagingAndSaveRiskReport treats status 0 as success.
            if (model.status == 1L) {
                showToast("提交审核成功")
                finishPage(Intent())
            } else {
                showToast("提交审核失败")
            }
        }
    }

    /**
     * 核保
     */
    fun requestVerify(context: Context) {
        // Creates a new UnderwirteUtil on each call and keeps it in the field, replacing any
        // earlier one. The callback closes the page only when the helper reports success.
        underwirteUtil = UnderwirteUtil(
            fragment!!, context, riskReportMainResponse.baseInfo.underwriteFlag!!,
            riskReportMainResponse.baseInfo.riskFileNo!!, riskReportMainResponse.baseInfo.executionId!!, subscription)
        underwirteUtil!!.setCallBack(object : UnderwirteUtil.CallBack {
            override fun success() {
                finishPage(Intent())
            }
        })
        // Emits one dummy item on the io scheduler and observes it on the main thread, so
        // underwrite() runs on the main thread but only after this call has returned.
        Observable.just("")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { underwirteUtil?.underwrite(); }
    }

    /**
     * Numbers the construct entries of each target from 0, and the company's claim entries from 0,
     * so serialNo always matches the list position before the report is sent. For example, a
     * target with three construct entries gets serial numbers "0", "1" and "2" no matter what they
     * held before.
     */
    private fun saveReport(requestType: Int = 0, isVerify: Boolean = false) {
        riskReportMainResponse.targetInfoList?.forEach {
            val list = it.riskReportConstruct.riskReportConstructInfoList
            list?.forEachIndexed { index, riskReportConstructInfo ->
                riskReportConstructInfo.serialNo = index.toString()
            }
        }
        riskReportMainResponse.companyBaseInfo.riskReportClaimList?.forEachIndexed { index, riskReportClaim -> riskReportClaim.serialNo = index.toString() }
        launchRequest {
            val result = simpleRepository.stagingAndSaveRiskReport(riskReportMainResponse)
            // Only status 0 counts as success. Any other status runs none of the branches below,
            // so nothing is posted, shown or closed.
            if (result.status == 0L) {
                // A draft save (requestType 0) clears each target's score, marks underwriteFlag
                // "T" and re-posts the report so the other tabs refresh. The page stays open.
                if(requestType == 0) {
                    riskReportMainResponse.targetInfoList?.forEach {
                        it.riskReportAddress.score = ""
                    }
                    riskReportMainResponse.baseInfo.underwriteFlag = "T"
                    EventBus.getDefault().post(RiskReportMainNewEvent(riskReportMainResponse))
                    showToast("暂存成功")
                }
                else{
                    if(isVerify){
                        //先保存，再提交审核
                        submitUnderwrite()
                    }else {
                        showToast("保存成功")
                        finishPage(Intent())
                    }
                }
            }
        }
    }

    /**
     * Each of the four base-info fields must be non-null and non-empty. A blank-but-spaced value
     * such as " " still passes, because isNullOrEmpty does not trim.
     */
    fun verifyBasicInfo(): Boolean { //基本信息
        if (riskReportMainResponse.baseInfo.sumAmount.isNullOrEmpty()) return false
        if (riskReportMainResponse.baseInfo.stockRate.isNullOrEmpty()) return false
        if (riskReportMainResponse.baseInfo.exploreComCode.isNullOrEmpty()) return false
        if (riskReportMainResponse.baseInfo.explorer.isNullOrEmpty()) return false
        return true
    }

    /**
     * Fails on a null or empty target list. For each target it requires four flags, a non-empty
     * construct list, and assetsRatio values that add up to exactly 100.
     */
    fun verifyBuildingsInfo(): Boolean { //建筑情况
        val targetList = riskReportMainResponse.targetInfoList
        if (targetList.isNullOrEmpty()) return false
        targetList.forEach {
            if (it.riskReportConstruct.underAssetsFlag.isNullOrEmpty()) return false
            if (it.riskReportConstruct.pipelineFlag.isNullOrEmpty()) return false
            if (it.riskReportConstruct.lightningPro.isNullOrEmpty()) return false
            if (it.riskReportConstruct.highBuildFlag.isNullOrEmpty()) return false
            val constructList = it.riskReportConstruct.riskReportConstructInfoList
            if (constructList.isNullOrEmpty()) return false
            // 校验资产占比之和等于100%
            var ratioSum = "0"
            // Sums with BigDecimal rather than Double so that shares such as 33.3 + 33.3 + 33.4
            // total exactly 100. A null or empty assetsRatio returns false; a non-numeric one
            // throws here.
            it.riskReportConstruct.riskReportConstructInfoList?.forEach {
                if (it.assetsRatio.isNullOrEmpty()) return false
                ratioSum = (BigDecimal(ratioSum) + BigDecimal(it.assetsRatio)).toString()
            }
            // compareTo ignores scale, so "60" plus "40.0" gives 100.0 and still matches 100. A
            // total of 99.9 or 100.1 fails.
            if (BigDecimal(ratioSum).compareTo(BigDecimal("100")) != 0) return false
        }
        return true
    }

    /**
     * Shows its own toast for the first target that is missing both building year and completion
     * date, or both floor count and floor-height band. One field of each pair is enough, and a
     * non-null empty string counts as missing.
     */
    fun verifyBuildingsInfoNew(): Boolean {
        val targetList = riskReportMainResponse.targetInfoList!!
        targetList.forEach {
            // 建筑年代（楼龄-年）和建筑年代（时间）
            val constructYear = it.riskReportConstruct.buildingYear ?: ""
            val constructTime = it.riskReportConstruct.buildingCompletedDate ?: ""
            if (constructYear.isEmpty() && constructTime.isEmpty()) {
                ToastUtils.show("建筑物 - 建筑年代（楼龄-年）和 建筑年代（时间）二者必须填写一个")
                return false
            }

            // 层高（层）和 层高分段
            val riskReportConstructFloorHeightNum = it.riskReportConstruct.floorHeightNum ?: ""
            val riskReportConstructFloorHeight = it.riskReportConstruct.floorHeight ?: ""
            if (riskReportConstructFloorHeightNum.isEmpty() && riskReportConstructFloorHeight.isEmpty()) {
                ToastUtils.show("建筑物 - 层高（层）和 层高分段  二者必须填写一个")
                return false
            }
        }
        return true
    }

    /**
     * A null target list passes. Otherwise every target must have mixedFlag set.
     */
    fun verifyAddress(): Boolean { //场所基本信息
        val addressList = riskReportMainResponse.targetInfoList
        addressList?.forEach {
            if (it.riskReportAddress.mixedFlag.isNullOrEmpty()) return false
        }
        return true
    }

    /**
     * A claim list is required only when historyLoseFlag, trimmed, is exactly "1". Any other
     * non-empty value passes without claims.
     */
    fun verifyCompanyInfo(): Boolean { //企业基本信息
        if (riskReportMainResponse.companyBaseInfo.unitNature.isNullOrEmpty()) return false
        if (riskReportMainResponse.companyBaseInfo.addressDetail.isNullOrEmpty()) return false
        if (riskReportMainResponse.companyBaseInfo.underwriteStatus.isNullOrEmpty()) return false
        if (riskReportMainResponse.companyBaseInfo.businessSource.isNullOrEmpty()) return false
        if (riskReportMainResponse.companyBaseInfo.businessClass.isNullOrEmpty()) return false
        if (riskReportMainResponse.companyBaseInfo.historyLoseFlag.isNullOrEmpty()) return false
        if ("1" == riskReportMainResponse.companyBaseInfo.historyLoseFlag?.trim()) {
            if (riskReportMainResponse.companyBaseInfo.riskReportClaimList.isNullOrEmpty()) return false
        }
        return true
    }

    /**
     * 占用性质
     */
    fun verifyProperty(): Boolean {
        // Any exception for a target counts as a failed check. This covers a null
        // riskReportOccupation and an empty reportMaterialList, where index 0 throws. Only the
        // first material entry is checked.
        val targetList = riskReportMainResponse.targetInfoList!!
        targetList.forEach {
            try {
                val occupationInfo = it.riskReportOccupation!!
                if (occupationInfo.reportMaterialList[0].ignitionQuality.isNullOrEmpty()) return false
                if (occupationInfo.reportMaterialList[0].waterSensitivity.isNullOrEmpty()) return false
                if (occupationInfo.flaLiquidFlag.isNullOrEmpty()) return false
                if (occupationInfo.flaGasFlag.isNullOrEmpty()) return false
                if (occupationInfo.expDustFlag.isNullOrEmpty()) return false
                if (occupationInfo.hotWorkFlag.isNullOrEmpty()) return false
                if (occupationInfo.cleanRoomFlag.isNullOrEmpty()) return false
                if (occupationInfo.eleProcessFlag.isNullOrEmpty()) return false
                if (occupationInfo.highTemPreFlag.isNullOrEmpty()) return false
                if (occupationInfo.layingMode.isNullOrEmpty()) return false
                if (occupationInfo.reportMaterialList[0].materialName.isNullOrEmpty()) return false
                if (occupationInfo.mainOccupationNature.isNullOrEmpty()) return false
            } catch (e: Exception) {
                return false
            }
        }
        return true
    }

    /**
     * 保护措施A
     */
    fun verifyProtectionA(): Boolean {
        // Reads fireEquipType as a set of letters. For example, "AC" requires alarmType, both
        // hydrant areas and equipmentChannel. A null fireEquipType skips the target. A value
        // containing none of A to D only passes.
        val targetList = riskReportMainResponse.targetInfoList!!
        targetList.forEach { targetInfo ->
            targetInfo.riskReportProtection.fireEquipType?.let {
                if (it.contains("A")) {
                    if (targetInfo.riskReportProtection.alarmType.isNullOrEmpty()) return false
                }
                if (it.contains("B")) {
                    if (targetInfo.riskReportProtection.selfExtCase.isNullOrEmpty()) return false
                }
                if (it.contains("C")) {
                    if (targetInfo.riskReportProtection.insHydrantArea.isNullOrEmpty()) return false
                    if (targetInfo.riskReportProtection.outHydrantArea.isNullOrEmpty()) return false
                }
                if (it.contains("D")) {
                    if (targetInfo.riskReportProtection.extinguisherArea.isNullOrEmpty()) return false
                }
                if (it.contains("A") || it.contains("B") || it.contains("C") || it.contains("D")) {
                    if (targetInfo.riskReportProtection.equipmentChannel.isNullOrEmpty()) return false
                }
            }
        }
        return true
    }

    /**
     * 保护措施B
     */
    fun verifyProtectionB(): Boolean {
        // Every target needs the six base fields and drainageClear. Patrol area and frequency
        // become required only when patrolFlag is exactly "A".
        val targetList = riskReportMainResponse.targetInfoList!!
        targetList.forEach {
            if (it.riskReportProtection.firePrePeople.isNullOrEmpty()) return false
            if (it.riskReportProtection.hotWorkSystem.isNullOrEmpty()) return false
            if (it.riskReportProtection.smokingControl.isNullOrEmpty()) return false
            if (it.riskReportProtection.firePlan.isNullOrEmpty()) return false
            if (it.riskReportProtection.checkFrequency.isNullOrEmpty()) return false
            if (it.riskReportProtection.patrolFlag.isNullOrEmpty()) return false
            if ("A" == it.riskReportProtection.patrolFlag) {
                if (it.riskReportProtection.patrolArea.isNullOrEmpty()) return false
                if (it.riskReportProtection.patrolFrequency.isNullOrEmpty()) return false
            }
            if (it.riskReportProtection.drainageClear.isNullOrEmpty()) return false
        }
        return true
    }

    /**
     * 自然环境
     */
    fun verifyEnvrionment(): Boolean {
        // Only itemEnvironment and comparedTerrain are required. The values filled in by
        // getRiskSituationToReport are not checked here.
        val targetList = riskReportMainResponse.targetInfoList!!
        targetList.forEach {
            if (it.riskReportEnvironment.itemEnvironment.isNullOrEmpty()) return false
            if (it.riskReportEnvironment.comparedTerrain.isNullOrEmpty()) return false
        }
        return true
    }

    /**
     * 拓展责任险
     */
    fun verifyExtension(): Boolean {
        // addRisk is read as a set of letters, and a null addRisk skips the target. With "A", a
        // missing extendInfo or riskReportTheft makes each safe-call chain null, so the first
        // check fails. With "C", airStorageFlag "A" also requires the protection flag and stored
        // goods.
        val targetList = riskReportMainResponse.targetInfoList!!
        targetList.forEach {
            it.riskReportAddress.addRisk?.let { addRisk ->
                if (addRisk.contains("A")) {
                    if (it.extendInfo?.riskReportTheft?.insuredAttraction.isNullOrEmpty()) return false
                    if (it.extendInfo?.riskReportTheft?.theftHistoryFlag.isNullOrEmpty()) return false
                    if (it.extendInfo?.riskReportTheft?.antiTheftFlag.isNullOrEmpty()) return false
                    if (it.extendInfo?.riskReportTheft?.netPoliceFlag.isNullOrEmpty()) return false
                    if (it.extendInfo?.riskReportTheft?.securityNumber.isNullOrEmpty()) return false
                    if (it.extendInfo?.riskReportTheft?.timingPatrol.isNullOrEmpty()) return false
                    if (it.extendInfo?.riskReportTheft?.publicSecurity.isNullOrEmpty()) return false
                }
                if (addRisk.contains("C")) {
                    if (it.extendInfo?.riskReportAirStorage?.airStorageFlag.isNullOrEmpty()) return false
                    if ("A" == it.extendInfo?.riskReportAirStorage?.airStorageFlag) {
                        if (it.extendInfo?.riskReportAirStorage?.protectionFlag.isNullOrEmpty()) return false
                        if (it.extendInfo?.riskReportAirStorage?.storageGoods.isNullOrEmpty()) return false
                    }
                }
            }
        }
        return true
    }

    /**
     * 校验图片规则
     */
    fun verifyImgs(): Boolean {
        // A null target list passes. For each target, three conditions apply in order: the five
        // group checks, then a picture with childPath "1.1", then, when drainageClear is "A", a
        // picture with childPath "4.3.2". Each failure shows its own toast and stops the check.
        val targetList = riskReportMainResponse.targetInfoList
        targetList?.forEach {
            val isRequested = BooleanArray(5)
            for (i in 0 until isRequested.size) {
                isRequested[i] = false
            }
            // A null picture list leaves every group false, so the target fails at the group check
            // before the !! on the list below is reached.
            it.riskReportPictureList?.forEach {
                if (!isRequested[0]) isRequested[0] = array1.contains(it.childPath)
                if (!isRequested[1]) isRequested[1] = array2.contains(it.childPath)
                if (!isRequested[2]) isRequested[2] = array3.contains(it.childPath)
                if (!isRequested[3]) isRequested[3] = array4.contains(it.childPath)
                if (!isRequested[4]) isRequested[4] = array5.contains(it.childPath)
            }
            // A target with pictures "1.2", "3.2", "2.4", "5.1" and "2.3" fills all five groups
            // but still fails the next check, because group one also accepts "1.2" and "2.1".
            if (!isRequested.allAsTrue()) {
                showToast("还有未上传图片！")
                return false
            }
            if (!it.riskReportPictureList!!.any { it.childPath == "1.1" }) {
                showToast("请上传大门照！")
                return false
            }
            // drainageClear is required to be set by verifyProtectionB, which runs earlier in the
            // submit chain. Here it matters only for the extra picture requirement.
            if (it.riskReportProtection.drainageClear == "A") {
                //如果管道敷设排水设施的工作方式有A项，就必须有管道封堵图
                if (!it.riskReportPictureList!!.any { it.childPath == "4.3.2" }) {
                    showToast("请上传管道堵塞图片！")
                    return false
                }
            }
        }
        return true
    }

}
