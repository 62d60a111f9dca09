/*
 * Holds the state and actions of a tabbed engineering risk report screen, with one report DTO that
 * the page fragments read and edit. The "更多" button opens one of two menus. In edit mode it offers
 * staging, submitting and submitting for review, and both submit paths must first pass
 * `checkParams`. When the report is awaiting review, it offers a review action handled by
 * `UnderwirteUtil`. Saving renumbers list entries, then sends the whole DTO through
 * `SimpleRepository`, and submit-for-review is only called once that save succeeds.
 * `getCharacteristics` turns a numeric lookup for the company's coordinates into a letter code and
 * pushes it into the environment page.
 */
package com.dorlarex.riskctrl.risk_report.engineering

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ObservableBoolean
import com.hjq.toast.ToastUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.model.event.RiskReportMainNewEvent
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.report_characteristics
import com.dorlarex.riskctrl.risk_report.full2023.FullRepository
import com.dorlarex.riskctrl.risk_report.simple2023.SimpleRepository
import com.dorlarex.riskctrl.web.UnderwirteUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * The screen assigns the page fragments below before any menu action or characteristics lookup
 * runs; reading one that was never assigned throws `UninitializedPropertyAccessException`.
 */
class EngineeringReportTabVM : BaseViewModel() {
    /**
     * `requestVerify` uses this fragment, and `hasReport` only checks this one, so the other pages
     * are assumed to be assigned together with it.
     */
    lateinit var basicInfoFragment: BasicInfoFragment
    lateinit var companyBasicInfoFragment: CompanyBasicInfoFragment
    lateinit var environmentInfoFragment: EnvironmentInfoFragment
    /**
     * `getCharacteristics` writes its result into this page's `characteristicsTs` field.
     */
    lateinit var buildingsInfoFragment: BuildingsInfoFragment
    lateinit var assetRiskFragment: AssetRiskFragment
    lateinit var preventiveEquipmentFragment: PreventiveEquipmentFragment
    lateinit var preventiveSystemFragment: PreventiveSystemFragment
    lateinit var liveVideoFragment: LiveVideoFragment

    /** Whether a screen has handed this view model its report and pages; it is kept across a rotation. */
    val hasReport get() = ::basicInfoFragment.isInitialized

    /**
     * `getCharacteristics` uses `fullRepository`, while every save and submit call goes through
     * `simpleRepository`.
     */
    val fullRepository: FullRepository = FullRepository()
    val simpleRepository: SimpleRepository = SimpleRepository()

    /**
     * Only the value 1 opens the edit menu; any other value falls through to the review-state
     * check in `onMoreClick`.
     */
    var isEdit = 0//0：查看  1：编辑
    /**
     * A new instance replaces this one on every review request, and the callback it holds finishes
     * the page.
     */
    private var underwirteUtil: UnderwirteUtil? = null
    /**
     * The same object is validated, mutated before and after saving, sent to the server and posted
     * in the update event, so pages that hold it see those changes.
     */
    var riskReportMainResponse: RiskReportMainNewDTO = RiskReportMainNewDTO()//风报DTO
    val readOnlyObs: ObservableBoolean = ObservableBoolean(false)
    /**
     * Passed to `UnderwirteUtil` for the subscriptions it creates.
     */
    private var subscription: CompositeDisposable = CompositeDisposable()//RxJava订阅容器

