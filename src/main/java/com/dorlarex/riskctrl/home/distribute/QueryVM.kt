/*
 * Runs a paged search of risk survey staff for distribution and shows the results in DataAdapter.
 * The filter LiveData are set through single-choice dialogs, and searchCode fills comCode from a
 * fuzzy organisation search. loadData copies those filters, plus ids and time, into the shared
 * queryBean and calls SimpleRepository.distributeQuery. refresh checks the required filters before
 * delegating to BaseListViewModel, and onResetClick clears the filters and queries again.
 */
package com.dorlarex.riskctrl.home.distribute

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageModel
import com.dorlarex.model.response.ComCodeModel
import com.dorlarex.model.response.DistributeQueryRequest
import com.dorlarex.model.response.DistributeQueryResponse
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.model.response.TeamCodeModel
import com.dorlarex.net.observer.DefaultObserver
import com.dorlarex.riskctrl.risk_report.simple2023.SimpleRepository

class QueryVM :BaseListViewModel() {

    val simpleRepository= SimpleRepository()

    /**
     * queryBean is reused across requests, and loadData overwrites only its filter and page
     * fields, so any other field set on it persists.
     */
    var queryBean=DistributeQueryRequest()

    val adapter= DataAdapter()

    /**
     * Turns the label picked in onLevelClick into the expertLevel code sent, e.g. "风控岗" becomes
     * "C"; a label not in the map, including an empty one, sends "".
     */
    private val levelMap= mapOf(
        "风险管家" to "A",
        "兼职风控岗" to "B",
        "风控岗" to "C",
        "风控工程师" to "D",
        )

    /**
     * type decides which level labels onLevelClick offers; ids and time are each sent as a
     * one-element list, so an empty value still goes out as [""].
     */
    var type=""
    var time=""
    var ids=""

    val comCode =MutableLiveData<String>("")
    val status =MutableLiveData<String>("")
    val name =MutableLiveData<String>("")
    val team =MutableLiveData<TeamCodeModel>()
    val level =MutableLiveData<String>("")

    /**
     * Switches refresh validation: when true a team is required, when false a level is required.
     */
    val isZs =MutableLiveData<Boolean>(false)

    override fun loadData() {
        // The request maps status "空闲" to "0", "繁忙" to "1" and anything else to "", sends only the
        // team's code, and uses the inherited page as gotoPageIndex. Results are applied inside
        // runOnMainThread because the adapter and UI are touched.
        launchRequest<ResponsePageModel<DistributeQueryResponse>>(
            showLoading = false,
            error = {
                showToast(it)
                //加载完成
                runOnMainThread {
                    // Ending the refresh on error keeps the refresh indicator from staying active
                    // after a failed request.
                    finishRefresh()
                }
            },
            request = {
                queryBean.riskSurveyIds= arrayListOf(ids)

                queryBean.riskTimeList= arrayListOf(time)

                queryBean.comCode=comCode.value ?:""

                queryBean.gotoPageIndex= page

                queryBean.expertStatus=when (status.value) {
                    "空闲" -> {
                        "0"
                    }
                    "繁忙" -> {
                        "1"
                    }
                    else -> {
                        ""
                    }
                }

                queryBean.riskServerTeam=team.value?.code ?:""

                queryBean.expertName=name.value ?:""

                queryBean.expertLevel=levelMap[level.value ?:""]?:""

                val responseModel =
                    simpleRepository.distributeQuery(
                        queryBean
                    )
                //处理返回结果
                runOnMainThread {
                    // A response without data or totalPage counts as having no further pages and
                    // goes on to the null check on data. With page 3 and totalPage "3", paging stops.
                    if (page>=(responseModel.data?.totalPage?.toInt() ?: 0)){
                        hasMore.postValue(false)
                    }
                    // A null list clears the adapter so rows from an earlier filter don't stay
                    // visible.
                    if (responseModel.data?.data==null){
                        adapter.clear()
                        finishRefresh()
                        showToast("暂未查询到相关数据!")
                    }else{
                        // Page 1 replaces the list and later pages append, e.g. page 2 rows go
                        // under page 1 rows.
                        if (page>1){
                            adapter.addItems(responseModel.data!!.data!!.toMutableList())
                        }else{
                            adapter.refreshItems(responseModel.data!!.data!!.toMutableList())
                        }
                        if (page>=(responseModel.data!!.totalPage?.toInt() ?: 0)){
                            hasMore.postValue(false)
                        }
                        finishRefresh()
                    }
                }
            }
        )

    }

