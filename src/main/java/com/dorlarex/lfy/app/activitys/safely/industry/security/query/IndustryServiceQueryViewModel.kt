/*
 * Pages through the applied services with queryServiceInfoByPage, sending requestModel each time
 * and filling the adapter. The filter screen is opened with that same request. Its result comes
 * back through IndustryServiceQueryActivity, which sets requestModel and calls refresh. A detail
 * tap from the adapter navigates to the route stored on that row.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.query

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.industry.query.ServiceQueryRequest
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.industry.query.ServiceQueryResponse
import com.dorlarex.net.observer.DefaultObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 园区服务查询：分页列出已申请的园区服务，按筛选条件查询，有详情页的服务可打开详情。
 */
class IndustryServiceQueryViewModel : BaseListViewModel() {

    val adapter = IndustryServiceAdapter()

    /**
     * This one object is sent on every page. loadData writes page and pageSize into it first, so
     * only its filter fields carry over between loads.
     */
    var requestModel = ServiceQueryRequest()

    init {
        // The route comes straight from the row. The bundle always carries serverNo as trainId
        // with apply false, whatever kind of service the row is.
        adapter.detailBlock = { item ->
            // 详情页链接为APP页面路由，培训服务以服务号打开其培训详情
            navigate(hashMapOf(
                PAGE_KEY to item.Operation?.detail,
                BUNDLE_KEY to bundleOf("trainId" to item.serverNo, "apply" to false)
            ))
        }
    }

    override fun loadData() {
        requestModel.gotoPageIndex = page
        requestModel.pageSize = pageSize
        addDispose(HttpApi.apiService.queryServiceInfoByPage(requestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultObserver<ResponseModel<ServiceQueryResponse>>(getApplication(), false) {
                override fun onSuccess(t: ResponseModel<ServiceQueryResponse>) {
                    // A null status fails as well, because null is not equal to 0. A non-empty
                    // errorMessage is shown in preference to statusText.
                    if (t.status?.toInt() != 0) {
                        onFail(if (!TextUtils.isEmpty(t.errorMessage)) t.errorMessage!! else t.statusText ?: "")
                        finishRefresh()
                        return
                    }
                    val data = t.data
                    // A missing or empty list clears the adapter on any page number, not only the
                    // first, and then shows a toast.
                    if (data?.data.isNullOrEmpty()) {
                        adapter.clear()
                        finishRefresh()
                        showToast("暂未查询到相关数据!")
                        return
                    }
                    // Page 1 replaces the rows and later pages append to them. The !! is safe here
                    // because the empty check above has already returned.
                    if (page > 1) adapter.addItems(data!!.data.toMutableList()) else adapter.refreshItems(data!!.data.toMutableList())
                    // For example, with totalPage 3, reaching page 3 posts false and further
                    // loading stops.
                    if (page >= data.totalPage) hasMore.postValue(false)
                    finishRefresh()
                }

                override fun onError(e: Throwable) {
                    // The base observer reports the error first. finishRefresh then stops the
                    // refresh indicator.
                    super.onError(e)
                    finishRefresh()
                }
            }))
    }

    /** 筛选：带着当前条件打开查询条件页，结果由页面带回。 */
    fun onTitleRightClick(view: View) {
        // The current requestModel is passed along, so the search screen opens with the conditions
        // already in use. The request code is what lets the activity's onActivityResult accept the
        // reply.
        navigate(hashMapOf(
            PAGE_KEY to "/appmain/IndustryServiceQuerySearchActivity",
            BUNDLE_KEY to bundleOf("searchBean" to requestModel),
            REQUEST_CODE_KEY to IndustryServiceQueryActivity.REQUEST_CODE
        ))
    }
}
