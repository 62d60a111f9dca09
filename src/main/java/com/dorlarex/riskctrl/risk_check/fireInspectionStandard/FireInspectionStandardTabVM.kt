/*
 * Backs the tabbed standard fire-inspection report screen: it holds the report model and the
 * section fragments, builds the "more" popup menu, and runs the save, submit and review requests.
 * Data arrives through setData, which decrypts the contact phone number in place. Before each
 * save, dataHandle strips answer codes that carry no chosen option and re-encrypts the number;
 * after the request, setData decrypts it again so the screen keeps plain text. Submitting first
 * runs checkParams, which checks each section fragment's required-question and required-photo maps
 * against the current answer codes and photo configs.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionStandard

import android.content.Context
import android.content.Intent
import android.util.ArraySet
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.textfield.TextInputLayout
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.data.LocationMapBean
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.model.data.RiskDCode
import com.dorlarex.riskcontrol.util.AESUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.FireCheckReportRadarFragmentDialog
import com.dorlarex.riskctrl.risk_report.simple2023.SimpleRepository
import com.dorlarex.riskctrl.web.UnderwirteUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class FireInspectionStandardTabVM: BaseViewModel() {

    /**
     * Only the value 1 counts as editable in onMoreClick; any other value hides the save, submit
     * and submit-for-review items.
     */
    var isEdit = 0  // 是否可编辑
    /**
     * The lateinit section fragments must be assigned before use. checkParams reads the buildings,
     * public device, occupancy, fire control, build fire protection, electric safety and fire
     * safety management fragments, and requestVerify reads basicInfoFragment; reading one
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var companyBasicInfoFragment: CompanyBasicInfoFragment
    lateinit var basicInfoFragment: BasicInfoFragment
    lateinit var buildingsInfoFragment: BuildingsInfoFragment
    lateinit var publicDeviceFragment: PublicDeviceFragment
    lateinit var occupancyNatureFragment: OccupancyNatureFragment
    lateinit var fireControlFragment: FireControlFragment
    lateinit var buildFireProtectionFragment: BuildFireProtectionFragment
    lateinit var electricSafetyFragment: ElectricSafetyFragment
    lateinit var fireSafetyManagementFragment: FireSafetyManagementFragment
    lateinit var liveVideoFragment: LiveVideoFragment

    val simpleRepository = SimpleRepository()
    /**
     * Shared report model: setData replaces it, dataHandle edits its answer codes and phone number
     * in place, and saveReport sends it and stamps its type.
     */
    var fireReportInfo = QueryProfessionalFireByNoVO()    //专业火险基本信息
    /**
     * Read by saveLocation; while it is null that method only shows a toast and sends nothing.
     */
    var locationInfo: LocationMapBean? = null

    val readOnlyObs = ObservableBoolean(false)  // 是否只读

    /**
     * Created on the first requestVerify call and reused by every later call.
     */
    private var underwirteUtil: UnderwirteUtil? = null
    /**
     * Handed to UnderwirteUtil when that helper is built in requestVerify.
     */
    private var subscription: CompositeDisposable = CompositeDisposable()

    /**
     * Stores the model and decrypts contactsPhoneNo in place, passing an empty string when the
     * number is null. If decryption throws, the assignment never happens, so the number keeps its
     * previous value.
     */
    fun setData(data: QueryProfessionalFireByNoVO) {
        fireReportInfo = data
        try {
            fireReportInfo.fireDetailVO?.apply {
                this.contactsPhoneNo = AESUtil.aesDecrypt(fireReportInfo.fireDetailVO?.contactsPhoneNo ?: "", "AES_KEY_PLACEHOLDER")
            }
        } catch (e: Exception) { }
    }

    /**
     * Prepares the model for sending. A code under "0203" has a four-character question prefix;
     * every other code has a six-character one. A code no longer than its prefix has no option
     * part and is dropped: "0203" is removed and "02031" kept; "010101" is removed and "0101011"
     * kept. The method then encrypts contactsPhoneNo, which setData later decrypts again.
     */
    private fun dataHandle() {
        val needRemoveList = ArrayList<String>()
        // 去除未选择的无用数据
        for (qc in fireReportInfo.fireDetailVO?.answerCodeList ?: listOf()) {
            if (qc.startsWith("0203")) {
                if (qc.length <= 4) {
                    needRemoveList.add(qc)
                }
            } else {
                if (qc.length <= 6) {
                    needRemoveList.add(qc)
                }
            }
        }
        // needRemoveList can only be non-empty if answerCodeList came from a non-null
        // fireDetailVO, so the !! below is reached only with a value.
        if (needRemoveList.isNotEmpty()) {
            (fireReportInfo.fireDetailVO!!.answerCodeList ?: ArrayList()).removeAll(needRemoveList)
        }

        // 联系人手机号加密
        fireReportInfo.fireDetailVO?.apply {
            this.contactsPhoneNo = AESUtil.encrypt(fireReportInfo.fireDetailVO?.contactsPhoneNo ?: "")
        }

    }

    /**
     * Removes every answer whose question number is in needRemoveQuestionNumberList, using the
     * same four- or six-character prefix rule as the private overload. It then blanks the matching
     * views. For example, with ["010203"], code "0102031" is removed and the view keyed "010203"
     * is reset. Codes outside "0203" must have at least six characters, or substring throws.
     */
    fun dataHandle(needRemoveQuestionNumberList: List<String>,
                   idViewMap: Map<String, TextInputLayout>) {
        if (needRemoveQuestionNumberList.isNotEmpty()) {  // 去除无用数据
            val needRemoveList = ArrayList<String>()
            for (qc in fireReportInfo.fireDetailVO?.answerCodeList ?: listOf()) {
                // 获取问题编号
                val questionNumber: String
                if (qc.startsWith("0203")) {
                    questionNumber = qc.substring(0, 4)
                } else {
                    questionNumber = qc.substring(0, 6)
                }
                if(needRemoveQuestionNumberList.contains(questionNumber)) { // 无用数据
                    needRemoveList.add(qc)
                }
            }

            if (needRemoveList.isNotEmpty()) {
                (fireReportInfo.fireDetailVO!!.answerCodeList ?: ArrayList()).removeAll(needRemoveList)
            }

            // Only SingleChoiceComponent and EndClickCustomComponent views are reset; other view
            // types under a removed key keep their text.
            for ((key, view) in idViewMap) {  // 清空展示
                if (needRemoveQuestionNumberList.contains(key)) {
                    if (view is SingleChoiceComponent) {
                        view.updateValue("")
                    }
                    else if (view is EndClickCustomComponent) {
                        view.updateValue("")
                    }
                }
            }
        }
    }

    /**
     * 更多按钮点击事件
     */
    fun onMoreClick(view: View) {
        // An isVerify() result of 2 opens the review menu; any other result opens the save and
        // submit menu.
        if (FireInspectionStandardTabActivity.isVerify() == 2) {
            val popupMenu = PopupMenu(view.context, view, view.getBottom())
            popupMenu.menuInflater.inflate(R.menu.temp_verify_popupmenu, popupMenu.menu)

            // The radar entry is forced visible in the review menu, whatever the menu resource
            // sets.
            popupMenu.menu.findItem(R.id.menu_radar).isVisible = true

            popupMenu.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.menu_verify -> {
                        requestVerify(view.context)
                    }
                    R.id.menu_radar -> {
                        FireInspectionStandardTabActivity.getActivity()?.apply {
                            FireCheckReportRadarFragmentDialog().show(
                                this as FragmentActivity, "FireCheckReportRadarFragmentDialog", fireReportInfo)
                        }
                    }
                }

                popupMenu.dismiss()
                return@setOnMenuItemClickListener true
            }
            popupMenu.show()
        } else {
            val popupMenu = PopupMenu(view.context, view, view.getBottom())
            popupMenu.menuInflater.inflate(R.menu.temp_save_popupmenu, popupMenu.menu)

            // Submit-for-review shows only when underwriteFlag is "2" or one of the two
            // rejected-review labels. Flags "A" and "T" hide the risk feedback entry; any other
            // flag shows it under the new title.
            if (isEdit == 1) {  // 可编辑
                popupMenu.menu.findItem(R.id.menu_submit_verify).isVisible =
                    (fireReportInfo.underwriteFlag == "2" ||
                            fireReportInfo.underwriteFlag == "审核不通过" ||
                            fireReportInfo.underwriteFlag == "审核打回")
                if (fireReportInfo.underwriteFlag == "A" ||
                    fireReportInfo.underwriteFlag == "T") {
                    popupMenu.menu.findItem(R.id.menu_add_address).isVisible = false
                } else {
                    popupMenu.menu.findItem(R.id.menu_add_address).isVisible = true
                    popupMenu.menu.findItem(R.id.menu_add_address).title = "综合风险反馈"
                }
            } else {  // 不可编辑
                // In read-only mode no save or submit item is offered; only the feedback entry can
                // remain, and that follows the same flag rule as editable mode.
                popupMenu.menu.findItem(R.id.menu_submit_verify).isVisible = false
                popupMenu.menu.findItem(R.id.menu_save).isVisible =false
                popupMenu.menu.findItem(R.id.menu_submit).isVisible = false

                if (fireReportInfo.underwriteFlag == "A" ||
                    fireReportInfo.underwriteFlag == "T") {
                    popupMenu.menu.findItem(R.id.menu_add_address).isVisible = false
                } else {
                    popupMenu.menu.findItem(R.id.menu_add_address).isVisible = true
                    popupMenu.menu.findItem(R.id.menu_add_address).title = "综合风险反馈"
                }
            }

            popupMenu.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.menu_save -> { // 暂存
                        saveReport(1)
                    }
                    // checkParams shows a toast naming the first missing item and returns false,
                    // so the report is only sent once every check passes.
                    R.id.menu_submit -> { // 提交
                        if (checkParams()) { // 检查数据是否准备充分
                            saveReport(2)
                        }
                    }
                    R.id.menu_submit_verify -> { // 提交审核
                        if (checkParams()) {
                            saveReport(2, true)
                        }
                    }
                    // The menu_add_address item is reused to open the radar dialog with the
                    // current model.
                    R.id.menu_add_address -> { // 综合风险反馈
                        FireInspectionStandardTabActivity.getActivity()?.apply {
                            FireCheckReportRadarFragmentDialog().show(
                                this as FragmentActivity, "FireCheckReportRadarFragmentDialog", fireReportInfo)
                        }
                    }
                }

                popupMenu.dismiss()
                return@setOnMenuItemClickListener true
            }
            popupMenu.show()
        }
    }

    /**
     * Sends the check number, the address and the coordinates from locationInfo. The success toast
     * appears only on an HTTP success; a failed response shows nothing here.
     */
    private fun saveLocation() {
        if (locationInfo == null) {
            ToastUtils.showShort("请选择查勘地址")
            return
        }

        launchRequest {
            val jsob = JSONObject()
            jsob.put("riskCheckNo", fireReportInfo.riskCheckNo ?: "")
            jsob.put("addressDetail", locationInfo?.addressDetail ?: "")
            jsob.put("pointx_2000", locationInfo?.update_x_84)
            jsob.put("pointy_2000", locationInfo?.update_y_84)

            val resp = ApiClient.serviceShort.saveLocation(ApiClient.getBody(jsob))
            if (resp.isSuccessful) {
                ToastUtils.showShort("暂存成功")
            }
        }
    }

    /**
     * 检查数据是否足够
     */
    private fun checkParams(): Boolean {

        // 检查基本信息
        var hasError = false

        // Basic fields are tested in this order, and only the first blank one is reported. The
        // method returns false before any section is examined.
        if (fireReportInfo.checkerName.isNullOrBlank()) {
            hasError = true
            ToastUtils.showLong("基本信息 - 请选择巡检人！")
        } else if (fireReportInfo.fireDetailVO?.unitNature.isNullOrBlank()) {
            hasError = true
            ToastUtils.showLong("企业基本信息 - 请选择被保险人性质！")
        } else if (fireReportInfo.fireDetailVO?.underwriteStatus.isNullOrBlank()) {
            hasError = true
            ToastUtils.showLong("企业基本信息 - 请选择承保情况！")
        } else if (fireReportInfo.addressDetail.isNullOrBlank()) {
            hasError = true
            ToastUtils.showLong("企业基本信息 - 请选择查勘地址！")
        } else if (fireReportInfo.businessSource.isNullOrBlank()) {
            hasError = true
            ToastUtils.showLong("企业基本信息 - 请选择国民经济代码！")
        }

        if (hasError) {
            return false
        }

        // 组织答案数据
        val answerCodeList: List<String> = fireReportInfo.fireDetailVO?.answerCodeList ?: listOf()
        // The question number is the answer code without its last character, e.g. "0101011" gives
        // "010101". An empty code would make substring throw.
        val questionNumberList = ArrayList<String>()
        answerCodeList.forEach { qc ->
            questionNumberList.add(qc.substring(0, qc.length - 1)) // 获取问题编号
        }

        // 收集已拍照的编码，并统计总平面布局各项照片数量
        val normalDeviceIdList = ArraySet<String>()
        // Each RiskDCode's codeEname is collected as a photo id, and entries with a null codeEname
        // are skipped. The counts of configs under "1.1.1", "1.1.2" and "1.1.3" are kept for the
        // layout photo rule below.
        val configs: List<RiskDCode> = fireReportInfo.riskDcodeList ?: listOf()
        var photo111Number: Int = 0
        var photo112Number: Int = 0
        var photo113Number: Int = 0
        for (riskCode in configs) {
            val childPath = riskCode.codeEname ?: continue
            normalDeviceIdList.add(childPath)
            when (childPath) {
                "1.1.1" -> photo111Number = riskCode.configList?.configs?.size ?: 0
                "1.1.2" -> photo112Number = riskCode.configList?.configs?.size ?: 0
                "1.1.3" -> photo113Number = riskCode.configList?.configs?.size ?: 0
                else -> {}
            }
        }

        // This pattern repeats for every section. Each key of needCheckTitleMap must appear among
        // the question numbers, and each needCheckPhotoMap value must be among the collected photo
        // ids. The first miss shows a toast and returns false, so the user fixes one item per
        // attempt. Photo messages take their title from needCheckTitleMap under the same key.
        buildingsInfoFragment.apply {
            // 检查是否具有必填项
            for (questionNumber in needCheckTitleMap.keys) {
                if (questionNumberList.indexOf(questionNumber) == -1) {
                    ToastUtils.showLong("建筑情况 - 请选择${needCheckTitleMap[questionNumber]}！")
                    return false
                }
            }

            // 检查是否具有必填图片
            for (questionNumber in needCheckPhotoMap.keys) {
                if (normalDeviceIdList.indexOf(needCheckPhotoMap[questionNumber]) == -1) { // 未选择照片
                    ToastUtils.showLong("建筑情况 - ${needCheckTitleMap[questionNumber]}未选择照片！")
                    return false
                }
            }
        }

        // The three layout photo counts are pooled. For example, 2+1+0=3 fails, while 2+1+1=4 or
        // 4+0+0 passes.
        if ((photo111Number + photo112Number + photo113Number) < 4) {
            ToastUtils.showLong("建筑情况 - 总平面布局-建筑年限、总平面布置、企业所处位置共至少选择四张照片！")
            return false
        }

        // Except for the buildings block, every section calls setViewStatus before its maps are
        // read.
        publicDeviceFragment.apply {
            setViewStatus()
            // 检查是否具有必填项
            for (questionNumber in needCheckTitleMap.keys) {
                if (questionNumberList.indexOf(questionNumber) == -1) {
                    ToastUtils.showLong("重要公共设备设施 - 请选择${needCheckTitleMap[questionNumber]}！")
                    return false
                }
            }

            // 检查是否具有必填图片
            for (questionNumber in needCheckPhotoMap.keys) {
                // A comma in the photo value means two photo ids, and only the first two parts are
                // checked. For example, "a,b" passes only if both "a" and "b" were collected.
                if (!(needCheckPhotoMap[questionNumber]!!.indexOf(",") != -1)) { // 非多图片
                    if (normalDeviceIdList.indexOf(needCheckPhotoMap[questionNumber]) == -1) { // 未选择照片
                        ToastUtils.showLong("重要公共设备设施 - ${needCheckTitleMap[questionNumber]}未选择照片！")
                        return false
                    }
                } else { // 多图片情况
                    val ids = needCheckPhotoMap[questionNumber]!!.split(",")
                    if (normalDeviceIdList.indexOf(ids[0]) == -1 ||
                        normalDeviceIdList.indexOf(ids[1]) == -1) {  // 未选择照片
                        ToastUtils.showLong("重要公共设备设施 - ${needCheckTitleMap[questionNumber]}存在未选择照片！")
                        return false
                    }
                }
            }
        }

        occupancyNatureFragment.apply {
            setViewStatus()
            // 检查是否具有必填项
            for (questionNumber in needCheckTitleMap.keys) {
                if (questionNumberList.indexOf(questionNumber) == -1) {
                    ToastUtils.showLong("占用性质 - 请选择${needCheckTitleMap[questionNumber]}！")
                    return false
                }
            }

            // 检查是否具有必填图片
            for (questionNumber in needCheckPhotoMap.keys) {
                if (normalDeviceIdList.indexOf(needCheckPhotoMap[questionNumber]) == -1) { // 未选择照片
                    ToastUtils.showLong("占用性质 - ${needCheckTitleMap[questionNumber]}未选择照片！")
                    return false
                }
            }
        }

        fireControlFragment.apply {
            setViewStatus()
            // 检查是否具有必填项
            for (questionNumber in needCheckTitleMap.keys) {
                if (questionNumberList.indexOf(questionNumber) == -1) {
                    ToastUtils.showLong("消防设施 - 请选择${needCheckTitleMap[questionNumber]}！")
                    return false
                }
            }

            // 检查是否具有必填图片
            for (questionNumber in needCheckPhotoMap.keys) {
                if (normalDeviceIdList.indexOf(needCheckPhotoMap[questionNumber]) == -1) { // 未选择照片
                    ToastUtils.showLong("消防设施 - ${needCheckTitleMap[questionNumber]}未选择照片！")
                    return false
                }
            }
        }

        // This section checks required answers only; it has no photo check.
        buildFireProtectionFragment.apply {
            setViewStatus()
            // 检查是否具有必填项
            for (questionNumber in needCheckTitleMap.keys) {
                if (questionNumberList.indexOf(questionNumber) == -1) {
                    ToastUtils.showLong("建筑防火 - 请选择${needCheckTitleMap[questionNumber]}！")
                    return false
                }
            }
        }


        electricSafetyFragment.apply {
            setViewStatus()
            // 检查是否具有必填项
            for (questionNumber in needCheckTitleMap.keys) {
                if (questionNumberList.indexOf(questionNumber) == -1) {
                    ToastUtils.showLong("电气安全 - 请选择${needCheckTitleMap[questionNumber]}！")
                    return false
                }
            }

            // 检查是否具有必填图片
            for (questionNumber in needCheckPhotoMap.keys) {
                if (normalDeviceIdList.indexOf(needCheckPhotoMap[questionNumber]) == -1) { // 未选择照片
                    ToastUtils.showLong("电气安全 - ${needCheckTitleMap[questionNumber]}未选择照片！")
                    return false
                }
            }
        }

        fireSafetyManagementFragment.apply {
            setViewStatus()
            // 检查是否具有必填项
            for (questionNumber in needCheckTitleMap.keys) {
                if (questionNumberList.indexOf(questionNumber) == -1) {
                    ToastUtils.showLong("消防安全管理 - 请选择${needCheckTitleMap[questionNumber]}！")
                    return false
                }
            }

            // 检查是否具有必填图片
            for (questionNumber in needCheckPhotoMap.keys) {
                if (normalDeviceIdList.indexOf(needCheckPhotoMap[questionNumber]) == -1) { // 未选择照片
                    ToastUtils.showLong("消防安全管理 - ${needCheckTitleMap[questionNumber]}未选择照片！")
                    return false
                }
            }
        }

        return true
    }

    /**
     * Type 1 is a staging save and type 2 a submit; isVerify matters only for type 2. dataHandle
     * runs first so the request sees trimmed codes and the encrypted phone number. The finally
     * block then calls setData to decrypt the number again, whether or not the request throws.
     */
    private fun saveReport(type: Int, isVerify: Boolean = false) {

        dataHandle()

        launchRequest {
            fireReportInfo.type = type.toString()
            val model = try {
                simpleRepository.stagingAndSaveCheckReport(fireReportInfo)
            } finally {
                setData(fireReportInfo)
            }
            // Only status 0 continues; any other status ends the block without a message from this
            // code.
            if (model.status == 0L) {
                // 查询报告反馈结果
                if (type == 1) { // 保存
                    showToast("暂存成功")
                } else {
                    // A plain submit queries the report feedback and shows the radar dialog with
                    // it, passing true. Null data shows statusText, or a login prompt if that is
                    // null. An HTTP failure throws out of the launchRequest block.
                    if (!isVerify) {
                        val jsob = JSONObject()
                        jsob.put("riskCheckNo", fireReportInfo.riskCheckNo)

                        val resp = ApiClient.serviceShort.queryRiskFireReport(ApiClient.getBody(jsob))
                        if (resp.isSuccessful) {
                            val dataBean = resp.body()!!
                            if (dataBean.data != null) {
                                FireInspectionStandardTabActivity.getActivity()?.apply {
                                    FireCheckReportRadarFragmentDialog().show(
                                        this as FragmentActivity, "FireCheckReportRadarFragmentDialog",
                                        dataBean.data, true)
                                }
                            } else {
                                ToastUtils.showLong(dataBean.statusText ?: "请您先进行登录操作!")
                            }
                        } else {
                            throw Exception()
                        }
                    } else { // 提交审核
                        // Review submission is a separate launchRequest, started only after the
                        // save has returned status 0.
                        submitUnderwrite()
                    }
                }
            }
        }
    }

    /**
     * Sends only riskCheckNo. The success toast and finishPage run only if submitCheckUnderwrite
     * returns without throwing.
     */
    private fun submitUnderwrite() {
        launchRequest {
            val json = JSONObject()
            json.put("riskCheckNo", fireReportInfo.riskCheckNo ?: "")
            val body = simpleRepository.getBody(json)
            simpleRepository.submitCheckUnderwrite(body)
            showToast("提交审核成功")
            finishPage(Intent())
        }
    }

    /**
     * 审核事件
     */
    fun requestVerify(context: Context) {
        // The helper is built once, from the underwriteFlag and riskCheckNo present at the first
        // call, and later calls reuse it unchanged. Both values go through !!, so a null value
        // throws here.
        if (underwirteUtil == null) {
            underwirteUtil = UnderwirteUtil(basicInfoFragment, context, fireReportInfo.underwriteFlag!!,
                fireReportInfo.riskCheckNo!!, "", subscription)
        }

        // The callback is set again on every call; a successful review closes the page.
        underwirteUtil?.setCallBack(object : UnderwirteUtil.CallBack {
            override fun success() {
                finishPage(Intent())
            }
        })

        // The empty-string emission only triggers the chain: patrolReportVerify runs once on the
        // main thread after the item is emitted on the io scheduler.
        Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                underwirteUtil?.patrolReportVerify()
            }
    }
}
