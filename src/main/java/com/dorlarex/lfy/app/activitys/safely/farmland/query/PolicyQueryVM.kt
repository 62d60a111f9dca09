/*
 * A list view model for querying policies. `loadData` sends `requestModel`, which holds the
 * filters and the current page, through `FarmlandSiteManageModel.queryPolicyPage` and fills
 * `PolicyQueryAdapter`, either appending or replacing its items. Each item's buttons either
 * navigate with the item's `policyNo` or, after a confirmation dialog, send a recall request.
 * `mergePolicy` sends `mainPolicyNo` together with the current `policyList` under `conditionId`,
 * so both must be set before it is called. Each successful merge, split or recall calls
 * `refresh()` to reload the list.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.query

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.chad.library.BR
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageModel
import com.dorlarex.model.request.farmland.PolicyQueryReponseModel
import com.dorlarex.model.request.farmland.PolicyQueryRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.net.observer.DefaultObserver
import me.tatarka.bindingcollectionadapter2.ItemBinding

class PolicyQueryVM : BaseListViewModel() {
    /**
     * Starts true, and a successful page load sets it from whether the adapter holds any items.
     */
    val hasData: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Copied once from the adapter during init, so later changes to `adapter.havePermission` do
     * not reach this value.
     */
    val havePermission: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * A value of 2 makes `loadData` force `distributionFlag` to "0". The value is also passed to
     * the filter screen.
     */
    val pageType = MutableLiveData(1)
    /**
     * Put at index 0 of the list that `mergePolicy` sends. The empty default is sent as it is.
     */
    var mainPolicyNo: String = ""
    var conditionId: String = ""
    var policyBinding = MutableLiveData(
        ItemBinding.of<String>(
            BR.item, R.layout.item_policy_info
        )
    )
    /**
     * The policy numbers grouped with `mainPolicyNo`. It changes only after a merge or split
     * request succeeds.
     */
    var policyList: ObservableList<String> = ObservableArrayList<String>()

    var requestModel = PolicyQueryRequestModel()
    val adapter = PolicyQueryAdapter()

    init {
        havePermission.value = adapter.havePermission
        adapter.setOnItemButtonClick(object : PolicyQueryAdapter.OnItemChildClickListener {
            override fun onDetailClickListener(
                item: PolicyQueryReponseModel,
                position: Int
            ) {
                // The detail and allocation buttons build the same navigation map and differ only
                // in the target path.
                val nextPage = HashMap<String, Any>()
                nextPage[PAGE_KEY] = "/appmain/PolicyDetailActivity"
                val bundle = bundleOf("policyNo" to item.policyNo)
                nextPage[BUNDLE_KEY] = bundle
                navigate(nextPage)
            }

            override fun onFenpeiClickListener(
                item: PolicyQueryReponseModel,
                position: Int
            ) {
                val nextPage = HashMap<String, Any>()
                nextPage[PAGE_KEY] = "/appmain/OrganizationQueryActivity"
                val bundle = bundleOf("policyNo" to item.policyNo)
                nextPage[BUNDLE_KEY] = bundle
                navigate(nextPage)
            }

            override fun onChehuiClickListener(
                view: View,
                item: PolicyQueryReponseModel,
                position: Int
            ) {
                val alertDialog = AlertDialog.Builder(view.context)
                    .setTitle("提示")
                    .setMessage("是否撤回当前任务分配？\n该操作将撤回所有当前已合并分配保单号")
                    .setPositiveButton("确定") { dialog, which ->
                        dialog.dismiss()
                        // A null `policyNo` is sent as an empty string.
                        chehui(item.policyNo ?: "")
                    }
                    .setNegativeButton("取消") { dialog, which ->
                        dialog.dismiss()
                    }
                    .create()
                alertDialog.show()
            }
        })
    }

    fun onTitleRightClick(view: View) {
        val nextPage = HashMap<String, Any>()
        // The current `requestModel` and `pageType` go to the filter screen, which is opened with
        // request code 100.
        val bundleX = bundleOf("bean" to requestModel, "type" to pageType.value)
        nextPage["requestCode"] = 100
        nextPage[PAGE_KEY] = "/appmain/FilterActivity"
        nextPage[BUNDLE_KEY] = bundleX
        navigate(nextPage)
    }

    override fun loadData() {
        // `requestModel` is reused across loads, so a flag set here stays set on later loads as
        // well.
        if (pageType.value == 2) {
            requestModel.distributionFlag = "0"
        }
        requestModel.pageNo = page
        val statesDis = FarmlandSiteManageModel.queryPolicyPage(
            requestModel
        ).subscribeWith(object :
            DefaultObserver<ResponseModel<ResponsePageModel<PolicyQueryReponseModel>>>(
                getApplication(),
                false
            ) {
            override fun onSuccess(t: ResponseModel<ResponsePageModel<PolicyQueryReponseModel>>) {
                // Only a status of exactly 0 counts as success. Otherwise `errorMessage` is shown,
                // or `statusText` if the message is null, and that path requires `statusText` to
                // be non-null.
                if (t.status == null || t.status != 0L) {
                    showToast(t.errorMessage ?: t.statusText!!)
                    finishRefresh()
                    return
                }
                // This check runs before the null-data check, so an empty result still stops
                // further paging. A missing data block or totalPage counts as zero pages.
                if (page >= (t.data?.totalPage?.toInt() ?: 0)) {
                    hasMore.postValue(false)
                }

                if (t.data?.data == null) {
                    adapter.clear()
                    finishRefresh()
                    showToast("暂未查询到相关数据!")
                    return
                }

                // Pages after the first are appended. Page 1 replaces the adapter's contents.
                if (page > 1) {
                    adapter.addItems(t.data!!.data!!.toMutableList())
                } else {
                    adapter.refreshItems(t.data!!.data!!.toMutableList())
                }
                if (page >= (t.data?.totalPage?.toInt() ?: 0)) {
                    hasMore.postValue(false)
                }

                finishRefresh()
                // Decided from the adapter's accumulated items, not from this page alone.
                if (adapter.items.isNullOrEmpty()) {
                    hasData.postValue(false)
                } else {
                    hasData.postValue(true)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                finishRefresh()
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
        addDispose(statesDis)
    }

    /**
     * 合并分配
     * @param type 操作类型 0：拆分 1：合并
     */
    fun mergePolicy(item: List<String>, type: Int) {
        // The selection is cleared before the request is sent, so it is lost even if the request
        // fails.
        adapter.selectItem.clear()
        adapter.notifyDataSetChanged()
        showLoadingUI("操作中...")
        val list = mutableListOf<String>()
        policyList.forEach {
            list.add(it)
        }
        // For example, with `policyList` [B, C] and `mainPolicyNo` A, the list is [A, B, C]. A
        // split of [C] sends [A, B], and a merge of [D] sends [A, B, C, D]. A merge does not
        // remove duplicates, and `removeAll` drops every matching entry.
        list.add(0, mainPolicyNo)
        when (type) {
            0 -> {//拆分
                list.removeAll(item)
            }

            1 -> {//合并
                list.addAll(item)
            }
        }
        // The request carries a separate copy, so `policyList` itself stays unchanged until the
        // server reports success.
        val disposable = FarmlandSiteManageModel.policyMerge(
            conditionId = conditionId,
            policyList = list
        ).subscribeWith(object :
            DefaultObserver<ResponseModel<String>>(getApplication(), false) {
            override fun onSuccess(t: ResponseModel<String>) {
                if (t.status == null || t.status != 0L) {
                    showToast(t.errorMessage ?: t.statusText!!)
                    return
                }

                // Mirrors on `policyList` the change that was sent, minus `mainPolicyNo`, which is
                // never stored in it.
                when (type) {
                    0 -> {//拆分
                        item.forEach {
                            policyList.remove(it)
                        }
                    }

                    1 -> {//合并
                        policyList.addAll(item)
                    }
                }
                showToast("操作成功")
                refresh()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Shows the exception message. If the message is null, the text "null" is shown.
                showToast(e.message.toString())
                showLoadingUI(false)
            }

            override fun onComplete() {
                super.onComplete()
                // The loading UI is hidden here and, after a failure, in onError.
                showLoadingUI(false)
            }
        })
        addDispose(disposable)
    }

    /**
     * Called only from the confirmation dialog's confirm button. It sends a recall for one policy
     * number and reloads the list on success.
     */
    private fun chehui(policyNo: String) {
        showLoadingUI("操作中...")
        val disposable = FarmlandSiteManageModel.policyRecall(
            policyNo = policyNo
        ).subscribeWith(object :
            DefaultObserver<ResponseModel<String>>(getApplication(), false) {
            override fun onSuccess(t: ResponseModel<String>) {
                // Uses the same status rule as `loadData`. A failed status returns without calling
                // `refresh()`.
                if (t.status == null || t.status != 0L) {
                    showToast(t.errorMessage ?: t.statusText!!)
                    return
                }

                showToast("操作成功")
                refresh()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                showToast(e.message.toString())
                showLoadingUI(false)
            }

            override fun onComplete() {
                super.onComplete()
                showLoadingUI(false)
            }
        })
        addDispose(disposable)
    }
}
