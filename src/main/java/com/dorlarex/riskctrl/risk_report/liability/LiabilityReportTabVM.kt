/*
 * ViewModel behind the liability-insurance risk report tabs: it loads code lookups grouped by
 * level, deletes report pictures, and drives the "more" menu that stages, submits, or submits and
 * then sends the report for underwriting, or in verify mode starts the underwrite flow. All of
 * these work on one shared object, riskReportMainResponse, which the tab fragments fill in and
 * saveReport sends whole. Submitting runs checkParams, then saveReport(1), and when isVerify is
 * passed and the save reply has status 0, submitUnderwrite. checkParams reads basicInfoFragment
 * and liveVideoFragment, so both must be assigned before a submit is tapped. requestVerify needs
 * fragment and the baseInfo ids to be set first.
 */
package com.dorlarex.riskctrl.risk_report.liability

import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.hjq.toast.ToastUtils
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.base.FileSelectBean
import com.dorlarex.commons.base.ImageSelectAdapter
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.dto.risk.report.request.Extra
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.model.dto.risk.report.request.WorkCode
import com.dorlarex.model.event.RiskReportMainNewEvent
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.risk_report.full2023.FullRepository
import com.dorlarex.riskctrl.risk_report.simple2023.SimpleRepository
import com.dorlarex.riskctrl.web.UnderwirteUtil
import com.alibaba.fastjson.JSONObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class LiabilityReportTabVM : BaseViewModel() {

    /**
     * Only requestVerify reads this, and it unwraps it with !!, so it must be set before the
     * verify menu item is used.
     */
    var fragment:Fragment?=null
    val fullRepository = FullRepository()
    val simpleRepository = SimpleRepository()

    val readOnlyObs = ObservableBoolean(false)      //true-只读，不允许编辑
    /**
     * onMoreClick shows the save/submit menu only when this is 1; any other value falls through to
     * the verify check.
     */
    var isEdit = 0              //0-查看，1-编辑
    var riskReportMainResponse = RiskReportMainNewDTO()      //风险报告
    /**
     * Passed to UnderwirteUtil so that its own subscriptions share this container.
     */
    private var subscription = CompositeDisposable()
    /**
     * Kept in a field because the deferred subscription in requestVerify reaches it through a safe
     * call after the method has returned.
     */
    private var underwirteUtil:UnderwirteUtil? = null

    /**
     * checkParams reads this field and liveVideoFragment directly; reading either before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var basicInfoFragment : BasicInfoFragment
    lateinit var liveVideoFragment : LiveVideoFragment
    lateinit var surroundingsFragment: SurroundingsFragment
    lateinit var policyholderInfoFragment:PolicyholderInfoFragment//投保人情况

    var maxSize: Int = 9

    var msgEvent: SingleLiveEvent<String> = SingleLiveEvent("")

    /**
     * The picture deletePicture acts on; it is matched to a report picture by comparing its url
     * with imageUrl.
     */
    var picture: FileSelectBean? = null

    /**
     * 基本信息 code 查询
     */
    var codeMap: MutableMap<String,MutableMap<String,MutableList<WorkCode>>> = ArrayMap()

    /**
     * 基本信息 code 查询
     * 返回的结果  按工种级别分类
     */
    fun getCodeInfo(type:String){
        // codeMap is keyed by code type, then by level, and holds the WorkCode entries of that
        // level in the order the server returned them.
        launchRequest {
            val request = JSONObject().apply {
                put( "codeType", type)
            }
            val body = fullRepository.getBody(request)
            val response = fullRepository.queryBasicDataByCode(body)
            // Groups the reply by level, with a null level counted as "1". For example, entries
            // with levels "2", null, "2" give {"2": [first, third], "1": [second]}.
            val data: MutableMap<String, MutableList<WorkCode>> = ArrayMap()
            response.data?.forEach {
                // The lookup and the write both use the same level-or-"1" key, so null-level
                // entries always share the "1" list.
                var item = data[it.level?:"1"]
                if(item==null)item = mutableListOf()
                item.add(it)
                data[it.level?:"1"]=item
            }
            // Replaces the whole entry for this type, so a repeat call overwrites the earlier
            // result; a reply with null data stores an empty map.
            codeMap[type]=data
        }
    }

    fun deletePicture(block: (Extra) -> Unit){
        // With no picture selected the call returns without any request or callback.
        val picture = picture ?: return
        // Stops quietly when no report picture has an imageUrl equal to picture.url, so no delete
        // request is sent for unknown pictures.
        val info = riskReportMainResponse.employerLiabilityInsurance.riskReportPictureList?.find { it.imageUrl == picture.url }?:return
        launchRequest("删除中...") {
            // Sends the matched record's file number, URL, name and child path, with nulls passed
            // as empty strings, plus two empty trailing arguments.
            val response = fullRepository.deletePicture(
                info.riskFileNo?:"",
                info.imageUrl?:"",
                info.imageName?:"",
                info.childPath?:"",
                "",
                ""
            )
            // Local removal and the callback happen only when the reply carries data; a null data
            // reply changes nothing.
            response.data?.let { extra->
                val pictureList = riskReportMainResponse.employerLiabilityInsurance.riskReportPictureList ?: arrayListOf()
                // The loop walks the list captured before any change, while each match assigns a
                // fresh copy without that item, so reassigning the field does not disturb the
                // iteration. Matching is by the imageName the server returned, not by URL.
                for (item in pictureList) {
                    if (item.imageName == extra.imageName) {
                        riskReportMainResponse.employerLiabilityInsurance.riskReportPictureList =
                            riskReportMainResponse.employerLiabilityInsurance.riskReportPictureList!!.toMutableList().apply {
                                remove(item)
                            }
                    }
                }
                // Runs after the local list is updated, so the caller sees the report already
                // without the deleted picture.
                block.invoke(extra)
            }
        }
    }

    fun onMoreClick(view: View) {
        // Edit mode wins: when isEdit is 1 the verify menu is never shown, even if the activity is
        // in verify mode.
        if (isEdit==1){
            val popupMenu = PopupMenu(view.context, view,  view.bottom)
            popupMenu.menuInflater.inflate(R.menu.temp_save_popupmenu, popupMenu.menu)
            // The shared menu resource has an add-address item that this screen always hides.
            popupMenu.menu.findItem(R.id.menu_add_address).isVisible = false
            // "Submit for underwriting" is offered only while underwriteFlag is exactly "0"; after
            // a staging save sets it to "T", the item stays hidden.
            popupMenu.menu.findItem(R.id.menu_submit_verify).isVisible = riskReportMainResponse.baseInfo.underwriteFlag=="0"
            popupMenu.setOnMenuItemClickListener {
                when (it?.itemId) {
                    R.id.menu_save -> {
                        // Staging skips checkParams, so a partly filled report can be saved.
                        riskReportMainResponse.requestType = "0"//0-暂存，1-提交
                        // When the company address is missing, staging copies the first target's
                        // addressDetail into it. For example, an empty company address and targets
                        // [A, B] take A's addressDetail; a null or empty target list leaves it
                        // empty.
                        if( riskReportMainResponse.companyBaseInfo.addressDetail.isNullOrEmpty()){
                            riskReportMainResponse.targetInfoList?.let {
                                if(it.isNotEmpty()){
                                    riskReportMainResponse.companyBaseInfo.addressDetail = riskReportMainResponse.targetInfoList!![0].riskReportAddress.addressDetail
                                }
                            }
                        }
                        saveReport()
                    }
                    R.id.menu_submit -> {
                        // A failed check has already shown its own toast, so nothing is sent and
                        // the menu simply closes.
                        if (checkParams()) {
                            riskReportMainResponse.requestType = "1"
                            saveReport(1)
                        }
                    }
                    R.id.menu_submit_verify -> {
                        if (checkParams()) {
                            riskReportMainResponse.requestType = "1"
                            // isVerify=true makes saveReport call submitUnderwrite after a
                            // successful save instead of closing the page.
                            saveReport(1,true)
                        }
                    }
                }
                popupMenu.dismiss()
                // Returning true marks the click as handled.
                true
            }
            popupMenu.show()
        }else if (LiabilityReportTabActivity.isVerify ==2){
            val popupMenu = PopupMenu(view.context, view,  view.bottom)
            popupMenu.menuInflater.inflate(R.menu.temp_verify_popupmenu, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener {

                when (it?.itemId) {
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
     * 校验参数
     */
    private fun checkParams():Boolean{
        // Checks run section by section (basic info, policyholder, surroundings, live video) and
        // stop at the first failure, so the user sees one message per tap, for the earliest
        // missing field.
        if(riskReportMainResponse.baseInfo.isOurCompanyFlag.isNullOrEmpty()){
            ToastUtils.show("基本情况 - 请选择我司查勘！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.allEmployees.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请填写总雇员！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.ourComPlannedContractNum.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请填写我公司拟承保人员！")
            return false
        }

        if (riskReportMainResponse.employerLiabilityInsurance.selectiveInsurance.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请选择是否存在选择性承保！")
            return false
        }

        if (riskReportMainResponse.employerLiabilityInsurance.masteredSafetySkillsFlag.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请选择被保险人/实际用工单位是否做好岗前安全培训，确保人员具备必要的安全生产知识，掌握本岗位的安全操作技能！")
            return false
        }
        // Answer "A" also requires at least one training photo in the fragment's list; the adapter
        // is cast to ImageSelectAdapter, and a different adapter type would throw.
        if (riskReportMainResponse.employerLiabilityInsurance.masteredSafetySkillsFlag=="A"){
            if ((basicInfoFragment.masteredSafetySkillsFlagRv.adapter as ImageSelectAdapter).list.isEmpty()) {
                ToastUtils.show("基本情况 - 请提供有关培训资料照片！")
                return false
            }
        }

        if (riskReportMainResponse.employerLiabilityInsurance.establishOperateProcFlag.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请选择在工作场所内，被保险人/实际用工单位是否制定了详细的安全生产规章制度或操作规程！")
            return false
        }
        // Same rule as above: answer "A" requires at least one photo of the rules.
        if (riskReportMainResponse.employerLiabilityInsurance.establishOperateProcFlag=="A"){
            if ((basicInfoFragment.establishOperateProcFlagRv.adapter as ImageSelectAdapter).list.isEmpty()) {
                ToastUtils.show("基本情况 - 请提供有关规则制度照片！")
                return false
            }
        }


        if (riskReportMainResponse.employerLiabilityInsurance.relationshipWithInsured.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择拟投保人员与被保险人员合同关系！")
            return false
        }
        // Only answer "C" requires the written description of the contract relationship.
        if (riskReportMainResponse.employerLiabilityInsurance.relationshipWithInsured=="C"){
            if (riskReportMainResponse.employerLiabilityInsurance.desOfRelateWithInsured.isNullOrEmpty()) {
                ToastUtils.show("投保人情况 - 请填写拟投保人员与被保险人合同关系说明！")
                return false
            }
        }
        if (riskReportMainResponse.employerLiabilityInsurance.unitNameOfDispatch.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写拟投保人员工作地/派遣地-单位名称！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.addressOfDispatch.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写拟投保人员工作地/派遣地-具体地址！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.kindOfWorksList.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择拟投保人员涉及的具体工种类别！")
            return false
        }

        if (riskReportMainResponse.employerLiabilityInsurance.specialOperationList.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择是否涉及特种作业！")
            return false
        }
        // The operator count is required only when the first selected special-operation entry has
        // a code other than "00".
        if (!riskReportMainResponse.employerLiabilityInsurance.specialOperationList.isNullOrEmpty()
            &&riskReportMainResponse.employerLiabilityInsurance.specialOperationList!![0].code!="00") {
            if (riskReportMainResponse.employerLiabilityInsurance.specialOperators.isNullOrEmpty()) {
                ToastUtils.show("投保人情况 - 请填写拟投保人员涉及特种作业人数！")
                return false
            }
            if (riskReportMainResponse.employerLiabilityInsurance.specialOperationList.isNullOrEmpty()) {
                ToastUtils.show("投保人情况 - 请选择涉及特种作业！")
                return false
            }
        }

        if (riskReportMainResponse.employerLiabilityInsurance.specialEquipmentOperationsList.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择是否涉及特种设备作业！")
            return false
        }


        // The special-equipment operator count is required only when the first selected entry's
        // code is not "0000".
        if (!riskReportMainResponse.employerLiabilityInsurance.specialEquipmentOperationsList.isNullOrEmpty()
            &&riskReportMainResponse.employerLiabilityInsurance.specialEquipmentOperationsList!![0].code!="0000") {
            if (riskReportMainResponse.employerLiabilityInsurance.specialEquipmentOperationsList.isNullOrEmpty()) {
                ToastUtils.show("投保人情况 - 请选择涉及特种设备作业！")
                return false
            }
            if (riskReportMainResponse.employerLiabilityInsurance.specialEquipmentOperators.isNullOrEmpty()) {
                ToastUtils.show("投保人情况 - 请填写拟投保人员涉及特种设备作业人数！")
                return false
            }
        }
        // The age-band counts and category counts below are required as non-empty strings only;
        // their values are not compared with each other or with the employee total.
        if (riskReportMainResponse.employerLiabilityInsurance.workingTime.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择拟投保人员主要工作时间！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.ageUnderSixtyWorkers.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写60岁（含）以下人数！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.ageUnderSeventyWorkers.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写60岁-69岁（含）人数！")
            return false
        }

        if (riskReportMainResponse.employerLiabilityInsurance.ageOverSeventyWorkers.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写70岁以上人数！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.ageUnderSixtyHighRiskWorkers.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写60岁（含）以下高风险工种人数！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.ageUnderSeventyHighRiskWorkers.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写60岁-69岁（含）高风险工种人数！")
            return false
        }

        if (riskReportMainResponse.employerLiabilityInsurance.ageOverSeventyHighRiskWorkers.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写70岁以上高风险工种人数！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.ageUnderSixtyWorkTypesList.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择60岁（含）以下工种！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.ageUnderSeventyWorkTypesList.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择60岁-69岁（含）工种！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.ageOverSeventyWorkTypesList.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择70岁以上工种！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.workersOfCategoryOne.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写1类人数！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.workersOfCategoryTwo.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写2类人数！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.workersOfCategoryThree.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写3类人数！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.workersOfCategoryFour.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写4类人数！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.workersOfCategoryFive.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写5类人数！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.workersOfCategoryOverFive.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写5类以上人数！")
            return false
        }
        if (riskReportMainResponse.employerLiabilityInsurance.insuredGeographicLocation.isNullOrEmpty()) {
            ToastUtils.show("周边环境情况 - 请选择被保险人地理位置！")
            return false
        }

        if (riskReportMainResponse.employerLiabilityInsurance.insuredSurroundingRisk.isNullOrEmpty()) {
            ToastUtils.show("周边环境情况 - 请选择被保险人周边危险因素！")
            return false
        }

        // Both photo lists in the live video fragment must hold at least one item each.
        if (liveVideoFragment.adapterWorkingEnvironment.list.isEmpty()) {
            ToastUtils.show("现场影像资料 - 请提供雇员实际工作环境照片！")
            return false
        }
        if (liveVideoFragment.adapterOther.list.isEmpty()) {
            ToastUtils.show("现场影像资料 - 请提供其他相关照片！")
            return false
        }
        // Reaching here means every check passed, and the caller may set requestType to "1".
        return true

    }
    /**
     * 暂存/提交风险报告
     */
    private fun saveReport(requestType: Int = 0,isVerify: Boolean = false) {
        // Renumbers serialNo from 0 in list order just before sending, so the numbers stay in
        // sequence after rows are added or removed. For example, three construct items get "0",
        // "1", "2".
        riskReportMainResponse.targetInfoList?.forEach {
            it.riskReportConstruct.riskReportConstructInfoList?.forEachIndexed { index, item->
                item.serialNo = index.toString()
            }
        }

        // Claims are numbered the same way, independently of the construct lists.
        riskReportMainResponse.companyBaseInfo.riskReportClaimList?.forEachIndexed { index, item ->
            item.serialNo = index.toString()
        }

        launchRequest {
            // Sends the whole shared report; whether it is a staging or a submit is carried by the
            // requestType field that the caller set on the object, not by this method's parameter.
            val response = simpleRepository.stagingAndSaveRiskReport(riskReportMainResponse)
            when (response.status) {
                // Only status 0 counts as success; any other status shows a failure message and
                // leaves the page open.
                0L -> {
                   // After staging, scores are cleared on the local copy, underwriteFlag becomes
                   // "T", and the same object is posted on EventBus so subscribers see the updated
                   // report.
                   if(requestType==0){
                       riskReportMainResponse.targetInfoList?.forEach {
                           it.riskReportAddress.score = ""
                       }
                       riskReportMainResponse.baseInfo.underwriteFlag = "T"
                       EventBus.getDefault().post(RiskReportMainNewEvent(riskReportMainResponse))
                       showToast("暂存成功")
                   }else{
                       if (isVerify){
                           // With isVerify the page stays open until submitUnderwrite gets its
                           // reply.
                           submitUnderwrite()
                       }else{
                           showToast("保存成功")
                           // A plain submit closes the page as soon as the save succeeds.
                           finishPage(Intent())
                       }
                   }
                }
                else -> showToast(if (requestType == 0) "暂存失败" else "保存失败")
            }
        }
    }

    /**
     * 提交审核
     */
    private fun submitUnderwrite(){

        // Runs only after a successful save in saveReport, so underwriting is requested for a
        // report the server already holds.
        launchRequest {
            // riskFileNo must be set by now; a null value throws. The success toast follows only
            // a reply with status 1.
            val response = simpleRepository.submitUnderwrite(riskReportMainResponse.baseInfo.riskFileNo!!)

            if (response.status == 1L) {
                showToast("提交审核成功")
                finishPage(Intent())
            } else {
                showToast("提交审核失败")
            }
        }

    }


    fun requestVerify(context: Context){
        // The fragment and the underwriteFlag, riskFileNo and executionId fields are all unwrapped
        // with !!, so any null among them throws before the helper is built.
        underwirteUtil = UnderwirteUtil(fragment!!,
            context,
            riskReportMainResponse.baseInfo.underwriteFlag!!,
            riskReportMainResponse.baseInfo.riskFileNo!!,
            riskReportMainResponse.baseInfo.executionId!!,
            subscription
        )
        // Only success is handled: it closes the page, and no other outcome is handled here.
        underwirteUtil!!.setCallBack(object :UnderwirteUtil.CallBack{
            override fun success() {
                finishPage(Intent())
            }
        })

        // Emits one item on the io scheduler and handles it on the main thread, so underwrite()
        // runs on the main thread after the current click has finished.
        Observable.just("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The safe call reads the field at run time, so it uses whichever helper the most
                // recent requestVerify stored.
                underwirteUtil?.underwrite()
            }

    }

}
