package com.dorlarex.lfy.app.activitys.safely.school.report

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.food.FoodReportListPageRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.report.ReportDetailResponseModel
import com.dorlarex.model.response.report.ReportListPageResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ReportListRequestModel {
    /**
     * 报告列表查询
     */
    fun queryReportByPage(params: FoodReportListPageRequestModel): Observable<ResponseModel<ReportListPageResponseModel>> {
        // The request runs on the io scheduler and results arrive on the main thread, so
        // subscribers may touch views directly.
        return HttpApi.getApiService().schoolQueryReportsByPage(
                params
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 报告列表 详情查询
     */
    fun queryReportDetail(reportId: String): Observable<ResponseModel<ReportDetailResponseModel>> {
        // The API takes the report id as a single-entry map rather than as a typed request body.
        val params = HashMap<String?, String?>()
        params["reportId"] = reportId

        return HttpApi.getApiService().schoolQueryReportDetail(
                params
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 报告列表 报告模板
     */
    fun queryReportModelDetail(reportId: String): Observable<ResponseModel<TemplateResponseModel>> {
        // Takes the same single reportId map as the detail query, but returns the template of the
        // report.
        val params = HashMap<String?, String?>()
        params["reportId"] = reportId

        return HttpApi.getApiService().schoolQueryReportModelDetail(
                params
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 报告列表  删除
     */
    fun deleteReport(reportId: String): Observable<ResponseModel<String>> {
        // The response carries a String payload; callers should rely on the ResponseModel status
        // rather than on the payload to confirm deletion.
        val params = HashMap<String?, String?>()
        params["reportId"] = reportId

        return HttpApi.getApiService().schoolDeleteReport(
                params
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
