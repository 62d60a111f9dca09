/*
 * Backs a filter screen for site management: one SiteManageModel held in searchModelObs gathers
 * the chosen criteria, and each click handler writes fields into it and then calls notifyChange so
 * bound views refresh. Date handlers open a DatePickerDialog and store the picked day as a
 * formatted string. Code-list handlers fetch options through riskDCodeQueryDetail and show a
 * single- or multi-choice dialog. Province, city and county form a chain: choosing a higher level
 * clears the lower ones, and a lower one will not open until the level above is set. onSearchClick
 * returns the model in the finishing Intent under "resultBean".
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListModel
import com.dorlarex.model.request.farmland.SiteManageModel
import com.dorlarex.model.response.CodeTreeModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver
import java.util.Calendar

/**
 * 描述：场地管理-筛选
 */
class FarmlandSiteManageFilterViewModel : BaseViewModel() {
    /**
     * Handlers change fields on the held object in place rather than calling set, so
     * ObservableField does not notify by itself; that is why each change ends with notifyChange.
     */
    var searchModelObs = ObservableField<SiteManageModel>()
    /**
     * Shared by all six date handlers. set(year, month, day) replaces only the date fields, so the
     * time of day stays as it was when the Calendar was created.
     */
    var calendar: Calendar? = null

    init {
        // Guarantees a model exists before any handler runs, because the handlers below
        // dereference it with !!.
        if (searchModelObs.get() == null) {
            searchModelObs.set(SiteManageModel())
        }
        calendar = Calendar.getInstance()
    }

    /**
     * 时间开始
     */
    fun onAssortTimeStartDateClick(view: View) {
        selectDatePicker(view.context) { year, month, day ->
            calendar?.set(year, month, day)
            val model = searchModelObs.get()
            model?.apply {
                assortTimeStar = DateUtils.formatDate(calendar?.time)
            }
            searchModelObs.notifyChange()
        }
    }
    fun onAssortTimeEndDateClick(view: View) {
        selectDatePicker(view.context) { year, month, day ->
            calendar?.set(year, month, day)
            val model = searchModelObs.get()
            model?.apply {
                assortTimeEnd = DateUtils.formatDate(calendar?.time)
            }
            searchModelObs.notifyChange()
        }
    }

    /**
     * 查勘开始时间
     */
    fun onStartDate(view : View){
        selectDatePicker(view.context) { year, month, day ->
            calendar?.set(year, month, day)
            val model = searchModelObs.get()
            model?.apply {
                startDate = DateUtils.formatDate(calendar?.time)
            }
            searchModelObs.notifyChange()
        }
    }

    /**
     * 查勘结束时间
     */
    fun onEndDate(view : View){
        selectDatePicker(view.context) { year, month, day ->
            calendar?.set(year, month, day)
            val model = searchModelObs.get()
            model?.apply {
                endDate = DateUtils.formatDate(calendar?.time)
            }
            searchModelObs.notifyChange()
        }
    }

    /**
     * 竣工开始时间
     */
    fun onCompletionStartDate(view : View){
        selectDatePicker(view.context) { year, month, day ->
            calendar?.set(year, month, day)
            val model = searchModelObs.get()
            model?.apply {
                completionStartDate = DateUtils.formatDate(calendar?.time)
            }
            searchModelObs.notifyChange()
        }
    }

    /**
     * 竣工结束时间
     */
    fun onCompletionEndDate(view : View){
        selectDatePicker(view.context) { year, month, day ->
            calendar?.set(year, month, day)
            val model = searchModelObs.get()
            model?.apply {
                completionEndDate = DateUtils.formatDate(calendar?.time)
            }
            searchModelObs.notifyChange()
        }
    }

    /**
     * 时间起选择
     * @param bloc 选择完日期回调
     */
    private fun selectDatePicker(context: Context, bloc: (year: Int, month: Int, day: Int) -> Unit) {
        // With no initial date given, the picker opens on today's date, not on the value already
        // stored in the model.
        val dateDialog = DatePickerDialog(context, R.style.DatePicker)
        dateDialog.setOnDateSetListener { view, year, month, dayOfMonth ->
            bloc.invoke(year, month, dayOfMonth)
        }

        dateDialog.show()
    }

