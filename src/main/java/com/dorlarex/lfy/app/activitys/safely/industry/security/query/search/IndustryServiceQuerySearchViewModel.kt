/*
 * Builds the search criteria for an industry service query, edits them in place and hands them
 * back to the calling screen. A three-level park classification picker fills parkData1, parkData2
 * and parkData3 in order. Each level is loaded from queryParkClass using the codes of the levels
 * above it and is shown in a single-choice dialog. Picking a level writes its code into the
 * ServiceQueryRequest held by searchBeanObs and clears every level below it. Date pickers fill the
 * start and end times, and the search action returns the request object in an Intent through
 * finishPage.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.query.search

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField

import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchRequestModel
import com.dorlarex.model.request.industry.query.ServiceQueryRequest
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.dictionary.FoodCheckDicResponseModel
import com.dorlarex.model.response.dictionary.QueryParkClassResponse
import com.dorlarex.net.observer.DefaultObserver

import java.util.Calendar

class IndustryServiceQuerySearchViewModel : BaseViewModel() {
    /**
     * The request is only mutated through ?. and is never assigned here, so the caller must set it
     * first; otherwise every write in this class is silently skipped.
     */
    val searchBeanObs = ObservableField<ServiceQueryRequest>()
    val startDateObs = ObservableField<String>()
    val endDateObs = ObservableField<String>()

    /**
     * Park type, service range and service type selections. Each is valid only while the levels
     * above it are set.
     */
    val parkData1 = ObservableField<QueryParkClassResponse>()
    val parkData2 = ObservableField<QueryParkClassResponse>()
    val parkData3 = ObservableField<QueryParkClassResponse>()


    /**
     * Posted by requestDataByTypeParent according to the type string it was called with.
     */
    var serviceAreaEvent = SingleLiveEvent<List<FoodCheckDicResponseModel>>()
    var serviceTypeEvent = SingleLiveEvent<List<FoodCheckDicResponseModel>>()

    /**
     * Shared by both date pickers, so each pick overwrites the date the other one left behind.
     */
    var calendar: Calendar? = Calendar.getInstance()

    fun onParkTypeClick(view: View){
        // The top level is queried with no parent codes. The dialog pre-checks the entry whose
        // name matches the current parkData1.
        queryParkClass(null,null){ dataList ->
            showAlertDialog(view.context,dataList.map { it.classificationName ?: "" },dataList.map { it.classificationName ?: "" }.indexOf(parkData1.get()?.classificationName)){
                parkData1.set(dataList[it])
                parkData2.set(null)
                parkData3.set(null)
                // Code "0" leaves parkType empty, while parkTypes still carries "0". Any other
                // code is written to both fields.
                if(dataList[it].classificationCode == "0"){
                    searchBeanObs.get()?.parkType = ""
                    searchBeanObs.get()?.parkTypes = dataList[it].classificationCode
                }else{
                    searchBeanObs.get()?.parkType = dataList[it].classificationCode
                    searchBeanObs.get()?.parkTypes = dataList[it].classificationCode
                }
                // A new park type invalidates the lower levels, so their search codes are cleared
                // along with parkData2 and parkData3.
                searchBeanObs.get()?.serviceRangeForIndus = ""
                searchBeanObs.get()?.serviceTypeForIndus = ""
                // set() skips notifying when the value is unchanged, so these calls force bindings
                // to refresh even when the same item is picked again.
                parkData1.notifyChange()
                parkData2.notifyChange()
                parkData3.notifyChange()
            }
        }
    }

    fun onRangeClick(view: View) {
        // Service ranges depend on the park type code, so nothing is queried until level one is
        // chosen.
        if (parkData1.get() == null) {
            ToastUtils.showShort("请选择园区类型")
            return
        }
        // The level-1 code is passed as the parent. Choosing a range resets only the type level
        // beneath it.
        queryParkClass(parkData1.get()!!.classificationCode,null) { dataList ->
            showAlertDialog(view.context,dataList.map { it.classificationName ?: "" },dataList.map { it.classificationName ?: "" }.indexOf(parkData2.get()?.classificationName)){
                parkData2.set(dataList[it])
                parkData3.set(null)
                searchBeanObs.get()?.serviceRangeForIndus = dataList[it].classificationCode
                searchBeanObs.get()?.serviceTypeForIndus = ""
                parkData2.notifyChange()
                parkData3.notifyChange()
            }
        }
    }

    fun onTypeClick(view: View){
        if (parkData1.get() == null) {
            ToastUtils.showShort("请选择园区类型")
            return
        }
        if (parkData2.get() == null) {
            ToastUtils.showShort("请选择服务领域")
            return
        }
        // Both parent codes are passed, so this query needs levels one and two to be chosen
        // already.
        queryParkClass(parkData1.get()!!.classificationCode,parkData2.get()!!.classificationCode) { dataList ->
            showAlertDialog(view.context,dataList.map { it.classificationName ?: "" },dataList.map { it.classificationName ?: "" }.indexOf(parkData3.get()?.classificationName)){
                parkData3.set(dataList[it])
                searchBeanObs.get()?.serviceTypeForIndus = dataList[it].classificationCode
                parkData3.notifyChange()
            }
        }
    }

    fun onStartDateClick(view: View) {
        // The dialog opens on the device's current date, not on the previously chosen one.
        var date = DatePickerDialog(view.context, R.style.DatePicker)
        date.setOnDateSetListener { dp, year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            // The picker's month is zero-based, which matches Calendar.set, so no adjustment is
            // needed.
            searchBeanObs.get()?.serviceTimeStart = DateUtils.formatDate(calendar?.time)
            // Only a field inside the request changed, so the observable is notified by hand.
            searchBeanObs.notifyChange()
        }
        date.show()
    }

    fun onEndDateClick(view: View) {
        var date = DatePickerDialog(view.context, R.style.DatePicker)
        date.setOnDateSetListener { dp, year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            searchBeanObs.get()?.serviceTimeEnd = DateUtils.formatDate(calendar?.time)
            searchBeanObs.notifyChange()
        }
        date.show()
    }

    /**
     * Clears the text, date and range/type fields of the request in place. parkType, parkTypes and
     * the parkData selections are not touched here.
     */
    fun onReset(view: View){
        searchBeanObs.get()?.policyNo = ""
        searchBeanObs.get()?.enterPriseName = ""
        searchBeanObs.get()?.serviceRangeForIndus = ""
        searchBeanObs.get()?.serviceTypeForIndus = ""
        searchBeanObs.get()?.serviceTimeStart = ""
        searchBeanObs.get()?.serviceTimeEnd = ""
        searchBeanObs.notifyChange()
    }

    fun onSearchClick(view: View) {
        var intent = Intent()
        // The current request, or null if none was set, is returned under the key "searchBean".
        intent.putExtras(bundleOf("searchBean" to searchBeanObs.get()))
        finishPage(intent)
    }

    /**
     * Loads dictionary entries for a type and an optional parent. Only the two type keys below
     * post their results; any other type succeeds without effect.
     */
    fun requestDataByTypeParent(type: String, parent: String = "") {
        addDispose(
            FoodSafelySearchRequestModel.queryDataByTypeParent(
                type,
                parent
            ).subscribeWith(
                object : DefaultObserver<ResponseModel<List<FoodCheckDicResponseModel>>>(
                    getApplication()
                ) {
                    override fun onSuccess(t: ResponseModel<List<FoodCheckDicResponseModel>>) {
                        // A null status counts as failure and falls through to onFail.
                        if (t.status?.toInt() == 0) {
                            when (type) {
                                "serviceRangeForIndus" -> serviceAreaEvent.postValue(t.data)
                                "serviceTypeForIndus" -> serviceTypeEvent.postValue(t.data)
                            }
                        } else {
                            // The failure text prefers errorMessage, then statusText, and
                            // otherwise is an empty string.
                            onFail(
                                if (!TextUtils.isEmpty(t.errorMessage)) {
                                    t.errorMessage!!
                                } else if (!TextUtils.isEmpty(t.statusText)) {
                                    t.statusText!!
                                } else {
                                    ""
                                }
                            )
                        }
                    }
                })
        )
    }

    /**
     * Fetches one classification level and passes the list to block only when status is 0. A null
     * parkId queries the top level.
     */
    private fun queryParkClass(parkId:String?,serviceRange:String?,block: (List<QueryParkClassResponse>) -> Unit){
        addDispose(
            FoodSafelySearchRequestModel.queryParkClass(parkId, serviceRange).subscribeWith(
                object : DefaultObserver<ResponseModel<List<QueryParkClassResponse>>>(
                    getApplication()
                ) {
                    override fun onSuccess(t: ResponseModel<List<QueryParkClassResponse>>) {
                        if (t.status?.toInt() == 0) {
                            // Null data becomes an empty list, so the dialog opens with no choices
                            // instead of failing.
                            block(t.data ?: arrayListOf())
                        } else {
                            onFail(
                                if (!TextUtils.isEmpty(t.errorMessage)) {
                                    t.errorMessage!!
                                } else if (!TextUtils.isEmpty(t.statusText)) {
                                    t.statusText!!
                                } else {
                                    ""
                                }
                            )
                        }
                    }
                })
        )
    }

    /**
     * index is the position to pre-check. When the current selection is null or not in the list,
     * indexOf gives -1 and no item is checked; for example, with names ["A", "B"] and no prior
     * pick, the index is -1.
     */
    private fun showAlertDialog(context: Context,list: List<String>, index: Int, callBack: (Int) -> Unit) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setSingleChoiceItems(list.toTypedArray(), index) { dialog, which ->
            callBack(which)
            // The callback runs before the dismiss call, and it receives the tapped position,
            // which is used to index into the same list that built the names.
            dialog.dismiss()
        }
        alertDialog.show()
    }
}
