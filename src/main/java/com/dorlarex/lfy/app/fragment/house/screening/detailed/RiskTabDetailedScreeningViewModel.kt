/*
 * Drives a paged list of detailed-screening tasks (task type "C") and the actions on each row.
 * loadData fetches a page through HouseManageRiskAssessmentModel.myTaskPage and either replaces or
 * extends the shared adapter, keeping noDataObs and hasMore in step. Tapping a row reloads that
 * task and opens its detail screen, while self-assignment and answer submission refresh the list
 * on success. The perform button stores its row in tempItemBean, which queryClockingRecord and
 * addClockingRecord both read, so that click must come before either call. Both routes end by
 * posting performTasksEvent: at once if the house is already clocked in, or after the address is
 * loaded and the clock-in succeeds.
 */
package com.dorlarex.lfy.app.fragment.house.screening.detailed

import android.text.TextUtils

import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean

import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.house.risk.HouseManageRiskAssessmentModel
import com.dorlarex.lfy.app.activitys.safely.house.risk.template.PerformTaskTemplateModel
import com.dorlarex.lfy.app.fragment.house.screening.primary.RiskTabPrimaryScreeningAdapter
import com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.model.response.house.risk.HouseAddressResponse
import com.dorlarex.model.response.house.risk.PrimaryScreeningResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.net.observer.DefaultObserver

class RiskTabDetailedScreeningViewModel : BaseListViewModel() {
    val adapter = RiskTabPrimaryScreeningAdapter()
    var requestModel = PrimaryScreeningRequestModel()
    val noDataObs = ObservableBoolean(false)
    /**
     * Holds the row whose perform button was clicked last; the clocking calls use its houseId and
     * taskId until another click replaces it.
     */
    var tempItemBean = PrimaryScreeningResponseModel()

    //view点击 执行任务事件 参数 taskID
    val performTasksEvent = SingleLiveEvent<String>()

    //隐患信息参数
    val houseMessageInfoEvent = SingleLiveEvent<HouseAddressResponse>()