    /**
     * 省级经营机构
     */
    fun onProvinceClick(view: View) {
        // The "provinceCode" type with a null upper code asks for the top-level list.
        riskDCodeQueryDetail("provinceCode", null) {
            // Requires non-null data; a successful response with null data throws
            // NullPointerException here.
            showAlertDialog(view.context, it!!) { index ->
                searchModelObs.get()!!.provinceCode = it[index].code
                searchModelObs.get()!!.provinceCN = it[index].codeCname
                // Clearing city and county keeps them from pointing into a different province.
                searchModelObs.get()!!.cityCode = ""
                searchModelObs.get()!!.cityCN = ""
                searchModelObs.get()!!.countyCode = ""
                searchModelObs.get()!!.countyCN = ""
                searchModelObs.notifyChange()
            }
        }
    }

    /**
     * 市级经营机构
     */
    fun onCityClick(view: View) {
        // Blocks when provinceCode is null or empty, since the city list is fetched by its parent
        // code.
        if (TextUtils.isEmpty(searchModelObs.get()!!.provinceCode)) {
            showToast("请先选择省级机构")
            return
        }
        val upperCode = searchModelObs.get()!!.provinceCode
        riskDCodeQueryDetail("cityCode", upperCode) {
            showAlertDialog(view.context, it!!) { index ->
                searchModelObs.get()!!.cityCode = it[index].code
                searchModelObs.get()!!.cityCN = it[index].codeCname
                searchModelObs.get()!!.countyCode = ""
                searchModelObs.get()!!.countyCN = ""
                searchModelObs.notifyChange()
            }
        }
    }

    /**
     * 县级经营机构
     */
    fun onCountyClick(view: View) {
        if (TextUtils.isEmpty(searchModelObs.get()!!.cityCode)) {
            showToast("请先选择市级机构")
            return
        }
        val upperCode = searchModelObs.get()!!.cityCode
        riskDCodeQueryDetail("countyCode", upperCode) {
            showAlertDialog(view.context, it!!) { index ->
                searchModelObs.get()!!.countyCode = it[index].code
                searchModelObs.get()!!.countyCN = it[index].codeCname
                searchModelObs.notifyChange()
            }
        }
    }

    /**
     * 项目状态
     */
    fun onProjectStatus(view: View) {
        // Selection state lives in the isSelect flags of the fetched list, so the dialog's
        // preselection comes from whatever the response carries.
        riskDCodeQueryDetail("riskFarmProjectStatus", null) {
            showAlertMultiChoiceDialog(view.context, it!!) {
                // For example, if items A (code 1) and C (code 3) are checked, projectStatus
                // becomes [1, 3] and projectStatusCN becomes "A,C".
                var checkList = arrayListOf<String>()
                var sb = StringBuffer()
                for (codeModel in it) {
                    if (codeModel.isSelect) {
                        checkList.add(codeModel.code)
                        sb.append(codeModel.codeCname).append(",")
                    }
                }
                // Removes the trailing comma. When nothing is checked this is skipped, leaving an
                // empty list and an empty name string.
                if( sb.length > 0 ){
                    sb.deleteCharAt(sb.length - 1)
                }
                searchModelObs.get()!!.projectStatus = checkList
                searchModelObs.get()!!.projectStatusCN = sb.toString()
                searchModelObs.notifyChange()
            }
        }
    }

    /**
     * 承接查勘机构
     */
    fun onSurveyOrg(view: View) {
        riskDCodeQueryDetail("surveyOrgCode", null) {
            showAlertDialog(view.context, it!!) { index ->
                searchModelObs.get()!!.surveyOrgCode = it[index].code
                searchModelObs.get()!!.surveyOrgCodeCN = it[index].codeCname
                searchModelObs.notifyChange()
            }
        }
    }

