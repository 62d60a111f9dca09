/*
 * Records a patrol track from location updates and submits it as one request. onStartLocation only
 * posts a "checkPermission" message, while onStopLocation clears the running flags, shows the
 * submit button and stamps the end time. addLocationBean keeps a point at most once every 5
 * seconds, storing raw coordinates for upload and GCJ-02 converted pairs for the map.
 * submitLocation sends the stored points through FarmlandSiteManagerPatrolModel and closes the
 * page when the server returns status 0.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.patrol

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.utils.CoordinateTransformUtil
import com.dorlarex.lfy.app.utils.gps.MyLocation
import com.dorlarex.model.request.farmland.PatrolRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.farmland.SiteManageResponseModel
import com.dorlarex.net.observer.DefaultObserver

import java.util.Date

class FarmlandSiteManagePatrolViewModel : BaseViewModel() {

    var projectBean: SiteManageResponseModel? = null

    /**
     * Time in milliseconds of the last kept point; resetting it to 0 on stop makes the gap huge,
     * so the next update is kept.
     */
    var startTime = 0L

    var msgEvent = SingleLiveEvent<String>("")

    val startObs = ObservableBoolean(false)
    val startEvent = SingleLiveEvent<Boolean>()

    /**
     * Grows in step with amapPointList, one entry per kept point.
     */
    val submitList = arrayListOf<PatrolRequestModel>()

    var amapPointList = mutableListOf<Pair<Double, Double>>()

    var startDate = ""
    var endDate = ""

    val buttonVisibleObs = ObservableBoolean(false)

    var gpsInfoTips = MutableLiveData<String>("正在获取gps信号")

    fun onStartLocation(view: View) {
        msgEvent.postValue("checkPermission")
    }

    fun onStopLocation(view: View) {
        startObs.set(false)
        startEvent.postValue(false)

        buttonVisibleObs.set(true)
        startTime = 0

        endDate =DateUtils.formatDatetime(Date())
        gpsInfoTips.postValue("")
    }

    fun addLocationBean(location: MyLocation) {
        val system = System.currentTimeMillis()
        // Whole seconds since the last kept point, e.g. kept at 10:00:00, update at 10:00:04 gives
        // 4 and is skipped, 10:00:05 gives 5 and is kept.
        val second = (system - startTime) / 1000

        // 至少间隔5秒记录一个轨迹点
        if (submitList.isEmpty() || second >= 5) {
            startTime = System.currentTimeMillis()
            val bean = PatrolRequestModel(
                DateUtils.formatDatetime(Date(startTime)),
                location.longitude.toString(),
                location.latitude.toString()
            )
            submitList.add(bean)

            // Converted copy is only used for drawing; the upload keeps the original coordinates.
            // Index 0 is longitude, 1 latitude.
            val gcj02 = CoordinateTransformUtil.wgs84togcj02(location.longitude, location.latitude)

            amapPointList.add(Pair(gcj02[0],gcj02[1]))
        }
    }


    /**
     * 保存巡护轨迹
     */
    fun submitLocation(view: View) {
        // An empty list means no location update ever arrived.
        if (submitList.isEmpty()) {
            showToast("巡护未成功,网络不好将会影响巡护定位..")
            return
        }

        val subscribe = FarmlandSiteManagerPatrolModel.savePatrolTrack(
            projectBean?.conditionId!!,
            startDate,
            endDate,
            submitList
        ).subscribeWith(object : DefaultObserver<ResponseModel<String>>(getApplication()) {
            override fun onSuccess(t: ResponseModel<String>) {
                // Only status 0 counts as success.
                if (t.status == 0L) {
                    showToast("提交成功")
                    finishPage()
                } else {
                    showToast(t.errorMessage ?: t.statusText!!)
                }
            }
        })
        addDispose(subscribe)
    }

}
