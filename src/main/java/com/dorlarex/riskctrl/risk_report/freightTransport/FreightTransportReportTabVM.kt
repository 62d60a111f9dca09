/*
 * Backs a freight-transport risk report screen that has an editing mode and a viewing mode. A
 * "more" button opens a popup menu whose items stage, save, submit for underwriting or start a
 * review of the report held in riskReportMainResponse. Before a final save, checkParams checks the
 * base and company fields, then the shipment page and, depending on currentTableType, one of two
 * unloading pages. saveReport renumbers list entries, sends the report through simpleRepository,
 * and on status 0 either broadcasts the staged report, chains submitUnderwrite, or finishes the
 * page. The page fields must be assigned before any menu action that reads them runs.
 */
package com.dorlarex.riskctrl.risk_report.freightTransport

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.ArraySet
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ObservableBoolean
import com.hjq.toast.ToastUtils
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.base.FileSelectBean
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.dto.risk.report.request.Extra
import com.dorlarex.model.dto.risk.report.request.ReportPictureInfo
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.model.event.RiskReportMainNewEvent
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.risk_report.full2023.FullRepository
import com.dorlarex.riskctrl.risk_report.simple2023.SimpleRepository
import com.dorlarex.riskctrl.web.UnderwirteUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class FreightTransportReportTabVM : BaseViewModel() {

    val fullRepository = FullRepository()
    val simpleRepository = SimpleRepository()
    /**
     * The single report every action reads and changes; it is a var, so a screen can replace it as
     * a whole.
     */
    var riskReportMainResponse = RiskReportMainNewDTO()
    val readOnlyObs = ObservableBoolean(false)

    /**
     * Reading any of these five before it is assigned throws UninitializedPropertyAccessException.
     * checkParams reads the shipment and unloading pages, and requestVerify passes
     * basicInfoFragment.
     */
    lateinit var basicInfoFragment: BasicInfoFragment
    lateinit var companyBasicInfoFragment: CompanyBasicInfoFragment
    lateinit var shipmentFragment: ShipmentFragment
    lateinit var shipUnloadFragment1: ShipUnloadFragment1
    lateinit var shipUnloadFragment2: ShipUnloadFragment2

    /** Whether a screen has handed this view model its report and pages; it is kept across a rotation. */
    val hasReport get() = ::basicInfoFragment.isInitialized

    var maxSize = 9
    /**
     * A value of 1 selects the editing menu in onMoreClick; any other value selects the viewing
     * path.
     */
    var isEdit = 0
    /**
     * deletePicture matches this entry's url against the report's picture list; if it is null,
     * nothing is deleted.
     */
    var picture: FileSelectBean? = null
    var msgEvent: SingleLiveEvent<String> = SingleLiveEvent("")

    /**
     * Handed to UnderwirteUtil when a review starts.
     */
    private var subscription: CompositeDisposable = CompositeDisposable()
    private var underwirteUtil: UnderwirteUtil? = null

    //1、船舶监卸（杂物、大件货物） 2、船舶监卸（散货、油化品）
    var currentTableType = 0

    /**
     * Builds a new popup on each click, anchored to the clicked view, so each menu reflects the
     * report's state at that moment.
     */
    fun onMoreClick(view: View) {
        if (isEdit == 1) { //编辑页面
            val popupMenu = PopupMenu(view.context, view, view.bottom)
            popupMenu.menuInflater.inflate(R.menu.temp_save_popupmenu, popupMenu.menu)
            popupMenu.menu.findItem(R.id.menu_add_address).isVisible = false
            // Shown only when the flag is exactly "0"; a null flag hides it. A successful staging
            // sets the flag to "T", which hides this item on later clicks.
            popupMenu.menu.findItem(R.id.menu_submit_verify).isVisible =
                riskReportMainResponse.baseInfo.underwriteFlag == "0"

            popupMenu.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.menu_save -> {
                        // Staging skips checkParams, so incomplete reports can still be stored.
                        riskReportMainResponse.requestType = "0"
                        // When the company address is blank, it is filled from the first target,
                        // provided at least one target exists. For example, with two targets it
                        // copies targetInfoList[0]'s address detail.
                        if (riskReportMainResponse.companyBaseInfo.addressDetail.isNullOrEmpty() && riskReportMainResponse.targetInfoList != null && riskReportMainResponse.targetInfoList!!.size > 0)
                            riskReportMainResponse.companyBaseInfo.addressDetail =
                                riskReportMainResponse.targetInfoList!![0].riskReportAddress.addressDetail
                        saveReport()
                    }
                    R.id.menu_submit -> {
                        if (checkParams()) {
                            riskReportMainResponse.requestType = "1"
                            // requestType 1 makes saveReport take the final-save branch and not
                            // the staging one.
                            saveReport(1)
                        }
                    }
                    R.id.menu_submit_verify -> {
                        if (checkParams()) {
                            riskReportMainResponse.requestType = "1"
                            saveReport(1, true)
                        }
                    }
                }
                popupMenu.dismiss()
                // Returning true marks the click as consumed.
                true
            }
            popupMenu.show()
        } else { //查看页面
            // In viewing mode, the review menu appears only when the activity's isVerify equals 2;
            // otherwise the click does nothing.
            if (FreightTransportReportTabActivity.isVerify != 2) return

            val popupMenu = PopupMenu(view.context, view, view.bottom)
            popupMenu.menuInflater.inflate(R.menu.temp_verify_popupmenu, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.menu_verify -> requestVerify(view.context)
                }
                popupMenu.dismiss()
                true
            }
            popupMenu.show()
        }
    }

    /**
     * Set by tableCheck to the propNO of the first unanswered required item, then inserted into
     * the toast text.
     */
    var questionNumber = ""
    /**
     * Stops at the first failing rule after showing its toast, so the order of these checks
     * decides which message the user sees.
     */
    private fun checkParams(): Boolean {
        if (riskReportMainResponse.baseInfo.exploreDate.isNullOrEmpty()) {
            ToastUtils.show("基本信息 - 请选择实际风勘时间！")
            return false
        }
        if (riskReportMainResponse.baseInfo.sumAmount.isNullOrEmpty()) {
            ToastUtils.show("基本信息 - 请填写总保险金额！")
            return false
        }
        if (riskReportMainResponse.companyBaseInfo.unitNature.isNullOrEmpty()) {
            ToastUtils.show("企业基本信息 - 请选择被保险人/企业性质！")
            return false
        }
        if (riskReportMainResponse.companyBaseInfo.underwriteStatus.isNullOrEmpty()) {
            ToastUtils.show("企业基本信息 - 请选择以往承保情况！")
            return false
        }
        if (riskReportMainResponse.companyBaseInfo.monitorCompanyName.isNullOrEmpty()) {
            ToastUtils.show("企业基本信息 - 请填写监装监卸公司名称！")
            return false
        }
        if (riskReportMainResponse.companyBaseInfo.businessSourceCN.isNullOrEmpty()) {
            ToastUtils.show("企业基本信息 - 请选择国民经济代码！")
            return false
        }
        if (riskReportMainResponse.companyBaseInfo.addressDetail.isNullOrEmpty()) {
            ToastUtils.show("企业基本信息 - 请填写查勘地址！")
            return false
        }
        if (riskReportMainResponse.companyBaseInfo.historyLoseFlag.isNullOrEmpty()) {
            ToastUtils.show("企业基本信息 - 请选择是否有三年内历史赔付损失记录！")
            return false
        }
        // When the flag is "1", a null claim list counts as empty and fails.
        if (riskReportMainResponse.companyBaseInfo.historyLoseFlag == "1" && (riskReportMainResponse.companyBaseInfo.riskReportClaimList
                ?: arrayListOf()).size == 0
        ) {
            ToastUtils.show("企业基本信息 - 请填写三年内历史赔付损失记录！")
            return false
        }

        // Index 0 of modelDetailList is the shipment table; indexes 1 and 2 are the unloading
        // tables. A null list gives tableCheck a null bean, which passes.
        if (!tableCheck(riskReportMainResponse.cargoInsurance.modelDetailList?.get(0), shipmentFragment.templateLayout?.notSelectItem
                ?: ArraySet())
        ) {
            showToast("船舶监装调查表 - 请填写带*号的" + questionNumber + "选项")
            return false
        }

        val shipmentNum1 = shipmentFragment.adapter1.list.size
        val shipmentNum2 = shipmentFragment.adapter2.list.size
        val shipmentNum3 = shipmentFragment.adapter3.list.size
        val shipmentNum4 = shipmentFragment.adapter4.list.size
        val shipmentNum5 = shipmentFragment.adapter5.list.size

        // The five photo lists must hold at least five photos in total, and each of the first four
        // must be non-empty. For example, counts 1,1,1,1,0 total 4 and fail, while 2,1,1,1,0 total
        // 5 and pass.
        if (shipmentNum1 + shipmentNum2 + shipmentNum3 + shipmentNum4 + shipmentNum5 < 5 || shipmentNum1 == 0 || shipmentNum2 == 0 || shipmentNum3 == 0 || shipmentNum4 == 0) {
            showToast("船舶监装调查表 - 照片总数不能少于五张\n且码头、货场、运输、船舶选项至少选择一张")
            return false
        }
        // Any table type other than 1 or 2 skips the unloading checks.
        if (currentTableType==1) {
            if (!tableCheck(riskReportMainResponse.cargoInsurance.modelDetailList?.get(1), shipUnloadFragment1.templateLayout?.notSelectItem?: ArraySet())) {
                showToast("船舶监卸（杂物、大件货物）调查表 - 请填写带*号的" + questionNumber + "选项")
                return false
            }
            val shipUnloadNum1 = shipUnloadFragment1.adapter1.list.size
            val shipUnloadNum2 = shipUnloadFragment1.adapter2.list.size
            val shipUnloadNum3 = shipUnloadFragment1.adapter3.list.size
            val shipUnloadNum4 = shipUnloadFragment1.adapter4.list.size
            val shipUnloadNum5 = shipUnloadFragment1.adapter5.list.size
            // Each of the five lists here must hold at least one photo; no total is required.
            if (shipUnloadNum1 == 0 || shipUnloadNum2 == 0 || shipUnloadNum3 == 0 || shipUnloadNum4 == 0 || shipUnloadNum5 == 0) {
                showToast("船舶监卸（杂物、大件货物）调查表 - 货物（卸货前）、运输管壁状况、卸货过程（卸船）、运输、岸罐选项至少选择一张")
                return false
            }
        } else if (currentTableType==2) {
            if (!tableCheck(riskReportMainResponse.cargoInsurance.modelDetailList?.get(2), shipUnloadFragment2.templateLayout?.notSelectItem
                    ?: ArraySet())) {
                showToast("船舶监卸（散货、油化品）调查表 - 请填写带*号的" + questionNumber + "选项")
                return false
            }

            val shipUnloadNum1 = shipUnloadFragment2.adapter1.list.size
            val shipUnloadNum2 = shipUnloadFragment2.adapter2.list.size
            val shipUnloadNum3 = shipUnloadFragment2.adapter3.list.size
            val shipUnloadNum4 = shipUnloadFragment2.adapter4.list.size
            val shipUnloadNum5 = shipUnloadFragment2.adapter5.list.size
            if (shipUnloadNum1 == 0 || shipUnloadNum2 == 0 || shipUnloadNum3 == 0 || shipUnloadNum4 == 0 || shipUnloadNum5 == 0) {
                showToast("船舶监卸（散货、油化品）调查表 - 货物（卸货前）、运输管壁状况、卸货过程（卸船）、运输、岸罐选项至少选择一张")
                return false
            }
        }
        return true
    }

    /**
     * Walks primary, secondary and property levels in order. An item fails when it is marked
     * important "1", both its records are empty, and its propNO is not in notSelectItem. The
     * return inside the lambdas exits tableCheck at the first failure. Null levels are skipped, so
     * they pass.
     */
    private fun tableCheck(
        bean: TemplateResponseModel?, notSelectItem: Set<String>): Boolean {
        bean?.primaryDirectory?.forEach { firstDirectory ->
            firstDirectory.secondaryDirectory?.forEach { secondDirectory ->
                secondDirectory.properties?.forEach { properties ->
                    if (properties.important == "1" &&
                        TextUtils.isEmpty(properties.propRecord)
                        && TextUtils.isEmpty(properties.customTextRecord)
                        && !notSelectItem.contains(properties.propNO)
                    ) {
                        questionNumber = properties.propNO
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Renumbers the construct entries of each target and the claim list from zero before sending.
     * For example, three claims get serialNo "0", "1" and "2".
     */
    private fun saveReport(requestType: Int = 0, isVerify: Boolean = false) {
        riskReportMainResponse.targetInfoList?.forEach { target ->
            target.riskReportConstruct.riskReportConstructInfoList?.forEachIndexed { index, item ->
                item.serialNo = index.toString()
            }
        }
        riskReportMainResponse.companyBaseInfo.riskReportClaimList?.forEachIndexed { index, item ->
            item.serialNo = index.toString()
        }

        launchRequest {
            val response = simpleRepository.stagingAndSaveRiskReport(riskReportMainResponse)
            // Status 0 is handled below. Any other status shows a failure message and leaves the page open.
            if (response.status != 0L) {
                showToast(if (requestType == 0) "暂存失败" else "保存失败")
            } else {
                // A successful staging clears every target's address score, marks the flag "T" and
                // posts the updated report on EventBus; the page stays open.
                if (requestType == 0) {
                    riskReportMainResponse.targetInfoList?.forEach { it.riskReportAddress.score = "" }
                    riskReportMainResponse.baseInfo.underwriteFlag = "T"
                    EventBus.getDefault().post(RiskReportMainNewEvent(riskReportMainResponse))
                    showToast("暂存成功")
                } else {
                    if (isVerify) {
                        // Review submission starts only after the save has returned status 0.
                        submitUnderwrite()
                    } else {
                        showToast("保存成功")
                        finishPage(Intent())
                    }
                }
            }
        }
    }

    private fun submitUnderwrite() {
        launchRequest {
            // A null riskFileNo throws here. This endpoint treats status 1 as success, unlike the
            // save, which expects 0.
            val response = simpleRepository.submitUnderwrite(riskReportMainResponse.baseInfo.riskFileNo!!)
            if (response.status != 1L) {
                showToast("提交审核失败")
                return@launchRequest
            }
            showToast("提交审核成功")
            finishPage(Intent())
        }
    }

    //复核
    private fun requestVerify(context: Context) {
        // Any of the three !! fields being null throws before the helper is built. When the helper
        // reports success, the page is finished.
        underwirteUtil = UnderwirteUtil(
            basicInfoFragment, context,
            riskReportMainResponse.baseInfo.underwriteFlag!!,
            riskReportMainResponse.baseInfo.riskFileNo!!,
            riskReportMainResponse.baseInfo.executionId!!,
            subscription
        )
        underwirteUtil?.setCallBack(object : UnderwirteUtil.CallBack {
            override fun success() {
                finishPage(Intent())
            }
        })

        // Hops to the io scheduler and back to the main thread, so underwrite() runs on the main
        // thread after the current click handling.
        Observable.just("").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { underwirteUtil?.underwrite() }
    }

    /**
     * Finds the first picture entry whose imageUrl equals picture's url and returns early, without
     * a request, if none matches. The last two request arguments are sent as empty strings.
     */
    fun deletePicture(block: (result: Extra) -> Unit) {
        var info: ReportPictureInfo? = null
        picture?.run {
            riskReportMainResponse.cargoInsurance.riskReportPictureList?.forEach {
                if (info == null && it.imageUrl == picture!!.url) {
                    info = it
                }
            }
        }
        info ?: return

        launchRequest("删除中...") {
            val response = fullRepository.deletePicture(
                info?.riskFileNo ?: "",
                info?.imageUrl ?: "",
                info?.imageName ?: "",
                info?.childPath ?: "",
                "",
                ""
            )
            // With null response data, nothing is removed and block is not called.
            response.data?.run {
                riskReportMainResponse.cargoInsurance.riskReportPictureList?.forEach {
                    // Each removal builds a new list without the first matching entry, while the
                    // loop keeps walking the list it started with. Every entry whose imageName
                    // matches the returned name is dropped.
                    if (it.imageName == this.imageName) {
                        riskReportMainResponse.cargoInsurance.riskReportPictureList =
                            riskReportMainResponse.cargoInsurance.riskReportPictureList?.minus(it)?.toMutableList()
                    }
                }
                block(this)
            }
        }
    }
}
