package com.dorlarex.lfy.app.activitys.safely.food.report.list

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.food.FoodReportListPageRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.report.ReportDetailResponseModel
import com.dorlarex.model.response.report.ReportListPageResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Wraps the report endpoints; every call runs the request on the IO scheduler and delivers its
 * result on the main thread.
 */
object ReportListRequestModel {
    /**
     * 根据条件分页查询报告
     */
    fun queryReportByPage(params: FoodReportListPageRequestModel): Observable<ResponseModel<ReportListPageResponseModel>> {
        return HttpApi.apiService.queryReportByPage(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 查询报告详情
     */
    fun queryReportDetail(reportId: String): Observable<ResponseModel<ReportDetailResponseModel>> {
        // The detail, template and delete endpoints all take a map with the single key "reportId".
        return HttpApi.apiService.queryReportDetail(HashMap<String?, String?>().apply {
            put("reportId", reportId)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * 查询报告模版详情
     */
    fun queryReportModelDetail(reportId: String): Observable<ResponseModel<TemplateResponseModel>> {
        return HttpApi.apiService.queryReportModelDetail(HashMap<String?, String?>().apply {
            put("reportId", reportId)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * 删除报告
     */
    fun deleteReport(reportId: String): Observable<ResponseModel<String>> {
        return HttpApi.apiService.deleteReport(HashMap<String?, String?>().apply {
            put("reportId", reportId)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
