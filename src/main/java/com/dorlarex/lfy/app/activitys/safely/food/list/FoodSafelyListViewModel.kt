/*
 * Shows a paged list of food-safety service objects and turns the row buttons into screen
 * navigation or follow-up requests. The init block wires the adapter's callbacks. loadData fetches
 * one page using the shared page and pageSize and fills the adapter. Each request is passed to
 * addDispose. Its observer either calls navigate with a map holding "page" and "bundle" (and
 * optionally "requestCode"), or reports the error. Every response is checked the same way: a
 * status that is null or whose toInt() is not 0 counts as a failure, and its message is
 * errorMessage, then statusText, then an empty string.
 */
package com.dorlarex.lfy.app.activitys.safely.food.list

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.os.bundleOf

import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableActivity
import com.dorlarex.lfy.app.activitys.safely.food.list.adapter.FoodSafelyCheckAdapter
import com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeActivity
import com.dorlarex.lfy.app.fragment.template.TemplateRequestModel
import com.dorlarex.model.request.food.FoodListPageRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.food.FoodListPageResponseModel
import com.dorlarex.model.response.food.FoodListResponseModel
import com.dorlarex.model.response.notify.NotifyDetailResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel

import io.reactivex.Observable

import com.dorlarex.net.observer.DefaultObserver

import java.util.HashMap

class FoodSafelyListViewModel : BaseListViewModel() {

    /**
     * The single adapter instance is filled by loadData and is the source of all the callbacks
     * registered in init.
     */
    val adapter = FoodSafelyCheckAdapter()
    /**
     * Kept between loads, so fields set elsewhere (for example search filters) survive; loadData
     * only overwrites page index, page size and serviceScene.
     */
    var params = FoodListPageRequestModel()

    init {
        adapter.setOnNoticeClick(object : FoodSafelyCheckAdapter.OnItemChildClickListener {
            override fun onNoticeClickListener(
                item: FoodListResponseModel,
                position: Int
            ) {
                // Opens the existing notice as read-only, and only if the server returns one.
                noticeDetailRequest(item)
            }
            override fun onSafeCheckClickListener(
                item: FoodListResponseModel,
                position: Int
            ) {
                // Runs the chained check flow; it may end on the notice screen instead of the
                // check table.
                safeCheckRequest(item)
            }

            override fun onDetailButtonClickListener(
                item: FoodListResponseModel,
                position: Int
            ) {
                // Details and update open the same screen with the same item. Only the isEdit flag
                // differs: false here, true in the update handler below.
                navigate(HashMap<String, Any>().apply {
                    put("page", "/appmain/ServiceObjectActivity")
                    put(
                        "bundle", bundleOf(
                            "isEdit" to false,
                            "bean" to item
                        )
                    )
                })
            }

            override fun onUpdateButtonClickListener(
                item: FoodListResponseModel,
                position: Int
            ) {
                navigate(HashMap<String, Any>().apply {
                    put("page", "/appmain/ServiceObjectActivity")
                    put(
                        "bundle", bundleOf(
                            "isEdit" to true,
                            "bean" to item
                        )
                    )
                })
            }
            override fun onNoticeMaintainClickListener(
                item: FoodListResponseModel,
                position: Int
            ) {
                // Opens the notice screen for editing with a request code, so the result can be
                // routed back to the caller; fromPage names the notice route itself.
                navigate(HashMap<String, Any>().apply {
                    put("page", "/appmain/NoticeActivity")
                    put("requestCode", NoticeActivity.REQUEST_CODE)
                    put(
                        "bundle", bundleOf(
                            "serviceEnterpriseCode" to item.serviceEnterpriseCode,
                            "comCode" to item.comCode,
                            "policyNo" to item.policyNo,
                            "isEdit" to true,
                            "fromPage" to "/appmain/NoticeActivity"
                        )
                    )
                })
            }
        })
    }


