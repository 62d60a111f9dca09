/*
 * Drives a paged list of primary-screening tasks (task type "B") and the actions on each row.
 * loadData fetches pages into the adapter and toggles the empty-state flag. An item click fetches
 * the task's template, then its details, and only then navigates to the detail screen. A
 * perform-task click stores the row in bean. It then checks the clocking record, and either posts
 * navTemplatePageEvent at once or fetches the house address and posts houseMessageInfoEvent.
 * addClockingRecord reads the same bean, so it depends on a perform-task click having set it
 * first.
 */
package com.dorlarex.lfy.app.fragment.house.screening.primary

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.house.risk.HouseManageRiskAssessmentModel
import com.dorlarex.lfy.app.activitys.safely.house.risk.template.PerformTaskTemplateModel
import com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.model.response.house.risk.HouseAddressResponse
import com.dorlarex.model.response.house.risk.PrimaryScreeningResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.net.observer.DefaultObserver

/**
 *
 *@description 隐患核查-初筛
 */
class RiskTabPrimaryScreeningViewModel : BaseListViewModel() {
    val adapter = RiskTabPrimaryScreeningAdapter()
    /**
     * pageNo and taskType are overwritten on every load; acceptStatus is set once in init and kept
     * across loads.
     */
    var requestModel = PrimaryScreeningRequestModel()//请求参数
    /**
     * True whenever a load fails or returns an empty page, false once a page has rows.
     */
    val noDataObs = ObservableBoolean(false)
    /**
     * Posted both when the task is already clocked and after addClockingRecord succeeds, carrying
     * bean in each case.
     */
    val navTemplatePageEvent = SingleLiveEvent<PrimaryScreeningResponseModel>()//跳转到详情页面
    val houseMessageInfoEvent = SingleLiveEvent<HouseAddressResponse>()//室编码
    /**
     * Shared state: set by the perform-task click and read by queryClockingRecord and
     * addClockingRecord; it is an empty model until a row is chosen.
     */
    var bean = PrimaryScreeningResponseModel()

    init {
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<PrimaryScreeningResponseModel>{
            override fun onItemClick(holder: Any, item: PrimaryScreeningResponseModel, position: Int) {

                // Requests are chained: the task-details call runs only inside the template
                // success callback, so a template error (toast) stops the navigation.
                loadTemplate(item.taskId){
                    addDispose(
                        PerformTaskTemplateModel.getTaskDetails(item.taskId)
                            .subscribeWith(object : DefaultObserver<ResponseModel<PrimaryScreeningResponseModel>>(application){
                                override fun onSuccess(t: ResponseModel<PrimaryScreeningResponseModel>) {
                                    if (t.status==0L){
                                        val navData: HashMap<String, Any?> = HashMap()
                                        navData[PAGE_KEY] = "/appmain/HouseManagerRisScreeningDetailActivity"
                                        navData[REQUEST_CODE_KEY] = 100
                                        // Inside this block "it" is the TemplateResponseModel
                                        // delivered by loadTemplate, while "bean" is the freshly
                                        // fetched task detail, not the row item.
                                        navData[BUNDLE_KEY] = bundleOf(
                                            "bean" to t.data,
                                            "templateResponseModel" to it,
                                            "taskType" to "B"
                                        )
                                        navigate(navData)
                                    }else{
                                        // statusText is preferred; errorMessage is only used when
                                        // statusText is null and is force-unwrapped, so both being
                                        // null throws.
                                        showToast(t.statusText?: t.errorMessage!!)
                                    }
                                }
                            })
                    )
               }



            }
        })
        //执行任务
        adapter.onPerformTasksClick {
            // Must be assigned before queryClockingRecord, which reads bean rather than taking the
            // row as a parameter.
            bean = it
            // The callback only runs for a task not yet clocked whose address lookup succeeded.
            queryClockingRecord {
                houseMessageInfoEvent.postValue(it)
            }
        }

