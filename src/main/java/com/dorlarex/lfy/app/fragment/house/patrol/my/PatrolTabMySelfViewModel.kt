/*
 * Backs the "my tasks" patrol list: it loads pages of the current user's tasks through myTaskPage
 * into the adapter, and turns adapter clicks into navigation or further requests. An item click
 * picks a destination by task type, then by model code. Some branches fetch template answers and
 * task details before opening the screening detail page. The perform-tasks path first stores the
 * tapped item in bean, and the clock-in query and clock-in submission both read bean, so it must
 * be set before either runs. Screen changes go through navigate with PAGE_KEY/BUNDLE_KEY maps, and
 * results the view must act on are posted as SingleLiveEvent values.
 */
package com.dorlarex.lfy.app.fragment.house.patrol.my

import android.text.TextUtils
import androidx.core.os.bundleOf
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

class PatrolTabMySelfViewModel : BaseListViewModel() {

    /**
     * The adapter both shows the list and is the source of every click handled here; its listeners
     * are wired in init.
     */
    val adapter = PatrolTabMySelfTaskAdapter()

    //跳转到执行模板任务
    val navTemplatePageEvent = SingleLiveEvent<PrimaryScreeningResponseModel>()
    /**
     * Carries the house address when no clock-in exists yet, so the view can gather GPS data and
     * then call addClockingRecord.
     */
    val houseMessageInfoEvent: SingleLiveEvent<HouseAddressResponse> = SingleLiveEvent()
    /**
     * Holds the list filters across pages; loadData only overwrites pageNo before each request.
     */
    var requestModel = PrimaryScreeningRequestModel()
    /**
     * The item last chosen for performing; it stays an empty model until the first perform-tasks
     * click.
     */
    var bean = PrimaryScreeningResponseModel()

