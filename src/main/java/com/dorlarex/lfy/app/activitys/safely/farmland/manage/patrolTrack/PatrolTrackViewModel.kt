/*
 * Backs a paged, filterable list of patrol tracks and opens the detail screen for one track. The
 * query and reset buttons call refresh, which leads to loadData; loadData reads the search text,
 * the two date strings, conditionId and the paging state, then fills the adapter. The date pickers
 * write formatted dates into startTime and endTime through one shared Calendar. getPatrolTrack
 * fetches a single track, converts its points for the map and navigates to the detail screen with
 * conditionId. conditionId should be set before the first load, because every list query sends it.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack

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
import com.dorlarex.lfy.app.utils.CoordinateTransformUtil
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.model.response.farmland.PatrolTrackModel
import com.dorlarex.net.observer.DefaultObserver

import java.util.Calendar

class PatrolTrackViewModel : BaseListViewModel() {

    /**
     * A value of 1 means browse mode; any other value switches the title and turns on checking in
     * the adapter.
     */
    val type = MutableLiveData<Int>(1)

    /**
     * The mapping also sets adapter.canCheck as a side effect. The lambda runs only while title is
     * observed, after construction, so it can read adapter even though adapter is declared later.
     */
    val title: LiveData<String> = type.map {
        adapter.canCheck = it != 1
        if (it == 1) "巡护轨迹" else "添加巡护轨迹"
    }

    val adapter = PatrolTrackAdapter()

    val search = MutableLiveData<String>("")

    val startTime = MutableLiveData<String>("")
    val endTime = MutableLiveData<String>("")

    /**
     * It is sent with every list query and passed on to the detail screen. It defaults to empty.
     */
    var conditionId: String = ""

    /**
     * Both date pickers change this one instance. Calendar.set keeps the time of day already held,
     * so only the date part changes.
     */
    var calendar: Calendar = Calendar.getInstance()

    /**
     * Builds the query from the current filter values. Empty strings stand for unset filters.
     */
    override fun loadData() {
        val params = hashMapOf<String, Any>()
        params["conditionId"] = conditionId
        params["endDate"] = endTime.value ?: ""
        params["startDate"] = startTime.value ?: ""
        params["pageNo"] = page
        params["pageSize"] = pageSize
        // The search box text is sent as the patrolDistance filter.
        params["patrolDistance"] = search.value ?: ""
        addDispose(
            FarmlandSiteManageModel.queryPatrolTrack(params)
                .subscribeWith(object : DefaultObserver<ResponseModel<ResponsePageModel<PatrolTrackModel>>>(
                    application, false) {
                    override fun onSuccess(t: ResponseModel<ResponsePageModel<PatrolTrackModel>>) {
                        // A missing or nonzero status shows the server message, ends the refresh
                        // and leaves the adapter unchanged.
                        if (t.status == null || t.status != 0L) {
                            showToast(t.errorMessage ?: t.statusText!!)
                            finishRefresh()
                            return
                        }
                        // A null data or totalPage counts as the last page, and the null-data
                        // branch below runs; page equal to totalPage marks the last page.
                        if (page >= (t.data?.totalPage?.toInt() ?: 0)) {
                            hasMore.postValue(false)
                        }

                        if (t.data?.data == null) {
                            adapter.clear()
                            finishRefresh()
                            showToast("暂未查询到相关数据!")
                            return
                        }

                        // Page 1 replaces the list, and later pages append to it. For example,
                        // with totalPage 3, loading page 3 appends its rows and then posts hasMore
                        // false.
                        if (page > 1) {
                            adapter.addItems(t.data!!.data!!.toMutableList())
                        } else {
                            adapter.refreshItems(t.data!!.data!!.toMutableList())
                        }
                        if (page >= (t.data?.totalPage?.toInt() ?: 0)) {
                            hasMore.postValue(false)
                        }
                        finishRefresh()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        finishRefresh()
                    }
                })
        )
    }

    /**
     * Shows a loading indicator and hides it on both success and error.
     */
    fun getPatrolTrack(trackId: String){
        showLoadingUI("加载中...")
        val params = hashMapOf<String, Any>()
        params["trackId"] = trackId
        addDispose(
            FarmlandSiteManageModel.queryPatrolTrackById(params)
                .subscribeWith(object : DefaultObserver<ResponseModel<PatrolTrackModel>>(
                    application, false) {
                    override fun onSuccess(t: ResponseModel<PatrolTrackModel>) {
                        showLoadingUI(false)
                        if (t.status == null || t.status != 0L) {
                            showToast(t.errorMessage ?: t.statusText!!)
                            return
                        }
                        val newArray = arrayListOf<Pair<Double, Double>>()

                        // Convert each WGS-84 track point to GCJ-02 for the map
                        t.data?.patrolList?.forEach {
                            // A missing coordinate is parsed as "0", so that point becomes 0.0
                            // before conversion.
                            val xy02 = CoordinateTransformUtil.wgs84togcj02(
                                (it.cgcsX ?: "0").toDouble(),
                                (it.cgcsY ?: "0").toDouble())
                            newArray.add(Pair(xy02[0], xy02[1]))
                        }
                        val params = hashMapOf<String, Any?>()
                        params[PAGE_KEY] = "/appmain/PatrolTrackDetailActivity"
                        // The detail screen gets the converted points as pairs, in the order
                        // returned by the transform, along with the current conditionId.
                        params[BUNDLE_KEY] = bundleOf("data" to newArray, "conditionId" to conditionId)
                        navigate(params)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showLoadingUI(false)
                        showToast(e.message ?: "")
                    }
                })
        )
    }

    fun onQueryClick(view: View) {
        refresh()
    }

    /**
     * The filters are cleared before refresh, so the reload runs unfiltered.
     */
    fun onResetClick(view: View) {
        search.value = ""
        startTime.value = ""
        endTime.value = ""
        refresh()
    }

    fun onStartDateClick(view: View) {
        view.context.selectDatePicker { year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            startTime.value = DateUtils.formatDate(calendar.time)
        }
    }

    fun onEndDateClick(view: View) {
        view.context.selectDatePicker { year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            endTime.value = DateUtils.formatDate(calendar.time)
        }
    }

    /**
     * The dialog uses the DatePicker style. The callback runs only when the user confirms a date,
     * so cancelling leaves the date strings unchanged.
     */
    private fun Context.selectDatePicker(bloc: (Int, Int, Int) -> Unit) {
        val datePickerDialog = DatePickerDialog(
            this,
            R.style.DatePicker
        )
        datePickerDialog.apply {
            setOnDateSetListener { _, year, month, dayOfMonth ->
                bloc.invoke(year, month, dayOfMonth)
            }
        }.show()
    }
}