    /**
     * "更多"菜单
     */
    fun onMoreClick(view: View) {
        // Edit mode wins over review state; when neither applies, a click shows nothing.
        if (isEdit == 1) {
            val popupMenu = PopupMenu(view.context, view, view.bottom)
            popupMenu.menuInflater.inflate(R.menu.temp_save_popupmenu, popupMenu.menu)
            // The address item in this shared menu layout is always hidden on this screen.
            popupMenu.menu.findItem(R.id.menu_add_address).isVisible = false
            popupMenu.menu.findItem(R.id.menu_submit_verify)
                .let {
                    // Submit-for-review is shown only while `underwriteFlag` is "0". After a
                    // successful staging the flag becomes "T", so the item is hidden the next time
                    // the menu opens.
                    it.isVisible = riskReportMainResponse.baseInfo.underwriteFlag == "0"
                }
            //注册菜单点击事件
            popupMenu.setOnMenuItemClickListener {
                when (it?.itemId) {
                    // Staging skips `checkParams`, so a half-filled report can be stored.
                    R.id.menu_save -> {//暂存
                        riskReportMainResponse.requestType = "0"//提交类型 0 暂存 1提交
                        // A blank company address is copied from the first target's address, and
                        // only when at least one target exists; an empty or null list leaves it
                        // blank.
                        if (riskReportMainResponse.companyBaseInfo.addressDetail.isNullOrEmpty()
                            && riskReportMainResponse.targetInfoList != null && riskReportMainResponse.targetInfoList!!.size > 0) {
                            riskReportMainResponse.companyBaseInfo.addressDetail =
                                riskReportMainResponse.targetInfoList!![0].riskReportAddress.addressDetail
                        }
                        saveReport()
                    }
                    R.id.menu_submit -> {//提交
                        // The DTO's `requestType` is the string "1", while the `saveReport`
                        // argument 1 picks the post-success branch.
                        if (checkParams()) {
                            riskReportMainResponse.requestType = "1"
                            saveReport(1)
                        }
                    }
                    // Same validation and save as plain submit; the `true` flag makes a successful
                    // save continue into `submitUnderwrite`.
                    R.id.menu_submit_verify -> {//提交审核
                        if (checkParams()) {
                            riskReportMainResponse.requestType = "1"
                            saveReport(1, true)
                        }
                    }
                }
                // The menu is dismissed after any item, and returning true marks the click as
                // handled.
                popupMenu.dismiss()
                true
            }
            popupMenu.show()
        } else if (EngineeringReportTabActivity.isVerify == 2) {//待审核
            val popupMenu = PopupMenu(view.context, view, view.bottom)
            popupMenu.menuInflater.inflate(R.menu.temp_verify_popupmenu, popupMenu.menu)
            //注册菜单点击事件
            popupMenu.setOnMenuItemClickListener {
                when (it?.itemId) {
                    R.id.menu_verify -> {//审核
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
     * 必填项校验
     */
    private fun checkParams(): Boolean {
        // Fields are checked in a fixed page order, and the first empty one shows a toast naming
        // its page and returns false, so the user fixes one missing item at a time.
        if (riskReportMainResponse.companyBaseInfo.unitNature.isNullOrEmpty()) {
            ToastUtils.show("企业基本信息 - 请选择被保险人/企业性质！")
            return false
        } else if (riskReportMainResponse.companyBaseInfo.projectName.isNullOrEmpty()) {
            ToastUtils.show("企业基本信息 - 请填写项目名称！")
            return false
        } else if (riskReportMainResponse.companyBaseInfo.businessSourceCN.isNullOrEmpty()) {
            ToastUtils.show("企业基本信息 - 请选择国民经济代码！")
            return false
        } else if (riskReportMainResponse.companyBaseInfo.altitude.isNullOrEmpty()) {
            ToastUtils.show("企业基本信息 - 请填写高程数据！")
            return false
        } else if (riskReportMainResponse.companyBaseInfo.addressDetail.isNullOrEmpty()) {
            ToastUtils.show("企业基本信息 - 请填写查勘地址！")
            return false
        }
        //风险特征（暴雨）
        else if (riskReportMainResponse.riskReportProject.characteristics.isNullOrEmpty()) {
            ToastUtils.show("环境信息 - 风险特征（暴雨）不能为空，请重新选择查勘地址！")
            return false
        } else if (riskReportMainResponse.riskReportProject.rainRecord.isNullOrEmpty()) {
            ToastUtils.show("环境信息 - 请选择区域历史积水记录！")
            return false
        } else if (riskReportMainResponse.riskReportProject.itemDistance.isNullOrEmpty()) {
            ToastUtils.show("环境信息 - 请选择与周边水体距离！")
            return false
        } else if (riskReportMainResponse.riskReportProject.comparedDegree.isNullOrEmpty()) {
            ToastUtils.show("环境信息 - 请选择厂区地面相比周边地势高差！")
            return false
        } else if (riskReportMainResponse.riskReportProject.comparedTerrain.isNullOrEmpty()) {
            ToastUtils.show("环境信息 - 请选择标的的所在区域类型！")
            return false
        } else if (riskReportMainResponse.riskReportProject.itemEnvironment.isNullOrEmpty()) {
            ToastUtils.show("环境信息 - 请选择是否临近山边、山坡！")
            return false
        } else if (riskReportMainResponse.riskReportProject.largeProjects.isNullOrEmpty()) {
            ToastUtils.show("环境信息 - 请选择周围有无大型施工工程！")
            // The impact answer is required only when `largeProjects` is "B"; any other answer
            // lets it stay empty.
            return false
        } else if (riskReportMainResponse.riskReportProject.largeProjects == "B"
            && riskReportMainResponse.riskReportProject.largeProImpact.isNullOrEmpty()
        ) {
            ToastUtils.show("环境信息 - 请选择大型施工工程影响！")
            return false
        }
        //建筑物信息
        else if (riskReportMainResponse.riskReportProject.constructBuild.isNullOrEmpty()) {
            ToastUtils.show("建筑物信息 - 请选择建筑结构！")
            return false
        } else if (riskReportMainResponse.riskReportProject.existWaterAndRust.isNullOrEmpty()) {
            ToastUtils.show("建筑物信息 - 请选择是否存在水渍痕迹、透光现象、锈蚀情况！")
            return false
        } else if (riskReportMainResponse.riskReportProject.buildYears.isNullOrEmpty()) {
            ToastUtils.show("建筑物信息 - 请选择钢结构建筑年限！")
            return false
        } else if (riskReportMainResponse.riskReportProject.doorFlag.isNullOrEmpty()) {
            ToastUtils.show("建筑物信息 - 请选择门窗是否完好！")
            return false
        } else if (riskReportMainResponse.riskReportProject.staggeredFlag.isNullOrEmpty()) {
            ToastUtils.show("建筑物信息 - 请选择仓库是否有顶峰错层结构！")
            return false
        } else if (riskReportMainResponse.riskReportProject.drainageMethod.isNullOrEmpty()) {
            ToastUtils.show("建筑物信息 - 请选择屋顶排水方式！")
            return false
        } else if (riskReportMainResponse.riskReportProject.drainageBlock.isNullOrEmpty()) {
            ToastUtils.show("建筑物信息 - 请选择室内排水管道维护状况！")
            return false
        } else if (riskReportMainResponse.riskReportProject.dredgeCondition.isNullOrEmpty()) {
            ToastUtils.show("建筑物信息 - 请选择排水沟/井疏通状况！")
            return false
        } else if (riskReportMainResponse.riskReportProject.connectedFlag.isNullOrEmpty()) {
            ToastUtils.show("建筑物信息 - 请选择排水沟( 管 )与河道是否相连！")
            return false
        } else if (riskReportMainResponse.riskReportProject.unobstructedFlag.isNullOrEmpty()) {
            ToastUtils.show("建筑物信息 - 请选择屋顶排水是否通畅！")
            return false
        } else if (riskReportMainResponse.riskReportProject.haveCanal.isNullOrEmpty()) {
            ToastUtils.show("建筑物信息 - 请选择建筑物内部地面是否有水井盖或管渠！")
            return false
        }
        //企业资产风险
        else if (riskReportMainResponse.riskReportProject.manSituation.isNullOrEmpty()) {
            ToastUtils.show("企业资产风险 - 请选择企业经营情况！")
            return false
        } else if (riskReportMainResponse.riskReportProject.waterSensitivity.isNullOrEmpty()) {
            ToastUtils.show("企业资产风险 - 请选择设备水敏感性！")
            return false
        } else if (riskReportMainResponse.riskReportProject.vulnerableDeviceType.isNullOrEmpty()) {
            ToastUtils.show("企业资产风险 - 请填写易受损设备类型！")
            return false
        } else if (riskReportMainResponse.riskReportProject.underAssetsFlag.isNullOrEmpty()) {
            ToastUtils.show("企业资产风险 - 请选择有无地下资产！")
            return false
        } else if (riskReportMainResponse.riskReportProject.historicWater.isNullOrEmpty()) {
            ToastUtils.show("企业资产风险 - 请选择历史水渍线高度！")
            return false
        } else if (riskReportMainResponse.riskReportProject.affectsPowerSupply.isNullOrEmpty()) {
            ToastUtils.show("企业资产风险 - 请选择企业是否存在治炼、冷库等受电力供应影响较大的生产工艺或资产！")
            return false
        } else if (riskReportMainResponse.riskReportProject.airStorageFlag.isNullOrEmpty()) {
            ToastUtils.show("企业资产风险 - 请选择厂区内是否有露天堆放资产！")
            return false
        } else if (riskReportMainResponse.riskReportProject.lowEquipment.isNullOrEmpty()) {
            ToastUtils.show("企业资产风险 - 请选择厂区内有无投保资产位于低洼区域！")
            return false
        } else if (riskReportMainResponse.riskReportProject.stoLocation.isNullOrEmpty()) {
            ToastUtils.show("企业资产风险 - 请选择存放位置！")
            return false
        } else if (riskReportMainResponse.riskReportProject.groundLevel.isNullOrEmpty()) {
            ToastUtils.show("企业资产风险 - 请选择地上仓库地面与室外地面高差！")
            return false
        } else if (riskReportMainResponse.riskReportProject.cargoWaterSen.isNullOrEmpty()) {
            ToastUtils.show("企业资产风险 - 请选择存货水敏性！")
            return false
        } else if (riskReportMainResponse.riskReportProject.stoForm.isNullOrEmpty()) {
            ToastUtils.show("企业资产风险 - 请选择存放形式！")
            return false
        }
        //企业防台防汛设备设施
        else if (riskReportMainResponse.riskReportProject.emiForm.isNullOrEmpty()) {
            ToastUtils.show("企业防台防汛设备设施 - 请选择厂区雨水排放形式！")
            return false
        } else if (riskReportMainResponse.riskReportProject.conMaterials.isNullOrEmpty()) {
            ToastUtils.show("企业防台防汛设备设施 - 请选择厂区防汛挡水物资！")
            return false
        } else if (riskReportMainResponse.riskReportProject.draEquipment.isNullOrEmpty()) {
            ToastUtils.show("企业防台防汛设备设施 - 请选择是否设置紧急排水装备！")
            return false
        } else if (riskReportMainResponse.riskReportProject.disasterMonitoring.isNullOrEmpty()) {
            ToastUtils.show("企业防台防汛设备设施 - 请选择是否有基于科技的灾害监控设施！")
            return false
        }
        //企业防汛制度
        else if (riskReportMainResponse.riskReportProject.conPlan.isNullOrEmpty()) {
            ToastUtils.show("企业防汛制度 - 请选择企业有无汛期抢险救灾应急预案！")
            return false
        } else if (riskReportMainResponse.riskReportProject.floodSeasonDrill.isNullOrEmpty()) {
            ToastUtils.show("企业防汛制度 - 请选择企业有无进行汛期抢险救灾应急演练！")
            return false
        } else if (riskReportMainResponse.riskReportProject.dutyFlag.isNullOrEmpty()) {
            ToastUtils.show("企业防汛制度 - 请选择汛期是否实行24小时值班制度！")
            return false
        } else if (riskReportMainResponse.riskReportProject.monitorFlag.isNullOrEmpty()) {
            ToastUtils.show("企业防汛制度 - 请选择汛期是否对重点区域进行监控！")
            return false
        } else if (riskReportMainResponse.riskReportProject.transferFlag.isNullOrEmpty()) {
            ToastUtils.show("企业防汛制度 - 请选择汛期是否有可行的紧急转移制度！")
            return false
        }

        // Counts uploaded pictures per `childPath`, seeded with 0 for each required path. Pictures
        // with other paths, or a null path counted under "", add keys whose counts are at least 1,
        // so they never fail the zero check.
        var names = mutableMapOf(
            "2.4" to 0,// 影像资料 - 请上传 厂区地面相比周边地势高差 图片
            "3.1" to 0,// 影像资料 - 请上传 设备水敏感性 图片
            "3.3" to 0,// 影像资料 - 请上传 历史水渍线高度 图片
            "4.1" to 0,// 影像资料 - 请上传 建筑结构 图片
            "4.2" to 0,// 影像资料 - 请上传 门窗是否完好 图片
            "4.3" to 0,// 影像资料 - 请上传 排水沟/井疏通状况 图片
            "5.1" to 0,// 影像资料 - 请上传 存放形式 图片
            "6.2" to 0,// 影像资料 - 请上传 厂区防汛挡水物资 图片
            "6.3" to 0,// 影像资料 - 请上传 是否设置紧急排水装备 图片
            "6.4" to 0,// 影像资料 - 请上传 仓库是否有顶峰错层结构 图片
            "6.5" to 0,// 影像资料 - 请上传 企业有无汛期抢险救灾应急预案 图片
            "6.6" to 0,// 影像资料 - 请上传 厂区内是否有露天堆放资产 图片
            "6.7" to 0,// 影像资料 - 请上传 易受损设备类型 图片
            "6.8" to 0,// 影像资料 - 请上传 是否存在水渍痕迹、透光现象、锈蚀情况 图片
            "6.9" to 0// 影像资料 - 请上传 是否有基于科技的灾害监控设施 图片
        );
        // Example: pictures with paths "2.4", "2.4" and "3.1" give 2.4→2 and 3.1→1, and the first
        // seeded key still at 0, "3.3", produces the toast.
        riskReportMainResponse.riskReportProject?.riskReportPictureList?.forEach {
            names[it.childPath ?: ""] = (names[it.childPath ?: ""] ?: 0) + 1
        }

        mapOf(
            "2.4" to "影像资料 - 请上传 厂区地面相比周边地势高差 图片",
            "3.1" to "影像资料 - 请上传 设备水敏感性 图片",
            "3.3" to "影像资料 - 请上传 历史水渍线高度 图片",
            "4.1" to "影像资料 - 请上传 建筑结构 图片",
            "4.2" to "影像资料 - 请上传 门窗是否完好 图片",
            "4.3" to "影像资料 - 请上传 排水沟/井疏通状况 图片",
            "5.1" to "影像资料 - 请上传 存放形式 图片",
            "6.2" to "影像资料 - 请上传 厂区防汛挡水物资 图片",
            "6.3" to "影像资料 - 请上传 是否设置紧急排水装备 图片",
            "6.4" to "影像资料 - 请上传 仓库是否有顶峰错层结构 图片",
            "6.5" to "影像资料 - 请上传 企业有无汛期抢险救灾应急预案 图片",
            "6.6" to "影像资料 - 请上传 厂区内是否有露天堆放资产 图片",
            "6.7" to "影像资料 - 请上传 易受损设备类型 图片",
            "6.8" to "影像资料 - 请上传 是否存在水渍痕迹、透光现象、锈蚀情况 图片",
            "6.9" to "影像资料 - 请上传 是否有基于科技的灾害监控设施 图片"
        ).let {
            // `mutableMapOf` keeps insertion order, so missing pictures are reported in the seeded
            // order, one per call.
            for (name in names) {
                if (name.value == 0) {
                    // The "6.4" picture is required only when `staggeredFlag` is "B", and the
                    // "6.6" picture only when `airStorageFlag` is "B"; otherwise a zero count is
                    // accepted.
                    if (name.key == "6.4") {
                        if (riskReportMainResponse.riskReportProject.staggeredFlag == "B") {
                            ToastUtils.show(it[name.key])
                            return false
                        }
                    } else if (name.key == "6.6") {
                        if (riskReportMainResponse.riskReportProject.airStorageFlag == "B") {
                            ToastUtils.show(it[name.key])
                            return false
                        }
                    } else {
                        // Every other seeded path needs at least one picture.
                        ToastUtils.show(it[name.key])
                        return false
                    }
                }
            }
        }
        // Reached only when every field check and every required picture check has passed.
        return true
    }

    /**
     * 提交/暂存
     */
    private fun saveReport(requestType: Int = 0, isVerify: Boolean = false) {
        //重排序建筑物信息序号serialNo
        riskReportMainResponse.targetInfoList?.forEach {
            // Serial numbers are rewritten as 0-based strings before every save, so gaps left by
            // removed entries close. For example, keeping the first and third of three entries
            // gives "0" and "1".
            it.riskReportConstruct.riskReportConstructInfoList?.forEachIndexed { index, riskReportConstructInfoNewDTO ->
                riskReportConstructInfoNewDTO.serialNo = "$index"
            }
        }
        //重排序理赔记录序号serialNo
        riskReportMainResponse.companyBaseInfo.riskReportClaimList?.forEachIndexed { index, riskReportClaimNewDTO ->
            riskReportClaimNewDTO.serialNo = "$index"
        }

        // Every call sends the full DTO whatever the request type; `requestType` decides only what
        // happens after a successful response.
        launchRequest {
            val resp =
                simpleRepository.stagingAndSaveRiskReport(riskReportMainResponse)
            // Only status 0 counts as success; any other status shows a failure message and
            // changes no state.
            if (resp.status == 0L) {
                if (requestType == 0) {
                    //暂存
                    riskReportMainResponse.targetInfoList?.forEach {
                        it.riskReportAddress.score = ""
                    }
                    //将风报暂存标识改为T
                    riskReportMainResponse.baseInfo.underwriteFlag = "T"
                    //通知关联界面更新风报
                    EventBus.getDefault().post(RiskReportMainNewEvent(riskReportMainResponse))
                    showToast("暂存成功")
                } else {
                    if (isVerify) {//提交审批
                        // Review submission starts only after the save succeeded, so it works on
                        // the saved report.
                        submitUnderwrite()
                    } else {//提交
                        showToast("保存成功")
                        // A plain submit closes the page with an empty result Intent.
                        finishPage(Intent())
                    }
                }
            } else {
                // The failure text depends only on the request type; the DTO edits made before the
                // request, such as renumbering, stay in place.
                showToast(if (requestType == 0) "暂存失败" else "保存失败")
            }
        }
    }

    /**
     * 提交审批
     */
    private fun submitUnderwrite() {
        // `riskFileNo` must be non-null, or the `!!` throws before any request is made.
        launchRequest {
            val resp = simpleRepository.submitUnderwrite(
                riskReportMainResponse.baseInfo.riskFileNo!!
            )
            // Unlike `saveReport`, which accepts status 0, this call treats status 1 as success.
            if (resp.status == 1L) {
                showToast("提交审核成功")
                finishPage(Intent())
            } else {
                showToast("提交审核失败")
            }
        }
    }

    /**
     * 风报审核
     */
    private fun requestVerify(context: Context) {
        // The fragment, context, flag, file number, execution id and disposable container are
        // handed over. The three `!!` values must be non-null, or building it throws.
        underwirteUtil = UnderwirteUtil(
            basicInfoFragment, context,
            riskReportMainResponse.baseInfo.underwriteFlag!!,
            riskReportMainResponse.baseInfo.riskFileNo!!,
            riskReportMainResponse.baseInfo.executionId!!,
            subscription
        )
        // Only a successful review is handled here, and it closes the page; no other outcome is
        // handled in this method.
        underwirteUtil?.setCallBack(object : UnderwirteUtil.CallBack {
            override fun success() {//审核成功
                finishPage(Intent())
            }
        })
        // The empty item is emitted on the IO scheduler and delivered on the Android main thread,
        // so `underwrite()` runs on the main thread after `requestVerify` has returned.
        Observable.just("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                underwirteUtil?.underwrite()
            }
    }

    /**
     * 风险特征
     */
    fun getCharacteristics() {
        // The lookup uses the company's longitude and latitude, with a null coordinate sent as an
        // empty string.
        launchRequest("正常查询风险特征（暴雨）...") {
            var result = ""
            val resp =
                fullRepository.getCharacteristics(
                    riskReportMainResponse.companyBaseInfo.longitude ?: "",
                    riskReportMainResponse.companyBaseInfo.latitude ?: ""
                )
            // A null `data` changes nothing. Otherwise `data` must be a numeric string, or the
            // cast or `toFloat` throws.
            if (resp.data != null) {
                val number: Float = (resp.data as String).toFloat()
                // Exactly 0 maps to "A", and each later band of width 1 includes its upper bound.
                // For example, 1.0 gives "B", 2.5 gives "D" and 10 gives "K".
                if (number == 0F) {
                    result = "A"
                } else if (number > 0 && number <= 1) {
                    result = "B"
                } else if (number > 1 && number <= 2) {
                    result = "C"
                } else if (number > 2 && number <= 3) {
                    result = "D"
                } else if (number > 3 && number <= 4) {
                    result = "E"
                } else if (number > 4 && number <= 5) {
                    result = "F"
                } else if (number > 5 && number <= 6) {
                    result = "G"
                } else if (number > 6 && number <= 7) {
                    result = "H"
                } else if (number > 7 && number <= 8) {
                    result = "I"
                } else if (number > 8 && number <= 9) {
                    result = "J"
                } else if (number > 9 && number <= 10) {
                    result = "K"
                }
                // A value below 0 or above 10 leaves `result` empty, and the empty code is still
                // stored. `checkParams` then rejects the report with the characteristics message
                // until a new lookup yields a code.
                riskReportMainResponse.riskReportProject.characteristics = result
                // The stored code is turned into display text through the `report_characteristics`
                // table before the environment page shows it.
                environmentInfoFragment.characteristicsTs.updateValue(
                    getContentByCode(result, report_characteristics)
                )
            }
        }
    }
}
