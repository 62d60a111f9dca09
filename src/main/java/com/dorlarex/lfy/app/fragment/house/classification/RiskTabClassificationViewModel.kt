/*
 * Drives a paged list of house risk classification entries and the clock-in flow started from an
 * entry's investigation action. loadData fetches one page using the shared requestModel and the
 * inherited page counter, then replaces or appends adapter items and updates noDataObs and
 * hasMore. An investigation tap stores the house id and calls queryClockingRecord. That call
 * either posts navPageEvent at once when a clock-in record already exists, or fetches the house
 * address and emits it through houseMessageInfoEvent. addClockingRecord uses the houseId saved by
 * that earlier tap and, on success, posts the same navPageEvent.
 */
package com.dorlarex.lfy.app.fragment.house.classification

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.house.risk.HouseManageRiskAssessmentModel
import com.dorlarex.lfy.app.activitys.safely.house.risk.template.PerformTaskTemplateModel
import com.dorlarex.model.request.house.risk.ClassificationRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.model.response.house.risk.HouseAddressResponse
import com.dorlarex.model.response.house.risk.HouseRiskClassificationResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.net.observer.DefaultObserver

class RiskTabClassificationViewModel : BaseListViewModel() {

    val adapter = RiskTabClassificationAdapter()

    var requestModel = ClassificationRequestModel()

    /**
     * Set to true on a failed status or an empty page, and back to false once a page returns rows.
     */
    var noDataObs = ObservableBoolean(false)

    val navPageEvent = SingleLiveEvent<String>()

    val houseMessageInfoEvent = SingleLiveEvent<HouseAddressResponse>()
    /**
     * Only the investigation click writes this, and addClockingRecord reads it, so a clock-in
     * submitted before any tap goes out with the initial value.
     */
    var houseId = ""

    init {
        adapter.onInvestigationClick {

            houseId = it.houseId!!

            // The task id is passed empty here. The callback only fires when no clock-in record
            // exists yet and the address lookup also succeeds.
            queryClockingRecord(it.houseId!!, ""){
                houseMessageInfoEvent.postValue(it)
            }
        }
    }


    override fun loadData() {

        // The current page is copied into the same request object on every call, so any other
        // fields set on requestModel carry over from page to page.
        requestModel.pageNo = page

        HouseManageRiskAssessmentModel.getVisitablePage(requestModel)
            .subscribeWith(object :
                DefaultObserver<ResponseModel<ResponsePageModel<HouseRiskClassificationResponseModel>>>(
                    application,
                    false
                ) {
                override fun onSuccess(t: ResponseModel<ResponsePageModel<HouseRiskClassificationResponseModel>>) {

                    // The error branch sets the no-data flag, ends the refresh and returns
                    // before the checks below.
                    if (t.status?.toInt() != 0) {
                        // The message prefers errorMessage over statusText and stays empty when
                        // both are blank.
                        var mErrorMsg = ""
                        if (!TextUtils.isEmpty(t?.errorMessage)) {
                            mErrorMsg = t.errorMessage!!
                        } else if (!TextUtils.isEmpty(t?.statusText)) {
                            mErrorMsg = t.statusText!!
                        }

                        noDataObs.set(true)
                        onFail(mErrorMsg)
                        finishRefresh()
                        return
                    }

                    // An empty or missing list clears the adapter.
                    if (t?.data?.data.isNullOrEmpty()) {
                        adapter.clear()
                        adapter.notifyDataSetChanged()
                        noDataObs.set(true)
                        finishRefresh()
                        return
                    }
                    noDataObs.set(false)

                    // Page 1 replaces the list and later pages append to it; for example, page 2
                    // adds its rows below those from page 1.
                    if (page > 1) {
                        adapter.addItems(t.data!!.data!!.toMutableList())
                    } else {
                        adapter.refreshItems(t.data!!.data!!.toMutableList())
                    }
                    // With totalPage 3, page 3 or any later page posts false to hasMore.
                    if (page >= t?.data?.totalPage?.toInt()!!) {
                        hasMore.postValue(false)
                    }
                    finishRefresh()
                }

                override fun onError(e: Throwable) {
                    // Network or parsing failures still end the refresh, so the list's loading
                    // indicator stops either way.
                    super.onError(e)
                    finishRefresh()
                }

            })
            .also {
                addDispose(it)
            }
    }


    /**
     * The callback receives data only when status is 0. Otherwise a toast shows statusText, or
     * errorMessage when statusText is null.
     */
    fun loadTemplate(houseId: String, success: (TemplateResponseModel?) -> Unit) {
        // the first parameter keeps its default value
        PerformTaskTemplateModel.getTaskTemplateAnswer(
            houseId = houseId,
            modelCode = "ACAC202211180002").subscribeWith(object :
            DefaultObserver<ResponseModel<TemplateResponseModel>>(application) {
            override fun onSuccess(t: ResponseModel<TemplateResponseModel>) {
                t.apply {
                    if (status != null && status == 0L) {
                        success.invoke(data)
                    } else {
                        showToast(statusText ?: errorMessage!!)
                    }
                }

            }
        }).also {
            addDispose(it)
        }
    }

    fun queryClockingRecord(
        houseId: String,
        taskId: String,
        result: (HouseAddressResponse) -> Unit
    ) {
        HouseManageRiskAssessmentModel.queryClockingRecord(houseId, taskId)
            .filter {
                if (it.status != null && it.status == 0L) {
                    // already clocked in: go straight to the page
                    if (it.data!!) {
                        navPageEvent.postValue(houseId)
                        return@filter false
                    }
                    return@filter true
                }
                showToast(it.statusText ?: it.errorMessage!!)
                return@filter false
            }
            .flatMap {
                // The address request replaces the clock-in response in the chain, so onSuccess
                // below only ever sees the address result.
                HouseManageRiskAssessmentModel.queryHouseAddress(houseId)
            }
            .subscribeWith(object :
                DefaultObserver<ResponseModel<HouseAddressResponse>>(application) {
                override fun onSuccess(t: ResponseModel<HouseAddressResponse>) {
                    t.apply {
                        if (status != null && status == 0L) {
                            result(data!!)
                        } else {
                            showToast(statusText ?: errorMessage!!)
                        }
                    }

                }
            }).also {
                addDispose(it)
            }
    }


    fun addClockingRecord(taskId: String, gpsX: String, gpsY: String, gpsAddress: String) {
        // Sends the GPS coordinates and address for the stored houseId. On success it posts the
        // same navPageEvent as the already-clocked branch, so one observer handles both routes to
        // the page.
        HouseManageRiskAssessmentModel.addClockingRecord(houseId, taskId, gpsX, gpsY, gpsAddress)
            .subscribeWith(object :
                DefaultObserver<ResponseModel<String>>(application) {
                override fun onSuccess(t: ResponseModel<String>) {
                    t.let {
                        if (it.status != null && it.status == 0L) {
                            showToast("打卡成功")
                            navPageEvent.postValue(houseId)
                        } else {
                            showToast(it.statusText ?: it.errorMessage!!)
                        }
                    }
                }
            }).also {
                addDispose(it)
            }
    }

}
