/*
 * Keeps one group accident risk report in riskReportMainResponse, which every check and request
 * here reads and changes. getCodeInfo fills codeMap with server code lists grouped by level, and
 * deletePicture removes a picture on the server and then from the report. onMoreClick turns the
 * mode fields into a popup menu. Save stores the report as it is, while submit and submit for
 * verify first run checkParams and then saveReport, which can go on to submitUnderwrite. Verify
 * mode hands the work to UnderwirteUtil through requestVerify. basicInfoFragment and
 * liveVideoFragment must be assigned before a submit is checked, and fragment before requestVerify
 * runs.
 */
package com.dorlarex.riskctrl.risk_report.teamAccident

import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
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
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/**
 * Each request below runs its suspending block through launchRequest and reports through showToast
 * or finishPage. Results therefore reach the screen only after the block finishes, and no method
 * returns a result to its caller.
 */
class TeamAccidentVM : BaseViewModel() {
    /**
     * Serves code lookups through queryBasicDataByCode and picture deletion.
     */
    val fullRepository = FullRepository()
    /**
     * Serves report saving and the underwriting submit.
     */
    val simpleRepository = SimpleRepository()
    /**
     * The report being edited. checkParams reads it, the menu actions set requestType on it, and
     * saveReport sends the whole object. Reassigning it changes what every later call sees.
     */
    var riskReportMainResponse = RiskReportMainNewDTO()
    val involveIndustryChanges = MutableLiveData<MutableList<String>>()
    val readOnlyObs: ObservableBoolean = ObservableBoolean(false)
    /**
     * Rebuilt on each requestVerify call; any earlier instance is replaced.
     */
    private var underwirteUtil: UnderwirteUtil? = null
    /**
     * Handed to every UnderwirteUtil that requestVerify builds.
     */
    private var subscription = CompositeDisposable()
    /**
     * Must be non-null when requestVerify runs, or the !! there throws.
     */
    var fragment: Fragment? = null
    var maxSize = 9
    /**
     * The picture deletePicture acts on, matched to the report by url. While it is null,
     * deletePicture does nothing.
     */
    var picture: FileSelectBean? = null
    /**
     * Only the value 1 selects edit mode in onMoreClick. Any other value leaves the choice to the
     * verify check.
     */
    var isEdit: Int = 0

    /**
     * 事件回调
     */
    var msgEvent = SingleLiveEvent("")

    /**
     * 基本情况
     */
    lateinit var basicInfoFragment: BasicInfoFragment

    /**
     * 投保人情况
     */
    lateinit var policyholderInfoFragment: PolicyholderInfoFragment

    /**
     * 周边环境情况
     */
    lateinit var surroundingsFragment: SurroundingsFragment

    /**
     * 风险评估
     */
    lateinit var riskAssessmentFragment: RiskAssessmentFragment

    /**
     * 现场影像
     */
    lateinit var liveVideoFragment: LiveVideoFragment

    /** Whether a screen has handed this view model its report and pages; it is kept across a rotation. */
    val hasReport get() = ::basicInfoFragment.isInitialized

    /**
     * code集合
     */
    val codeMap = ArrayMap<String, Map<String, List<WorkCode>>>()

    /**
     * Returns at once. The grouped codes land in codeMap[type] only when the request finishes, so
     * readers must wait for that before looking them up.
     */
    fun getCodeInfo(type: String) {
        launchRequest {
            // The block's receiver is a CoroutineScope, and it is passed on as scope.
            loadCodeInfo(type, this)
        }
    }

    /**
     * Fetches the codes for one codeType and replaces codeMap[type] with them, grouped by level,
     * keeping the response order inside each level. Example: codes A (level "1"), B (level null)
     * and C (level "2") give {"1": [A, B], "2": [C]}.
     */
    private suspend fun loadCodeInfo(type: String, scope: CoroutineScope) {
        // The request body carries a single key, codeType.
        val jsonObject = JSONObject().apply {
            put("codeType", type)
        }
        // getBody turns the JSON into the request body. If this call throws, nothing below runs
        // and the earlier codeMap entry for this type stays in place.
        val response = fullRepository.queryBasicDataByCode(fullRepository.getBody(jsonObject))

        // Codes grouped by level; a missing level counts as "1"
        val levelMap = ArrayMap<String, MutableList<WorkCode>>()

        (response.data ?: arrayListOf()).let {
            // A null data list counts as empty, so the loop is skipped and an empty map is stored.
            it.forEach { code ->
                val level = code.level ?: "1"
                // Reuses the level's list if there is one, else starts a new list.
                val list = levelMap[level] ?: mutableListOf()
                list.add(code)
                // Putting the list back is what stores a new level's list. For an existing level
                // it puts the same list again.
                levelMap[code.level ?: "1"] = list
            }
        }
        // Overwrites any earlier result for this type, even with an empty map.
        codeMap[type] = levelMap
    }