    /**
     * 专属团队查询
     */
    fun onTeamQueryClick(view: View){
        // Team names are listed in server order, so the picked index maps straight back into
        // responseModel.data; a null name shows as an empty row but keeps that alignment.
        launchRequest<List<TeamCodeModel>>(
            request = {
                val responseModel =
                    simpleRepository.queryRiskServerTeamOnDistribute()
                //处理返回结果
                runOnMainThread {
                    val title= arrayListOf<String>()
                    responseModel.data?.forEach { title.add(it.name ?:"")}
                    showAlertDialog(view.context,title){
                        team.value=responseModel.data!![it]
                    }
                }
            }
        )

    }

    /**
     * 空闲状态
     */
    fun onStatusClick(view: View){
        val title= arrayListOf<String>("空闲","繁忙")
        runOnMainThread {
            showAlertDialog(view.context,title){
                status.value=title[it]
            }
        }
    }

    /**
     * 人员等级
     */
    fun onLevelClick(view: View){
        // Only type "ST01" offers all four levels; any other type offers just "风控工程师", which maps
        // to "D".
        val title= if (type=="ST01") arrayListOf<String>("风险管家","兼职风控岗","风控岗","风控工程师")
        else arrayListOf<String>("风控工程师")
        runOnMainThread {
            showAlertDialog(view.context,title){
                level.value=title[it]
            }
        }
    }

    override fun refresh() {
        // A missing team stops the query when isZs is true, and an empty level stops it when isZs
        // is false; each stop calls finishRefresh. If isZs holds null, neither check runs.
        if (isZs.value==true&&team.value==null){
            ToastUtils.showShort("请选择中盛国际及服务团队")
            finishRefresh()
            return
        }
        if (isZs.value==false){
            if (level.value.isNullOrEmpty()){
                ToastUtils.showShort("请选择风勘人员技术等级")
                finishRefresh()
                return
            }
        }
        super.refresh()
    }

    fun onQueryClick(view: View){
        refresh()
    }

    /**
     * type, time, ids and isZs are kept. With isZs false, the following refresh stops at the level
     * check because level is now empty.
     */
    fun onResetClick(view: View){
        comCode.value=""
        status.value=""
        name.value=""
        level.value=""
        team.value=null
        refresh()
    }

    /**
     * 模糊查询机构
     */
    fun searchCode(text: String,context: Context) {
        // The loading UI shown here is hidden again in onError or onComplete.
        showLoadingUI(true)
        val disposable =
            FarmlandSiteManageModel.queryComInfoByLikeCode(text).subscribeWith(
                object : DefaultObserver<ResponseModel<List<ComCodeModel>>>(getApplication(), false) {
                    override fun onSuccess(t: ResponseModel<List<ComCodeModel>>) {
                        // A nonzero status shows the server message and returns without opening a
                        // dialog.
                        if (t.status != 0L) {
                            showToast(t.errorMessage ?: t.statusText!!)
                            return
                        }

                        val title= arrayListOf<String>()
                        t.data?.forEach { title.add(it.comCName ?:"") }
                        // An empty title list, from no data or a null list, shows a toast instead
                        // of an empty dialog.
                        if (title.isEmpty()){
                            ToastUtils.showShort("暂无相关数据")
                            return
                        }
                        // The picked index lines up with t.data because each item added exactly
                        // one title, even when its name is null.
                        showAlertDialog(context,title){
                            comCode.value=t.data!![it].comCode
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showLoadingUI(false)
                        showToast(e.message ?: "")
                    }

                    override fun onComplete() {
                        super.onComplete()
                        showLoadingUI(false)
                    }
                }
            )
        addDispose(disposable)
    }

    /**
     * No item is preselected (-1). Picking an item passes its index to callBack and then dismisses
     * the dialog, so closing it without a pick never calls back.
     */
    private fun showAlertDialog(context: Context,list:List<String>,callBack:(Int)->Unit) {
        val temTem = list.toTypedArray()
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setSingleChoiceItems(temTem, -1) { dialog, which ->
            callBack(which)
            dialog.dismiss()
        }
        builder.show()
    }
}