        //自行分配
        adapter.onDistributionSelfClick {
            assignTask(it.taskId)
        }
        // Runs after the listeners are registered but still at construction, so the first loadData
        // already filters by these statuses.
        requestModel.acceptStatus= arrayListOf("0","1","2")

    }

    /**
     * 加载数据列表的方法，若有不同只需重写该方法即可
     */
    override fun loadData() {
        // The base class page counter decides whether the result replaces or extends the list
        // below.
        requestModel.pageNo = page
        requestModel.taskType="B" //B 初筛
        addDispose(
            HouseManageRiskAssessmentModel.myTaskPage(requestModel).subscribeWith(object : DefaultObserver<ResponseModel<ResponsePageModel<PrimaryScreeningResponseModel>>>(application,false) {
                override fun onSuccess(t: ResponseModel<ResponsePageModel<PrimaryScreeningResponseModel>>) {
                    if (t.status?.toInt() != 0) {
                        //失败
                        var errorMsg = ""
                        // errorMessage wins over statusText; if both are empty, onFail receives an
                        // empty string.
                        when {
                            !TextUtils.isEmpty(t.errorMessage) -> {
                                errorMsg = t.errorMessage!!
                            }
                            !TextUtils.isEmpty(t.statusText) -> {
                                errorMsg = t.statusText!!
                            }
                        }
                        // A failed response shows the empty state without clearing rows already in
                        // the adapter.
                        noDataObs.set(true)
                        onFail(errorMsg)
                        finishRefresh()
                        return
                    }
                    // Covers both a null page and an empty row list: the adapter is cleared and
                    // the empty state shown, ending the refresh.
                    if (t.data?.data.isNullOrEmpty()) {
                        adapter.clear()
                        adapter.notifyDataSetChanged()
                        noDataObs.set(true)
                        finishRefresh()
                        return
                    } else {
                        //有数据了，无数据页面隐藏
                        noDataObs.set(false)
                    }
                    //第一页刷新列表，之后的页追加
                    if (page > 1)
                        // Page 1 replaces all rows; any later page appends, e.g. page 2 adds its
                        // rows under those of page 1.
                        adapter.addItems(t.data!!.data!!.toMutableList())
                    else adapter.refreshItems(t.data!!.data!!.toMutableList())

                    // For example, page 3 with totalPage 3 stops further loading; a null totalPage
                    // throws because of the force-unwrap.
                    if (page >= t.data?.totalPage?.toInt()!!) {
                        //当前已是最后一页
                        hasMore.postValue(false)
                    }
                    finishRefresh()
                }

                override fun onError(e: Throwable) {
                    // finishRefresh is still called so the refresh indicator stops after a network
                    // error.
                    super.onError(e)
                    finishRefresh()
                }
            })
        )
    }
    //获取模板
    fun loadTemplate(taskId: String, success: (TemplateResponseModel) -> Unit) {
        addDispose(
            PerformTaskTemplateModel.getTaskTemplateAnswer(taskId)
                .subscribeWith(object : DefaultObserver<ResponseModel<TemplateResponseModel>>(application) {
                    override fun onSuccess(t: ResponseModel<TemplateResponseModel>) {
                        if (t.status==0L){
                            // The callback only fires on status 0; any other status shows a toast
                            // and success is never invoked.
                            success(t.data!!)
                        }else{
                            showToast(t.statusText?: t.errorMessage!!)
                        }
                    }
                })
        )
    }
    //分配任务给自己
    private fun assignTask(taskId: String) {
        addDispose(
            PerformTaskTemplateModel.assignTask(taskId)
                .subscribeWith(object : DefaultObserver<ResponseModel<String>>(application) {
                    override fun onSuccess(t: ResponseModel<String>) {
                        if (t.status==0L){
                            showToast("分配成功")
                            // The list is refreshed only after a successful assignment, so the row
                            // reflects the new owner.
                            refresh()
                        }else{
                            showToast(t.statusText?: t.errorMessage!!)
                        }
                    }
                })
        )
    }
    fun queryClockingRecord(result: (HouseAddressResponse) -> Unit) {
        addDispose(
            HouseManageRiskAssessmentModel.queryClockingRecord(bean.houseId,bean.taskId)
                .filter {
                    // Three outcomes: already clocked (data true) posts navigation and drops the
                    // item, not clocked passes on to the address query, and an error status toasts
                    // and drops it.
                    if (it.status==0L){
                        // data is a force-unwrapped Boolean, so a successful response with null
                        // data throws inside the stream.
                        if (it.data!!){//已打卡，直接跳转
                            navTemplatePageEvent.postValue(bean)
                            return@filter false
                        }else{//未打卡，执行
                            return@filter true
                        }
                    }else{
                        showToast(it.statusText?: it.errorMessage!!)
                        return@filter false
                    }
                }
                .flatMap {
                    // Only reached for a task that is not yet clocked; uses bean.houseId, the same
                    // house checked above.
                    HouseManageRiskAssessmentModel.queryHouseAddress(bean.houseId)
                }
                .subscribeWith(object : DefaultObserver<ResponseModel<HouseAddressResponse>>(application){
                    override fun onSuccess(t: ResponseModel<HouseAddressResponse>) {
                        if (t.status==0L){
                            // Hands the address back to the perform-task click, which posts it
                            // through houseMessageInfoEvent.
                            result.invoke(t.data!!)
                        } else{
                            showToast(t.statusText?: t.errorMessage!!)
                        }
                    }
                })
        )
    }
    /**
     * Records the clock-in for bean's house and task with the given GPS values; on success it
     * navigates exactly as the already-clocked path does.
     */
    fun addClockingRecord(gpsX:String,gpsY:String,gpsAddress:String) {
        addDispose(
            HouseManageRiskAssessmentModel.addClockingRecord(bean.houseId,bean.taskId,gpsX,gpsY,gpsAddress)
                .subscribeWith(object : DefaultObserver<ResponseModel<String>>(application){
                    override fun onSuccess(t: ResponseModel<String>) {
                        if (t.status==0L){
                            showToast("打卡成功")
                            navTemplatePageEvent.postValue(bean)
                        }else{
                            showToast(t.statusText?: t.errorMessage!!)
                        }
                    }
                })
        )
    }
}
