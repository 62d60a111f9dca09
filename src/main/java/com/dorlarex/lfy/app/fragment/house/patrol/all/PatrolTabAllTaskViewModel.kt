/*
 * Backs the all-tasks tab of a patrol page by loading pages of tasks from
 * HouseManageRiskAssessmentModel into PatrolTabAllTaskAdapter and routing item taps and button
 * clicks to screens or further requests. Item taps are sorted by task type or model code: two
 * fixed model codes open their pages directly, and the other items fetch task details and navigate
 * with request code 100. The perform-task button stores the item in `bean`, which
 * queryClockingRecord and addClockingRecord then read, and both can end in navTemplatePageEvent.
 * Self-assigning and submitting a danger ratio call refresh() on success, and every request is
 * registered with addDispose.
 */
package com.dorlarex.lfy.app.fragment.house.patrol.all

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.house.risk.HouseManageRiskAssessmentModel
import com.dorlarex.lfy.app.activitys.safely.house.risk.template.PerformTaskTemplateModel
import com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.model.response.house.TaskNumberResponseModel
import com.dorlarex.model.response.house.risk.HouseAddressResponse
import com.dorlarex.model.response.house.risk.PrimaryScreeningResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.net.observer.DefaultObserver

/**
 * 主页签-全部任务.
 */
class PatrolTabAllTaskViewModel : BaseListViewModel() {

    /**
     * 数据区域.
     */
    val adapter = PatrolTabAllTaskAdapter()

    /**
     * 请求实体.
     */
    var requestModel = PrimaryScreeningRequestModel()

    /**
     * 待办任务统计数据实体.
     */
    val taskNumberModelObs = ObservableField<TaskNumberResponseModel>()

    /**
     * 导航至模板页面.
     */
    val navTemplatePageEvent = SingleLiveEvent<PrimaryScreeningResponseModel>()

    /**
     * 房屋地址信息.
     */
    val houseMessageInfoEvent = SingleLiveEvent<HouseAddressResponse>()

