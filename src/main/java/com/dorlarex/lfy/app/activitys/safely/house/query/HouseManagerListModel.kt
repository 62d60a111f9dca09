/*
 * Wraps house-query and code-lookup endpoints of HttpApi.apiService. Each function builds its
 * request parameters, calls the service, and returns the Observable set to subscribe on the io
 * scheduler and deliver on the Android main thread. This lets callers update views directly in
 * their handlers. Most parameters travel as string maps keyed by the backend field names. The two
 * overloads that take a nullable upperCode send it only when it is non-empty.
 */
package com.dorlarex.lfy.app.activitys.safely.house.query

import android.text.TextUtils

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.house.HouseQueryRequestModel
import com.dorlarex.model.response.CodeTreeModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.house.HouseListPageResponseModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object HouseManagerListModel {
    /**
     * The request model is passed whole, so paging and filter fields come from the caller's object
     * as they are.
     */
    fun queryHouseInfoByPage(params: HouseQueryRequestModel): Observable<ResponseModel<HouseListPageResponseModel>> {
        return HttpApi.apiService.queryHouseInfoByPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the risk lookups, upperCode is always put in the map, even when it is an empty
     * string.
     */
    fun findComCode(codeType: String, upperCode: String): Observable<ResponseModel<List<CodeTreeModel>>> {
        val params = HashMap<String, String>()
        params["codeType"] = codeType
        params["upperCode"] = upperCode
        return HttpApi.apiService.findComCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * Sends only codeType; this matches calling the two-argument overload with a null or empty
     * upperCode.
     */
    fun riskDCodeQueryDetail(codeType: String): Observable<ResponseModel<List<CodeTreeModel>>> {
        val params = HashMap<String, String>()
        params["codeType"] = codeType
        return HttpApi.apiService.riskDCodeQueryDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun riskDCodeQueryDetail(codeType: String, upperCode: String?): Observable<ResponseModel<List<CodeTreeModel>>> {
        val params = HashMap<String, String>()
        params["codeType"] = codeType
        // TextUtils.isEmpty is true for both null and "", so the !! below is reached only with a
        // non-empty value.
        if (!TextUtils.isEmpty(upperCode)){
            params["upperCode"] = upperCode!!
        }
        return HttpApi.apiService.riskDCodeQueryDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * Builds the same parameters as riskDCodeQueryDetail but calls a different endpoint.
     */
    fun riskComCodeQueryDetail(codeType: String, upperCode: String?): Observable<ResponseModel<List<CodeTreeModel>>> {
        val params = HashMap<String, String>()
        params["codeType"] = codeType
        if (!TextUtils.isEmpty(upperCode)){
            params["upperCode"] = upperCode!!
        }
        return HttpApi.apiService.riskComCodeQueryDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * The map keys are "conditionId" and "projectstatus", written exactly as sent.
     */
    fun updateProjectStatus(conditionId:String ,projectstatus: String): Observable<ResponseModel<Any>> {
        val params = HashMap<String, String>()
        params["conditionId"] =conditionId
        params["projectstatus"] = projectstatus
        return HttpApi.apiService.updateProjectStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * The body is typed Any, so callers must interpret the response data themselves.
     */
    fun queryServicePolicy(conditionId:String ): Observable<ResponseModel<Any>> {
        val params = HashMap<String, String>()
        params["conditionId"] =conditionId
        return HttpApi.apiService.queryServicePolicy(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