    /**
     * Deletes the selected picture on the server. On a reply that carries data, it drops the
     * picture from the report and then calls block with the server's Extra. block is not called
     * when no picture is selected, none matches, or the reply has no data.
     */
    fun deletePicture(block: (data: Extra) -> Unit) {
        picture?.let { fileSelectBean ->
            val reportPictureInfo =
                (riskReportMainResponse.groupAccidentQueryDTO.riskReportPictureList
                    ?: arrayListOf()).find {
                    // Only the first entry with the same url is used. The return below exits
                    // deletePicture itself, because let is inline, so no request is sent.
                    it.imageUrl == fileSelectBean.url
                } ?: return
            // Passes the loading text "删除中..." with the request.
            launchRequest("删除中...") {
                // Null fields are sent as empty strings, and the last two arguments are always
                // empty here.
                val base = fullRepository.deletePicture(
                    reportPictureInfo.riskFileNo ?: "",
                    reportPictureInfo.imageUrl ?: "",
                    reportPictureInfo.imageName ?: "",
                    reportPictureInfo.childPath ?: "",
                    "",
                    ""
                )
                // Without data, nothing is removed locally and block is not called.
                base.data?.run {
                    // forEach keeps walking the list it started with, while each match swaps the
                    // field for a fresh copy without that entry. The walk is never disturbed.
                    // Every entry with the returned imageName goes, because each later copy is
                    // made from the previous one.
                    riskReportMainResponse.groupAccidentQueryDTO.riskReportPictureList?.forEach {
                        // Matches by the imageName in the reply, not by the url used to find the
                        // picture.
                        if (it.imageName == this.imageName) {
                            riskReportMainResponse.groupAccidentQueryDTO.riskReportPictureList =
                                riskReportMainResponse.groupAccidentQueryDTO.riskReportPictureList!!.toMutableList()
                                    .apply {
                                        // Removes the matching element from the copy only.
                                        remove(it)
                                    }
                        }
                    }
                    // Runs after the list is trimmed, so block sees the report without the
                    // picture.
                    block.invoke(this)
                }
            }
        }
    }

    /**
     * Which menu appears depends on the mode. In edit mode (isEdit == 1) the menu offers save,
     * submit and submit for verify. When TeamAccidentActivity.isVerify is 2, it offers only
     * verify. In any other case the click does nothing.
     */
    fun onMoreClick(view: View) {
        if (isEdit == 1) {
            // 编辑
            PopupMenu(view.context, view, view.bottom).apply {
                // Edit mode uses the save menu; its add address item is always hidden.
                menuInflater.inflate(R.menu.temp_save_popupmenu, menu)
                menu.findItem(R.id.menu_add_address).isVisible = false
                // Submit for verify is shown only while underwriteFlag is exactly "0", and a null
                // flag hides it. A successful staged save sets the flag to "T", which hides the
                // item the next time the menu opens.
                menu.findItem(R.id.menu_submit_verify).isVisible =
                    riskReportMainResponse.baseInfo.underwriteFlag == "0"
                // The listener runs later, on an item click, and reads riskReportMainResponse as
                // it is at that moment.
                setOnMenuItemClickListener {
                    when (it?.itemId) {
                        // Save skips checkParams, so an incomplete report can be stored.
                        R.id.menu_save -> {
                            riskReportMainResponse.requestType = "0"
                            // An empty company address is filled from the first target's address.
                            // For example, targets [X, Y] copy X's addressDetail, and with no
                            // targets the address stays empty.
                            if (riskReportMainResponse.companyBaseInfo.addressDetail.isNullOrEmpty()) {
                                riskReportMainResponse.targetInfoList?.let { list ->
                                    if (list.isNotEmpty()) {
                                        riskReportMainResponse.companyBaseInfo.addressDetail =
                                            list[0].riskReportAddress.addressDetail
                                    }
                                }
                            }
                            // Staged save with the default requestType 0, so the page stays open.
                            saveReport()
                        }
                        // Submit sets requestType "1" only after every check passes. A failed
                        // check shows its toast, and nothing is sent.
                        R.id.menu_submit -> {
                            if (checkParams()) {
                                riskReportMainResponse.requestType = "1"
                                // Final save; on success the page closes.
                                saveReport(1)
                            }
                        }
                        R.id.menu_submit_verify -> {
                            if (checkParams()) {
                                riskReportMainResponse.requestType = "1"
                                // Same as submit, except that a successful save goes on to
                                // submitUnderwrite.
                                saveReport(1, true)
                            }
                        }
                    }
                    // The menu closes after any item, whether or not the check passed.
                    dismiss()
                    // Returning true marks the click as handled.
                    true
                }
                show()
            }
        } else if (TeamAccidentActivity.isVerify == 2) {
            // Verify mode offers a single item, which starts requestVerify with this view's
            // context.
            PopupMenu(view.context, view, view.bottom).apply {
                menuInflater.inflate(R.menu.temp_verify_popupmenu, menu)
                setOnMenuItemClickListener {
                    when (it?.itemId) {
                        R.id.menu_verify -> {
                            requestVerify(view.context)
                        }
                    }
                    dismiss()
                    true
                }
                show()
            }
        }
    }

