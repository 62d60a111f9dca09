/*
 * Backs a paged list of reports: it loads pages from ReportListRequestModel and routes the row
 * buttons to a detail flow or a delete flow. loadData copies the current page and page size into
 * the shared params, then either replaces or appends adapter rows and turns off load-more once the
 * last page is reached. Deleting asks for confirmation first and then reloads the list through
 * refresh(). Opening a report chains two requests, for the detail and then the template, into one
 * bundle before navigating. Every subscription is registered through addDispose.
 */
package com.dorlarex.lfy.app.activitys.safely.school.report

import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.school.safe.CheckTableActivity
import com.dorlarex.model.request.food.FoodReportListPageRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.report.ReportDetailResponseModel
import com.dorlarex.model.response.report.ReportListPageResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.net.exception.ServerResponseException
import com.dorlarex.net.observer.DefaultObserver
import io.reactivex.Observable

class ReportListViewModel : BaseListViewModel() {

    /**
     * Reused for every load; loadData overwrites only gotoPageIndex and pageSize, so any other
     * filter fields set on it carry over to later pages.
     */
    var params = FoodReportListPageRequestModel()

    /**
     * The detail, update and re-survey buttons all go through goToDetailRequest and differ only in
     * the CheckTableActivity show type passed along. The delete button only opens a dialog and
     * makes no request by itself.
     */
    val adapter: ReportListAdapter =
        ReportListAdapter().apply {
            setOnItemButtonClick(object : ReportListAdapter.OnItemChildClickListener {
                override fun onDetailClickListener(item: ReportDetailResponseModel, position: Int) {
                    goToDetailRequest(item.reportId, CheckTableActivity.DETAIL)
                }

                override fun onUpdateClickListener(item: ReportDetailResponseModel, position: Int) {
                    goToDetailRequest(item.reportId, CheckTableActivity.UPDATE)
                }

                override fun onDeleteClickListener(item: ReportDetailResponseModel, position: Int, context: Context) {
                    // Built with the row's context; only the positive button sends
                    // deleteReportRequest, while the neutral button just dismisses the dialog.
                    AlertDialog.Builder(context)
                            .setTitle("提示")
                            .setMessage("确认要删除此报告吗？")
                            .setPositiveButton("确定") { _, _ ->
                                deleteReportRequest(item.reportId)
                            }
                            .setNeutralButton("我再想想") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                }

                override fun onReSurveyClickListener(item: ReportDetailResponseModel, position: Int) {
                    goToDetailRequest(item.reportId, CheckTableActivity.RE_SURVEY)
                }

            })
        }

    override fun loadData() {
        // The page counters must be copied in before the query, or the server would receive the
        // previous page's index.
        params.gotoPageIndex = page
        params.pageSize = pageSize

        addDispose(ReportListRequestModel.queryReportByPage(params)
                .subscribeWith(object : DefaultObserver<ResponseModel<ReportListPageResponseModel>>(application, false) {
                    override fun onSuccess(t: ResponseModel<ReportListPageResponseModel>) {
                        // A non-zero status means failure; the toast prefers errorMessage and
                        // falls back to statusText, and finishRefresh still runs so the refresh
                        // indicator stops.
                        if (t.status != 0L) {
                            showToast(t.errorMessage ?: t.statusText!!)
                            finishRefresh()
                            return
                        }

                        // Runs before the empty check so an empty last page still turns off
                        // load-more; an absent totalPage counts as no further pages.
                        if (page >= (t.data?.totalPage?.toInt() ?: 0)) hasMore.postValue(false)

                        // A null or empty list clears the adapter on any page, not only the first.
                        if (t.data?.data.isNullOrEmpty()) {
                            adapter.clear()
                            finishRefresh()
                            showToast("暂未查询到相关数据!")
                            return
                        }

                        // Page 1 or lower replaces the rows and later pages append them; for
                        // example, page 3 with totalPage 3 appends its rows and posts hasMore
                        // false.
                        if (page <= 1) {
                            adapter.refreshItems(t.data!!.data!!.toMutableList())
                        } else {
                            adapter.addItems(t.data!!.data!!.toMutableList())
                        }

                        if (page >= (t.data?.totalPage?.toInt() ?: 0)) hasMore.postValue(false)
                        finishRefresh()
                    }

                    override fun onError(e: Throwable) {
                        // Runs the base error handling and then ends the refresh so the list does
                        // not stay in its loading state.
                        super.onError(e)
                        finishRefresh()
                    }
                })
        )

    }

    /**
     * On status 0 it shows a toast and calls refresh() so the deleted row disappears; on failure
     * this path prefers statusText over errorMessage.
     */
    fun deleteReportRequest(reportId: String) {
        addDispose(ReportListRequestModel.deleteReport(reportId)
                .subscribeWith(object : DefaultObserver<ResponseModel<String>>(application) {
                    override fun onSuccess(t: ResponseModel<String>) {
                        if (t.status != 0L) {
                            showToast(t.statusText ?: t.errorMessage!!)
                            return
                        }

                        showToast("删除成功!")
                        refresh()
                    }
                })
        )
    }

    // Loads the report and its template, then opens the check table page
    fun goToDetailRequest(reportId: String, showType: Int) {
        // One bundle is shared by both flatMap stages and the observer: the detail stage stores
        // the report, and onSuccess adds the template and showType.
        val bundle = bundleOf()
        // The stages run in sequence, so the template query starts only after the detail response
        // arrives.
        addDispose(Observable.just(reportId)
                .flatMap {
                    ReportListRequestModel.queryReportDetail(reportId)
                }.flatMap {
                    // A failed detail status becomes a ServerResponseException, which skips the
                    // template request and goes to the observer's error path.
                    if (it.status != 0L) {
                        return@flatMap Observable.error<ResponseModel<TemplateResponseModel>>(ServerResponseException(it.statusText
                                ?: it.errorMessage!!))
                    }

                    bundle.putSerializable("ReportDetailResponseModel", it.data)
                    ReportListRequestModel.queryReportModelDetail(reportId)
                }.subscribeWith(object : DefaultObserver<ResponseModel<TemplateResponseModel>>(application) {
                    override fun onSuccess(t: ResponseModel<TemplateResponseModel>) {
                        if (t.status != 0L) {
                            showToast(t.statusText ?: t.errorMessage!!)
                            return
                        }

                        bundle.putSerializable("TemplateResponseModel", t.data)
                        bundle.putInt("showType", showType)

                        // Passes the route, CheckTableActivity.REQUEST_CODE and the filled bundle
                        // in one map.
                        navigate(
                                hashMapOf(
                                        "page" to "/appmain/SchoolCheckTableActivity",
                                        "requestCode" to CheckTableActivity.REQUEST_CODE,
                                        "bundle" to bundle
                                )
                        )
                    }
                })
        )

    }

    /**
     * Takes a View so it fits the usual click-handler signature; the view itself is not used.
     */
    fun onTitleRightClick(view: View) {
        navigate("/appmain/SchoolReportListFilterActivity")
    }
}
