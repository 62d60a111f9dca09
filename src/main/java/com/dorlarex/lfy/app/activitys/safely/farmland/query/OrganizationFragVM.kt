/*
 * Backs a paged organization search with two modes chosen by type: TIS organizations and
 * own-personnel organizations. Three shared text filters are copied into the request for the
 * current mode, which is sent with the base class's page number. The result is either appended to
 * or replaces that mode's adapter, and hasMore is updated from totalPage. searchCode looks up
 * organization codes by partial text and shows a single-choice dialog, and the picked code fills
 * the organization filter for the next query.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.query

import android.content.Context
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageModel
import com.dorlarex.model.request.farmland.OwnPersonnelOrganizationReponseModel
import com.dorlarex.model.request.farmland.OwnPersonnelOrganizationRequestModel
import com.dorlarex.model.request.farmland.TisOrganizationReponseModel
import com.dorlarex.model.request.farmland.TisOrganizationRequestModel
import com.dorlarex.model.response.ComCodeModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.net.observer.DefaultObserver

class OrganizationFragVM : BaseListViewModel() {

    var type = MutableLiveData<Int>(0)     //0 TIS机构  1 自有人机构

    /**
     * Each request object is reused for every query, and its filter and page fields are
     * overwritten before each send.
     */
    val requestTisOb = ObservableField(TisOrganizationRequestModel())
    val requestOwnPersonnelOb = ObservableField(OwnPersonnelOrganizationRequestModel())

    /**
     * The two modes map name and code to different fields: managerName/empNumber for own
     * personnel, mechanismName/socialcreditCode for TIS. Organization always goes to comCode and
     * is set by the searchCode dialog.
     */
    val name = ObservableField("")
    val code = ObservableField("")
    val organization = ObservableField("")

    val tisAdapter = OrganizationTisAdapter()
    val ownPersonnelAdapter = OrganizationOwnPersonnelAdapter()

    override fun loadData() {
        // Any value other than 0, including null, takes the own-personnel branch.
        if (type.value == 0) {
            queryTis()
        } else {
            queryOwnPersonnel()
        }
    }

    /**
     * 重置
     */
    fun reset(view: View) {
        // Only the filters are cleared; the list keeps its rows until query runs again.
        name.set("")
        code.set("")
        organization.set("")
    }

    /**
     * 查询
     */
    fun query(view: View) {
        // Goes through the base class's refresh(), so the current filter values are read when
        // loadData builds the request.
        refresh()
    }

    /**
     * 查询自有人机构列表
     */
    private fun queryOwnPersonnel() {
        // Null filter values are sent as empty strings.
        requestOwnPersonnelOb.get()!!.managerName = name.get() ?: ""
        requestOwnPersonnelOb.get()!!.empNumber = code.get() ?: ""
        requestOwnPersonnelOb.get()!!.comCode = organization.get() ?: ""
        requestOwnPersonnelOb.get()!!.pageNo = page
        addDispose(
            FarmlandSiteManageModel.queryOrganizationOwnPersonnelPage(requestOwnPersonnelOb.get()!!)
                .subscribeWith(object : DefaultObserver<ResponseModel<ResponsePageModel<OwnPersonnelOrganizationReponseModel>>>(
                    getApplication(),
                    false
                ) {
                    override fun onSuccess(t: ResponseModel<ResponsePageModel<OwnPersonnelOrganizationReponseModel>>) {
                        if (t.status == 0L) {
                            // A success response without data or totalPage counts as the last page.
                            if (page >= (t.data?.totalPage?.toInt() ?: 0)) {
                                hasMore.postValue(false)
                            }
                            // A null list clears the adapter even when page is above 1, so rows
                            // from earlier pages are dropped too.
                            if (t.data?.data == null) {
                                ownPersonnelAdapter.clear()
                                finishRefresh()
                                showToast("暂未查询到相关数据!")
                                return
                            }
                            // Page 1 replaces the adapter contents and later pages append.
                            if (page > 1) {
                                t.data?.data?.let { ownPersonnelAdapter.addItems(it.toMutableList()) }
                            } else {
                                t.data?.data?.let { ownPersonnelAdapter.refreshItems(it.toMutableList()) }
                            }
                            if (page >= (t.data?.totalPage?.toInt() ?: 0)) {
                                hasMore.postValue(false)
                            }
                            finishRefresh()
                        } else {
                            // errorMessage is shown if present, otherwise statusText.
                            showToast(t.errorMessage ?: t.statusText!!)
                            finishRefresh()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Stops the refresh indicator when the request fails, since onSuccess
                        // never runs.
                        finishRefresh()
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
        )
    }

    /**
     * 查询TIS机构列表
     */
    private fun queryTis() {
        requestTisOb.get()!!.mechanismName = name.get() ?: ""
        requestTisOb.get()!!.socialcreditCode = code.get() ?: ""
        requestTisOb.get()!!.comCode = organization.get() ?: ""
        requestTisOb.get()!!.pageNo = page
        addDispose(
            FarmlandSiteManageModel.queryOrganizationTisPage(requestTisOb.get()!!)
                .subscribeWith(object : DefaultObserver<ResponseModel<ResponsePageModel<TisOrganizationReponseModel>>>(
                    getApplication(),
                    false
                ) {
                    override fun onSuccess(t: ResponseModel<ResponsePageModel<TisOrganizationReponseModel>>) {
                        if (t.status == 0L) {
                            // A missing totalPage counts as 0 here too, so it marks the last page.
                            if (page >= (t.data?.totalPage?.toInt() ?: 0)) {
                                hasMore.postValue(false)
                            }
                            // As in the own-personnel path, a null list clears every loaded row
                            // whatever the page.
                            if (t.data?.data == null) {
                                tisAdapter.clear()
                                finishRefresh()
                                showToast("暂未查询到相关数据!")
                                return
                            }
                            if (page > 1) {
                                t.data?.data?.let { tisAdapter.addItems(it.toMutableList()) }
                            } else {
                                t.data?.data?.let { tisAdapter.refreshItems(it.toMutableList()) }
                            }
                            if (page >= (t.data?.totalPage?.toInt() ?: 0)) {
                                hasMore.postValue(false)
                            }
                            finishRefresh()
                        } else {
                            showToast(t.errorMessage ?: t.statusText!!)
                            finishRefresh()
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
        )
    }

    fun searchCode(text: String, context: Context) {
        // The indicator is turned off in onComplete or onError, not in onSuccess.
        showLoadingUI(true)
        addDispose(
            FarmlandSiteManageModel.queryComInfoByLikeCode(text)
                .subscribeWith(object : DefaultObserver<ResponseModel<List<ComCodeModel>>>(getApplication(), false) {
                    override fun onSuccess(t: ResponseModel<List<ComCodeModel>>) {
                        if (t.status == 0L) {
                            val title = mutableListOf<String>()
                            // Null names are added as empty strings, so each title's index stays
                            // equal to its index in t.data.
                            t.data?.forEach {
                                title.add(it.comCName ?: "")
                            }
                            // The dialog position indexes t.data directly, and the chosen comCode
                            // becomes the organization filter used as comCode on the next query.
                            showAlertDialog(context, title) { pos ->
                                organization.set(t.data!![pos].comCode)
                            }
                        } else showToast(t.errorMessage ?: t.statusText!!)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A throwable without a message shows an empty toast.
                        showToast(e.message ?: "")
                        showLoadingUI(false)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // The loading indicator is hidden in onComplete and also in onError.
                        showLoadingUI(false)
                    }
                })
        )
    }

    /**
     * 显示单选框并回调选中项的下标
     */
    private fun showAlertDialog(context: Context, list: List<String>, callBack: (pos: Int) -> Unit) {

        val titles = list.toTypedArray()

        val builder = AlertDialog.Builder(context)

        // Passing -1 preselects no item. A tap runs the callback with the tapped index and then
        // closes the dialog.
        builder.setSingleChoiceItems(titles,
            -1) { dialog, which ->
            callBack(which)
            dialog.dismiss()
        }
        builder.show()
    }
}
