/*
 * Backs a tabbed fire-inspection report screen: it holds the report object that the section
 * fragments fill in, plus references to those fragments so it can read their required questions
 * and photos. onMoreClick offers an edit menu (save draft, submit, submit for review, risk
 * feedback) when isEdit is 1, or a review menu when the activity's isVerify() returns 2. A save
 * runs dataHandle to drop short answer codes and encrypt the contact phone, posts the report
 * through SimpleRepository, then calls setData so the phone goes through AESUtil.aesDecrypt again.
 * Submission first passes checkParams, which reads every lateinit fragment, so all of them must be
 * assigned before a submit menu item is used.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty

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
import com.dorlarex.riskcontrol.util.AESUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_report.simple2023.SimpleRepository
import com.dorlarex.riskctrl.web.UnderwirteUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class FireInspectionTabVM : BaseViewModel() {

    //主报告信息
    var fireReportInfo: QueryProfessionalFireByNoVO = QueryProfessionalFireByNoVO()
    //是否编辑
    var isEdit: Int = 0
    //是否只读
    val readOnlyObs = ObservableBoolean(false)

    //基本信息
    lateinit var basicInfoFragment: BasicInfoFragment

    //企业基本信息
    lateinit var companyBasicInfoFragment: CompanyBasicInfoFragment

    //location
    var locationInfo: LocationMapBean? = null

    //重要公共设备设施
    lateinit var publicDeviceFragment: PublicDeviceFragment

    //建筑防火
    lateinit var buildFireProtectionFragment: BuildFireProtectionFragment

    //消防设施
    lateinit var fireControlFragment: FireControlFragment

    //消防安全管理
    lateinit var fireSafetyManagementFragment: FireSafetyManagementFragment

    //电气安全
    lateinit var electricSafetyFragment: ElectricSafetyFragment

    //占用性质
    lateinit var occupancyNatureFragment: OccupancyNatureFragment

    //建筑情况
    lateinit var buildingsInfoFragment: BuildingsInfoFragment

    //视频记录
    lateinit var liveVideoFragment: LiveVideoFragment

    val simpleRepository = SimpleRepository()

    /**
     * Created on the first requestVerify and reused afterwards, so later calls keep the flag and
     * check number captured at that first creation.
     */
    private var underwirteUtil: UnderwirteUtil? = null

    /**
     * Handed to UnderwirteUtil when it is built.
     */
    private var subscription = CompositeDisposable()


    /**
     * isEdit == 1 takes precedence; otherwise the review menu appears only when the activity's
     * isVerify() returns 2, and in any other state the click does nothing.
     */
    fun onMoreClick(view: View) {
        if(isEdit == 1) {
            val popupMenu = PopupMenu(view.context, view, view.bottom)
            popupMenu.menuInflater.inflate(R.menu.temp_save_popupmenu, popupMenu.menu)
            // The submit-for-review item shows only for underwriteFlag "2" or either of the two
            // rejection strings.
            popupMenu.menu.findItem(R.id.menu_submit_verify).isVisible =
                (fireReportInfo.underwriteFlag == "2" || fireReportInfo.underwriteFlag == "审核不通过" || fireReportInfo.underwriteFlag == "审核打回")

            // The menu_add_address item is reused as the risk feedback entry: hidden for flags "A"
            // and "T", otherwise shown and retitled.
            if (fireReportInfo.underwriteFlag == "A" || fireReportInfo.underwriteFlag == "T") {
                popupMenu.menu.findItem(R.id.menu_add_address).isVisible = false
            } else {
                popupMenu.menu.findItem(R.id.menu_add_address).isVisible = true
                popupMenu.menu.findItem(R.id.menu_add_address).title = "综合风险反馈"
            }
            popupMenu.setOnMenuItemClickListener { item ->
                when (item?.itemId) {

                    R.id.menu_add_address -> {
                        FireInspectionSpecialtyTabActivity.activity?.apply {
                            // Shows the current report without the trailing true argument that
                            // saveReport passes after a submit.
                            FireCheckReportRadarFragmentDialog().show(this as FragmentActivity, "FireCheckReportRadarFragmentDialog", fireReportInfo)
                        }
                    }

                    R.id.menu_save -> {
                        // Type 1 is a draft save and skips checkParams entirely.
                        saveReport(1)
                    }
                    R.id.menu_submit -> {
                        // Type 2 is sent only when checkParams passes; on failure its toast is the
                        // only feedback and nothing is posted.
                        if (checkParams()) {
                            saveReport(2)
                        }
                    }
                    R.id.menu_submit_verify -> {
                        if (checkParams()) {
                            // isVerify = true makes saveReport chain submitUnderwrite after a
                            // successful save.
                            saveReport(2, true)
                        }
                    }
                }

                // Returning true marks the click as handled.
                popupMenu.dismiss()
                true
            }
            popupMenu.show()
        }else if(FireInspectionSpecialtyTabActivity.isVerify() == 2){
            val popupMenu = PopupMenu(view.context, view, view.bottom)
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

    /**
     * 保存位置信息
     */
    private fun saveLocation() {
        // Requires a picked location; the update_x_84/update_y_84 values are sent under the
        // pointx_2000/pointy_2000 keys, and an unsuccessful response shows no message.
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
            val resp = ApiClient.serviceShort
                .saveLocation(ApiClient.getBody(jsob))
            if (resp.isSuccessful) {
                ToastUtils.showShort("暂存成功")
            }
        }
    }

    /**
     * Returns false at the first missing item after one long toast naming the section and item, so
     * the order of the checks below decides which message the user sees first.
     */
    private fun checkParams(): Boolean {
        //基本信息是否选择巡检人
        if ((fireReportInfo.checkerName?:"").trim().isEmpty()) {
            ToastUtils.showLong("基本信息 - 请选择巡检人！")
            return false
        }

        //基本信息 - 被保险人性质
        if ((fireReportInfo.fireDetailVO?.unitNature?:"").trim().isEmpty()) {
            ToastUtils.showLong("企业基本信息 - 请选择被保险人性质！")
            return false
        }

        //基本信息 - 承保情况
        if ((fireReportInfo.fireDetailVO?.underwriteStatus?:"").trim().isEmpty()) {
            ToastUtils.showLong("企业基本信息 - 请选择承保情况！")
            return false
        }

        //基本信息 - 查勘地址
        if ((fireReportInfo.addressDetail?:"").trim().isEmpty()) {
            ToastUtils.showLong("企业基本信息 - 请选择查勘地址！")
            return false
        }

        //基本信息 - 国民经济代码
        if ((fireReportInfo.businessSource?:"").trim().isEmpty()) {
            ToastUtils.showLong("企业基本信息 - 请选择国民经济代码！")
            return false
        }

        //建筑信息 - 各模块必填项

        //答题编号
        val answerCodeList = mutableListOf<String>()
        // Stored answer codes carry one trailing character after the question key; removing it
        // lets them match needCheckTitleMap keys, e.g. "12345678A" becomes "12345678". An empty
        // code would make substring throw.
        fireReportInfo.fireDetailVO?.answerCodeList?.forEach {
            answerCodeList.add(it.substring(0,it.length-1))
        }

        //照片编码
        val recordParentPathSet =  ArraySet<String>()
        var riskDcodeList1 = 0
        var riskDcodeList2 = 0
        var riskDcodeList3 = 0
        fireReportInfo.riskDcodeList?.forEach {
            val codeEname = it.codeEname
            if (codeEname != null) {
                recordParentPathSet.add(codeEname)
                // Counts configs under the three layout photo codes for the combined minimum
                // checked further down; a missing configList counts as 0.
                if (codeEname == "1.1.1") {
                    riskDcodeList1 = it.configList?.configs?.size ?: 0
                }
                if (codeEname == "1.1.2"){
                    riskDcodeList2 = it.configList?.configs?.size ?: 0
                }
                if (codeEname == "1.1.3"){
                    riskDcodeList3 = it.configList?.configs?.size ?: 0
                }
            }
        }

        // Each required question key must appear among the trimmed answer codes; the toast shows
        // the map's value for that key.
        buildingsInfoFragment.needCheckTitleMap.forEach { (t, u) ->
            if (answerCodeList.indexOf(t) == -1) {
                ToastUtils.showLong("建筑情况 - 请选择${buildingsInfoFragment.needCheckTitleMap[t].toString()}！")
                return false
            }

        }

        // The photo map's value is the photo code to find, while the toast label comes from the
        // title map under the same key.
        buildingsInfoFragment.needCheckPhotoMap.forEach { (t, u) ->
            if (recordParentPathSet.indexOf(u) == -1) {
                ToastUtils.showLong("建筑情况 - ${buildingsInfoFragment.needCheckTitleMap[t].toString()}未选择照片！")
                return false
            }
        }

        // The three counts are pooled, e.g. 2 + 1 + 0 = 3 fails and 2 + 1 + 1 = 4 passes, whatever
        // the split.
        if (riskDcodeList1 + riskDcodeList2 + riskDcodeList3 < 4) {
            ToastUtils.showLong("建筑情况 - 总平面布局-建筑年限、总平面布置、企业所处位置共至少选择四张照片！")
            return false
        }

        //重要公共设施设备
        publicDeviceFragment.setViewStatus()
        publicDeviceFragment.needCheckTitleMap.forEach { (t, u) ->
            if (answerCodeList.indexOf(t) == -1) {
                ToastUtils.showLong("重要公共设备设施 - 请选择${publicDeviceFragment.needCheckTitleMap[t].toString()}！")
                return false
            }
        }

        publicDeviceFragment.needCheckPhotoMap.forEach { (t, u) ->

            if (u.indexOf(",") == -1) {
                if (recordParentPathSet.indexOf(u) == -1) {
                    ToastUtils.showLong("重要公共设备设施 - ${publicDeviceFragment.needCheckTitleMap[t].toString()}未选择照片！")
                    return false
                }
            } else {
                if (recordParentPathSet.indexOf(u.split(",")[0]) == -1 || recordParentPathSet.indexOf(u.split(",")[1]) == -1) {
                    ToastUtils.showLong("重要公共设备设施 - ${publicDeviceFragment.needCheckTitleMap[t].toString()}存在未选择照片！")
                    return false
                }
            }
        }

        //占用性质模块
        occupancyNatureFragment.setViewStatus()
        occupancyNatureFragment.needCheckTitleMap.forEach { (t, u) ->
            if (answerCodeList.indexOf(t) == -1) {
                ToastUtils.showLong("占用性质 - 请选择${occupancyNatureFragment.needCheckTitleMap[t].toString()}！")
                return false
            }
        }

        occupancyNatureFragment.needCheckPhotoMap.forEach { (t, u) ->
            if (recordParentPathSet.indexOf(u) == -1) {
                ToastUtils.showLong("占用性质 - ${occupancyNatureFragment.needCheckTitleMap[t].toString()}未选择照片！")
                return false
            }
        }

        //消防设施
        fireControlFragment.setViewStatus()
        fireControlFragment.needCheckTitleMap.forEach { (t, u) ->
            if (answerCodeList.indexOf(t) == -1) {
                ToastUtils.showLong("消防设施 - 请选择${fireControlFragment.needCheckTitleMap[t].toString()}！")
                return false
            }
        }

        fireControlFragment.needCheckPhotoMap.forEach { (t, u) ->
            if (recordParentPathSet.indexOf(u) == -1) {
                ToastUtils.showLong("消防设施 - ${fireControlFragment.needCheckTitleMap[t].toString()}未选择照片！")
                return false
            }
        }

        //建筑防火
        buildFireProtectionFragment.setViewStatus()
        // This section is checked for required answers only, with no photo map.
        buildFireProtectionFragment.needCheckTitleMap.forEach { (t, u) ->
            if (answerCodeList.indexOf(t) == -1) {
                ToastUtils.showLong("建筑防火 - 请选择${buildFireProtectionFragment.needCheckTitleMap[t].toString()}！")
                return false
            }
        }

        //电气安全
        electricSafetyFragment.setViewStatus()
        electricSafetyFragment.needCheckTitleMap.forEach { (t, u) ->
            if (answerCodeList.indexOf(t) == -1) {
                ToastUtils.showLong("电气安全 - 请选择${electricSafetyFragment.needCheckTitleMap[t].toString()}！")
                return false
            }
        }

        electricSafetyFragment.needCheckPhotoMap.forEach { (t, u) ->
            if (recordParentPathSet.indexOf(u) == -1) {
                ToastUtils.showLong("电气安全 - ${electricSafetyFragment.needCheckTitleMap[t].toString()}未选择照片！")
                return false
            }
        }

        //消防安全管理
        fireSafetyManagementFragment.setViewStatus()
        fireSafetyManagementFragment.needCheckTitleMap.forEach { (t, u) ->
            if (answerCodeList.indexOf(t) == -1) {
                ToastUtils.showLong("消防安全管理 - 请选择${fireSafetyManagementFragment.needCheckTitleMap[t].toString()}！")
                return false
            }
        }

        fireSafetyManagementFragment.needCheckPhotoMap.forEach { (t, u) ->
            if (recordParentPathSet.indexOf(u) == -1) {
                ToastUtils.showLong("消防安全管理 - ${fireSafetyManagementFragment.needCheckTitleMap[t].toString()}未选择照片！")
                return false
            }
        }

        // Reached only when every section passed.
        return true
    }

    /**
     * 设置报告数据到viewmodel
     */
    fun setData(data: QueryProfessionalFireByNoVO){
        // Replaces the report reference and decrypts the contact phone in place; any decrypt
        // exception is swallowed, leaving the value unchanged.
        fireReportInfo = data
        try {
            fireReportInfo.fireDetailVO?.contactsPhoneNo = AESUtil.aesDecrypt(fireReportInfo.fireDetailVO?.contactsPhoneNo?:"", "AES_KEY_PLACEHOLDER")
        }catch (e:Exception){}
    }

    /**
     * Prepares the report for sending and is called only from saveReport; setData reverses the
     * phone encryption afterwards.
     */
    private fun dataHandle(){
        val removeList = mutableListOf<String>()
        fireReportInfo.fireDetailVO?.answerCodeList?.forEach {
            // Codes of eight characters or fewer are dropped, so only codes longer than a question
            // number are sent; with a null fireDetailVO the list stays empty and the !! below is
            // never reached.
            if (it.length <= 8) removeList.add(it)
        }
        if(removeList.isNotEmpty()) (fireReportInfo.fireDetailVO!!.answerCodeList ?: mutableListOf()).removeAll(removeList)

        // A null phone is encrypted as an empty string.
        fireReportInfo.fireDetailVO?.contactsPhoneNo = AESUtil.encrypt(fireReportInfo.fireDetailVO?.contactsPhoneNo?:"")
    }

    /**
     * 联动区域需要清空的问题
     */
    fun dataHandle(needRemoveQuestionNumberList:List<String>,idViewMap:Map<String, TextInputLayout>){
        // Clears answers in a linked area: every answer code whose first eight characters equal a
        // listed question number is removed, and the matching input views are blanked; a code
        // shorter than eight characters makes substring throw.
        if (needRemoveQuestionNumberList.isNotEmpty()){
            val removeList = mutableListOf<String>()

            fireReportInfo.fireDetailVO?.answerCodeList?.forEach {
                val questionNumber = it.substring(0,8)
                if(needRemoveQuestionNumberList.contains(questionNumber)) removeList.add(it)
            }
            if(removeList.isNotEmpty()) (fireReportInfo.fireDetailVO!!.answerCodeList ?: mutableListOf()).removeAll(removeList)

            idViewMap.forEach {
                if(needRemoveQuestionNumberList.contains(it.key)){
                    // Only SingleChoiceComponent and EndClickCustomComponent views are reset;
                    // other TextInputLayout types keep their displayed text.
                    when(it.value){
                        is SingleChoiceComponent->{
                            (it.value as SingleChoiceComponent).updateValue("")
                        }
                        is EndClickCustomComponent -> {
                            (it.value as EndClickCustomComponent).updateValue("")
                        }
                        else->{}
                    }
                }
            }
        }
    }

    /**
     * dataHandle runs before the request starts, so the repository receives the trimmed answers
     * and the encrypted phone.
     */
    private fun saveReport(type: Int, isVerify: Boolean = false) {
        dataHandle()
        launchRequest {
            // The report carries the save type as a string, "1" for a draft and "2" for a submit.
            fireReportInfo.type = type.toString()
            val response = try {
                simpleRepository.stagingAndSaveCheckReport(fireReportInfo)
            } finally {
                // The finally block runs setData whether the repository call returns or throws, so
                // the in-memory phone is decrypted again either way.
                setData(fireReportInfo)
            }
            // Only status 0 counts as success; any other status ends the block here without a
            // message.
            if (response.status == 0L) {
                if (type == 1) {
                    showToast("暂存成功")
                } else {
                    if (isVerify) {
                        // Starts a separate request that submits the check number for review.
                        submitUnderwrite()
                    } else {
                        // A plain submit fetches the report result by check number and opens the
                        // radar dialog with it, passing true.
                        val jsob = JSONObject()
                        jsob.put("riskCheckNo", fireReportInfo.riskCheckNo)
                        val resp = ApiClient.serviceShort.queryRiskFireReport(ApiClient.getBody(jsob))
                        if(resp.isSuccessful) {
                            val data = resp.body()!!
                            if (data.data != null) {
                                FireInspectionSpecialtyTabActivity.activity?.apply {
                                    FireCheckReportRadarFragmentDialog().show(
                                        this as FragmentActivity,
                                        "FireCheckReportRadarFragmentDialog",
                                        data.data!!,
                                        true
                                    )
                                }
                            } else {
                                // Falls back to the fixed login prompt when the server gives no
                                // statusText.
                                ToastUtils.showLong(data.statusText ?: "请您先进行登录操作!")
                            }
                        } else {
                            // An unsuccessful HTTP response throws, ending the block without a
                            // dialog.
                            throw Exception()
                        }
                    }
                }
            }
        }
    }

    /**
     * The submit response is not inspected; the toast shows and the page finishes once the call
     * returns without throwing.
     */
    private fun submitUnderwrite() {
        launchRequest {
            val json =  JSONObject()
            json.put("riskCheckNo",fireReportInfo.riskCheckNo?:"")
            simpleRepository.submitCheckUnderwrite(simpleRepository.getBody(json))
            showToast("提交审核成功")
            finishPage(Intent())
        }
    }

    /**
     * The first call needs a non-null underwriteFlag and riskCheckNo, since the !! operators throw
     * on null.
     */
    fun requestVerify(context: Context) {

        if (underwirteUtil == null) {
            underwirteUtil = UnderwirteUtil(basicInfoFragment,
                context,
                fireReportInfo.underwriteFlag!!,
                fireReportInfo.riskCheckNo!!,
                "",
                subscription)
        }

        // The callback is set again on every call; a successful review finishes the page.
        underwirteUtil?.setCallBack(object : UnderwirteUtil.CallBack {
            override fun success() {
                finishPage(Intent())
            }
        })

        // Subscribes on the io scheduler and observes on the main thread, so patrolReportVerify
        // runs on the main thread after one scheduler hop.
        Observable.just("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                underwirteUtil?.patrolReportVerify()
            }
    }
}