    init {
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<PrimaryScreeningResponseModel> {
            // Fetches fresh task details by taskId instead of reusing the row object; a null
            // taskId throws at the !! before any request is made.
            override fun onItemClick(holder: Any, item: PrimaryScreeningResponseModel, position: Int) {
                addDispose(
                        PerformTaskTemplateModel.getTaskDetails(item.taskId!!).subscribeWith(object : DefaultObserver<ResponseModel<PrimaryScreeningResponseModel>>(application) {
                            override fun onSuccess(responseModel: ResponseModel<PrimaryScreeningResponseModel>) {
                                // Any non-zero status shows statusText, falling back to
                                // errorMessage, and skips navigation.
                                if (responseModel.status != 0L) {
                                    showToast(responseModel.statusText ?: responseModel.errorMessage!!)
                                    return
                                }
                                val navMap = HashMap<String, Any>()
                                navMap[PAGE_KEY] = "/appmain/HouseManagerRisScreeningDetailActivity"
                                navMap[REQUEST_CODE_KEY] = 100
                                // The detail screen gets the fetched data, an empty
                                // TemplateResponseModel and task type "C", and is opened with
                                // request code 100.
                                navMap[BUNDLE_KEY] = bundleOf(
                                        "bean" to responseModel.data,
                                        "templateResponseModel" to TemplateResponseModel(),
                                        "taskType" to "C"
                                )
                                navigate(navMap)
                            }
                        })
                )
            }
        })
        // Assigns the tapped task to the current user; assignTask refreshes the list on success.
        adapter.onDistributionSelfClick { item: PrimaryScreeningResponseModel ->
            assignTask(item.taskId!!) //分配给自己
        }
        adapter.onPerformTasksClick {
            // Must be set before queryClockingRecord runs, because that call builds its requests
            // from tempItemBean rather than from its argument.
            tempItemBean = it
            queryClockingRecord {
                houseMessageInfoEvent.postValue(it)
            }
        }
        // Set once at construction, so every page request filters on accept statuses "0", "1" and
        // "2" unless a caller changes it.
        requestModel.acceptStatus = arrayListOf("0", "1", "2")
    }

    override fun loadData() {
        // pageNo and taskType are rewritten on every load, so changes to them elsewhere do not
        // survive the next request.
        requestModel.pageNo = page
        requestModel.taskType = "C"
        addDispose(
                HouseManageRiskAssessmentModel.myTaskPage(requestModel).subscribeWith(object : DefaultObserver<ResponseModel<ResponsePageModel<PrimaryScreeningResponseModel>>>(application, false) {
                    override fun onSuccess(t: ResponseModel<ResponsePageModel<PrimaryScreeningResponseModel>>) {
                        // A null status also counts as failure here, since null?.toInt() is not
                        // equal to 0.
                        if (t.status?.toInt() != 0) {
                            //请求失败
                            val errorMsg = if (!TextUtils.isEmpty(t.errorMessage)) {
                                t.errorMessage
                            } else if (!TextUtils.isEmpty(t.statusText)) {
                                t.statusText
                            } else {
                                ""
                            }
                            // On failure the empty state is shown and the spinner stopped, but
                            // rows already in the adapter are left as they are.
                            noDataObs.set(true)
                            onFail(errorMsg!!)
                            finishRefresh()
                            return
                        }
                        //获取集合数据
                        val mData = t.data?.data
                        //数据为空
                        if (mData.isNullOrEmpty()) {
                            // A missing or empty page list clears the adapter and shows the empty
                            // state.
                            adapter.clear()
                            adapter.notifyDataSetChanged()
                            noDataObs.set(true)
                            finishRefresh()
                            return
                        }
                        noDataObs.set(false)
                        //加载更多数据
                        if (page > 1) {
                            // Page 2 and later append to the existing rows; page 1 replaces them,
                            // as after a pull-to-refresh.
                            adapter.addItems(t.data!!.data!!.toMutableList())
                        } else {
                            //下拉刷新
                            adapter.refreshItems(t.data!!.data!!.toMutableList())
                        }
                        // Stops further paging once the current page reaches totalPage, e.g. page
                        // 3 of 3; a null totalPage throws at the !!.
                        if (page >= t.data?.totalPage?.toInt()!!) {
                            hasMore.postValue(false)
                        }
                        finishRefresh()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Network errors also stop the refresh indicator so it does not spin
                        // forever.
                        finishRefresh()
                    }
                })
        )
    }

    fun submit(taskId: String, dangerRatio: String) {
        addDispose(
                PerformTaskTemplateModel.addModelAnswer(taskId, dangerRatio).subscribeWith(object : DefaultObserver<ResponseModel<String>>(application) {
                    override fun onSuccess(t: ResponseModel<String>) {
                        if (t.status != 0L) {
                            // This failure message prefers errorMessage over statusText, the
                            // reverse of the other handlers.
                            showToast(t.errorMessage ?: t.statusText!!)
                            return
                        }
                        refresh()
                        showToast("提交成功")
                    }
                })
        )
    }

    /**
     * 分配给自己
     */
    private fun assignTask(taskId: String) {
        addDispose(
                PerformTaskTemplateModel.assignTask(taskId).subscribeWith(object : DefaultObserver<ResponseModel<String>>(application) {
                    override fun onSuccess(t: ResponseModel<String>) {
                        if (t.status != 0L) {
                            showToast(t.statusText ?: t.errorMessage!!)
                            return
                        }
                        showToast("分配成功")
                        refresh()
                    }
                })
        )
    }

    //查询打卡记录
    fun queryClockingRecord(result: (HouseAddressResponse) -> Unit) {
        // The filter stops the chain on a failed status, with a toast, or when the house is
        // already clocked in; only an unclocked house goes on to the address lookup in flatMap.
        addDispose(
                HouseManageRiskAssessmentModel.queryClockingRecord(tempItemBean.houseId, tempItemBean.taskId)
                        .filter {
                            if (it.status != 0L) {
                                showToast(it.statusText ?: it.errorMessage!!)
                                return@filter false
                            }
                            // 有没有打过卡
                            if (it.data!!) {
                                //已经打过卡了,需要执行任务来上传信息
                                performTasksEvent.postValue(tempItemBean.taskId)
                                return@filter false
                            }
                            true
                        }.flatMap { HouseManageRiskAssessmentModel.queryHouseAddress(tempItemBean.houseId) }
                        .subscribeWith(object : DefaultObserver<ResponseModel<HouseAddressResponse>>(application) {
                            override fun onSuccess(t: ResponseModel<HouseAddressResponse>) {
                                if (t.status != 0L) {
                                    showToast(t.statusText ?: t.errorMessage!!)
                                    return
                                }
                                // Hands the house address to the caller, which posts it for the
                                // view to start a clock-in.
                                result(t.data!!)
                            }
                        })
        )
    }

    //提交打卡记录
    fun addClockingRecord(
            gpsX: String,
            gpsY: String,
            gpsAddress: String
    ) {
        addDispose(
                HouseManageRiskAssessmentModel.addClockingRecord(tempItemBean.houseId, tempItemBean.taskId, gpsX, gpsY, gpsAddress)
                        .subscribeWith(object : DefaultObserver<ResponseModel<String>>(application) {
                            override fun onSuccess(t: ResponseModel<String>) {
                                if (t.status != 0L) {
                                    showToast(t.statusText ?: t.errorMessage!!)
                                    return
                                }
                                showToast("打卡成功")
                                // After a successful clock-in the view moves on to performing the
                                // task, the same event the already-clocked path posts.
                                performTasksEvent.postValue(tempItemBean.taskId)
                            }
                        })
        )
    }
}