    /**
     * 重置
     */
    fun onReset(view: View){
        // A fresh model clears every criterion, including the cleared region chain and the date
        // strings.
        searchModelObs.set(SiteManageModel())
        searchModelObs.notifyChange()
    }

    /**
     * 查询
     */
    fun onSearchClick(view: View){
        // bundleOf needs SiteManageModel to be Parcelable or Serializable, otherwise it throws
        // IllegalArgumentException.
        val intent = Intent().apply {
            putExtras(bundleOf("resultBean" to searchModelObs.get()))
        }
        finishPage(intent)
    }

    /**
     * 查询通用代码
     * @param codeType 代码类型
     * @param upperCode 上级代码
     * @param success 成功回调
     */
    private fun riskDCodeQueryDetail(
        codeType: String,
        upperCode: String?,
        success: (List<CodeTreeModel>?) -> Unit
    ) {
        // subscribeWith returns the observer itself; registering it with addDispose lets the
        // request be disposed together with the ViewModel.
        val disposable =
            HouseManagerListModel.riskDCodeQueryDetail(codeType, upperCode).subscribeWith(
                object : DefaultObserver<ResponseModel<List<CodeTreeModel>>>(application, true) {
                    override fun onSuccess(t: ResponseModel<List<CodeTreeModel>>) {
                        // Only status 0 counts as success. A null status takes the error branch,
                        // and a non-numeric one throws NumberFormatException from toInt.
                        if (t.status?.toInt() == 0) {
                            success.invoke(t.data)
                        } else {
                            // The error text prefers errorMessage, then statusText; if both are
                            // empty, onFail receives an empty string.
                            var errorMsg = ""
                            if (!TextUtils.isEmpty(t.errorMessage)) {
                                errorMsg = t.errorMessage!!
                            } else if (!TextUtils.isEmpty(t.statusText)) {
                                errorMsg = t.statusText!!
                            }
                            onFail(errorMsg)
                        }
                    }
                })
        addDispose(disposable)
    }

    /**
     * 弹出单选选择框
     */
    private fun showAlertDialog(context: Context, list: List<CodeTreeModel>, callBack: (index: Int) -> Unit) {
        // Labels are placed at the same indices as the list, so the index the dialog reports maps
        // back to the matching CodeTreeModel.
        val options = arrayOfNulls<String>(list.size)
        for (index in list.indices) {
            options[index] = null
        }
        list.forEachIndexed { index, codeTreeModel ->
            options[index] = codeTreeModel.codeCname
        }
        var alertDialog = AlertDialog.Builder(context)
        // -1 means nothing is preselected. A tap runs the callback at once and closes the dialog,
        // with no confirm step.
        alertDialog.setSingleChoiceItems(options, -1) { dialog, which ->
            callBack.invoke(which)
            dialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * 弹出可多选的选择框
     */
    private fun showAlertMultiChoiceDialog(
        context: Context,
        list: List<CodeTreeModel>,
        callBack: () -> Unit
    ) {
        val options = arrayOfNulls<String>(list.size)
        for (index in list.indices) {
            options[index] = null
        }
        // Mirrors each item's isSelect so the dialog opens with the current checks.
        val checks = arrayListOf<Boolean>()
        list.forEachIndexed { index, codeTreeModel ->
            options[index] = codeTreeModel.codeCname
            checks.add(codeTreeModel.isSelect)
        }
        var alertDialog = AlertDialog.Builder(context)
        // Each toggle is written straight into the list items, which the confirm callback then
        // reads.
        alertDialog.setMultiChoiceItems(options, checks.toBooleanArray()) { dialog, which, isChecked ->
            list[which].isSelect = isChecked
        }
        // The model is updated only on confirm. Closing the dialog any other way leaves toggled
        // flags on the list but the model unchanged.
        alertDialog.setPositiveButton("确认") { dialog, which ->
            callBack.invoke()
            dialog.dismiss()
        }
        alertDialog.show()
    }
}
