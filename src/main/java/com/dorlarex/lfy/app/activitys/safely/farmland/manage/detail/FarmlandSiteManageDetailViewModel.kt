/*
 * Backs a farmland site detail screen: it loads one site record, tidies and decrypts some of its
 * fields, and then saves or submits the record from a popup menu. The screen sets bean first,
 * because loadData reads its conditionId. On success, loadData fills siteManageDetailModel and
 * only then runs the caller's block. onMoreClick, checkParams and saveReport all read that model,
 * so they need loadData to have succeeded first. isEdit decides whether the menu appears at all. A
 * save with type 0 skips validation, while a submit with type 1 must pass checkParams and closes
 * the page once the server accepts it.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.farmland.SiteManageDetailModel
import com.dorlarex.model.response.farmland.SiteManageResponseModel
import com.dorlarex.net.observer.DefaultObserver

class FarmlandSiteManageDetailViewModel : BaseViewModel() {

    /**
     * Starts as false, and while it is not true, onMoreClick shows nothing.
     */
    var isEdit: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Must be assigned before loadData or onMoreClick runs, since both read it and loadData
     * force-unwraps its conditionId.
     */
    lateinit var bean: SiteManageResponseModel

    /**
     * Assigned only when loadData receives a status 0 response, so reading it before then throws
     * an uninitialized-property error.
     */
    lateinit var siteManageDetailModel: SiteManageDetailModel

    /**
     * block is called only on a status 0 response, after siteManageDetailModel has been assigned,
     * so the caller can bind the model inside it.
     */
    fun loadData(block: () -> Unit) {
        showLoadingUI("加载中...")
        addDispose(FarmlandSiteManageModel.queryProjectConditionDetailByConditionId(bean.conditionId!!)
            .subscribeWith(object : DefaultObserver<ResponseModel<SiteManageDetailModel>>(
                getApplication<Application>(), true
            ) {
                override fun onSuccess(t: ResponseModel<SiteManageDetailModel>) {
                    when (t.status) {
                        0L -> {
                            // Each date keeps only the part before the first space, so "2023-01-05
                            // 10:30:00" becomes "2023-01-05", and an empty string stays empty. A
                            // null date field is left as null.
                            t.data?.policyStartDate?.let { t.data?.policyStartDate = strDateSplit(it)[0] }
                            t.data?.policyEndDate?.let { t.data?.policyEndDate = strDateSplit(it)[0] }
                            t.data?.startDate?.let { t.data?.startDate = strDateSplit(it)[0] }
                            t.data?.completionDate?.let { t.data?.completionDate = strDateSplit(it)[0] }
                            t.data?.tisInterventionDate?.let { t.data?.tisInterventionDate = strDateSplit(it)[0] }
                            t.data?.constructionPermitDate?.let { t.data?.constructionPermitDate = strDateSplit(it)[0] }

                            // Decrypt the contact fields through the AES helper looked up by reflection
                            try {
                                // aesDecrypt is looked up as a static method taking two Strings,
                                // which is why invoke passes null as the receiver.
                                val aesUtilClass = Class.forName("com.dorlarex.riskcontrol.util.AESUtil")
                                val aesEncryptMethod = aesUtilClass.getDeclaredMethod(
                                    "aesDecrypt",
                                    String::class.java,
                                    String::class.java
                                )
                                t.data?.let {
                                    // If the decrypt call returns null, the field keeps its
                                    // received value.
                                    it.linker =
                                        aesEncryptMethod.invoke(
                                            null,
                                            t.data?.linker,
                                            "AES_KEY_PLACEHOLDER"
                                        )?.toString()
                                        ?: t.data?.linker
                                }
                                t.data?.let {
                                    it.riskManager =
                                        aesEncryptMethod.invoke(
                                            null,
                                            t.data?.riskManager,
                                            "AES_KEY_PLACEHOLDER"
                                        )?.toString()
                                        ?: t.data?.riskManager
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // The assignment comes before block, so anything block reads sees the
                            // trimmed dates and decrypted contacts.
                            siteManageDetailModel = t.data!!
                            block.invoke( )
                            showLoadingUI(false)
                        }
                        else -> {
                            showLoadingUI(false)
                            // Shows the server's errorMessage and falls back to statusText when
                            // errorMessage is null.
                            showToast(t.errorMessage ?: t.statusText!!)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showLoadingUI(false)
                }
            })
        )
    }

    /**
     * The save and submit items show only while editing. Add-address and submit-verify are always
     * hidden, and save is also hidden once the site's status name equals "已维护", which leaves only
     * submit.
     */
    fun onMoreClick(view: View) {
        if (isEdit.value == true) {
            PopupMenu(view.context, view, view.bottom).apply {
                menuInflater.inflate(R.menu.temp_save_popupmenu, menu)
                menu.findItem(R.id.menu_add_address).isVisible = false
                menu.findItem(R.id.menu_submit_verify).isVisible = false
                if (bean.siteStatusName == "已维护") {
                    menu.findItem(R.id.menu_save).isVisible = false
                }
                setOnMenuItemClickListener {
                    when (it?.itemId) {
                        // Saving with type 0 skips checkParams, so a partly filled record can be
                        // stored.
                        R.id.menu_save -> {
                            saveReport(0)
                        }
                        R.id.menu_submit -> {
                            if (checkParams())
                                saveReport(1)
                        }
                    }
                    // Returning true marks the click as handled, and the menu is dismissed for any
                    // item, even one with no action.
                    dismiss()
                    true
                }
            }.show()
        }
    }

    /**
     * The checks run in a fixed order, and the first empty field shows its toast and returns
     * false, so the user sees only one missing field at a time. projectOverview is checked inside
     * the riskFarmProjectScaleVOList block, so it is only reached once that list is non-empty.
     */
    private fun checkParams(): Boolean {
        siteManageDetailModel.run {
            if (itemName.isNullOrEmpty()) {
                ToastUtils.showLong("保单信息 - 请填写 工程名称！")
                return false
            }
            if (provinceCode.isNullOrEmpty()) {
                ToastUtils.showLong("保单信息 - 请选择 工程地址（省）！")
                return false
            }
            if (cityCode.isNullOrEmpty()) {
                ToastUtils.showLong("保单信息 - 请选择 工程地址（市）！")
                return false
            }
            if (countyCode.isNullOrEmpty()) {
                ToastUtils.showLong("保单信息 - 请选择 工程地址（县）！")
                return false
            }
            if (projectAddress.isNullOrEmpty()) {
                ToastUtils.showLong("保单信息 - 请填写 工程地详址！")
                return false
            }

            totalLandArea.let {
                if (it.isNullOrEmpty()) {
                    ToastUtils.showLong("工程规模及特点 - 请填写 项目占地面积（亩）！")
                    return false
                }
            }
            riskFarmProjectScaleVOList.let {
                if(it.isNullOrEmpty()){
                    ToastUtils.showLong("工程规模及特点 - 请填写 承保项目！")
                    return false
                }

                projectOverview.let {
                    if (it.isNullOrEmpty()) {
                        ToastUtils.showLong("工程规模及特点 - 请填写 工程概况！")
                        return false
                    }
                }
            }


            startDate.let {
                if (it.isNullOrEmpty()) {
                    ToastUtils.showLong("工期安排 - 请选择 开工日期！")
                    return false
                }
            }
            completionDate.let {
                if (it.isNullOrEmpty()) {
                    ToastUtils.showLong("工期安排 - 请选择 （拟）竣工日期！")
                    return false
                }
            }


            tisInterventionDate.let {
                if (it.isNullOrEmpty()) {
                    ToastUtils.showLong("风控介入 - 请选择 风控介入日期！")
                    return false
                }
            }
            tisEngineeringPhase.let {
                if (it.isNullOrEmpty()) {
                    ToastUtils.showLong("风控介入 - 请选择 风控介入工时工程阶段！")
                    return false
                }
            }
            generalContractor.let {
                if (it.isNullOrEmpty()) {
                    ToastUtils.showLong("质量责任单位 - 请填写 总承包单位（施工单位）！")
                    return false
                }
            }
            // The project risk manager is needed only when a mechanism code is set. For example,
            // an empty tisIdentifyNumber with tisMechanismCode "X" fails, while both empty passes.
            if (tisIdentifyNumber.isNullOrEmpty()&&!tisMechanismCode.isNullOrEmpty()) {
                ToastUtils.showLong("质量责任单位 - 请选择 项目风险管理负责人！")
                return false
            }

        }
        return true
    }

    /**
     * type 0 saves, and type 1 submits and then finishes the page on success. The loading UI is
     * hidden on every success and error path.
     */
    private fun saveReport(type: Int) {
        showLoadingUI("操作中...")
        // Copies the list read from the loaded detail into the DTO list field, so the same
        // project-scale items go out with the request.
        siteManageDetailModel.riskFarmProjectScaleDTOList=siteManageDetailModel.riskFarmProjectScaleVOList
        addDispose(FarmlandSiteManageModel.saveProjectCondition(type, siteManageDetailModel)
            .subscribeWith(object : DefaultObserver<ResponseModel<Any>>(
                getApplication<Application>(),
                false
            ) {
                override fun onSuccess(t: ResponseModel<Any>) {
                    showLoadingUI(false)
                    if (t.status?.toInt() == 0) {
                        ToastUtils.showLong("操作成功")
                        if (type == 1) {
                            finishPage()
                        }
                    } else {
                        // Passes errorMessage if it is non-empty, otherwise statusText, otherwise
                        // an empty string.
                        onFail(
                            when {
                                !TextUtils.isEmpty(t.errorMessage) -> t.errorMessage!!
                                !TextUtils.isEmpty(t.statusText) -> t.statusText!!
                                else -> ""
                            }
                        )
                    }

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showLoadingUI(false)
                }
            })
        )
    }

    /**
     * Always returns at least one element, so callers can index [0] safely. An empty input gives
     * [""], "2023-01-05" with no space gives ["2023-01-05"], and "2023-01-05 10:30:00" gives
     * ["2023-01-05", "10:30:00"].
     */
    internal fun strDateSplit(date: String): List<String> {
        if (TextUtils.isEmpty(date)) {
            return ArrayList<String>().apply {
                add("")
            }
        }

        return date.split(" ")
    }
}
