/*
 * Backs a tabbed public-liability risk report screen that keeps one RiskReportMainNewDTO, which
 * the screen's pages fill in and the menu actions read and change in place. onMoreClick offers
 * stage-save, submit or submit-and-verify in edit mode, and an underwriting verify action
 * otherwise. Submitting first runs checkParams, which checks base info, then starred template
 * questions, then photo counts per category. saveReport then numbers list entries and sends the
 * DTO through simpleRepository, and submit-and-verify chains submitUnderwrite after a successful
 * save. basicInfoFragment and templateFragment must be assigned before those menu paths run,
 * because checkParams and requestVerify read them.
 */
package com.dorlarex.riskctrl.risk_report.publicResponsibility

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.ArraySet
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ObservableBoolean
import com.hjq.toast.ToastUtils
import com.dorlarex.commons.utils.ToolUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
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

class PublicResponsibilityReportTabVM : BaseViewModel() {

    /**
     * onMoreClick treats only the value 1 as edit mode; any other value falls through to the
     * verify branch.
     */
    var isEdit = 0

    private var underwirteUtil: UnderwirteUtil? = null

    val fullRepository = FullRepository()
    val simpleRepository = SimpleRepository()

    /**
     * The single report instance that is shared by every action; the staged, submitted and
     * event-posted payloads are all this same object.
     */
    var riskReportMainResponse = RiskReportMainNewDTO()

    val readOnlyObs = ObservableBoolean(false)

    /**
     * Passed to UnderwirteUtil in requestVerify.
     */
    private var subscription = CompositeDisposable()

    /**
     * Reading these before assignment throws UninitializedPropertyAccessException; checkParams
     * reads templateFragment and requestVerify reads basicInfoFragment.
     */
    lateinit var basicInfoFragment: BasicInfoFragment
    lateinit var templateFragment: TemplateFragment

    lateinit var liveVideoFragment: LiveVideoFragment

    /** Whether a screen has handed this view model its report and pages; it is kept across a rotation. */
    val hasReport get() = ::basicInfoFragment.isInitialized

