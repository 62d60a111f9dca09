/*
 * Backs a paged, filterable list of clock-in records. loadData builds a query from conditionId,
 * two text filters and a date range, then calls FarmlandSiteManageModel.queryClockRecord. The
 * first page goes into the adapter with refreshItems and later pages with addItems. The date
 * pickers write formatted dates into startTime and endTime, and the query and reset handlers call
 * the base class's refresh.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.model.response.farmland.ClockRecordModel
import com.dorlarex.net.observer.DefaultObserver
import java.util.Calendar
import java.util.HashMap

class ClockingRecordViewModel : BaseListViewModel() {
    /**
     * Sent as-is in every query; it stays empty unless it is set before loading.
     */
    var conditionId: String = ""

    val type = MutableLiveData<Int>(1)
    val title: LiveData<String> = type.map {
        // This runs as a side effect of the title mapping, so canCheck only follows type while
        // title has an active observer. A type of 1 gives false, and 2 or null gives true.
        adapter.canCheck = it == null || it != 1
        when (it) {
            1 -> "打卡记录"
            else -> "添加打卡记录"
        }
    }

    var adapter = ClockingRecordAdapter()

    val search1 = MutableLiveData("")
    val search2 = MutableLiveData("")
    val startTime = MutableLiveData("")
    val endTime = MutableLiveData("")


    init {
        // Each detail tap builds a route map with the target page and a bundle that holds only the
        // tapped record's punchId.
        adapter.detailBlock = {
            val data = HashMap<String, Any>()
            data[PAGE_KEY] = "/appmain/ClockingRecordDetailActivity"
            data[BUNDLE_KEY] = bundleOf("punchId" to it.punchId)
            navigate(data)
        }

    }

    /**
     * Both date pickers share this; each pick overwrites its year, month and day but keeps the
     * time of day from when it was created.
     */
    var calendar: Calendar = Calendar.getInstance()
    override fun loadData() {

        // Null filter values are sent as empty strings, so every key is always present.
        val query = HashMap<String, Any>()
        query["conditionId"] = conditionId
        query["punchCardEndDate"] = endTime.value ?: ""
        query["punchCardStartDate"] = startTime.value ?: ""
        query["pageNo"] = page
        query["pageSize"] = pageSize
        query["content"] = search2.value ?: ""
        query["username"] = search1.value ?: ""

        addDispose(
            FarmlandSiteManageModel.queryClockRecord(query)

                .subscribeWith(object :
                    DefaultObserver<ResponseModel<ResponsePageModel<ClockRecordModel>>>(application, false) {
                    override fun onSuccess(t: ResponseModel<ResponsePageModel<ClockRecordModel>>) {

                        // Any nonzero status counts as a failure: errorMessage is shown, falling
                        // back to statusText, and the refresh indicator is stopped.
                        if (t.status != 0L) {
                            showToast(t.errorMessage ?: t.statusText!!)
                            finishRefresh()
                            return
                        }

                        // Checked before the null-list branch so hasMore is cleared even when the
                        // page comes back empty; a null data or totalPage counts as the last page.
                        if (page >= (t.data?.totalPage?.toInt() ?: 0)) hasMore.postValue(false)

                        if (t.data?.data == null) {
                            adapter.clear()
                            finishRefresh()
                            showToast("暂未查询到相关数据!")

                            return
                        }


                        // Page 1 replaces the adapter's contents and later pages append, so a
                        // refresh after the filters change starts from a clean list.
                        if (page > 1) {
                            adapter.addItems(t.data?.data!!.toMutableList())
                        } else {
                            adapter.refreshItems(t.data?.data!!.toMutableList())
                        }
                        if (page >= (t.data?.totalPage?.toInt() ?: 0)) hasMore.postValue(false)

                        finishRefresh()


                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        finishRefresh()
                    }
                })
        )


    }

    fun onQueryClick(view: View) {
        refresh()
    }

    fun onResetClick(view: View) {
        // The filters are cleared before refresh so that any load it triggers reads the empty
        // values.
        search1.value = ""
        search2.value = ""
        startTime.value = ""
        endTime.value = ""
        refresh()
    }

    fun onStartDateClick(view: View) {
        val context = view.context
        selectDatePicker(context) { year: Int, month: Int, dayOfMonth: Int ->
            calendar.set(year, month, dayOfMonth)
            startTime.value = DateUtils.formatDate(calendar.time)

        }
    }

    fun onEndDateClick(view: View) {
        val context = view.context
        selectDatePicker(context) { year: Int, month: Int, dayOfMonth: Int ->
            calendar.set(year, month, dayOfMonth)
            endTime.value = DateUtils.formatDate(calendar.time)
        }

    }

    private fun selectDatePicker(
        context: Context,
        bloc: (year: Int, month: Int, dayOfMonth: Int) -> Unit,
    ) {
        // The listener passes the picker's zero-based month unchanged, which matches what
        // Calendar.set expects.
        val dateDialog = DatePickerDialog(context, R.style.DatePicker)
        dateDialog.setOnDateSetListener(DatePickerDialog.OnDateSetListener { p0, year, month, dayOfMonth ->
            bloc.invoke(year, month, dayOfMonth)
        })
        dateDialog.show()
    }

}
