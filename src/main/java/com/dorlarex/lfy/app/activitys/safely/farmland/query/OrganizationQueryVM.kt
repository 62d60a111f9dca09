/*
 * Holds the policy numbers given by the activity and sends one allotment request for them. It
 * shows a loading state while the request runs. A zero status closes the page, and a nonzero
 * status shows the server's message.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.query

import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageModel
import com.dorlarex.model.request.farmland.PolicyAllotRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver

class OrganizationQueryVM : BaseViewModel() {
    var policyNo = ""
    var masterPolicyNo = ""

    fun fenpei(tisMechanismCode: String? = null, riskManagerCode: String? = null) {
        showLoadingUI("分配中...")
        val model = PolicyAllotRequestModel()
        // A comma-separated string becomes a list, so "A,B" gives [A, B]. An empty policyNo gives
        // a list with one empty string.
        model.policyNos = policyNo.split(",").toMutableList()
        model.riskManagerCode = riskManagerCode
        model.tisMechanismCode = tisMechanismCode
        // No master policy number gives flag "1"; any master number gives "2".
        model.mergeFlag = if (masterPolicyNo.isEmpty()) "1" else "2"
        model.masterPolicyNo = masterPolicyNo
        addDispose(
            FarmlandSiteManageModel.policyDistribution(model)
                .subscribeWith(object : DefaultObserver<ResponseModel<String>>(application, false) {
                    override fun onSuccess(t: ResponseModel<String>) {
                        // Nonzero means failure. The toast prefers errorMessage and falls back to
                        // statusText.
                        if (t.status != 0L) {
                            showToast(t.errorMessage ?: t.statusText!!)
                        } else {
                            finishPage()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showToast(e.message.toString())
                        // Loading is hidden in onError as well as onComplete, so a failed request
                        // does not leave the dialog showing.
                        showLoadingUI(false)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        showLoadingUI(false)
                    }
                })
        )
    }
}
