/*
 * Backs a paged list screen of farmland site records. loadData sends requestModel, with the
 * current page, through FarmlandSiteManageModel, then replaces or appends rows in adapter. Each
 * row button in the adapter opens another screen by passing a route map to navigate. The status
 * button is the one multi-step flow: it loads the status code table once and caches it in
 * codeList, shows a single-choice dialog, and if the choice differs it sends the new code through
 * updateStatus, which calls refresh on success.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage

import android.text.TextUtils
import android.content.Context
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf

import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail.FarmlandSiteManageDetailActivity
import com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListModel
import com.dorlarex.model.request.farmland.SiteManageModel
import com.dorlarex.model.response.CodeTreeModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.model.response.farmland.SiteManageResponseModel
import com.dorlarex.net.observer.DefaultObserver

class FarmlandSiteManageViewModel : BaseListViewModel {
    /**
     * Holds the displayed rows: the first page replaces them, later pages append to them, and a
     * response with null data clears them.
     */
    val adapter = FarmlandSiteManageAdapter()
    /**
     * Filter criteria shared with the filter screen through onTitleRightClick; loadData overwrites
     * pageNo before every request.
     */
    var requestModel = SiteManageModel()
    /**
     * Cache for the status code table. An empty list counts as not loaded, so an empty or null
     * server result is fetched again on the next status tap.
     */
    var codeList: List<CodeTreeModel> = arrayListOf()

    constructor() : super() {
        // The listener is registered once, at construction, so every row button routes through
        // this single object.
        adapter.setOnItemButtonClick(object : FarmlandSiteManageAdapter.OnItemChildClickListener {
            override fun onUpdateClickListener(item: SiteManageResponseModel, position: Int) {
                val route = HashMap<String, Any>()
                route[PAGE_KEY] = "/appmain/FarmlandSiteManageDetailActivity"
                // The detail screen receives the whole row plus a showType flag that separates
                // editing (UPDATE) from read-only viewing (DETAIL).
                route[BUNDLE_KEY] = bundleOf("bean" to item, "showType" to FarmlandSiteManageDetailActivity.UPDATE)
                navigate(route)
            }

            override fun onDetailClickListener(item: SiteManageResponseModel, position: Int) {
                val route = HashMap<String, Any>()
                route[PAGE_KEY] = "/appmain/FarmlandSiteManageDetailActivity"
                route[BUNDLE_KEY] = bundleOf("bean" to item, "showType" to FarmlandSiteManageDetailActivity.DETAIL)
                navigate(route)
            }

            override fun onLocationClickListener(item: SiteManageResponseModel, position: Int) {
                val route = HashMap<String, Any>()
                // These routes add a requestCode entry next to the page and bundle keys. The
                // update and detail routes do not.
                route["requestCode"] = 101
                route[PAGE_KEY] = "/appmain/FarmlandSiteManagePositionActivity"
                route[BUNDLE_KEY] = bundleOf("bean" to item)
                navigate(route)
            }

            override fun onPatrolClickListener(item: SiteManageResponseModel, position: Int) {
                val route = HashMap<String, Any>()
                route["requestCode"] = 101
                route[PAGE_KEY] = "/appmain/FarmlandSiteManagePatrolActivity"
                route[BUNDLE_KEY] = bundleOf("bean" to item)
                navigate(route)
            }

            override fun onUpdateStatusClickListener(
                item: SiteManageResponseModel,
                position: Int,
                view: View
            ) {
                // The code table may come from the cache (synchronous) or from the network
                // (asynchronous). The dialog only opens inside this callback, after the names are
                // known.
                riskDCodeQueryDetail(success = {
                    it?.apply {
                        val nameList = arrayListOf<String>()
                        this.forEach {
                            nameList.add(it.codeCname)
                        }
                        // The position of the row's current status name becomes the preselected
                        // item. If the name is missing, this is -1: nothing is preselected and any
                        // pick counts as a change.
                        val index = nameList.indexOf(item.projectStatusName)
                        showAlertDialog(view.context, nameList, index) { index1 ->
                            if (index1 != index) {
                                updateStatus(
                                    this[index1].code,
                                    item.conditionId ?: ""
                                )
                            }
                        }
                    }
                })
            }

            override fun onCreateReportClickListener(item: SiteManageResponseModel, position: Int) {
                val route = HashMap<String, Any>()
                route[PAGE_KEY] = "/appmain/createReportActivity"
                route[BUNDLE_KEY] = bundleOf(
                    "conditionId" to item.conditionId,
                    "projectStatus" to item.projectStatus
                )
                navigate(route)
            }

            override fun onXhgjClickListener(item: SiteManageResponseModel, position: Int) {
                val route = HashMap<String, Any>()
                route[PAGE_KEY] = "/appmain/PatrolTrackActivity"
                route[BUNDLE_KEY] = bundleOf("conditionId" to item.conditionId, "type" to 1)
                navigate(route)
            }

            override fun onDkjlClickListener(item: SiteManageResponseModel, position: Int) {
                val route = HashMap<String, Any>()
                route[PAGE_KEY] = "/appmain/ClockingRecordActivity"
                route[BUNDLE_KEY] = bundleOf("conditionId" to item.conditionId, "type" to 1)
                navigate(route)
            }
        })
    }

    override fun loadData() {
        // page is kept by the base list class, so the request always carries the page being
        // loaded.
        requestModel.pageNo = page
        val subscribe =
            FarmlandSiteManageModel.queryProjectConditionPage(requestModel).subscribeWith(
                object :
                    DefaultObserver<ResponseModel<ResponsePageModel<SiteManageResponseModel>>>(
                        getApplication(), false
                    ) {
                    override fun onSuccess(t: ResponseModel<ResponsePageModel<SiteManageResponseModel>>) {
                        // A null status also fails this check, so it is handled like an error
                        // status.
                        if (t.status?.toLong() != 0L) {
                            showToast(t.errorMessage ?: t.statusText!!)
                            finishRefresh()
                            return
                        }
                        // A response without data or totalPage counts as having no further pages
                        // and goes on to the null-data branch below. With page 3
                        // and totalPage 3, paging stops after this load.
                        if (page >= (t.data?.totalPage?.toInt() ?: 0)) {
                            hasMore.postValue(false)
                        }
                        // The adapter is cleared even when this is a later page, which drops the
                        // rows already loaded.
                        if (t.data?.data == null) {
                            adapter.clear()
                            finishRefresh()
                            showToast("暂未查询到相关数据!")
                            return
                        }

                        // Only page 1 replaces the list. For example, a load of page 2 adds its
                        // rows after the page 1 rows.
                        if (page > 1) {
                            adapter.addItems(t.data?.data!!.toMutableList())
                        } else {
                            adapter.refreshItems(t.data?.data!!.toMutableList())
                        }
                        if (page >= (t.data?.totalPage?.toInt() ?: 0)) {
                            hasMore.postValue(false)
                        }
                        finishRefresh()
                    }

                    // Stops the refresh indicator on network errors as well, after the base
                    // observer's own error handling.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        finishRefresh()
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                })
        addDispose(subscribe)
    }

    /**
     * Opens the filter screen with the current requestModel, so it starts from the filters already
     * in use.
     */
    fun onTitleRightClick(view: View) {
        val route = HashMap<String, Any>()
        route["requestCode"] = FarmlandSiteManageActivity.REQUEST_CODE
        route[PAGE_KEY] = "/appmain/FarmlandSiteManageFilterActivity"
        route[BUNDLE_KEY] = bundleOf("bean" to requestModel)
        navigate(route)
    }

    /**
     * Shows a blocking loading message and sends the new status code for one site. On success it
     * reloads the list through refresh(), so the changed row shows its new status.
     */
    private fun updateStatus(code: String, conditionId: String) {
        showLoadingUI("修改中...")
        val updateProjectStatus =
            HouseManagerListModel.updateProjectStatus(conditionId, code).subscribeWith(
                object : DefaultObserver<ResponseModel<Any>>(getApplication(), false) {
                    override fun onSuccess(t: ResponseModel<Any>) {
                        showLoadingUI(false)

                        // Failure messages prefer errorMessage, then statusText, then an empty
                        // string. The message goes through onFail, which hides the loading UI
                        // before the base handling runs.
                        if (t.status?.toInt() != 0) {
                            val msg = if (!TextUtils.isEmpty(t.errorMessage)) {
                                t.errorMessage!!
                            } else if (!TextUtils.isEmpty(t.statusText)) {
                                t.statusText!!
                            } else ""
                            onFail(msg)
                            return
                        }
                        refresh()
                    }

                    override fun onFail(message: String) {
                        showLoadingUI(false)
                        super.onFail(message)
                    }
                }
            )
        addDispose(updateProjectStatus)
    }

    //获取项目状态码表，已缓存时直接返回
    private fun riskDCodeQueryDetail(
        codeType: String = "riskFarmProjectStatus",
        upperCode: String? = null,
        success: (List<CodeTreeModel>) -> Unit
    ) {
        // The cached path calls success at once and never shows the loading UI.
        if (codeList.isNotEmpty()) {
            success.invoke(codeList)
            return
        }
        showLoadingUI("加載中...")
        val updateProjectStatus =
            HouseManagerListModel.riskDCodeQueryDetail(codeType, upperCode).subscribeWith(
                object : DefaultObserver<ResponseModel<List<CodeTreeModel>>>(
                    getApplication(),
                    false
                ) {
                    override fun onSuccess(t: ResponseModel<List<CodeTreeModel>>) {
                        if (t.status?.toInt() != 0) {
                            val msg = if (!TextUtils.isEmpty(t.errorMessage)) {
                                t.errorMessage!!
                            } else if (!TextUtils.isEmpty(t.statusText)) {
                                t.statusText!!
                            } else ""
                            // On a non-zero status onFail dismisses the loading indicator and
                            // success is never invoked, so no dialog appears.
                            onFail(msg)
                            return
                        }

                        // Null data is stored as an empty list. Because of the isNotEmpty check
                        // above, this does not count as cached.
                        codeList = t.data ?: arrayListOf()
                        success.invoke(codeList)
                        // The loading UI is hidden only after success returns, so the dialog is
                        // already built by then.
                        showLoadingUI(false)
                    }

                    override fun onFail(message: String) {
                        showLoadingUI(false)
                        super.onFail(message)
                    }
                }
            )
        addDispose(updateProjectStatus)
    }

    /**
     * Shows the status names as a single-choice list and reports the tapped position back through
     * callBack. The dialog closes on the first tap, so each tap produces at most one callback.
     */
    private fun showAlertDialog(
        context: Context,
        list: List<String>,
        index: Int,
        callBack: (index: Int) -> Unit
    ) {
        // 实例化Builder方式
        val alertDialog = AlertDialog.Builder(context)
        // 设置单选按钮
        // 第一个参数是选项列表的数据；
        // 第二个参数是默认选中的选项索引；
        // 第三个参数是选项的回调监听
        alertDialog.setSingleChoiceItems(
            list.toTypedArray(),
            index,
            { dialog, which ->
                // 注意因为list本身从0开始的，所以这里的which是从0开始的
                callBack.invoke(which)
                // Closes the dialog after callBack has run, so a status update is already under
                // way when it disappears.
                dialog.dismiss()
            })
        alertDialog.show()
    }
}
