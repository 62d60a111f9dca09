/*
 * Drives a punch-in screen that gathers images, a location and typed content, then submits them as
 * one upload. Taps on the add tile and the positioning button are forwarded to the view as
 * single-shot events. onFinishClick validates the state, then calls
 * FarmlandSiteManagePositionModel.addPunch and toasts the outcome. geocoding sends a coordinate
 * pair to the repository. It reports an address through getStatus, or "-1" through tips on error.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.position

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.http.RequestState
import com.dorlarex.lfy.app.activitys.safely.firesafety.FireSafetyRepository
import com.dorlarex.lfy.app.utils.CoordinateTransformUtil
import com.dorlarex.lfy.app.utils.LocationManager
import com.dorlarex.lfy.app.utils.gps.AMapGeocodes
import com.dorlarex.lfy.app.utils.gps.MyLocation
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.farmland.SiteManageResponseModel
import com.dorlarex.net.observer.FileUploadObserver

class FarmlandSiteManagePositionViewModel : BaseViewModel() {

    /**
     * Must be set before submitting, because its conditionId, itemName and projectAddress are
     * force-unwrapped in onFinishClick.
     */
    var projectBean: SiteManageResponseModel? = null

    val addFileEvent = SingleLiveEvent<Any>()
    val startLocationEvent = SingleLiveEvent<String>()

    val adapter = FarmlandSiteManagePositionAdapter()
    /**
     * onFinishClick uploads whatever this list holds and rejects an empty list.
     */
    var localFiles = ArrayList<LocalMedia>()
    /**
     * Must be non-null to submit. Its longitude, latitude and address are force-unwrapped when the
     * upload is built.
     */
    var locationBean: LocationManager.LocationBean? = null
    var layoutManager: GridLayoutManager? = null

    var addressObs = ObservableField<String>()
    var contentObs = ObservableField<String>()
    val locationBeanObs = ObservableField<LocationManager.LocationBean>()

    var getStatus = MutableLiveData<RequestState<AMapGeocodes>?>(null)
    val repository = FireSafetyRepository()
    var tips = MutableLiveData<String>("")

    fun initLayoutManager(context: Context) {
        // Lays the image grid out in three columns.
        layoutManager = GridLayoutManager(context, 3)
    }

    init {
        // The add tile only raises addFileEvent for the view to handle. Delete removes the item at
        // the tapped position from the adapter.
        adapter.run {
            setMaxSize(10)
            onAddClick {
                addFileEvent.postValue("")
            }
            onDeleteClick { _, position ->
                removeItem(position)
            }
        }
    }

    fun onPositioningClick(view: View) {
        startLocationEvent.postValue("")
    }

    fun onFinishClick(view: View) {

        // The checks run in order: location, then images, then content. The first one that fails
        // shows its toast and stops the submit.
        if (locationBean == null) {
            ToastUtils.show("定位失败,请重新定位...")
            return
        }

        if (localFiles.isEmpty()) {
            ToastUtils.show("请上传打卡图片...")
            return
        }

        // TextUtils.isEmpty treats null and "" alike, so untouched content is also rejected.
        if (TextUtils.isEmpty(contentObs.get())) {
            ToastUtils.show("请输入打卡内容...")
            return
        }

        locationBean?.apply {
            CoordinateTransformUtil.gcj02towgs84(longitude!!, latitude!!)
            // toMutableList hands the model a new list. punchType is always "1". Longitude is sent
            // as gcjX and latitude as gcjY.
            FarmlandSiteManagePositionModel.addPunch(
                localFiles.toMutableList(),
                projectBean?.conditionId!!,
                projectBean!!.itemName!!,
                projectBean!!.projectAddress!!,
                "1",
                contentObs.get()!!,
                address!!,
                longitude.toString(),
                latitude.toString()
            ).subscribeWith(object : FileUploadObserver<ResponseModel<String>>(getApplication()) {
                override fun onProgress(progress: Int) {
                }

                override fun onUpLoadSuccess(t: ResponseModel<String>) {
                    // A status of 0 counts as success and closes the page. Any other status shows
                    // errorMessage, or statusText when errorMessage is null.
                    if (t.status == 0L) {
                        showToast("打卡成功")
                        finishPage()
                    } else {
                        showToast(t.errorMessage ?: t.statusText!!)
                    }
                }

                override fun onUpLoadFail(e: Throwable?) {
                    showToast("打卡失败" + e?.message)
                }
            }).let { addDispose(it) }
        }
    }


    /**
     * 逆地址解析
     */
    fun geocoding(myLocation: MyLocation) {
        launchRequest(
            apiCall = {
                val response = JSONObject().apply {
                    // Uses the same pairing as the punch upload: longitude goes to gcjX and
                    // latitude to gcjY.
                    put("gcjX", myLocation.longitude)
                    put("gcjY", myLocation.latitude)
                }.let {
                    repository.getBody(it)
                }.let {
                    repository.geocoding(it)
                }
                getStatus.postValue(
                    RequestState.success(
                        AMapGeocodes(
                            0,
                            formatted_address = response.data ?: "",
                            longitude = myLocation.longitude,
                            latitude = myLocation.latitude
                        )
                    )
                )
            },
            onError = {
                showToast(it)
                tips.postValue("-1")
            }
        )
    }


}
