/*
 * Collects an industry service application by walking the user through single-choice dialogs for
 * park type, service range, service content and training object. Each choice writes a code into
 * the view model's requestModel and clears the choices that depend on it. It also toggles which
 * fields are required or editable. Any upstream change wipes the chosen company and policy through
 * clearCompanyDataAndPolicyData. Company and policy come back from search screens through
 * onActivityResult, and page2SafeFactoryEvent ends the screen with RESULT_OK.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.apply

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityIndustryServiceApplyBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.response.industry.SearchCompanyModel
import com.dorlarex.model.response.industry.SearchPolicyModel

class IndustryServiceApplyActivity : BaseViewModelActivity<ActivityIndustryServiceApplyBinding, IndustryServiceApplyViewModel>() {
    companion object {
        const val REQUEST_CODE = 103
    }
    /**
     * Checked row of each dialog, where -1 opens the dialog with nothing preselected; later steps
     * are reset to -1 whenever an earlier choice changes, so they never preselect a stale row.
     */
    var saSelectIndex: Int = -1
    var stSelectIndex: Int = -1
    var toSelectIndex: Int = -1
    var companyTypeIndex: Int = -1


    override fun createViewModel(): IndustryServiceApplyViewModel {
        return IndustryServiceApplyViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        // When the view model raises this event, the caller gets RESULT_OK and the screen closes.
        activityViewModel.page2SafeFactoryEvent.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        //选择园区类型-1
        activityViewModel.parkTypeEvent.observe(this) {
            val types = arrayListOf(
                "化工园区",
                "物流园区"
            )

            val builder = AlertDialog.Builder(this)
            builder.setSingleChoiceItems(
                types.toTypedArray(),
                companyTypeIndex
            ) { dialog, i ->
                companyTypeIndex = i
                // The park type code is the 1-based position, so the first option stores "1" and
                // the second "2".
                activityViewModel.requestModel.get()?.parkType = (i + 1).toString()
                mBinding.tvParkType.setValueText(types[i])
                dialog.dismiss()//选择园区性质-2

                //清空选择的园区性质和服务内容
                mBinding.tvServiceArea.setValueText("")
                // A new park type invalidates the service range and content, so both their text
                // and codes are emptied before company and policy are cleared.
                activityViewModel.requestModel.get()?.serviceRangeForIndus = ""
                mBinding.tvServiceType.setValueText("")
                activityViewModel.requestModel.get()?.serviceTypeForIndus = ""
                clearCompanyDataAndPolicyData()
            }
            builder.show()
        }
        //服务范围选择-3
        activityViewModel.serviceAreaEvent.observe(this) { sa ->
            val saTitle = arrayOfNulls<String>(sa.size)
            // Titles are built in list order, so row i in the dialog maps straight back to sa[i].
            sa.forEachIndexed { index, foodCheckDicResponseModel ->
                saTitle[index] = foodCheckDicResponseModel.name
            }
            val builder = AlertDialog.Builder(this)
            builder.setSingleChoiceItems(saTitle, saSelectIndex) { dialog, i ->
                sa.forEach {
                    it.isSelect = false
                }
                sa[i].isSelect = true
                saSelectIndex = i
                // A new range makes the earlier service content and training object choices
                // meaningless, so their preselection is dropped.
                stSelectIndex = -1
                toSelectIndex = -1
                // The first range in the list makes policy, agency, dates and address optional and
                // lets agency and address be edited; any other range makes them required, locks
                // those two fields and turns date clicks off via dateOnClickable.
                if (i == 0) {
                    activityViewModel.dateOnClickable = true
                    mBinding.tvPolicyNo.setSelectMust(false)
                    mBinding.tvInputAgency.setEditEnabled(true)
                    mBinding.tvInputAgency.setInputMust(false)
                    mBinding.tvStartDate.setSelectMust(false)
                    mBinding.tvEndDate.setSelectMust(false)
                    mBinding.tvAddress.setEditEnabled(true)
                    mBinding.tvAddress.setInputMust(false)
                } else {
                    activityViewModel.dateOnClickable = false
                    mBinding.tvPolicyNo.setSelectMust(true)
                    mBinding.tvInputAgency.setEditEnabled(false)
                    mBinding.tvInputAgency.setInputMust(true)
                    mBinding.tvStartDate.setSelectMust(true)
                    mBinding.tvEndDate.setSelectMust(true)
                    mBinding.tvAddress.setEditEnabled(false)
                    mBinding.tvAddress.setInputMust(true)
                }
                activityViewModel.requestModel.get()?.serviceRangeForIndus = sa[i].code
                activityViewModel.requestModel.get()?.serviceTypeForIndus = ""
                activityViewModel.requestModel.get()?.expertType = ""
                mBinding.tvServiceArea.setValueText(sa[i].name)
                mBinding.tvServiceType.setValueText("")//服务内容置空
                mBinding.tvTrainingObject.setValueText("")//培训对象置空
                // The code is parsed as an Int, so "03" shows the training object row just like
                // "3", and a non-numeric code throws NumberFormatException.
                if (sa[i].code.toInt()==3){
                    activityViewModel.trainingObjectShowObs.set(true)
                }else{
                    activityViewModel.trainingObjectShowObs.set(false)
                }
                clearCompanyDataAndPolicyData()
                dialog.dismiss()
            }
            builder.show()
        }
        //服务内容选择
        activityViewModel.serviceTypeEvent.observe(this) { st ->
            val stTitle = arrayOfNulls<String>(st.size)
            st.forEachIndexed { index, foodCheckDicResponseModel ->
                stTitle[index] = foodCheckDicResponseModel.name
            }
            val builder = AlertDialog.Builder(this)
            builder.setSingleChoiceItems(stTitle, stSelectIndex) { dialog, i ->
                run {
                    // Picking this entry only shows a toast and returns from the click handler, so
                    // the dialog stays open and the earlier selection and request codes are kept.
                    if (st[i].name=="火灾风险评估"){
                        ToastUtils.showShort("该报告模板未在移动端上线，请在web端录入")
                        return@setSingleChoiceItems
                    }
                    st.forEach {
                        it.isSelect = false
                    }
                    st[i].isSelect = true
                    stSelectIndex = i
                    toSelectIndex = -1
                    activityViewModel.requestModel.get()?.serviceTypeForIndus = st[i].code
                    activityViewModel.requestModel.get()?.expertType = ""
                    mBinding.tvServiceType.setValueText(st[i].name)
                    mBinding.tvTrainingObject.setValueText("")//培训对象置空
                    // Code "2" relaxes the same fields as range index 0, but unlike that branch it
                    // does not touch the address field, so address keeps whatever state the range
                    // choice gave it.
                    if (st[i].code == "2") {
                        activityViewModel.dateOnClickable = true
                        mBinding.tvPolicyNo.setSelectMust(false)
                        mBinding.tvInputAgency.setEditEnabled(true)
                        mBinding.tvInputAgency.setInputMust(false)
                        mBinding.tvStartDate.setSelectMust(false)
                        mBinding.tvEndDate.setSelectMust(false)
                    } else {
                        activityViewModel.dateOnClickable = false
                        mBinding.tvPolicyNo.setSelectMust(true)
                        mBinding.tvInputAgency.setEditEnabled(false)
                        mBinding.tvInputAgency.setInputMust(true)
                        mBinding.tvStartDate.setSelectMust(true)
                        mBinding.tvEndDate.setSelectMust(true)
                        mBinding.tvAddress.setEditEnabled(false)
                        mBinding.tvAddress.setInputMust(true)
                    }
                    clearCompanyDataAndPolicyData()
                    dialog.dismiss()
                }
            }
            builder.show()
        }
        //培训对象选择-5
        activityViewModel.trainingObjectEvent.observe(this) {
            val to = arrayOf<String>(
                "内部用户",
                "外部用户"
            )
            val builder = AlertDialog.Builder(this)
            builder.setSingleChoiceItems(to, toSelectIndex) { dialog, i ->
                toSelectIndex = i
                // Unlike park type, expertType stores the 0-based index, so the first option gives
                // "0" and the second "1".
                activityViewModel.requestModel.get()?.expertType = i.toString()
                mBinding.tvTrainingObject.setValueText(to[i])
                dialog.dismiss()
                // This runs after dismiss, yet the company and policy are still wiped, because
                // they depend on the training object.
                clearCompanyDataAndPolicyData()
            }
            builder.show()
        }
        //必填判断
        activityViewModel.parkData3.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (activityViewModel.parkData3.get()?.sysCode == "fxjl") {
                    mBinding.tvPolicyNo.setSelectMust(false)
                    mBinding.tvInputAgency.setInputMust(true)
                    mBinding.tvStartDate.setSelectMust(false)
                    mBinding.tvEndDate.setSelectMust(false)
                    mBinding.tvAddress.setInputMust(false)
                    mBinding.tvUserName.setInputMust(false)
                    mBinding.tvPhone.setInputMust(true)
                    mBinding.tvServiceDate.setSelectMust(false)
                } else {
                    setIsMust(activityViewModel.parkData3.get()?.sysCode == "aqgc")
                }
                // A different park also invalidates the chosen company and policy.
                clearCompanyDataAndPolicyData()
            }
        })
    }

    /**
     * Sets one required flag on the same eight fields that the "fxjl" branch sets one by one.
     */
    private fun setIsMust(m: Boolean) {
        mBinding.tvPolicyNo.setSelectMust(m)
        mBinding.tvInputAgency.setInputMust(m)
        mBinding.tvStartDate.setSelectMust(m)
        mBinding.tvEndDate.setSelectMust(m)
        mBinding.tvAddress.setInputMust(m)
        mBinding.tvUserName.setInputMust(m)
        mBinding.tvPhone.setInputMust(m)
        mBinding.tvServiceDate.setSelectMust(m)
    }

    /**
     * Clears the company and policy both on screen and in the request model. notifyChange is then
     * needed so views bound to requestModel refresh, since the nested fields are changed in place.
     */
    private fun clearCompanyDataAndPolicyData() {
        mBinding.tvCompanyName.setValueText("")
        activityViewModel.requestModel.get()?.enterpriseId = ""
        activityViewModel.requestModel.get()?.enterpriseName = ""
        mBinding.tvPolicyNo.setValueText("")
        activityViewModel.requestModel.get()?.policyNo = ""
        // policyBean is emptied in place with clearData rather than set to null, so code that
        // reads it later still finds an object.
        activityViewModel.requestModel.get()?.policyBean?.clearData()
        activityViewModel.requestModel.notifyChange()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_industry_service_apply
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are ignored. A result intent without extras makes the !!
        // throw.
        if (resultCode == RESULT_OK && data != null) {
            val bundle = data.extras!!
            //企业名称查询返回
            if (requestCode == activityViewModel.companySearchRequestCode) {
                // The "bean" extra is cast directly, so any other type there throws
                // ClassCastException. enterpriseId takes the unified credit code, not a display
                // value.
                val bean = bundle.get("bean") as SearchCompanyModel.Bean
                mBinding.tvCompanyName.setValueText(bean.enterPriseName)
                activityViewModel.requestModel.get()?.enterpriseId = bean.unifiedCreditCode
                activityViewModel.requestModel.get()?.enterpriseName = bean.enterPriseName
                // A newly picked company makes the previous policy invalid, so the policy number
                // and bean are cleared here too.
                mBinding.tvPolicyNo.setValueText("")
                activityViewModel.requestModel.get()?.policyNo = ""
                activityViewModel.requestModel.get()?.policyBean?.clearData()
            }
            //保单号查询返回
            if (requestCode == activityViewModel.policySearchRequestCode) {
                val bean = bundle.get("bean") as SearchPolicyModel.Bean
                mBinding.tvPolicyNo.setValueText(bean.policyNo)
                activityViewModel.requestModel.get()?.policyNo = bean.policyNo
                // The whole bean is kept, not just its number, so the policy's other details
                // travel with the request.
                activityViewModel.requestModel.get()?.policyBean = bean
            }
            // A single notifyChange covers both branches so bound views pick up the in-place
            // edits.
            activityViewModel.requestModel.notifyChange()
        }
    }

}