    /**
     * Seeds the task-count observable with an empty model, so it is not null before
     * loadMyTaskNumber returns, and wires the adapter callbacks once for this view model.
     */
    init {
        taskNumberModelObs.set(TaskNumberResponseModel())
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<PrimaryScreeningResponseModel> {
            override fun onItemClick(holder: Any, item: PrimaryScreeningResponseModel, position: Int) {
                // The checks run in order, so a matching taskType wins even when modelCode also
                // matches; this path skips the template fetch and passes an empty
                // TemplateResponseModel.
                if (item.taskType == "详细筛查") {
                    getTaskDetails(item.taskId!!, TemplateResponseModel())
                } else if (item.modelCode=="4AC41202308090001"){
                    val navigateMap = HashMap<String, Any?>()
                    navigateMap[PAGE_KEY] = "/appmain/DeviceCheckActivity"
                    navigateMap[BUNDLE_KEY] = bundleOf(
                        "houseId" to item.houseId,
                        "taskId" to item.taskId,
                        "isEdit" to false
                    )
                    navigate(navigateMap)
                }else if (item.modelCode=="2AC21202307060001"){
                    val navigateMap = HashMap<String, Any?>()
                    navigateMap[PAGE_KEY] = "/appmain/SelfBuiltHouseActivity"
                    navigateMap[BUNDLE_KEY] = bundleOf(
                        "houseId" to item.houseId,
                        "taskId" to item.taskId,
                        "isEdit" to false
                    )
                    navigate(navigateMap)
                }else {
                    // Every other item needs two calls in sequence: loadTemplate fetches the saved
                    // answers, and getTaskDetails runs with that template only when that call
                    // succeeds.
                    loadTemplate(item.taskId!!) {
                        getTaskDetails(item.taskId!!, it)
                    }
                }
            }
        })
        // Stores the tapped item in bean before querying, because queryClockingRecord and
        // addClockingRecord read houseId and taskId from bean rather than from arguments; the
        // inner it is the fetched HouseAddressResponse, not the item.
        adapter.onPerformTasksClick {
            bean = it
            queryClockingRecord {
                houseMessageInfoEvent.postValue(it)
            }
        }
        // The list is reloaded only after the server confirms the assignment with status 0.
        adapter.onDistributionSelfClick {
            assignTask(it.taskId!!)
        }
        // Starts the shared request model with an empty acceptStatus list; callers may fill it
        // before loading.
        requestModel.acceptStatus.clear()
    }

    /**
     * Copies the base class's current page into requestModel.pageNo before each request, so one
     * request model carries both the filters and the paging.
     */
    override fun loadData() {
        requestModel.pageNo = page
        HouseManageRiskAssessmentModel.getTaskPage(requestModel)
                .subscribeWith(object : DefaultObserver<ResponseModel<ResponsePageModel<PrimaryScreeningResponseModel>>>(
                        application,
                        false
                ) {

                    // Ends the refresh state on network errors too, after the default observer's
                    // own error handling.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        finishRefresh()
                    }

                    override fun onSuccess(t: ResponseModel<ResponsePageModel<PrimaryScreeningResponseModel>>) {
                        // A non-zero status shows the failure and returns before the list
                        // handling below.
                        if (t.status?.toInt() != 0 ) {
                            // Passes errorMessage if present, else statusText, else an empty
                            // string to onFail.
                            val msg = if (!t.errorMessage.isNullOrEmpty()) t.errorMessage!! else if (!t.statusText.isNullOrEmpty()) t.statusText!! else ""
                            onFail(msg)
                            finishRefresh()
                            return
                        }
                        val list = t.data?.data
                        // An empty or missing list clears the adapter whatever the page number,
                        // ends the refresh and shows a toast.
                        if (list.isNullOrEmpty()) {
                            adapter.clear()
                            adapter.notifyDataSetChanged()
                            finishRefresh()
                            showToast("暂未查询到相关数据!")
                        } else {
                            // Page 1 replaces the items and later pages append to them.
                            if (page > 1) {
                                adapter.addItems(list.toMutableList())
                            } else {
                                adapter.refreshItems(list.toMutableList())
                            }
                            // For example, page 3 with totalPage 3 posts false to hasMore, while
                            // page 2 of 3 leaves hasMore unchanged.
                            val totalPage = t.data?.totalPage?.toInt()!!
                            if (page >= totalPage)
                                hasMore.postValue(false)
                            finishRefresh()
                        }
                    }
                }).also { addDispose(it) }
    }

    /**
     * 获取待办任务统计.
     */
    fun loadMyTaskNumber() {
        PerformTaskTemplateModel.getTaskNumber()
                .subscribeWith(object : DefaultObserver<ResponseModel<TaskNumberResponseModel>>(application, false) {
                    override fun onSuccess(t: ResponseModel<TaskNumberResponseModel>) {
                        // On failure the toast prefers statusText over errorMessage, and the
                        // previously stored counts stay in place.
                        if (t.status != 0L) {
                            showToast(t.statusText ?: t.errorMessage!!)
                            return
                        }
                        // notifyChange makes observers update even when set received the same
                        // instance, which set alone does not report.
                        taskNumberModelObs.set(t.data)
                        taskNumberModelObs.notifyChange()
                    }
                }).also { addDispose(it) }
    }

    /**
     * 模板数据.
     */
    fun loadTemplate(taskId: String, success: (templateModel: TemplateResponseModel) -> Unit) {
        // The success callback runs only for status 0; a failure shows a toast and never calls it,
        // so callers continue only on success.
        PerformTaskTemplateModel.getTaskTemplateAnswer(taskId)
                .subscribeWith(object : DefaultObserver<ResponseModel<TemplateResponseModel>>(application) {

                    override fun onSuccess(t: ResponseModel<TemplateResponseModel>) {
                        if (t.status != 0L) {
                            showToast(t.statusText ?: t.errorMessage!!)
                            return
                        }
                        success.invoke(t.data!!)
                    }
                }).also { addDispose(it) }
    }
    /**
     * Holds the task from the last perform-task click and is an empty model until then; both
     * clocking methods read its houseId and taskId.
     */
    var  bean = PrimaryScreeningResponseModel()
    private fun getTaskDetails(taskId:String,templateModel: TemplateResponseModel) {
        PerformTaskTemplateModel.getTaskDetails(taskId)
                .subscribeWith(object : DefaultObserver<ResponseModel<PrimaryScreeningResponseModel>>(application) {

                    override fun onSuccess(responseModel: ResponseModel<PrimaryScreeningResponseModel>) {
                        if (responseModel.status != 0L) {

                            showToast(responseModel.statusText ?: responseModel.errorMessage!!)
                            return
                        }
                        val navigateMap = HashMap<String, Any?>()
                        // Opens the detail page with request code 100 and passes the server's task
                        // details, the template (empty for detailed screening) and the task type.
                        navigateMap[PAGE_KEY] = "/appmain/HouseManagerRisScreeningDetailActivity"
                        navigateMap[REQUEST_CODE_KEY] = 100
                        navigateMap[BUNDLE_KEY] = bundleOf(
                            "bean" to responseModel.data,
                            "templateResponseModel" to templateModel,
                            "taskType" to (responseModel.data?.taskType)
                        )
                        navigate(navigateMap)
                    }
                }).also { addDispose(it) }
    }

    /**
     * 调用自派接口把任务转移给自己.
     * @param taskId Task ID.
     */
    private fun assignTask(taskId: String) {
        PerformTaskTemplateModel.assignTask(taskId)
                .subscribeWith(object : DefaultObserver<ResponseModel<String>>(application) {
                    override fun onSuccess(t: ResponseModel<String>) {
                        if (t.status != 0L) {
                            showToast(t.statusText ?: t.errorMessage!!)
                            return
                        }
                        // After a confirmed assignment the list reloads so the item shows its new
                        // state.
                        showToast("分配成功")
                        refresh()
                    }
                }).also { addDispose(it) }
    }

    /**
     * 提交风险比率.
     */
    fun submitDangerRatio(taskId: String, dangerRatio: String) {
        PerformTaskTemplateModel.addModelAnswer(taskId, dangerRatio)
                .subscribeWith(object : DefaultObserver<ResponseModel<String>>(application) {
                    override fun onSuccess(t: ResponseModel<String>) {
                        if (t.status != 0L) {
                            // Unlike the other handlers, this toast prefers errorMessage over
                            // statusText.
                            showToast(t.errorMessage ?: t.statusText!!)
                            return
                        }
                        refresh()
                    }
                }).also { addDispose(it) }
    }

    /**
     * 通过房屋ID和任务ID查询打卡记录.
     */
    fun queryClockingRecord(result: (data: HouseAddressResponse) -> Unit) {
        // Chains two requests: the clock-in lookup for bean's house and task, then the house
        // address lookup.
        HouseManageRiskAssessmentModel.queryClockingRecord(bean.houseId, bean.taskId)
            .filter {
                // The filter ends the chain on a failed status or when a record already exists, so
                // the address request and result run only when data is false.
                if (it.status != 0L ) {
                    showToast(it.statusText ?: it.errorMessage!!)
                    return@filter false
                }
                // already clocked in: go straight to the template page
                if(it.data!!){
                    navTemplatePageEvent.postValue(bean)
                    return@filter false
                }
                return@filter true
            }
            .flatMap {
            HouseManageRiskAssessmentModel.queryHouseAddress(bean.houseId)
                }.subscribeWith(object : DefaultObserver<ResponseModel<HouseAddressResponse>>(application) {
                override fun onSuccess(t: ResponseModel<HouseAddressResponse>) {
                    if (t.status != 0L) {
                        showToast(t.statusText ?: t.errorMessage!!)
                        return
                    }
                    // Hands the address to the caller, which posts it through
                    // houseMessageInfoEvent for the view.
                    result.invoke(t.data!!)
                }

            }).also { addDispose(it) }
    }

    /**
     * 通过房屋ID和任务ID添加打卡记录.
     */
    fun addClockingRecord(gpsX: String, gpsY: String, gpsAddress: String) {
        // Records the clock-in for the task held in bean; on success it posts the same bean to
        // navTemplatePageEvent, as the already-clocked-in path in queryClockingRecord does.
        HouseManageRiskAssessmentModel.addClockingRecord(bean.houseId, bean.taskId, gpsX, gpsY, gpsAddress)
                .subscribeWith(object : DefaultObserver<ResponseModel<String>>(application) {
                    override fun onSuccess(t: ResponseModel<String>) {
                        if (t.status != 0L) {
                            showToast(t.statusText ?: t.errorMessage!!)
                            return
                        }
                        showToast("打卡成功")
                        navTemplatePageEvent.postValue(bean)
                    }
                }).also { addDispose(it) }
    }

}
