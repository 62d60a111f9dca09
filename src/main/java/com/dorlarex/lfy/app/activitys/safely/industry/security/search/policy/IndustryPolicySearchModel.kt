/*
 * Wraps the policy-number lookup: the request goes to HttpApi.apiService, the call is subscribed
 * on the io scheduler and results are delivered on the Android main thread, so observers can
 * update views directly.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.search.policy

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.industry.PolicyNoSearchRequest
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.industry.SearchPolicyModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object IndustryPolicySearchModel {

    fun queryPolicyNoByEnterPriseAndType(params: PolicyNoSearchRequest): Observable<ResponseModel<SearchPolicyModel>> {
        return HttpApi.apiService
                .queryPolicyNoByEnterPriseAndType(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
