/*
 * Drives the food report list. loadData fetches one page with the current search parameters and
 * either replaces or appends the adapter's items. The detail, update and re-survey buttons fetch
 * the report and then its template, pack both into a bundle and navigate to the check table with a
 * mode flag. Delete asks for confirmation, calls the API and reloads. Each subscription is
 * registered through addDispose.
 */
package com.dorlarex.lfy.app.activitys.safely.food.report.list

import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableActivity
import com.dorlarex.lfy.app.activitys.safely.food.report.list.adapter.ReportListAdapter
import com.dorlarex.model.request.food.FoodReportListPageRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.report.ReportDetailResponseModel
import com.dorlarex.model.response.report.ReportListPageResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.net.exception.ServerResponseException
import com.dorlarex.net.observer.DefaultObserver
import io.reactivex.Observable

class ReportListViewModel : BaseListViewModel() {
    val adapter = ReportListAdapter()
    /**
     * The activity replaces this whole object after a search, and loadData overwrites its page
     * fields on every request.
     */
    var params = FoodReportListPageRequestModel()
    init {
        // Detail, update and re-survey differ only in the showType they pass on to the check
        // table.
        adapter.setOnItemButtonClick(object : ReportListAdapter.OnItemChildClickListener{
            override fun onDetailClickListener(item: ReportDetailResponseModel, position: Int) {
                goToDetailRequest(item.reportId, CheckTableActivity.DETAIL)
            }

            override fun onUpdateClickListener(item: ReportDetailResponseModel, position: Int) {
                goToDetailRequest(item.reportId, CheckTableActivity.UPDATE)
            }

            override fun onDeleteClickListener(item: ReportDetailResponseModel, position: Int,context: Context) {
                // Only the positive button deletes. The neutral button just dismisses the dialog,
                // so no request is sent.
                AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("确认要删除此报告吗？")
                        .setPositiveButton("确定") { dialogInterface, index ->
                            deleteReportRequest(item.reportId)
                        }
                        .setNeutralButton("我再想想") { dialogInterface, index ->
                            dialogInterface.dismiss()
                        }.show()
            }

            override fun onReSurveyClickListener(item: ReportDetailResponseModel, position: Int) {
                goToDetailRequest(item.reportId, CheckTableActivity.RE_SURVEY)
            }
        })
    }

    override fun loadData() {
        // Copying the paging state here keeps a search model swapped in by the activity in step
        // with page and pageSize.
        params.gotoPageIndex = page
        params.pageSize = pageSize
        ReportListRequestModel.queryReportByPage(params).subscribeWith(object : DefaultObserver<ResponseModel<ReportListPageResponseModel>>(application, false) {
            override fun onSuccess(t: ResponseModel<ReportListPageResponseModel>) {
                // Only a status of exactly 0 counts as success; a null status is handled as a
                // failure.
                if (t.status == null || t.status != 0L) {
                    // Shows errorMessage, or statusText when errorMessage is null.
                    showToast(t.errorMessage ?: t.statusText!!)
                    finishRefresh()
                    return
                }
                // A response with no data or no totalPage counts as the last page. With page 3 and
                // totalPage 3, no further pages are requested.
                if (page >= (t.data?.totalPage?.toInt() ?: 0)) {
                    hasMore.postValue(false)
                }
                // A null item list clears the adapter even when a later page was requested, so
                // rows already shown disappear.
                if (t.data?.data == null) {
                    adapter.clear()
                    finishRefresh()
                    showToast("暂未查询到相关数据!")
                    return
                }
                // Page 1 replaces the rows, for example after a new search. Page 2 and later pages
                // append to them.
                if (page > 1) {
                    adapter.addItems(t.data!!.data!!.toMutableList())
                } else {
                    adapter.refreshItems(t.data!!.data!!.toMutableList())
                }
                if (page >= (t.data?.totalPage?.toInt() ?: 0)) {
                    hasMore.postValue(false)
                }
                finishRefresh()
            }
            // finishRefresh also runs after the base error handling, so the refresh state is ended
            // on failures as well.
            override fun onError(e: Throwable) {
                super.onError(e)
                finishRefresh()
            }
        }).let {
            addDispose(it)
        }
    }

    /**
     * 删除报告
     */
    fun deleteReportRequest(reportId: String) {
        ReportListRequestModel.deleteReport(reportId).subscribeWith(object : DefaultObserver<ResponseModel<String>>(application) {
            override fun onSuccess(t: ResponseModel<String>) {
                if (t.status == null || t.status != 0L) {
                    // Unlike loadData, this tries statusText first and falls back to errorMessage.
                    showToast(t.statusText ?: t.errorMessage!!)
                    return
                }
                showToast("删除成功!")
                refresh()
            }
        }).let {
            addDispose(it)
        }
    }
    /**
     * 查询报告详情及模版，然后跳转到检查表页面
     */
    fun goToDetailRequest(reportId: String,showType : Int) {
        // Both requests share this bundle. The report detail is stored once the first request
        // succeeds, and the template and showType are added in onSuccess.
        val bundle = bundleOf()
        Observable.just(reportId).flatMap { reportId ->
            ReportListRequestModel.queryReportDetail(reportId).flatMap {
                // A null or non-zero detail status turns into an error, so the template request is
                // skipped and the observer's error path runs instead.
                if (it.status == null || it.status != 0L) {
                    Observable.error(ServerResponseException(it.statusText ?: it.errorMessage!!))
                } else {
                    bundle.putSerializable("ReportDetailResponseModel", it.data)
                    return@flatMap ReportListRequestModel.queryReportModelDetail(reportId)
                }
            }
        }.subscribeWith(object : DefaultObserver<ResponseModel<TemplateResponseModel>>(application) {
            override fun onSuccess(t: ResponseModel<TemplateResponseModel>) {
                // Only the template response's status is checked here, because the detail's status
                // was already checked in the chain above.
                if (t.status == null || t.status != 0L) {
                    showToast(t.statusText ?: t.errorMessage!!)
                    return
                }
                bundle.putSerializable("TemplateResponseModel", t.data)
                bundle.putInt("showType", showType)
                // The map carries the route, CheckTableActivity.REQUEST_CODE and the bundle. A
                // RESULT_OK for that code makes ReportListActivity reload the list.
                val map = HashMap<String, Any>()
                map["page"] = "/appmain/CheckTableActivity"
                map["requestCode"] = CheckTableActivity.REQUEST_CODE
                map["bundle"] = bundle
                navigate(map)
            }
        }).let {
            addDispose(it)
        }
    }

    /**
     * 导航栏右侧点击
     * 进行搜索
     */
    fun onTitleRightClick(view: View) {
        // The activity opens this route with the search screen's request code and uses the
        // returned searchBean as the new params.
        navigate("/appmain/ReportListSearchActivity")
    }

}