    /**
     * Returns false at the first missing answer, after a toast that names its section and
     * question. The order of checks is therefore the order the user is led through: basic info,
     * policyholder, surroundings, the questions of each chosen industry, then live photos. Answers
     * are checked for presence only, so a count of "0" passes and no totals are compared.
     */
    private fun checkParams(): Boolean {
        if (riskReportMainResponse.baseInfo.isOurCompanyFlag.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请选择我司查勘！")
            return false
        }
        if (riskReportMainResponse.companyBaseInfo.applicantName.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请填写投保人名称！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.allEmployees.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请填写总雇员！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.ourComPlannedContractNum.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请填写我公司拟承保人员！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.selectiveInsurance.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请选择是否存在选择性承保！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.masteredSafetySkillsFlag.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请选择被保险人/实际用工单位是否做好岗前安全培训，确保人员具备必要的安全生产知识，掌握本岗位的安全操作技能！")
            return false
        } else {
            // Answer "A" also needs at least one training photo. The photos are counted from the
            // adapter on screen, not from the report's picture list. The cast throws if the
            // adapter is null or of another type.
            if (riskReportMainResponse.groupAccidentQueryDTO.masteredSafetySkillsFlag == "A") {
                val t = ((basicInfoFragment.masteredSafetySkillsFlagRv.adapter) as ImageSelectAdapter).list
                if (t.isEmpty()) {
                    ToastUtils.show("基本情况 - 请提供有关培训资料照片！")
                    return false
                }
            }
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.establishOperateProcFlag.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请选择在工作场所内，被保险人/实际用工单位是否制定了详细的安全生产规章制度或操作规程！")
            return false
        } else {
            // Likewise, "A" here needs at least one rules photo from its adapter, under the same
            // cast rule.
            if (riskReportMainResponse.groupAccidentQueryDTO.establishOperateProcFlag == "A") {
                val t = ((basicInfoFragment.establishOperateProcFlagRv.adapter) as ImageSelectAdapter).list
                if (t.isEmpty()) {
                    ToastUtils.show("基本情况 - 请提供有关规则制度照片！")
                    return false
                }
            }
        }
        // Death tolls, training times and insured counts are strings, and only null or empty
        // fails.
        if (riskReportMainResponse.groupAccidentQueryDTO.deathTollThreeYears.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请填写三年内生产安全事故累计死亡人数（人）！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.deathTollOneYears.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请填写一年内生产安全事故累计死亡人数（人）！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.safetyTrainingTimes.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请填写安全培训的频率为全年（次）！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.injuryInsuranceNum.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请填写工伤保险投保人数（人）！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.medicalInsuranceNum.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请填写城镇职工医疗保险投保人数（人）！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.safetyProductionFlag.isNullOrEmpty()) {
            ToastUtils.show("基本情况 - 请选择是否取得《安全生产许可证》，且在有效期内！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.relationshipWithInsured.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择拟投保人员与被保险人员合同关系！")
            return false
        } else {
            // Only relationship "C" needs the written description; other answers pass without it.
            if (riskReportMainResponse.groupAccidentQueryDTO.relationshipWithInsured == "C") {
                if (riskReportMainResponse.groupAccidentQueryDTO.desOfRelateWithInsured.isNullOrEmpty()) {
                    ToastUtils.show("投保人情况 - 请填写拟投保人员与被保险人合同关系说明！")
                    return false
                }
            }
        }
        // The work place name and address are required whatever the relationship answer is.
        if (riskReportMainResponse.groupAccidentQueryDTO.unitNameOfDispatch.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写拟投保人员工作地/派遣地-单位名称！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.addressOfDispatch.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写拟投保人员工作地/派遣地-具体地址！")
            return false
        }
        // A null or empty work type selection fails here.
        if (riskReportMainResponse.groupAccidentQueryDTO.kindOfWorksList.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择拟投保人员涉及的具体工种类别！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.specialOperationList.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择是否涉及特种作业！")
            return false
        } else {
            // Past the empty check the list has entries, so the first code decides. [{code "00"}]
            // needs nothing more, while any other first code also requires specialOperators.
            if (riskReportMainResponse.groupAccidentQueryDTO.specialOperationList!!.isEmpty() || riskReportMainResponse.groupAccidentQueryDTO.specialOperationList!![0].code != "00") {
                if (riskReportMainResponse.groupAccidentQueryDTO.specialOperators.isNullOrEmpty()) {
                    ToastUtils.show("投保人情况 - 请填写拟投保人员涉及特种作业人数！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.specialOperationList.isNullOrEmpty()) {
                    ToastUtils.show("投保人情况 - 请选择涉及特种作业！")
                    return false
                }
            }
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.specialEquipmentOperationsList.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择是否涉及特种设备作业！")
            return false
        } else {
            // The same rule applies with "0000": any other first code requires
            // specialEquipmentOperators.
            if (riskReportMainResponse.groupAccidentQueryDTO.specialEquipmentOperationsList!!.isEmpty() || riskReportMainResponse.groupAccidentQueryDTO.specialEquipmentOperationsList!![0].code != "0000") {
                if (riskReportMainResponse.groupAccidentQueryDTO.specialEquipmentOperationsList.isNullOrEmpty()) {
                    ToastUtils.show("投保人情况 - 请选择涉及特种设备作业！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.specialEquipmentOperators.isNullOrEmpty()) {
                    ToastUtils.show("投保人情况 - 请填写拟投保人员涉及特种设备作业人数！")
                    return false
                }
            }
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.operateQualificationFlag.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择从事特种作业人员和特种设备作业人员是否取得相应的操作资格！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.workingTime.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择拟投保人员主要工作时间！")
            return false
        }
        // Head counts for the three age bands are checked first, then their high risk counts, then
        // their work type lists.
        if (riskReportMainResponse.groupAccidentQueryDTO.ageUnderSixtyWorkers.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写60岁（含）以下人数！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.ageUnderSeventyWorkers.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写60岁-69岁（含）人数！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.ageOverSeventyWorkers.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写70岁以上人数！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.ageUnderSixtyHighRiskWorkers.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写60岁（含）以下高风险工种人数！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.ageUnderSeventyHighRiskWorkers.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写60岁-69岁（含）高风险工种人数！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.ageOverSeventyHighRiskWorkers.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写70岁以上高风险工种人数！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.ageUnderSixtyWorkTypesList.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择60岁（含）以下工种！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.ageUnderSeventyWorkTypesList.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择60岁-69岁（含）工种！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.ageOverSeventyWorkTypesList.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请选择70岁以上工种！")
            return false
        }
        // The counts for categories 1 to 5 and over 5 must each be non-empty, and "0" is accepted.
        if (riskReportMainResponse.groupAccidentQueryDTO.workersOfCategoryOne.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写1类人数！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.workersOfCategoryTwo.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写2类人数！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.workersOfCategoryThree.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写3类人数！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.workersOfCategoryFour.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写4类人数！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.workersOfCategoryFive.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写5类人数！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.workersOfCategoryOverFive.isNullOrEmpty()) {
            ToastUtils.show("投保人情况 - 请填写5类以上人数！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.insuredGeographicLocation.isNullOrEmpty()) {
            ToastUtils.show("周边环境情况 - 请选择被保险人地理位置！")
            return false
        }
        if (riskReportMainResponse.groupAccidentQueryDTO.insuredSurroundingRisk.isNullOrEmpty()) {
            ToastUtils.show("周边环境情况 - 请选择被保险人周边危险因素！")
            return false
        }
        // relatedIndustryList holds codes "1" to "5", each opening one block of questions. Several
        // can be chosen, and their blocks are checked in code order. Example: ["3", "1"] checks
        // the "1" block before the "3" block.
        if (riskReportMainResponse.groupAccidentQueryDTO.relatedIndustryList.isNullOrEmpty()) {
            ToastUtils.show("周边环境情况 - 请选择涉及行业！")
            return false
        } else {
            // The == true is needed because the list type is nullable. A null sub-DTO makes every
            // ?. read null, so its first question fails.
            if (riskReportMainResponse.groupAccidentQueryDTO.relatedIndustryList?.contains("1") == true) {
                // 水泥行业
                if (riskReportMainResponse.groupAccidentQueryDTO.cementReportDTO?.crushingEquipmentSwitch.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 水泥行业 - 请选择破碎设备是否有总停开关及相应的急停和安全装置！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.cementReportDTO?.crushingEquipmentProtect.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 水泥行业 - 请选择破碎、粉磨设备机械传动部位防护装置是否齐全可靠！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.cementReportDTO?.checkEquipentOfCO.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 水泥行业 - 请选择煤磨袋式收尘器、煤粉仓是否设置温度和一氧化碳的检测报警装置！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.cementReportDTO?.gasFireExtinguishing.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 水泥行业 - 请选择煤磨袋式收尘器、煤粉仓是否设置气体灭火装置！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.cementReportDTO?.highCleanWorking.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 水泥行业 - 请选择筒型储库人工清库作业方案中，是否明确高处作业人员始终处于库壁挂料上方！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.cementReportDTO?.personalProtectEquipment.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 水泥行业 - 请选择企业是否配备了用于高处作业的安全带、安全帽等个体防护装备！")
                    return false
                }
            }
            // The code "2" block has seven questions, checked only after any "1" block has passed.
            if (riskReportMainResponse.groupAccidentQueryDTO.relatedIndustryList?.contains("2") == true) {
                // 钢铁制造业
                if (riskReportMainResponse.groupAccidentQueryDTO.steelIndustryDTO?.roomSetFloorArea.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 钢铁制造业 - 请选择会议室、活动室、休息室、操作室、交接班室、更衣室（含澡堂）等6类人员聚集场所,以及钢铁水罐冷（热）修工位，是否设置在铁水、钢水、液渣吊运跨的地坪区域内！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.steelIndustryDTO?.isExistAlarmDevice.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 钢铁制造业 - 请选择转炉、电弧炉、AOD炉、LF炉、RH炉、VOD炉等炼钢炉的水冷元件是否设置出水温度、进出水流量差等监测报警装置！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.steelIndustryDTO?.isExistWaterlogged.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 钢铁制造业 - 请选择生产期间冶炼、精炼和铸造生产区域的事故坑、炉下渣坑，以及熔融金属泄漏和喷溅影响范围内的炉前平台、炉基区域、 厂房内吊运和地面运输通道等6类区域是否存在积水！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.steelIndustryDTO?.alarmDeviceInterlocking.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 钢铁制造业 - 请选择前述监测报警装置是否与炉体倾动、氧（副）枪自动提升、电极自动断电和升起装置联锁！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.steelIndustryDTO?.checkEquipmentOfCO.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 钢铁制造业 - 请选择煤气生产、回收净化、加压混合、储存、使用设施附近的会议室、活动室、休息室、操作室、交接班室、更衣室等6类人员聚集场所，以及可能发生煤气泄漏、积聚的场所和部位是否设置固定式一氧化碳浓度监测报警装置\n！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.steelIndustryDTO?.checkDutyBound.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 钢铁制造业 - 请选择前述报警装置的监测数据是否接入24小时有人值守场所！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.steelIndustryDTO?.havePartitionDevice.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 钢铁制造业 - 请选择加热炉、煤气柜、除尘器、加压机、烘烤器等设施，以及进入车间前的煤气管道是否安装隔断装置！")
                    return false
                }
            }
            // The code "3" block has thirteen questions.
            if (riskReportMainResponse.groupAccidentQueryDTO.relatedIndustryList?.contains("3") == true) {
                // 木材加工、家具制造业
                if (riskReportMainResponse.groupAccidentQueryDTO.woodFurnitureIndustryDTO?.isWorkShopFlameHeating.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 木材加工、家具制造业 - 请选择厂房或仓库是否采用明火和电热散热器进行供暖！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.woodFurnitureIndustryDTO?.isStockroomLineProtection.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 木材加工、家具制造业 - 请选择仓库内敷设的电气线路是否穿金属管或难燃硬塑料管保护！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.woodFurnitureIndustryDTO?.isEnterpriseHaveBOP.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 木材加工、家具制造业 - 请选择企业是否配置除尘及防爆设备设施！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.woodFurnitureIndustryDTO?.isVacuumCleaning.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 木材加工、家具制造业 - 请选择产生粉尘的木工设备是否设有单机除尘设备或连接至集中吸尘设施！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.woodFurnitureIndustryDTO?.isRegularCleaningOfDust.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 木材加工、家具制造业 - 请选择木粉尘的通风除尘设备设置及通风管道是否定期清理！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.woodFurnitureIndustryDTO?.isConOfDustRemovalSystem.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 木材加工、家具制造业 - 请选择木材机加工车间的除尘系统是否与其他厂房（车间）的除尘（通风）系统连通！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.woodFurnitureIndustryDTO?.isChainProtectionDevice.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 木材加工、家具制造业 - 请选择木材机加工设备中旋转或直线运动的部件、零件或工件和对运动传递的部件，是否采用固定式防护装置或活动式联锁防护装置！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.woodFurnitureIndustryDTO?.isIndependentCounter.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 木材加工、家具制造业 - 请选择企业使用到的危险化学品是否储存在专用仓库、独立储存间或者专柜内！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.woodFurnitureIndustryDTO?.isSupervisionSpot.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 木材加工、家具制造业 - 请选择企业是否建立了动火作业审批制度并对动火作业现场进行监督管理！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.woodFurnitureIndustryDTO?.isExplosionProofFacilities.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 木材加工、家具制造业 - 请选择涂装作业场所的电气设施是否防爆！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.woodFurnitureIndustryDTO?.isIndependentExhaustSystem.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 木材加工、家具制造业 - 请选择喷漆室是否采用独立的排风系统（排风管道不应与其他工艺用通风管道连接）！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.woodFurnitureIndustryDTO?.isCombustibleGasAlarm.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 木材加工、家具制造业 - 请选择喷漆室是否可燃气体检测报警仪！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.woodFurnitureIndustryDTO?.isFireExtinguishingSystem.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 木材加工、家具制造业 - 请选择喷喷漆室、流平室、调漆间是否设自动灭火系统！")
                    return false
                }
            }
            // The code "4" block has eight questions.
            if (riskReportMainResponse.groupAccidentQueryDTO.relatedIndustryList?.contains("4") == true) {
                // 铁工厂机械厂
                if (riskReportMainResponse.groupAccidentQueryDTO.ironworksIndustryDTO?.isEmergencyStopDevice.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 铁工厂机械厂 - 请选择机床等设备是否在主操作台、上下料处和刀库内等位置设置急停装置！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.ironworksIndustryDTO?.isDriveGuard.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 铁工厂机械厂 - 请选择距操作面垂直距离2m以下，且有可能造成缠绕、吸入或卷入等危险的运动部件和传动装置是否予以封闭或设置防护装置！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.ironworksIndustryDTO?.isWelderProtection.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 铁工厂机械厂 - 请选择每台焊机是否设置独立的电源开关或控制柜，并采取可靠的保护措施！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.ironworksIndustryDTO?.isFlashbackArrestor.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 铁工厂机械厂 - 请选择氧-燃气切割的输气管是否安装回火防止器！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.ironworksIndustryDTO?.isEnergyLockingDevice
                        .isNullOrEmpty()
                ) {
                    ToastUtils.show("风险评估 - 铁工厂机械厂 - 请选择煤气生产、回收净化、加压混合、储存、使用设施附近的会议室、活动室、休息室、操作室、交接班室、更衣室等6类人员聚集场所，以及可能发生煤气泄漏、积聚的场所和部位是否设置固定式一氧化碳浓度监测报警装置！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.ironworksIndustryDTO?.isBrakeRigging.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 铁工厂机械厂 - 请选择卷板机的主传动部分是否设置了制动装置！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.ironworksIndustryDTO?.isSpecialCertificate.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 铁工厂机械厂 - 请选择专门或经常在坠落高度基准面2米及以上有可能坠落的高处进行作业的人员，是否持有特种作业证书（高处作业）！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.ironworksIndustryDTO?.isProtectiveEquipment.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 铁工厂机械厂 - 请选择是否为高处作业人员配备了合格的安全带、安全帽等劳动防护用品！")
                    return false
                }
            }
            // The code "5" block has five plain questions, then four flag questions. A flag of "A"
            // opens its own follow-up questions, and any other non-empty answer skips them.
            if (riskReportMainResponse.groupAccidentQueryDTO.relatedIndustryList?.contains("5") == true) {
                // 炸药行业
                if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isVideoSurveillance.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 炸药行业 - 请选择是否按照WJ 9065的规定，对研制、生产、加工危险品的工序、场所，以及中转库、总仓库及销售企业仓库设置视频监控系统！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isPlannedProduction.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 炸药行业 - 请选择是否根据安全生产许可或行政主管部门批准的计划产量，均衡组织生产（严禁超产、超时、超员、超量）！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isFireWarning.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 炸药行业 - 请选择生产区、总仓库区入口处是否设有“严禁烟火”警示标志！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isNonExplosiveStorage.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 炸药行业 - 请选择生产区或总库区内是否有对外服务非民爆生产储存设施！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isSafeEvacuation.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 炸药行业 - 请选择民爆物品生产场所、危险性建筑物内的安全疏散通道是否有指示性标志！")
                    return false
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.explosiveProductionLineFlag.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 炸药行业 - 请选择是否涉及工业炸药及其制品生产线！")
                    return false
                } else {
                    // Example: "A" requires all six follow-ups below, while any other value, such
                    // as "B", goes straight to the detonator flag.
                    if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.explosiveProductionLineFlag == "A") {
                        if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isReassessment
                                .isNullOrEmpty()
                        ) {
                            ToastUtils.show("风险评估 - 炸药行业 - 请选择生产产品的配方、工艺技术及装备发生变化，是否重新组织鉴定或安全论证！")
                            return false
                        }
                        if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isServiceLife
                                .isNullOrEmpty()
                        ) {
                            ToastUtils.show("风险评估 - 炸药行业 - 请选择0类设备（含装药机和现场混装车输送泵）是否超过安全使用年限！")
                            return false
                        }
                        if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isUseYearOverTen
                                .isNullOrEmpty()
                        ) {
                            ToastUtils.show("风险评估 - 炸药行业 - 请选择现场混装炸药车使用是否超过10年！")
                            return false
                        }
                        if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isProtectiveLoading
                                .isNullOrEmpty()
                        ) {
                            ToastUtils.show("风险评估 - 炸药行业 - 请选择是否在生产线防护土堤内进行炸药成品转运装车作业！")
                            return false
                        }
                        if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isGroundPackaging
                                .isNullOrEmpty()
                        ) {
                            ToastUtils.show("风险评估 - 炸药行业 - 请选择是否在地面站内制造、包装炸药！")
                            return false
                        }
                        if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isIndividualDetonation
                                .isNullOrEmpty()
                        ) {
                            ToastUtils.show("风险评估 - 炸药行业 - 请选择是否存在单个起爆具熔混注工房现场操作人员大于3人，其他制药工房现场操作人员大于4人，装药装配工房现场操作人员大于6人,全线联建工房最大定员大于9人的四类情况！")
                            return false
                        }
                    }
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.detonatorProductionLineFlag.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 炸药行业 - 请选择是否涉及工业雷管生产线！")
                    return false
                } else {
                    // The detonator flag "A" requires four follow-ups.
                    if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.detonatorProductionLineFlag == "A") {
                        if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isDdnp
                                .isNullOrEmpty()
                        ) {
                            ToastUtils.show("风险评估 - 炸药行业 - 请选择是否存在DDNP起爆药制药(含起爆药分盘、造粒、干燥、筛药等)采取人工操作且工房操作定员大于6人的情况！")
                            return false
                        }
                        if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isRiotIsolation
                                .isNullOrEmpty()
                        ) {
                            ToastUtils.show("风险评估 - 炸药行业 - 请选择起爆药分盘、造粒、干燥、筛药等是否实现在抗爆间室隔离操作！")
                            return false
                        }
                        if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isContactDetonator
                                .isNullOrEmpty()
                        ) {
                            ToastUtils.show("风险评估 - 炸药行业 - 请选择是否存在工业雷管生产线装配工房内直接接触雷管的现场操作人员大于6人的情况！")
                            return false
                        }
                        if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isHandcrafting
                                .isNullOrEmpty()
                        ) {
                            ToastUtils.show("风险评估 - 炸药行业 - 请选择小品种雷管是否采用手工称药、手工装药、手工压药工艺！")
                            return false
                        }
                    }
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.cableProductionLineFlag.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 炸药行业 - 请选择是否涉及工业索类生产线！")
                    return false
                } else {
                    // The cable flag "A" requires two follow-ups.
                    if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.cableProductionLineFlag == "A") {
                        if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isRiotRoomCoating
                                .isNullOrEmpty()
                        ) {
                            ToastUtils.show("风险评估 - 炸药行业 - 请选择导爆索制索、涂塑是否布置在抗爆间室内！")
                            return false
                        }
                        if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isAutomaticSealing
                                .isNullOrEmpty()
                        ) {
                            ToastUtils.show("风险评估 - 炸药行业 - 请选择导爆管生产导爆药药杯是否实现有效防护，塑料导爆管生产是否实现动切断、自动打把、自动封口！")
                            return false
                        }
                    }
                }
                if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.storageManagementFlag.isNullOrEmpty()) {
                    ToastUtils.show("风险评估 - 炸药行业 - 请选择是否涉及民用爆炸物品储存管理方面！")
                    return false
                } else {
                    // The storage flag "A" requires two follow-ups.
                    if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.storageManagementFlag == "A") {
                        if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isCoMingling
                                .isNullOrEmpty()
                        ) {
                            ToastUtils.show("风险评估 - 炸药行业 - 请选择库房、仓库内是否有废品、过期产品、试验品、收缴产品与合格产品混存！")
                            return false
                        }
                        if (riskReportMainResponse.groupAccidentQueryDTO.explosiveIndustryDTO?.isUnpackingOperation.isNullOrEmpty()) {
                            ToastUtils.show("风险评估 - 炸药行业 - 请选择在雷管库内是否存在拆箱、分发作业！")
                            return false
                        }
                    }
                }
            }
        }
        // Photos are counted from liveVideoFragment's adapters, not from the report. They need at
        // least one working environment photo and at least one other photo.
        if (liveVideoFragment.adapterWorkingEnvironment.list.isEmpty()) {
            ToastUtils.show("现场影像资料 - 请提供雇员实际工作环境照片！")
            return false
        }
        if (liveVideoFragment.adapterOther.list.isEmpty()) {
            ToastUtils.show("现场影像资料 - 请提供其他相关照片！")
            return false
        }
        // Reached only when every check above has passed.
        return true
    }

    /**
     * Sends the whole report through stagingAndSaveRiskReport. requestType 0, the default, is a
     * staged save that keeps the page open. 1 is a final save that closes the page, or that goes
     * on to submitUnderwrite when isVerify is true. The menu sets
     * riskReportMainResponse.requestType itself, so this parameter only picks what happens after
     * the save.
     */
    private fun saveReport(requestType: Int = 0, isVerify: Boolean = false) {
        //把serialNo重新赋值一下
        riskReportMainResponse.targetInfoList?.forEach { riskReportTargetInfo ->
            riskReportTargetInfo.riskReportConstruct.riskReportConstructInfoList?.forEachIndexed { index, riskReportConstructInfo ->
                riskReportConstructInfo.serialNo = "$index"
            }
        }
        // Claims are renumbered by position, so three claims get "0", "1" and "2". The construct
        // entries above restart at "0" for each target.
        riskReportMainResponse.companyBaseInfo.riskReportClaimList?.forEachIndexed { index, riskReportClaim ->
            riskReportClaim.serialNo = "$index"
        }

        // The renumbered serial numbers go out with this request.
        launchRequest {
            val saveBase = simpleRepository.stagingAndSaveRiskReport(riskReportMainResponse)
            // Status 0L is treated as success. On any other status a failure message is shown
            // and the page stays open.
            if (saveBase.status == 0L) {
                if (requestType == 0) {
                    // Clears each target's address score and sets underwriteFlag to "T" only
                    // locally, after the server has accepted the save. The server receives these
                    // values with the next save.
                    riskReportMainResponse.targetInfoList?.forEach {
                        it.riskReportAddress.score = ""
                    }
                    riskReportMainResponse.baseInfo.underwriteFlag = "T"
                    // Posts the report object on the default EventBus; the page stays open.
                    EventBus.getDefault().post(
                        RiskReportMainNewEvent(
                            riskReportMainResponse
                        )
                    )
                    showToast("暂存成功")
                } else {
                    // If submitUnderwrite fails, the report stays saved but the page stays open.
                    if (isVerify) {
                        submitUnderwrite()
                    } else {
                        showToast("保存成功")
                        // Closes the page with an empty Intent.
                        finishPage(Intent())
                    }
                }
            } else {
                showToast("保存失败")
            }
        }
    }

    /**
     * Requires riskFileNo to be set. The !! throws if the report was never saved or loaded with a
     * file number. The success toast and page close follow only a reply with status 1.
     */
    private fun submitUnderwrite() {
        launchRequest {
            // Uses the riskFileNo already on the report; the save reply is not read for a new one.
            val response = simpleRepository.submitUnderwrite(riskReportMainResponse.baseInfo.riskFileNo!!)
            if (response.status == 1L) {
                showToast("提交审核成功")
                finishPage(Intent())
            } else {
                showToast("提交审核失败")
            }
        }
    }

    /**
     * Builds a fresh UnderwirteUtil from the current fragment and the report's underwriteFlag,
     * riskFileNo and executionId. A null in any of them throws before anything runs.
     */
    fun requestVerify(context: Context) {
        underwirteUtil = UnderwirteUtil(
            fragment!!,
            context,
            riskReportMainResponse.baseInfo.underwriteFlag!!,
            riskReportMainResponse.baseInfo.riskFileNo!!,
            riskReportMainResponse.baseInfo.executionId!!,
            subscription = subscription
        ).apply {
            setCallBack(object : UnderwirteUtil.CallBack {
                // On success the page closes with an empty Intent.
                override fun success() {
                    finishPage(Intent())
                }
            })
        }
        // Observable.just emits one value. Subscribing on io and observing on the main thread runs
        // underwrite() on the main thread in a later pass, after this click handling has returned.
        Observable.just("").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                underwirteUtil?.underwrite()
            }
    }
}
