/*
 * Fetches one policy's details by number and exposes them through an observable field for data
 * binding. loadData shows a loading indicator, subscribes to the query and hides the indicator on
 * success, on a failed status and on error.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.query

import androidx.databinding.ObservableField

import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageModel
import com.dorlarex.model.request.farmland.PolicyDetailReponseModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver

class DetailVM : BaseViewModel() {
    var detailModelObs = ObservableField<PolicyDetailReponseModel>()

    fun loadData(policyNO: String) {
        showLoadingUI("加载中...")
        addDispose(
           FarmlandSiteManageModel.queryPolicyDetailByNo(policyNO).subscribeWith(object :
                DefaultObserver<ResponseModel<PolicyDetailReponseModel>>(application, true) {
                override fun onSuccess(t: ResponseModel<PolicyDetailReponseModel>) {
                    when (t.status) {
                        // Status 0 is success; any other status shows errorMessage, or statusText
                        // when errorMessage is null.
                        0L -> {
                            // data is asserted non-null, so a success response without data throws
                            // here.
                            detailModelObs.set(t.data!!)
                            // ObservableField.set only notifies when the value differs, so
                            // notifyChange forces rebinding even for an equal value.
                            detailModelObs.notifyChange()
                            showLoadingUI(false)
                        }
                        else -> {
                            showLoadingUI(false)
                            showToast(t.errorMessage ?: t.statusText!!)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // The base handler runs first, then the indicator is hidden.
                    super.onError(e)
                    showLoadingUI(false)
                }
            })
        )
    }
}
