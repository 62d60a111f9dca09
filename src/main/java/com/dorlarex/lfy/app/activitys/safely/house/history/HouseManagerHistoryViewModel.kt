/*
 * Fetches a building's historical basic info by buildId through HouseManagerDetailModel. The
 * result is exposed in basicBeanObs for the bound layout.
 */
package com.dorlarex.lfy.app.activitys.safely.house.history

import androidx.databinding.ObservableField

import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.house.add.HouseManagerDetailModel
import com.dorlarex.model.request.house.HouseBasicInfoModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver

class HouseManagerHistoryViewModel : BaseViewModel() {

    val basicBeanObs = ObservableField<HouseBasicInfoModel>()

    fun loadData(buildId: String) {
        val observable = HouseManagerDetailModel.selectHouseInfoHistoryDetail(buildId)
        val observer = object :
            DefaultObserver<ResponseModel<HouseBasicInfoModel>>(application, false) {
            override fun onSuccess(t: ResponseModel<HouseBasicInfoModel>) {
                // A missing or non-zero status shows errorMessage, or statusText when that is
                // null, and leaves basicBeanObs unchanged.
                if (t.status == null || t.status != 0L) {
                    showToast(t.errorMessage ?: t.statusText!!)
                    return
                }
                // Unlike the policy lookup, data is not forced non-null here, so a null payload
                // clears the field.
                basicBeanObs.set(t.data)
                // This refreshes bindings even when set saw an equal value and skipped notifying.
                basicBeanObs.notifyChange()
            }

        }
        addDispose(observable.subscribeWith(observer))
    }
}
