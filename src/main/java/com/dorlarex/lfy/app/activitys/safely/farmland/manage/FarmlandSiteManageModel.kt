/*
 * Wraps the farmland site-management requests of HttpApi.apiService in RxJava Observables that
 * subscribe on the IO scheduler and deliver results on the Android main thread. Each method either
 * forwards a request object or map built by the caller, or first packs its scalar arguments into a
 * HashMap under fixed keys, then applies the same two scheduler operators. The object keeps no
 * state between calls, so the caller subscribes to each returned Observable and unwraps the
 * ResponseModel. saveProjectCondition is the only method that branches, picking between two
 * endpoints by a type flag.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.farmland.OwnPersonnelOrganizationReponseModel
import com.dorlarex.model.request.farmland.OwnPersonnelOrganizationRequestModel
import com.dorlarex.model.request.farmland.PolicyAllotRequestModel
import com.dorlarex.model.request.farmland.PolicyDetailReponseModel
import com.dorlarex.model.request.farmland.PolicyQueryReponseModel
import com.dorlarex.model.request.farmland.PolicyQueryRequestModel
import com.dorlarex.model.request.farmland.SiteManageModel
import com.dorlarex.model.request.farmland.TisOrganizationReponseModel
import com.dorlarex.model.request.farmland.TisOrganizationRequestModel
import com.dorlarex.model.response.ComCodeModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.model.response.farmland.ClockRecordInfo
import com.dorlarex.model.response.farmland.ClockRecordModel
import com.dorlarex.model.response.farmland.FarmReport
import com.dorlarex.model.response.farmland.LinkersInfo
import com.dorlarex.model.response.farmland.PatrolTrackModel
import com.dorlarex.model.response.farmland.SelectFarmLandByConditionIdVO
import com.dorlarex.model.response.farmland.SelectFarmLandDetailVO
import com.dorlarex.model.response.farmland.SiteManageDetailModel
import com.dorlarex.model.response.farmland.SiteManageResponseModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

/**
 * A Kotlin object, so this is a single shared instance whose methods only build and return
 * Observables.
 */
object FarmlandSiteManageModel {



