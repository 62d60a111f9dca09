/*
 * Backs the school list. loadData fetches one page of service objects for the current params and
 * page, then appends or replaces adapter rows. The adapter's button callbacks open the service
 * object page, or start a safety check. A safety check first fetches a template chosen by the
 * row's domain category and navigates only after that succeeds. Both request paths register their
 * subscriptions with addDispose.
 */
package com.dorlarex.lfy.app.activitys.safely.school.query

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.food.list.FoodSafeListRequestModel
import com.dorlarex.lfy.app.activitys.safely.school.safe.CheckTableActivity
import com.dorlarex.lfy.app.fragment.template.TemplateRequestModel
import com.dorlarex.model.request.food.FoodListPageRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.food.FoodListPageResponseModel
import com.dorlarex.model.response.food.FoodListResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.net.observer.DefaultObserver

class SchoolListViewModel : BaseListViewModel() {

    /**
     * Created with the view model; the activity reads it to set buttonVisibleType.
     */
    val adapter = SchoolListAdapter()

    /**
     * 参数
     */
    public var params: FoodListPageRequestModel = FoodListPageRequestModel()

    init {
        adapter.setOnNoticeClick(object : SchoolListAdapter.OnItemChildClickListener {
            override fun onUpdateButtonClickListener(item: FoodListResponseModel, position: Int) {
                // Update and detail open the same page and differ only in the isEdit flag passed
                // with the row item.
                val bundle = bundleOf("isEdit" to true, "bean" to item)
                navigate(mapOf("page" to "/appmain/SchoolServiceObjectActivity", "bundle" to bundle))
            }

            override fun onDetailButtonClickListener(item: FoodListResponseModel, position: Int) {
                val bundle = bundleOf("isEdit" to false, "bean" to item)
                navigate(mapOf("page" to "/appmain/SchoolServiceObjectActivity", "bundle" to bundle))
            }

            override fun onSafeCheckClickListener(item: FoodListResponseModel, position: Int) {
                // An empty category cannot pick a template, so the user is asked to edit it first;
                // category J has no template and also stops here.
                if (TextUtils.isEmpty(item.domainCategory)) {
                    showToast("请去修改领域类别")
                    return
                }
                if (item.domainCategory.equals("J")) {
                    showToast("暂无模板")
                    return
                }
                //模板编码
                val codeStr = if (item.domainCategory.equals("F")) {
                    "ADAD_RXFK202302210001"
                } else {
                    "ADAD_RXFK202302210002"
                }

                // Category F selects one template code and any other category selects the other;
                // the template is fetched before the check page opens.
                TemplateRequestModel.queryModelDetail(codeStr)
                        .subscribeWith(object : DefaultObserver<ResponseModel<TemplateResponseModel>>(application) {
                            override fun onSuccess(t: ResponseModel<TemplateResponseModel>) {
                                // Here status is compared as a Long; on failure the toast shows
                                // statusText and falls back to errorMessage, whose !! throws if
                                // both are null.
                                if (t.status == null || t.status != 0L) {
                                    val msg = t.statusText
                                            ?: t.errorMessage!!
                                    showToast(msg)
                                    return
                                }
                                // The check page gets the template plus the row's enterprise code,
                                // comCode and policyNo, with showType set to
                                // CheckTableActivity.ADD.
                                val bundle = bundleOf(
                                        "TemplateResponseModel" to t.data,
                                        "showType" to CheckTableActivity.ADD,
                                        "serviceEnterpriseCode" to item.serviceEnterpriseCode,
                                        "comCode" to item.comCode,
                                        "policyNo" to item.policyNo
                                )
                                navigate(mapOf("page" to "/appmain/SchoolCheckTableActivity", "bundle" to bundle))
                            }
                        }).apply {
                            addDispose(this)
                        }
            }
        })
    }


    override fun loadData() {
        // Writes the current page index and page size into the shared params before every request,
        // so search criteria set by the activity persist while paging; serviceScene is always set
        // to AD.
        params.apply {
            gotoPageIndex = page
            pageSize = this@SchoolListViewModel.pageSize
            serviceScene = "AD"
        }
        FoodSafeListRequestModel.queryServiceObjectPage(params).subscribeWith(object : DefaultObserver<ResponseModel<FoodListPageResponseModel>>(application, false) {
            override fun onSuccess(t: ResponseModel<FoodListPageResponseModel>) {
                if (t.status == null || t.status?.toInt() != 0) {
                    val msg = if (!TextUtils.isEmpty(t.errorMessage)) {
                        t.errorMessage!!
                    } else if (!TextUtils.isEmpty(t.statusText)) {
                        t.statusText!!
                    } else {
                        ""
                    }
                    onFail(msg)
                    // Each exit path from onSuccess calls finishRefresh so the refresh indicator
                    // stops.
                    finishRefresh()
                    return
                }
                // A null result clears the adapter even when loading a later page.
                if (t.data == null || t.data?.data == null) {
                    adapter.clear()
                    finishRefresh()
                    showToast("暂未查询到相关数据!")
                    return
                }
                val list = t.data!!.data!!.toMutableList()
                // Page 1 replaces the rows and later pages append; for example, page 3 with
                // totalPage 3 appends and then sets hasMore to false.
                if (page > 1) {
                    adapter.addItems(list)
                } else {
                    adapter.refreshItems(list)
                }
                if (page >= t.data?.totalPage?.toInt()!!) {
                    hasMore.postValue(false)
                }
                finishRefresh()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Errors also end the refresh after the base handling.
                finishRefresh()
            }

        }).apply {
            addDispose(this)
        }
    }

    fun onTitleRightClick(view: View) {
        navigate("/appmain/SchoolListSearchActivity")
    }
}
