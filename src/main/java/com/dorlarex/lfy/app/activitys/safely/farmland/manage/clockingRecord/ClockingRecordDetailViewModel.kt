/*
 * Loads one clock-in record by punchId and turns its coordinates into a request to open a map
 * page. getClockRecord shows loading, queries the record and publishes it into detail when the
 * status is 0. showLocationClick reads detail, so it only acts after a load has succeeded.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageModel
import com.dorlarex.lfy.app.utils.CoordinateTransformUtil
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.farmland.ClockRecordInfo
import com.dorlarex.net.observer.DefaultObserver

class ClockingRecordDetailViewModel : BaseViewModel() {
    /**
     * Set only when a response has status 0. The detail activity observes it to fill the image
     * grid.
     */
    val detail = MutableLiveData<ClockRecordInfo>()
    fun getClockRecord(punchId: String) {
        showLoadingUI("加载中...")
        val params = HashMap<String, Any>()
        params["punchId"] = punchId
        addDispose(
            FarmlandSiteManageModel.queryClockRecordById(params).subscribeWith(object : DefaultObserver<ResponseModel<ClockRecordInfo>>(application, false) {
                override fun onSuccess(t: ResponseModel<ClockRecordInfo>) {
                    showLoadingUI(false)
                    // On a non-zero status, the loading indicator is already hidden, and the toast
                    // shows errorMessage, or statusText when errorMessage is null.
                    if (t.status == 0L) {
                        detail.value = t.data
                        Log.e("zmc-", "onSuccess: ${detail.value}")
                    } else {
                        showToast(t.errorMessage ?: t.statusText!!)
                    }
                }

                override fun onError(e: Throwable) {
                    // The loading indicator is hidden on this path as well.
                    super.onError(e)
                    showLoadingUI(false)
                    showToast(e.message.orEmpty())

                }
            })
        )
    }

    fun showLocationClick(view: View) {
        // Does nothing until detail is loaded. Missing gcjX or gcjY become 0.0
        // before the wgs84togcj02 conversion.
        val info = detail.value ?: return
        // The converted pair is sent as xy[0] and xy[1]. For example, a record with no gcjX or
        // gcjY converts from (0.0, 0.0).
        val xy = CoordinateTransformUtil.wgs84togcj02(
            info.gcjX?.toDouble() ?: 0.0, info.gcjY?.toDouble() ?: 0.0
        )
        val params = HashMap<String, Any>()
        // navigate receives the page route under PAGE_KEY and the bundle with the "data" pair
        // under BUNDLE_KEY.
        params[PAGE_KEY] = "/appmain/ShowLocationMapActivity"
        params[BUNDLE_KEY] = bundleOf(
            "data" to Pair(
                xy[0], xy[1],
            )
        )
        navigate(params)
    }
}