    /**
     * 分页查询承保条件
     */
    fun queryProjectConditionPage(param: SiteManageModel): Observable<ResponseModel<ResponsePageModel<SiteManageResponseModel>>> {
        // subscribeOn moves the subscription work onto Schedulers.io(), and observeOn hands each
        // emission to the main thread, so subscribers can update views directly in their
        // callbacks; every method below repeats this pair.
        return HttpApi.apiService.queryProjectConditionPage(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }
    /**
     * 电子查勘-查勘列表
     */
    fun queryOrganizationTisPage(param: TisOrganizationRequestModel): Observable<ResponseModel<ResponsePageModel<TisOrganizationReponseModel>>> {
        return HttpApi.apiService.queryOrganizationTisPage(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * 查勘指派-外部人员
     */
    fun queryOrganizationOwnPersonnelPage(param: OwnPersonnelOrganizationRequestModel): Observable<ResponseModel<ResponsePageModel<OwnPersonnelOrganizationReponseModel>>> {
        return HttpApi.apiService.queryOrganizationOwnPersonnelPage(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * 查勘指派-获取机构
     */
    fun queryComInfoByLikeCode(code: String): Observable<ResponseModel<List<ComCodeModel>>> {
        // The code string is sent as the only entry, under the key "comCode", so the request
        // carries nothing but the code the caller typed or chose.
        val params = HashMap<String, String>()
        params["comCode"] = code
        return HttpApi.apiService.queryComInfoByLikeCode(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }


    /**=========================承保单管理=======================**/
    //分页查询承保单列表
    fun queryPolicyPage(param: PolicyQueryRequestModel): Observable<ResponseModel<ResponsePageModel<PolicyQueryReponseModel>>>{
        return HttpApi.apiService.queryPolicyPage(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    //合并承保单
    fun policyMerge(conditionId: String, policyList: List<String>): Observable<ResponseModel<String>> {
        // The map is typed String to Any because it holds both a String and a List under different
        // keys.
        val params = HashMap<String, Any>()
        params["conditionId"]=conditionId
        // The list is put into the map as it is given; an empty list is sent as an empty
        // "policyNos" entry and is not rejected here.
        params["policyNos"]=policyList

        return HttpApi.apiService.policyMerge(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    //撤回承保单
    fun policyRecall(policyNo: String): Observable<ResponseModel<String>>{
        // Only "policyNo" is sent; the map is still typed String to Any, like the merge call's
        // map.
        val params = HashMap<String, Any>()
        params["policyNo"]=policyNo

        return HttpApi.apiService.policyRecall(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    //直接分配承保单
    fun policyDistribution(param: PolicyAllotRequestModel): Observable<ResponseModel<String>>{
        return HttpApi.apiService.policyDistribution(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**=========================承保单管理 End=======================**/

    /**=========================所有农田=======================**/
    /**
     * 所有农田-查询巡查轨迹
     */
    fun queryPatrolTrack(param: HashMap<String, Any>): Observable<ResponseModel<ResponsePageModel<PatrolTrackModel>>>{
        // The caller's map is forwarded as it is, so the caller must supply every key the paged
        // patrol-track query needs.
        return HttpApi.apiService.queryPatrolTrack(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * Takes a caller-built map like the paged query above, but the result holds one
     * PatrolTrackModel instead of a page of them.
     */
    fun queryPatrolTrackById(param:HashMap<String, Any>): Observable<ResponseModel<PatrolTrackModel>>{
        return HttpApi.apiService.queryPatrolTrackById(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * 所有农田-获取农田信息
     */
    fun getFarmlandInfo(param: HashMap<String, Any>):Observable<ResponseModel<SelectFarmLandDetailVO>>{
        // Returns the detail of one farmland as a SelectFarmLandDetailVO, with the lookup keys
        // taken entirely from the caller's map.
        return HttpApi.apiService.getFarmlandInfo(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * Unlike the paged queries, this result is a plain List inside ResponseModel, with no page
     * wrapper.
     */
    fun getFarmlandList(param: HashMap<String, Any>):Observable<ResponseModel<List<SelectFarmLandByConditionIdVO>>>{
        return HttpApi.apiService.getFarmlandList(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * 所有农田-农田报案
     */
    fun getReportInfo(param: HashMap<String, Any>):Observable<ResponseModel<FarmReport>>{
        return HttpApi.apiService.getReportInfo(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * The result type is ResponseModel<Any>, so callers can only check the response wrapper and
     * cannot rely on a typed payload.
     */
    fun createFarmReport(param: HashMap<String, Any>):Observable<ResponseModel<Any>>{
        return HttpApi.apiService.createFarmReport(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * 所有农田-打卡记录
     */
    fun queryClockRecordById(param: HashMap<String, Any>):Observable<ResponseModel<ClockRecordInfo>>{
        // Returns one ClockRecordInfo, while queryClockRecord below returns a page of
        // ClockRecordModel entries; both take caller-built maps.
        return HttpApi.apiService.queryClockRecordById(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * Paged counterpart of queryClockRecordById; paging keys, if any, must be in the caller's map.
     */
    fun queryClockRecord(param: HashMap<String, Any>):Observable<ResponseModel<ResponsePageModel<ClockRecordModel>>>{
        return HttpApi.apiService.queryClockRecord(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**=========================所有农田 End=======================**/


    /**
     * 承保条件-根据承保条件id查询承保条件
     */
    fun queryProjectConditionDetailByConditionId(conditionId: String): Observable<ResponseModel<SiteManageDetailModel>> {
        // Builds a single-entry map under the key "conditionId", the same key policyMerge uses for
        // its condition.
        val params = HashMap<String, String>()
        params["conditionId"] = conditionId
        return HttpApi.apiService.queryProjectConditionDetailByConditionId(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * 查询承保条件详情-承保单列表
     */
    fun queryPolicyDetailByNo(policyNo: String): Observable<ResponseModel<PolicyDetailReponseModel>> {
        val params = HashMap<String, String>()
        params["policyNo"] = policyNo
        return HttpApi.apiService.queryPolicyDetailByNo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * 查询所有联系人
     */
    fun queryLinkers(userCode: String): Observable<ResponseModel<List<LinkersInfo>>> {
        val params = HashMap<String, String>()
        params["userCode"] = userCode
        return HttpApi.apiService.queryLinkers(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * 新增或修改承保条件
     */
    fun saveProjectCondition(type: Int, data: SiteManageDetailModel): Observable<ResponseModel<Any>> {
        // Only type 0 selects saveProjectCondition; for example type 0 calls saveProjectCondition,
        // while type 1, type 2 or a negative value all fall through to saveProjectCondition1.
        return if(type == 0) {
            HttpApi.apiService.saveProjectCondition(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }else{
            // Sends the same SiteManageDetailModel to the second endpoint, so the two branches
            // differ only in which service method is called.
            HttpApi.apiService.saveProjectCondition1(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

    }

}