    init {
        adapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<PrimaryScreeningResponseModel> {
            override fun onItemClick(holder: Any, item: PrimaryScreeningResponseModel, position: Int) {
                // taskType is checked first, so a detailed-screening item goes to the details
                // request with an empty template even when its modelCode matches one of the codes
                // below.
                if (item.taskType == "详细筛查") {
                    getTaskDetails(item.taskId!!, TemplateResponseModel())
                } else if (item.modelCode == "4AC41202308090001") {
                    val map = HashMap<String, Any>()
                    map[PAGE_KEY] = "/appmain/DeviceCheckActivity"
                    map[BUNDLE_KEY] = bundleOf(
                        "houseId" to item.houseId,
                        "taskId" to item.taskId,
                        "isEdit" to false
                    )
                    navigate(map)
                } else if (item.modelCode == "2AC21202307060001") {
                    val map = HashMap<String, Any>()
                    map[PAGE_KEY] = "/appmain/SelfBuiltHouseActivity"
                    map[BUNDLE_KEY] = bundleOf(
                        "houseId" to item.houseId,
                        "taskId" to item.taskId,
                        "isEdit" to false
                    )
                    navigate(map)
                } else {
                    // Other items take two requests in sequence: template answers first, then task
                    // details, and only the second one navigates.
                    loadTemplate(item.taskId!!) { data ->
                        getTaskDetails(item.taskId!!, data)
                    }
                }
            }
        })
        adapter.onPerformTasksClick {
            // Stored before the query because queryClockingRecord and addClockingRecord take
            // houseId and taskId from bean, not from a parameter.
            bean = it
            queryClockingRecord { data ->
                houseMessageInfoEvent.postValue(data)
            }
        }
        adapter.onDistributionSelfClick {
            // Assumes the item has a taskId.
            assignTask(it.taskId!!)
        }
        //首次，我的受理
        requestModel.acceptStatus = arrayListOf("0", "1", "2")
        requestModel.acceptStatusName = "未受理,已受理,已检查";
    }


    override fun loadData() {
        // page comes from BaseListViewModel, so loading page 2 sends pageNo 2 with the unchanged
        // filters.
        requestModel.pageNo = page
        addDispose(HouseManageRiskAssessmentModel.myTaskPage(requestModel).subscribeWith(object :
            DefaultObserver<ResponseModel<ResponsePageModel<PrimaryScreeningResponseModel>>>(
                getApplication(), false
            ) {
            override fun onSuccess(t: ResponseModel<ResponsePageModel<PrimaryScreeningResponseModel>>) {
                // Any status other than 0 is a failure; the message uses errorMessage, else
                // statusText, and stays empty when both are empty.
                if (t.status?.toInt() != 0) {
                    var msg = ""
                    if (!TextUtils.isEmpty(t.errorMessage)) {
                        msg = t.errorMessage!!
                    } else if (!TextUtils.isEmpty(t.statusText)) {
                        msg = t.statusText!!
                    }
                    onFail(msg)
                    finishRefresh()
                    return
                }
                // For any page number, an empty result clears the adapter and shows a toast,
                // leaving hasMore untouched.
                if (t.data?.data.isNullOrEmpty()) {
                    adapter.clear()
                    adapter.notifyDataSetChanged()
                    finishRefresh()
                    showToast("暂未查询到相关数据!")
                    return
                }
                // Page 1 replaces the items; later pages append, so page 2 adds its rows after
                // those of page 1.
                if (page > 1) {
                    adapter.addItems(t.data!!.data!!.toMutableList())
                } else {
                    adapter.refreshItems(t.data!!.data!!.toMutableList())
                }

                // With totalPage 3, loading page 3 posts hasMore false, while pages 1 and 2 leave
                // it as it was.
                if (page >= t.data?.totalPage?.toInt()!!) {
                    hasMore.postValue(false)
                }
                finishRefresh()
            }

            override fun onError(e: Throwable) {
                // finishRefresh runs after the base error handling so the refresh indicator also
                // stops on network failure.
                super.onError(e)
                finishRefresh()
            }
        }))
    }

    //先查询打卡记录，未打卡时再查询房屋地址
    fun queryClockingRecord(result: (HouseAddressResponse) -> Unit) {
        addDispose(
            HouseManageRiskAssessmentModel.queryClockingRecord(bean.houseId, bean.taskId)
                .filter {
                    if (it.status != 0L) {
                        showToast(it.statusText ?: it.errorMessage!!)
                        return@filter false
                    }
                    if (it.data!!) {
                        //如果已打卡 那就直接跳转
                        navTemplatePageEvent.postValue(bean)
                        return@filter false
                    }
                    return@filter true
                }
                .flatMap {
                    // The house-address response replaces the clock-in response, so the observer
                    // below sees only the address.
                    HouseManageRiskAssessmentModel.queryHouseAddress(bean.houseId)
                }.subscribeWith(object : DefaultObserver<ResponseModel<HouseAddressResponse>>(
                    getApplication()
                ) {
                    override fun onSuccess(t: ResponseModel<HouseAddressResponse>) {
                        if (t.status != 0L) {
                            showToast(t.statusText ?: t.errorMessage!!)
                            return
                        }
                        // In init this callback posts the address to houseMessageInfoEvent.
                        result(t.data!!)
                    }
                })
        )
    }

    /**
     * Records a clock-in for bean's house and task with the given GPS values; on success it posts
     * the same bean to navTemplatePageEvent, just as an existing clock-in does.
     */
    fun addClockingRecord(
        gpsX: String,
        gpsY: String,
        gpsAddress: String
    ) {
        addDispose(
            HouseManageRiskAssessmentModel.addClockingRecord(
                bean.houseId,
                bean.taskId,
                gpsX,
                gpsY,
                gpsAddress
            ).subscribeWith(object : DefaultObserver<ResponseModel<String>>(getApplication()) {
                override fun onSuccess(t: ResponseModel<String>) {
                    if (t.status != 0L) {
                        showToast(t.statusText ?: t.errorMessage!!)
                        return
                    }
                    showToast("打卡成功")
                    navTemplatePageEvent.postValue(bean)
                }
            })
        )
    }

    /**
     * 获取任务模板答案
     * */
    fun loadTemplate(taskId: String, success: (TemplateResponseModel) -> Unit) {
        addDispose(
            PerformTaskTemplateModel.getTaskTemplateAnswer(taskId)
                .subscribeWith(object :
                    DefaultObserver<ResponseModel<TemplateResponseModel>>(getApplication()) {
                    override fun onSuccess(t: ResponseModel<TemplateResponseModel>) {
                        if (t.status != 0L) {
                            showToast(t.statusText ?: t.errorMessage!!)
                            return
                        }
                        success(t.data!!)
                    }
                })
        )
    }

    /**
     * @param templateModel 任务模板答案，详细筛查时传入空模板
     * */
    private fun getTaskDetails(taskId: String, templateModel: TemplateResponseModel) {
        addDispose(
            PerformTaskTemplateModel.getTaskDetails(taskId)
                .subscribeWith(object :
                    DefaultObserver<ResponseModel<PrimaryScreeningResponseModel>>(getApplication()) {
                    override fun onSuccess(responseModel: ResponseModel<PrimaryScreeningResponseModel>) {
                        if (responseModel.status != 0L) {
                            showToast(responseModel.statusText ?: responseModel.errorMessage!!)
                            return
                        }
                        val map = HashMap<String, Any>()
                        map[PAGE_KEY] = "/appmain/HouseManagerRisScreeningDetailActivity"
                        map[REQUEST_CODE_KEY] = 100
                        map[BUNDLE_KEY] = bundleOf(
                            "bean" to responseModel.data,
                            "templateResponseModel" to templateModel,
                            "taskType" to responseModel.data?.taskType
                        )
                        navigate(map)
                    }

                })
        )
    }

    //分配自己
    private fun assignTask(taskId: String) {
        addDispose(
            PerformTaskTemplateModel.assignTask(taskId)
                .subscribeWith(object :
                    DefaultObserver<ResponseModel<String>>(getApplication()) {
                    override fun onSuccess(resp: ResponseModel<String>) {
                        if (resp.status != 0L) {
                            showToast(resp.statusText ?: resp.errorMessage!!)
                            return
                        }
                        showToast("分配成功")
                        refresh()
                    }
                })
        )
    }

    //提交说明危险性
    fun submitDangerRatio(taskId: String, dangerRatio: String) {
        addDispose(
            PerformTaskTemplateModel.addModelAnswer(taskId, dangerRatio)
                .subscribeWith(object :
                    DefaultObserver<ResponseModel<String>>(getApplication()) {
                    override fun onSuccess(resp: ResponseModel<String>) {
                        if (resp.status != 0L) {
                            // This handler prefers errorMessage over statusText, the reverse of
                            // the other handlers here.
                            showToast(resp.errorMessage ?: resp.statusText!!)
                            return
                        }
                        // Reloads the list after a successful submission; a failure only shows a
                        // toast.
                        refresh()
                    }
                })
        )
    }


}