    /**
     * 处理各种按钮事件
     */
    fun onMoreClick(view: View) {
        if (isEdit == 1) {
            val popupMenu =
                PopupMenu(view.context, view, view.bottom)
            popupMenu.menuInflater.inflate(R.menu.temp_save_popupmenu, popupMenu.menu)
            popupMenu.menu.findItem(R.id.menu_add_address).isVisible = false
            // The submit-and-verify item is shown only when underwriteFlag is exactly "0"; a
            // successful stage save sets the flag to "T", so the item is hidden on the next open.
            popupMenu.menu.findItem(R.id.menu_submit_verify).isVisible =
                riskReportMainResponse.baseInfo.underwriteFlag == "0"
            popupMenu.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.menu_save -> {
                        // A stage save skips checkParams, so an incomplete report can still be
                        // staged.
                        riskReportMainResponse.requestType = "0"
                        // Only a stage save fills a blank survey address from the first target's
                        // address; a null or empty target list leaves it blank. The submit paths
                        // copy nothing, so a blank address fails checkParams there.
                        if (riskReportMainResponse.companyBaseInfo.addressDetail.isNullOrEmpty()) {
                            if (riskReportMainResponse.targetInfoList != null && riskReportMainResponse.targetInfoList!!.size > 0) {
                                riskReportMainResponse.companyBaseInfo.addressDetail =
                                    riskReportMainResponse.targetInfoList!![0].riskReportAddress.addressDetail
                            }
                        }
                        saveReport()
                    }
                    R.id.menu_submit -> {

                        if (checkParams()) {
                            riskReportMainResponse.requestType = "1"
                            saveReport(1, false)
                        }

                    }
                    R.id.menu_submit_verify -> {
                        if (checkParams()) {
                            riskReportMainResponse.requestType = "1"
                            saveReport(1, true)
                        }

                    }
                }
                // Each item closes the menu, and returning true marks the click as handled.
                popupMenu.dismiss()
                true
            }
            popupMenu.show()
        } else {
            // Outside edit mode, the verify menu appears only when the activity's isVerify is 2;
            // any other value makes the click do nothing.
            if (PublicResponsibilityReportTabActivity.isVerify == 2) {
                val popupMenu =
                    PopupMenu(view.context, view, view.bottom)
                popupMenu.menuInflater.inflate(R.menu.temp_verify_popupmenu, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener { item ->
                    when (item?.itemId) {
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
    }

    /**
     * Stops at the first failing rule and shows one toast for it, so the user meets one problem at
     * a time, in the order base info, template, then photos.
     */
    private fun checkParams(): Boolean {
        if ((riskReportMainResponse.companyBaseInfo.applicantName ?: "").isEmpty()) {
            ToastUtils.show("基本信息 - 请填写 投保人名称！")
            return false
        }
        if ((riskReportMainResponse.companyBaseInfo.insuredName ?: "").isEmpty()) {
            ToastUtils.show("基本信息 - 请填写 被保险人全称！")
            return false
        }
        if ((riskReportMainResponse.companyBaseInfo.unitNature ?: "").isEmpty()) {
            ToastUtils.show("基本信息 - 请选择 被保险人性质！")
            return false
        }
        if ((riskReportMainResponse.companyBaseInfo.underwriteStatus ?: "").isEmpty()) {
            ToastUtils.show("基本信息 - 请选择 承保情况！")
            return false
        }
        if ((riskReportMainResponse.companyBaseInfo.otherInsureSituation ?: "").isEmpty()) {
            ToastUtils.show("基本信息 - 请填写 投保人在我公司投保其他险种情况！")
            return false
        }
        if ((riskReportMainResponse.companyBaseInfo.insuredContacts ?: "").isEmpty()) {
            ToastUtils.show("基本信息 - 请填写 被保险人联系人！")
            return false
        }
        if ((riskReportMainResponse.companyBaseInfo.contactsPhoneNo ?: "").isEmpty()) {
            ToastUtils.show("基本信息 - 请填写 被保险人联系人联系电话！")
            return false
        }
        // The phone number is tested as non-empty first, so this format check only sees a filled
        // value.
        if (!ToolUtils.isMobile(riskReportMainResponse.companyBaseInfo.contactsPhoneNo)) {
            ToastUtils.show("基本信息 - 被保险人联系人联系电话 格式错误！")
            return false
        }
        if ((riskReportMainResponse.companyBaseInfo.establishedTime ?: "").isEmpty()) {
            ToastUtils.show("基本信息 - 请选择 成立时间！")
            return false
        }
        if ((riskReportMainResponse.companyBaseInfo.totalAssets ?: "").isEmpty()) {
            ToastUtils.show("基本信息 - 请填写 资产总额！")
            return false
        }
        if ((riskReportMainResponse.companyBaseInfo.lastYearTurnover ?: "").isEmpty()) {
            ToastUtils.show("基本信息 - 请填写 上年营业额！")
            return false
        }
        if ((riskReportMainResponse.companyBaseInfo.staffsNum ?: "").isEmpty()) {
            ToastUtils.show("基本信息 - 请填写 员工人数！")
            return false
        }
        if ((riskReportMainResponse.companyBaseInfo.businessSource ?: "").isEmpty()) {
            ToastUtils.show("基本信息 - 请选择 国民经济代码！")
            return false
        }
        if ((riskReportMainResponse.companyBaseInfo.addressDetail ?: "").isEmpty()) {
            ToastUtils.show("基本信息 - 请选择 查勘地址！")
            return false
        }
        if ((riskReportMainResponse.companyBaseInfo.historyLoseFlag ?: "").isEmpty()) {
            ToastUtils.show("基本信息 - 请选择 是否有三年内历史赔付损失记录！")
            return false
        }
        // When historyLoseFlag is "1", at least one claim record is required; any other value
        // skips the list.
        if (riskReportMainResponse.companyBaseInfo.historyLoseFlag == "1") {
            if ((riskReportMainResponse.companyBaseInfo.riskReportClaimList ?: listOf()).isEmpty()) {
                ToastUtils.show("基本信息 - 请填写 三年内历史赔付损失记录！")
                return false
            }
        }

        // Property numbers the template layout marks as exempt; if the layout is null, the set is
        // empty and every starred item is required.
        val notSelectItem = templateFragment.templateLayout?.notSelectItem ?: ArraySet<String>()
        // tableCheck stores the first missing number in questionNumber, and the toast text reads
        // it, so the check must run before the message is built.
        if (!tableCheck(riskReportMainResponse.commonInsurance.modelDetail,notSelectItem)) {
            showToast("公众责任险标准风勘模板 - 请填写带*号的${questionNumber}选项")
            return false
        }

        // 模板图片检查
        //初始化计数表
        val countMap = mutableMapOf(
            "1.1" to 0, "1.2" to 0, "1.3" to 0, "1.4" to 0, "1.5" to 0,"1.6" to 0, "1.7" to 0,
            "1.8" to 0, "1.9" to 0, "2.1" to 0, "2.2" to 0, "2.3" to 0,"2.4" to 0, "2.5" to 0,
            "2.6" to 0, "2.7" to 0, "2.8" to 0
        )
        //统计每个分类图片数量
        riskReportMainResponse.commonInsurance.riskReportPictureList?.forEach {
            // A picture whose childPath is not one of the listed keys, or is null (counted under
            // ""), adds a new key with a count of at least 1, so it can never fail the zero-count
            // check below.
            countMap[it.childPath ?: ""] = (countMap[it.childPath ?: ""] ?: 0) + 1
        }
        //图片分类对应的提示语
        val nameMap = mapOf(
            "1.1" to "现场影像资料 - 请上传至少三张 建筑功能 图片",
            "1.2" to "现场影像资料 - 请上传 厨房加热方式 图片",
            "1.3" to "现场影像资料 - 请上传 可燃气体探测器(燃气加热) 图片",
            "1.4" to "现场影像资料 - 请上传 可燃气体探测器(液化石油气加热) 图片",
            "1.5" to "现场影像资料 - 请上传 停车场设置 图片",
            "1.6" to "现场影像资料 - 请上传 灭火器设置 图片",
            "1.7" to "现场影像资料 - 请上传 灭火器外观检查 图片",
            "1.8" to "现场影像资料 - 请上传 室内消火栓设置 图片",
            "1.9" to "现场影像资料 - 请上传 消火栓附件 图片",
            "2.1" to "现场影像资料 - 请上传 喷淋设置 图片",
            "2.2" to "现场影像资料 - 请上传 报警设施 图片",
            "2.3" to "现场影像资料 - 请上传 疏散指示标志 图片",
            "2.4" to "现场影像资料 - 请上传 防火门 图片",
            "2.5" to "现场影像资料 - 请上传 配电线路敷设 图片",
            "2.6" to "现场影像资料 - 请上传 线路裸露情况 图片",
            "2.7" to "现场影像资料 - 请上传 安全设施遮挡情况 图片",
            "2.8" to "现场影像资料 - 请上传 安全出口或疏散通堵塞情况 图片"
        )
        //图片节点对应问问题编号
        val questionMap = mutableMapOf(
            "1.2" to "1.6.1", "1.3" to "1.6.2", "1.4" to "1.6.3",
            "1.5" to "1.7.1", "1.6" to "2.1.1", "1.7" to "2.1.4",
            "1.8" to "2.2.1", "1.9" to "2.2.4", "2.1" to "2.3.1",
            "2.2" to "2.4.1", "2.3" to "2.5.1", "2.4" to "2.6.1",
            "2.5" to "3.3.1", "2.6" to "3.3.3", "2.7" to "4.2.1", "2.8" to "4.3.1",
        )
        //问题编号对应的需上传图片的选项
        val rirsRuleMap = mutableMapOf(
            "1.6.1" to "CD", "1.6.2" to "A" , "1.6.3" to "A", "1.7.1" to "B",
            "2.1.1" to "A" , "2.1.4" to "BC", "2.2.1" to "A" , "2.2.4" to "BC",
            "2.3.1" to "A" , "2.4.1" to "A" , "2.5.1" to "ABCD",
            "2.6.1" to "BCD", "3.3.1" to "BC", "3.3.3" to "BC",
            "4.2.1" to "BC", "4.3.1" to "BC",
        )
        // mutableMapOf keeps insertion order, so "1.1" is checked first and needs three photos
        // whatever the answers are. Any other category with no photo fails only if its question's
        // recorded option occurs in the rule string. Example: "1.7" has no photo and question
        // 2.1.4 is answered "B"; rule "BC" contains "B", so the fire extinguisher appearance toast
        // shows. An answer of "A" passes.
        countMap.forEach {
            if (it.key == "1.1") {
                if (it.value < 3) {
                    ToastUtils.show(nameMap[it.key])
                    return false
                }
            } else {
                if (it.value == 0) {
                    // An unmapped key gives "", and the empty rule then never matches a non-empty
                    // answer.
                    val questionNumber = questionMap[it.key] ?: ""
                    //取风勘问卷选项值
                    val value = getValueByNo(riskReportMainResponse.commonInsurance.modelDetail,questionNumber)
                    //取风勘对应问题编号规则
                    val rule = rirsRuleMap[questionNumber] ?: ""
                    //标记未选择图片对应问题的选项有错
                    if(value.isNotEmpty() && rule.contains(value)) {
                        ToastUtils.show(nameMap[it.key])
                        return false
                    }
                }
            }
        }
        return true
    }
    /**
     * Written only when tableCheck fails and read by the toast text; otherwise it keeps its last
     * value.
     */
    var questionNumber = ""
    /**
     * Walks primary, then secondary, then property entries in order, and returns the propRecord of
     * the first entry whose propNO matches. The return inside the inline forEach exits the whole
     * function. It gives "" when the bean is null or nothing matches.
     */
    private fun getValueByNo(
        bean: TemplateResponseModel?, pageNo: String
    ): String {
        bean?.primaryDirectory?.forEach { first ->
            first.secondaryDirectory?.forEach { second ->
                second.properties?.forEach {
                    if (it.propNO == pageNo) {
                        return it.propRecord
                    }
                }
            }
        }
        return ""
    }

    /**
     * Fails on the first property with important "1" whose propRecord and customTextRecord are
     * both null or empty and whose number is not exempt. TextUtils.isEmpty counts null as empty.
     */
    private fun tableCheck(
        bean: TemplateResponseModel?, notSelectItem: Set<String>
    ): Boolean {
        bean?.primaryDirectory?.forEach { first ->
            first.secondaryDirectory?.forEach { second ->
                second.properties?.forEach {
                    if (it.important == "1" && TextUtils.isEmpty(it.propRecord) && TextUtils.isEmpty(
                            it.customTextRecord
                        )
                    ) {
                        if (!notSelectItem.contains(it.propNO)) {
                            questionNumber = it.propNO
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * The defaults (0, false) mean a stage save; submit passes 1, and submit-and-verify also
     * passes true.
     */
    private fun saveReport(requestType: Int = 0, isVerify: Boolean = false) {

        //风险地址列表序号添加
        riskReportMainResponse.targetInfoList?.forEach {
            // Each target's construct list is renumbered from zero on every save, so three entries
            // become "0", "1" and "2" even after a deletion. The claim list below is renumbered
            // the same way.
            it.riskReportConstruct.riskReportConstructInfoList?.forEachIndexed { index, riskReportConstructInfoNewDTO ->
                riskReportConstructInfoNewDTO.serialNo = index.toString()
            }
        }
        riskReportMainResponse.companyBaseInfo.riskReportClaimList?.forEachIndexed { index, riskReportClaimNewDTO ->
            riskReportClaimNewDTO.serialNo = index.toString()
        }
        launchRequest {
            simpleRepository.stagingAndSaveRiskReport(riskReportMainResponse).let {
                // Only status 0 leads to any follow-up here. Other statuses show a failure message
                // and change no local state.
                if (it.status == 0L) {
                    // A stage save clears every target score, sets the flag to "T" and posts the
                    // same mutated DTO to EventBus subscribers; the page stays open.
                    if (requestType == 0) {
                        riskReportMainResponse.targetInfoList?.forEach { target ->
                            target.riskReportAddress.score = ""
                        }
                        riskReportMainResponse.baseInfo.underwriteFlag = "T"
                        EventBus.getDefault().post(RiskReportMainNewEvent(riskReportMainResponse))
                        showToast("暂存成功")
                    } else {
                        // The underwriting submission starts only after this save has returned
                        // status 0.
                        if (isVerify) {
                            submitUnderwrite()
                        } else {
                            showToast("保存成功")
                            finishPage(Intent())
                        }
                    }
                } else {
                    showToast(if (requestType == 0) "暂存失败" else "保存失败")
                }
            }
        }
    }

    //提交审核
    private fun submitUnderwrite() {
        launchRequest {
            // Throws if riskFileNo is null. Success here is status 1, unlike status 0 for the save
            // call.
            simpleRepository.submitUnderwrite(riskReportMainResponse.baseInfo.riskFileNo!!)
                .let {
                    if (it.status == 1L) {
                        showToast("提交审核成功")
                        finishPage(Intent())
                    } else {
                        showToast("提交审核失败")
                    }
                }
        }
    }

    //审核
    private fun requestVerify(context: Context) {
        // Throws if underwriteFlag, riskFileNo or executionId is null. Each call builds a new
        // helper and replaces the earlier one.
        underwirteUtil = UnderwirteUtil(
            basicInfoFragment,
            context,
            riskReportMainResponse.baseInfo.underwriteFlag!!,
            riskReportMainResponse.baseInfo.riskFileNo!!,
            riskReportMainResponse.baseInfo.executionId!!,
            subscription
        )
        // The page closes only when the helper reports success.
        underwirteUtil!!.setCallBack(object : UnderwirteUtil.CallBack {
            override fun success() {
                finishPage(Intent())
            }
        })
        // Emits once and runs underwrite() on the main thread after switching through the io
        // scheduler.
        Observable.just("").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                underwirteUtil?.underwrite()
            }
    }
}
