/*
 * Holds the house-list filter form and loads the option lists for its pickers. Click handlers
 * either start an Rx query through HouseManagerListModel and post the result to that picker's own
 * event, or act on the shared beanObs request. Reset replaces the request, and search finishes the
 * page with it as the "resultBean" extra. Every subscription goes through addDispose.
 */
package com.dorlarex.lfy.app.activitys.safely.house.query.filter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListModel
import com.dorlarex.model.request.house.HouseQueryRequestModel
import com.dorlarex.model.response.CodeTreeModel

class HouseManagerListFilterViewModel : BaseViewModel() {

    /**
     * The shared filter request: the city lookup reads its province code, and search returns the
     * whole object.
     */
    var beanObs = ObservableField<HouseQueryRequestModel>()

    val provinceListEvent = SingleLiveEvent<List<CodeTreeModel>>()
    val cityListEvent = SingleLiveEvent<List<CodeTreeModel>>()
    val houseTypeEvent = SingleLiveEvent<List<CodeTreeModel>>()
    val safetyLevelEvent = SingleLiveEvent<List<CodeTreeModel>>()
    val highRiskEvent = SingleLiveEvent<List<CodeTreeModel>>()
    val underWriteFlagEvent = SingleLiveEvent<String>()
    val useFlagEvent = SingleLiveEvent<List<CodeTreeModel>>()
    val monitoringLevelEvent = SingleLiveEvent<List<CodeTreeModel>>()


    /**
     * Fetches the child codes of codeType under upperCode, and an empty upperCode is passed for
     * the top level, as the province picker does. The callback runs only when QueryComCodeObserver
     * sees status 0.
     */
    fun queryComCode(
        codeType: String,
        upperCode: String,
        success: (data: List<CodeTreeModel>?) -> Unit
    ) {
        addDispose(
            HouseManagerListModel.findComCode(codeType, upperCode)
                .subscribeWith(QueryComCodeObserver(success, application))
        )
    }

    /**
     * Follows the same flow as queryComCode, but is keyed by codeType alone and handled by
     * RiskDCodeQueryDetailObserver.
     */
    fun riskDCodeQueryDetail(
        codeType: String,
        success: (data: List<CodeTreeModel>?) -> Unit
    ) {
        addDispose(
            HouseManagerListModel.riskDCodeQueryDetail(codeType)
                .subscribeWith(RiskDCodeQueryDetailObserver(success, application))
        )
    }

    fun onReset(view: View) {
        // A fresh request clears every filter at once, and notifyChange makes bound views read it
        // again.
        beanObs.set(HouseQueryRequestModel())
        beanObs.notifyChange()
    }

    fun onSearchClick(view: View) {
        Intent().apply {
            // The caller reads the chosen filters back under the "resultBean" key.
            putExtras(bundleOf("resultBean" to beanObs.get()))
            finishPage(this)
        }
    }


    fun onProvinceClick(view: View) {
        queryComCode("idiHomeProvince", "") {
            provinceListEvent.postValue(it)
        }
    }

    fun onCityClick(view: View) {
        // City codes are fetched under the chosen province, so with no province code the query is
        // skipped and a toast is shown instead.
        if (TextUtils.isEmpty(beanObs.get()!!.provinceCode)) {
            showToast("请先选择省级机构")
            return
        }
        queryComCode("idiHomeCity", beanObs.get()!!.provinceCode) {
            cityListEvent.postValue(it)
        }

    }

    fun onHouseTypeClick(view: View) {
        riskDCodeQueryDetail("buildingHouseType") {
            houseTypeEvent.postValue(it)
        }
    }


    fun onMonitoringLevel(view: View) {
        riskDCodeQueryDetail("monitoringLevel") {
            monitoringLevelEvent.postValue(it)
        }
    }

    fun onSafetyLevelClick(view: View) {
        riskDCodeQueryDetail("safetyLevel") {
            safetyLevelEvent.postValue(it)
        }
    }

    fun onHighRiskClick(view: View) {
        riskDCodeQueryDetail("highRisk") {
            highRiskEvent.postValue(it)
        }
    }

    fun onUnderWriteFlagClick(view: View) {
        // This event carries no list, and the empty string only tells observers that the click
        // happened.
        underWriteFlagEvent.postValue("")
    }

    fun onUseFlagClick(view: View) {
        riskDCodeQueryDetail("useFlag") {
            useFlagEvent.postValue(it)
        }
    }

}
