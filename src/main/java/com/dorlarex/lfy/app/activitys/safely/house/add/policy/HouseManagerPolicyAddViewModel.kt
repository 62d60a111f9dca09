/*
 * Drives the policy lookup and return flow. onQueryClick checks the bound policy number, then
 * getHousePolicyNoInfo subscribes to the HouseManagerDetailModel request. On a zero status it
 * stores the policy in housePolicyModelObs and fires queryDataSuccess. save hands the stored
 * policy back to the caller, so it relies on an earlier successful query.
 */
package com.dorlarex.lfy.app.activitys.safely.house.add.policy

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField

import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.house.add.HouseManagerDetailModel
import com.dorlarex.model.request.house.HousePolicyModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver

class HouseManagerPolicyAddViewModel : BaseViewModel() {

    val policyNoObs = ObservableField<String>()

    val housePolicyModelObs = ObservableField<HousePolicyModel>()

    val queryDataSuccess = SingleLiveEvent<Boolean>()

    fun getHousePolicyNoInfo(policyNo: String) {
        val observable = HouseManagerDetailModel.getHousePolicyNoInfo(policyNo)
        val observer = object :
            DefaultObserver<ResponseModel<HousePolicyModel>>(application) {
            override fun onSuccess(t: ResponseModel<HousePolicyModel>) {
                // A missing or non-zero status counts as failure. The toast uses errorMessage,
                // falling back to statusText, and nothing is stored.
                if (t.status == null || t.status != 0L) {
                    showToast(t.errorMessage ?: t.statusText!!)
                    return
                }
                housePolicyModelObs.set(t.data!!)
                // ObservableField.set does not notify when the new value equals the current one,
                // so this forces bound views to refresh.
                housePolicyModelObs.notifyChange()
                queryDataSuccess.postValue(true)
            }
        }
        // Hands the subscription to the base view model's disposal bookkeeping.
        addDispose(observable.subscribeWith(observer))
    }

    fun onQueryClick(view: View) {
        val policyNo = policyNoObs.get()
        // TextUtils.isEmpty treats both null and "" as empty, so the !! below only sees non-null
        // text.
        if (TextUtils.isEmpty(policyNo)) {
            showToast("请输入保单号")
            return
        }
        getHousePolicyNoInfo(policyNo!!)
    }

    fun save(view: View) {
        val policyInfo = housePolicyModelObs.get()
        // This stays null until a query has succeeded.
        if(policyInfo == null) {
            showToast("请查询保单号是否存在")
            return
        }
        val intent = Intent()
        // bundleOf accepts only Bundle-compatible types and throws IllegalArgumentException
        // otherwise, so HousePolicyModel must be Parcelable or Serializable.
        val bundle = bundleOf("resultBean" to policyInfo)
        intent.putExtras(bundle)
        finishPage(intent)
    }

}
