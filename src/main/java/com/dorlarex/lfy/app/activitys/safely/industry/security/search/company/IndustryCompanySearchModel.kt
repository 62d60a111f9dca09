/*
 * Wraps the enterprise-name search of HttpApi.apiService, running the request on the RxJava IO
 * scheduler and delivering the ResponseModel on the Android main thread, so subscribers can update
 * views and adapters directly.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.search.company

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.industry.CompanySearchRequest
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.industry.SearchCompanyModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object IndustryCompanySearchModel {

    /**
     * 搜索企业名称
     */
    fun queryEnterPriseInfoByName(params: CompanySearchRequest): Observable<ResponseModel<SearchCompanyModel>> {
        return HttpApi.apiService.queryEnterPriseInfoByName(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