    override fun loadData() {
        // Refreshed on every call so the request always carries the current page position from the
        // base class.
        params.gotoPageIndex = page
        params.pageSize = pageSize
        params.serviceScene = "AB"

        addDispose(
            FoodSafeListRequestModel.queryServiceObjectPage(params)
                .subscribeWith(
                    object : DefaultObserver<ResponseModel<FoodListPageResponseModel>>(
                        application, false
                    ) {
                        override fun onSuccess(t: ResponseModel<FoodListPageResponseModel>) {
                            // A null status also lands here, because null != 0 is true.
                            // finishRefresh must still run before returning, or the refresh
                            // indicator would stay active.
                            if (t.status?.toInt() != 0) {
                                onFail(
                                    when {
                                        !TextUtils.isEmpty(t.errorMessage) -> t.errorMessage!!
                                        !TextUtils.isEmpty(t.statusText) -> t.statusText!!
                                        else -> ""
                                    }
                                )
                                finishRefresh()
                                return
                            }
                            when (t.data?.data) {
                                // A missing list clears the adapter even when loading a later
                                // page, so earlier rows disappear too.
                                null -> {
                                    adapter.clear()
                                    finishRefresh()
                                    showToast("暂未查询到相关数据!")
                                }
                                else -> {
                                    // Page 1 replaces the rows and later pages append. For
                                    // example, loading page 2 keeps the page-1 rows and adds the
                                    // new ones after them.
                                    when (page > 1) {
                                        true -> adapter.addItems(t.data!!.data!!.toMutableList())
                                        false -> adapter.refreshItems(t.data!!.data!!.toMutableList())
                                    }
                                    // Paging stops once the current page reaches the server's
                                    // total: with totalPage 3, loading page 3 posts false. hasMore
                                    // is never set back to true here.
                                    if (page >= t.data?.totalPage!!.toInt()) {
                                        hasMore.postValue(false)
                                    }
                                    finishRefresh()
                                }
                            }
                        }

                        // Network or parsing errors go through the default handling first, then
                        // end the refresh so the list is not left waiting.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            finishRefresh()
                        }
                    })
        )
    }

    /**
     * Bound from the layout, so the View parameter is required even though it is not read.
     */
    fun onTitleRightClick(view: View) {
        navigate("/appmain/FoodCheckSearchActivity")
    }


    /**
     * One request, one navigation: on failure only onFail runs, and a successful response with
     * null data does nothing visible.
     */
    private fun noticeDetailRequest(item: FoodListResponseModel) {
        addDispose(
            FoodSafeListRequestModel.queryNoticeDetail(item.serviceEnterpriseCode)
                .subscribeWith(
                    object :
                        DefaultObserver<ResponseModel<NotifyDetailResponseModel>>(application) {
                        override fun onSuccess(t: ResponseModel<NotifyDetailResponseModel>) {
                            if (t.status?.toInt() != 0) {
                                onFail(
                                    when {
                                        !TextUtils.isEmpty(t.errorMessage) -> t.errorMessage!!
                                        !TextUtils.isEmpty(t.statusText) -> t.statusText!!
                                        else -> ""
                                    }
                                )
                                return
                            }
                            if (t.data != null) {
                                // Passes the fetched notice as "bean" alongside the item's codes,
                                // so the notice screen has both the content and the identifiers.
                                navigate(HashMap<String, Any>().apply {
                                    put("page", "/appmain/NoticeActivity")
                                    put(
                                        "bundle", bundleOf(
                                            "isEdit" to false,
                                            "bean" to t.data,
                                            "serviceEnterpriseCode" to item.serviceEnterpriseCode,
                                            "comCode" to item.comCode,
                                            "policyNo" to item.policyNo
                                        )
                                    )
                                })
                            }
                        }
                    }
                )
        )
    }


    /**
     * 执行安全巡检
     */
    private fun safeCheckRequest(item: FoodListResponseModel) {
        // Three dependent requests run in sequence: notice detail, food model, template detail.
        // Each filter drops the value when a step fails or needs other handling. Once a value is
        // dropped, later steps and onSuccess never run; the chain just completes.
        addDispose(
            Observable.just(item.serviceEnterpriseCode)
                .flatMap {
                    FoodSafeListRequestModel.queryNoticeDetail(it)
                }.filter { noticeDetailModel ->
                    when {
                        // Errors here are shown with showToast, not onFail, and the chain stops.
                        noticeDetailModel.status?.toInt() != 0 -> {
                            showToast(
                                when {
                                    !TextUtils.isEmpty(noticeDetailModel.errorMessage) -> noticeDetailModel.errorMessage!!
                                    !TextUtils.isEmpty(noticeDetailModel.statusText) -> noticeDetailModel.statusText!!
                                    else -> ""
                                }
                            )
                            return@filter false
                        }
                        // No notice exists yet, so the user is sent to create one in edit mode
                        // instead of continuing to the check table.
                        noticeDetailModel.data == null -> {
                            navigate(HashMap<String, Any>().apply {
                                val bundle = Bundle()
                                put("page", "/appmain/NoticeActivity")
                                put(
                                    "bundle", bundleOf(
                                        "serviceEnterpriseCode" to item.serviceEnterpriseCode,
                                        "isEdit" to true,
                                        "comCode" to item.comCode,
                                        "policyNo" to item.policyNo
                                    )
                                )
                            })
                            return@filter false
                        }
                        else -> {
                            // Only responses with a usable notice continue. The next request uses
                            // the notice's serviceEnterpriseCode, not the list item's.
                            return@filter true
                        }
                    }
                }.flatMap { noticeDetailModel ->
                    FoodSafeListRequestModel.queryFoodModel(noticeDetailModel.data!!.serviceEnterpriseCode!!)
                }.filter { foodModeResponse ->
                    when {
                        // Same status rule as the notice step: a failure toasts and drops the
                        // value before the template lookup.
                        foodModeResponse.status?.toInt() != 0 -> {
                            showToast(
                                when {
                                    !TextUtils.isEmpty(foodModeResponse.errorMessage) -> foodModeResponse.errorMessage!!
                                    !TextUtils.isEmpty(foodModeResponse.statusText) -> foodModeResponse.statusText!!
                                    else -> ""
                                }
                            )
                            return@filter false
                        }
                        else -> {
                            return@filter true
                        }
                    }
                }.flatMap { foodModeResponse ->
                    if (foodModeResponse.status == 0L) {
                        // The food model's data is passed as the key for fetching the check
                        // template.
                        TemplateRequestModel.queryModelDetail(foodModeResponse.data!!)
                    } else {
                        return@flatMap Observable.error(
                            Throwable(
                                foodModeResponse.statusText ?: foodModeResponse.errorMessage!!
                            )
                        )
                    }
                }.subscribeWith(object :
                    DefaultObserver<ResponseModel<TemplateResponseModel>>(application) {
                    // Reached only after all three steps succeeded; the final response is checked
                    // with an exact Long comparison to 0.
                    override fun onSuccess(result: ResponseModel<TemplateResponseModel>) {
                        when {
                            result.status == 0L -> {
                                // Opens the check table in ADD mode with the fetched template and
                                // the list item's identifiers, not the notice's.
                                navigate(HashMap<String, Any>().apply {
                                    put("page", "/appmain/CheckTableActivity")
                                    put(
                                        "bundle", bundleOf(
                                            "TemplateResponseModel" to result.data,
                                            "showType" to CheckTableActivity.ADD,
                                            "serviceEnterpriseCode" to item.serviceEnterpriseCode,
                                            "comCode" to item.comCode,
                                            "policyNo" to item.policyNo
                                        )
                                    )
                                })
                            }
                            else -> {
                                // statusText is preferred here, the reverse of the order used by
                                // the earlier checks.
                                showToast(result.statusText ?: result.errorMessage!!)
                            }
                        }
                    }
                })
        )
    }

}
