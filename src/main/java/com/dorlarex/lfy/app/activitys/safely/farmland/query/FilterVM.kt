/*
 * Backs a filter screen for farmland policy queries: click handlers bound to the layout fill one
 * PolicyQueryRequestModel held in searchModelObs, using date pickers, code lists fetched from the
 * server, or a fixed two-item list. Each change mutates the held model and then calls notifyChange
 * so bound views refresh. Region selections cascade: picking a higher level clears the lower ones,
 * and lower-level handlers refuse to open until the higher level is set. onSearchClick hands the
 * finished model back through an Intent, and onReset restores an empty model.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.query

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.dorlarex.app.lfy.R
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListModel
import com.dorlarex.model.request.farmland.PolicyQueryRequestModel
import com.dorlarex.model.response.CodeTreeModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver

import java.util.Calendar

class FilterVM : BaseViewModel() {

    /**
     * Starts at 1; distributionFlagClick opens its picker only while this is 1, so for any other
     * value that click does nothing.
     */
    val pageType = MutableLiveData(1)

    /**
     * Handlers change fields on the held object rather than calling set, so each one must call
     * notifyChange itself; most handlers use !! on get(), so this field must never hold null.
     */
    var searchModelObs = ObservableField<PolicyQueryRequestModel>().apply {
        set(PolicyQueryRequestModel())
    }

    /**
     * Display names for the issuing-branch chain. comCode keeps only the latest code, so these
     * names are the only record of which levels were chosen, and comCityClick/comCountyClick test
     * them to enforce the order.
     */
    var comProvince = ObservableField<String>().apply { set("") }
    var comCity = ObservableField<String>().apply { set("") }
    var comCounty = ObservableField<String>().apply { set("") }

    /**
     * Shared by all six date handlers. DatePickerDialog reports a zero-based month and
     * Calendar.set also takes one, so the value passes straight through: picking March gives month
     * 2, which Calendar reads as March.
     */
    var calendar: Calendar? = Calendar.getInstance()


    fun startDateBeginClick(view: View) {
        selectDatePicker(view.context) { year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            // The safe call means a null model stores nothing, though notifyChange below still
            // fires.
            searchModelObs.get()?.startDateBegin = DateUtils.formatDate(calendar?.time)
            searchModelObs.notifyChange()
        }
    }

    fun startDateFinishClick(view: View) {
        selectDatePicker(view.context) { year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            searchModelObs.get()?.startDateFinish = DateUtils.formatDate(calendar?.time)
            searchModelObs.notifyChange()
        }
    }

    fun endDateBeginClick(view: View) {
        selectDatePicker(view.context) { year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            searchModelObs.get()?.endDateBegin = DateUtils.formatDate(calendar?.time)
            searchModelObs.notifyChange()
        }
    }

    fun endDateFinishClick(view: View) {
        selectDatePicker(view.context) { year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            searchModelObs.get()?.endDateFinish = DateUtils.formatDate(calendar?.time)
            searchModelObs.notifyChange()
        }
    }

    fun operateDateStartClick(view: View) {
        selectDatePicker(view.context) { year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            searchModelObs.get()?.operateDateStart = DateUtils.formatDate(calendar?.time)
            searchModelObs.notifyChange()
        }
    }

    fun operateDateEndClick(view: View) {
        selectDatePicker(view.context) { year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            searchModelObs.get()?.operateDateEnd = DateUtils.formatDate(calendar?.time)
            searchModelObs.notifyChange()
        }
    }

    /**
     * 省级选择
     */
    fun onProvinceClick(view: View) {
        // Province codes have no parent, so upperCode is null; list!! requires a successful
        // response to carry data.
        riskDCodeQueryDetail("provinceCode", null) { list ->
            val items = ArrayList<String>()
            list!!.forEach { items.add(it.codeCname) }
            // Dialog indexes map back into list because items was built from it in the same order.
            showAlertDialog(view.context, items) {
                searchModelObs.get()!!.provinceCode = list[it].code
                searchModelObs.get()!!.provinceCodeName = list[it].codeCname
                // City and county are cleared so they cannot point into a previously chosen
                // province.
                searchModelObs.get()!!.cityCode = ""
                searchModelObs.get()!!.cityCodeName = ""
                searchModelObs.get()!!.countyCode = ""
                searchModelObs.get()!!.countyCodeName = ""
                searchModelObs.notifyChange()
            }
        }
    }

    /**
     * 市级选择
     */
    fun onCityClick(view: View) {
        // Cities are fetched by province code, so without one the handler shows a toast and
        // returns.
        if (TextUtils.isEmpty(searchModelObs.get()!!.provinceCode)) {
            showToast("请先选择省级机构")
            return
        }
        // The province code is passed as upperCode, so only that province's cities come back.
        riskDCodeQueryDetail(
            "cityCode",
            searchModelObs.get()!!.provinceCode
        ) { list ->
            val items = ArrayList<String>()
            list!!.forEach { items.add(it.codeCname) }
            showAlertDialog(view.context, items) {
                searchModelObs.get()!!.cityCode = list[it].code
                searchModelObs.get()!!.cityCodeName = list[it].codeCname
                // Only the county is cleared here; the province choice stays.
                searchModelObs.get()!!.countyCode = ""
                searchModelObs.get()!!.countyCodeName = ""
                searchModelObs.notifyChange()
            }
        }
    }

    /**
     * 县级选择
     */
    fun onCountyClick(view: View) {
        // Mirrors onCityClick: counties need a city code as their parent.
        if (TextUtils.isEmpty(searchModelObs.get()!!.cityCode)) {
            showToast("请先选择市级机构")
            return
        }
        riskDCodeQueryDetail(
            "countyCode",
            searchModelObs.get()!!.cityCode
        ) { list ->
            val items = ArrayList<String>()
            list!!.forEach { items.add(it.codeCname) }
            showAlertDialog(view.context, items) {
                searchModelObs.get()!!.countyCode = list[it].code
                searchModelObs.get()!!.countyCodeName = list[it].codeCname
                searchModelObs.notifyChange()
            }
        }
    }

    /**
     * 保单筛选
     */
    fun distributionFlagClick(view: View) {
        // Ignored unless pageType is 1.
        if (pageType.value == 1) {
            riskDCodeQueryDetail("distributionFlag", null) { list ->
                val items = ArrayList<String>()
                list!!.forEach { items.add(it.codeCname) }
                showAlertDialog(view.context, items) {
                    searchModelObs.get()!!.distributionFlag = list[it].code
                    searchModelObs.get()!!.distributionFlagName = list[it].codeCname
                    searchModelObs.notifyChange()
                }
            }
        }

    }


    /**
     * 业务来源
     */
    fun serviceFlagClick(view: View) {
        riskDCodeQueryDetail("serviceFlag", null) { list ->
            val items = ArrayList<String>()
            list!!.forEach { items.add(it.codeCname) }
            showAlertDialog(view.context, items) {
                searchModelObs.get()!!.serviceFlag = list[it].code
                searchModelObs.get()!!.serviceFlagName = list[it].codeCname
                searchModelObs.notifyChange()
            }
        }
    }

    /**
     * 共保标志
     */
    fun coinsFlagClick(view: View) {
        riskDCodeQueryDetail("coinsflag", null) { list ->
            val items = ArrayList<String>()
            list!!.forEach { items.add(it.codeCname) }
            showAlertDialog(view.context, items) {
                searchModelObs.get()!!.coinsFlag = list[it].code
                searchModelObs.get()!!.coinsName = list[it].codeCname
                searchModelObs.notifyChange()
            }
        }
    }

    /**
     * 主承保标志
     */
    fun masterFlagClick(view: View) {
        // This list is built locally with no server call; choosing the second entry stores code
        // "1".
        val codeModel0 = CodeTreeModel().apply {
            code = "0"
            codeCname = "非主承保"
        }
        val codeModel1 = CodeTreeModel().apply {
            code = "1"
            codeCname = "主承保"
        }
        val list = arrayListOf(codeModel0, codeModel1)
        val items = ArrayList<String>()
        list.forEach { items.add(it.codeCname) }
        showAlertDialog(view.context, items) {
            searchModelObs.get()!!.masterFlag = list[it].code
            searchModelObs.get()!!.masterFlagName = list[it].codeCname
            searchModelObs.notifyChange()
        }
    }


    /**
     * 出单机构 - 省
     */
    fun comProvinceClick(view: View) {
        // Uses riskComCodeQueryDetail rather than riskDCodeQueryDetail, and stores the province
        // code in comCode.
        riskComCodeQueryDetail("idiHomeProvince", null) { list ->
            val items = ArrayList<String>()
            list!!.forEach { items.add(it.codeCname) }
            showAlertDialog(view.context, items) {
                searchModelObs.get()!!.comCode = list[it].code
                searchModelObs.notifyChange()
                // Lower display names are cleared so the chain restarts from this province.
                comProvince.set(list[it].codeCname)
                comCity.set("")
                comCounty.set("")
            }
        }
    }

    /**
     * 出单机构 - 市
     */
    fun comCityClick(view: View) {
        // The check reads the display name, not comCode, since comCode alone does not show which
        // level it holds.
        if (TextUtils.isEmpty(comProvince.get()!!)) {
            showToast("请先选择出单机构（省）")
            return
        }
        // upperCode is whatever comCode holds at this point, the code stored by the previous pick.
        riskComCodeQueryDetail(
            "idiHomeCity",
            searchModelObs.get()!!.comCode
        ) { list ->
            val items = ArrayList<String>()
            list!!.forEach { items.add(it.codeCname) }
            showAlertDialog(view.context, items) {
                // Overwrites comCode, so after this step the request carries the city code only
                // and the province survives only as its display name.
                searchModelObs.get()!!.comCode = list[it].code
                searchModelObs.notifyChange()
                comCity.set(list[it].codeCname)
                comCounty.set("")
            }
        }
    }

    /**
     * 出单机构 - 县
     */
    fun comCountyClick(view: View) {
        if (TextUtils.isEmpty(comCity.get()!!)) {
            showToast("请先选择出单机构（市）")
            return
        }
        // Same pattern one level down, again using the current comCode as the parent.
        riskComCodeQueryDetail(
            "countyCode",
            searchModelObs.get()!!.comCode
        ) { list ->
            val items = ArrayList<String>()
            list!!.forEach { items.add(it.codeCname) }
            showAlertDialog(view.context, items) {
                searchModelObs.get()!!.comCode = list[it].code
                searchModelObs.notifyChange()
                comCounty.set(list[it].codeCname)
            }
        }
    }


    fun onSearchClick(view: View) {
        val intent = Intent()
        // bundleOf throws IllegalArgumentException for types a Bundle cannot hold, so the model
        // must stay Parcelable or Serializable; the caller reads it under "resultBean".
        intent.putExtras(bundleOf("resultBean" to searchModelObs.get()))
        finishPage(intent)
    }


    fun onReset(view: View) {
        // A fresh instance drops every field at once instead of clearing them one by one.
        searchModelObs.set(PolicyQueryRequestModel())
        comProvince.set("")
        comCity.set("")
        comCounty.set("")
        // ObservableField.set notifies only when the new value differs from the one held, so these
        // explicit calls refresh bound views even when a field already held the empty string.
        searchModelObs.notifyChange()
        comProvince.notifyChange()
        comCity.notifyChange()
        comCounty.notifyChange()
    }




    /////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 风险信息查询
     */
    private fun riskComCodeQueryDetail(
        codeType: String,
        upperCode: String?,
        success: (List<CodeTreeModel>?) -> Unit
    ) {
        // The request is passed to addDispose, which takes the subscription.
        addDispose(
            HouseManagerListModel
                .riskComCodeQueryDetail(
                    codeType,
                    upperCode
                )
                .subscribeWith(object : DefaultObserver<ResponseModel<List<CodeTreeModel>>>(
                    application,
                    true
                ) {
                    override fun onSuccess(t: ResponseModel<List<CodeTreeModel>>) {
                        // A null status also falls into the error branch, since null never equals
                        // 0.
                        if (t.status?.toInt() == 0) {
                            success.invoke(t.data)
                        } else {
                            // The error text prefers errorMessage, then statusText, and falls back
                            // to an empty string; for example, an empty errorMessage with
                            // statusText "busy" passes "busy" to onFail.
                            val errorMessage = if (!TextUtils.isEmpty(t.errorMessage)) {
                                t.errorMessage!!
                            } else if (!TextUtils.isEmpty(t.statusText)) {
                                t.statusText!!
                            } else ""
                            onFail(errorMessage)
                        }
                    }
                })
        )
    }

    /**
     * Same success and error handling as riskComCodeQueryDetail, but backed by a different query;
     * it serves the region and policy-flag pickers.
     */
    private fun riskDCodeQueryDetail(
        codeType: String,
        upperCode: String?,
        success: (List<CodeTreeModel>?) -> Unit
    ) {
        addDispose(
            HouseManagerListModel
                .riskDCodeQueryDetail(codeType, upperCode)
                .subscribeWith(object : DefaultObserver<ResponseModel<List<CodeTreeModel>>>(
                    application,
                    true
                ) {
                    override fun onSuccess(t: ResponseModel<List<CodeTreeModel>>) {
                        if (t.status?.toInt() == 0) {
                            success.invoke(t.data)
                        } else {
                            val errorMessage = if (!TextUtils.isEmpty(t.errorMessage)) {
                                t.errorMessage!!
                            } else if (!TextUtils.isEmpty(t.statusText)) {
                                t.statusText!!
                            } else ""
                            onFail(errorMessage)
                        }
                    }
                })
        )
    }

    /**
     * 弹出单选弹窗
     */
    private fun showAlertDialog(
        context: Context,
        list: List<String>,
        callBack: (Int) -> Unit
    ) {
        var alertDialog = AlertDialog.Builder(context)
        // A checked index of -1 preselects nothing, and one tap both reports the index and
        // dismisses, so closing the dialog without a tap leaves the model unchanged.
        alertDialog.setSingleChoiceItems(list.toTypedArray<CharSequence>(), -1) { dialog, which ->
            callBack.invoke(which)
            dialog.dismiss()
        }
        alertDialog.show()
    }


    /**
     * 日期选择器
     */
    private fun selectDatePicker(
        context: Context,
        bloc: (year: Int, month: Int, dayOfMonth: Int) -> Unit
    ) {
        // This constructor opens the picker on the current date each time, not on the date picked
        // before.
        val dateDialog = DatePickerDialog(
            context,
            R.style.DatePicker
        )
        dateDialog.setOnDateSetListener { view, year, month, dayOfMonth ->
            bloc.invoke(year, month, dayOfMonth)
        }
        dateDialog.show()
    }

}
