/*
 * Records a farmland site's position and up to five photos for the project passed in the "bean"
 * extra. A location arrives by two paths. In the first, a native GpsProcess fix goes to the view
 * model's geocoding, comes back through getStatus, and becomes a LocationBean. In the second, a
 * LocationManager is created once the GPS provider is switched on. initialize registers this
 * activity as the GPS listener and registers a provider-change receiver. onDestroy undoes both, so
 * initialize must have run first. Photos are chosen through PhotoPopupWindow and PictureSelector
 * and appended to the view model's localFiles, which feeds the adapter.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.position

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManagePositionBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.commons.utils.picture.GlideEngine
import com.dorlarex.commons.utils.picture.MeOnCameraInterceptListener
import com.dorlarex.commons.utils.picture.PictureCompressEngine
import com.dorlarex.components.view.PhotoPopupWindow
import com.dorlarex.http.RequestState
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.lfy.app.utils.LocationManager
import com.dorlarex.lfy.app.utils.LocationManager.LocationBean
import com.dorlarex.lfy.app.utils.LocationManager.LocationCallBack
import com.dorlarex.lfy.app.utils.gps.GpsProcess
import com.dorlarex.lfy.app.utils.gps.MyLocation
import com.dorlarex.lfy.app.utils.gps.listener.MyGpsListener
import com.dorlarex.lfy.app.utils.gps.provider.GpsEnum
import com.dorlarex.model.response.farmland.SiteManageResponseModel

class FarmlandSiteManagePositionActivity : BaseViewModelActivity<ActivityFarmlandSiteManagePositionBinding, FarmlandSiteManagePositionViewModel>(),
    PhotoPopupWindow.OnItemClickListener, MyGpsListener {
    private lateinit var gpsChangeReceiver: GpsChangeReceiver
    private var locationManager: LocationManager? = null

    override fun createViewModel(): FarmlandSiteManagePositionViewModel {
        return FarmlandSiteManagePositionViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        // The cast is to a non-null type, so a missing "bean" extra throws here instead of
        // yielding null.
        val projectBean =
            intent.extras?.getSerializable("bean") as SiteManageResponseModel
        activityViewModel.projectBean = projectBean
        activityViewModel.addressObs.set("项目地址 | ${projectBean.projectAddress}")
        activityViewModel.addressObs.notifyChange()
        activityViewModel.initLayoutManager(this)

        // The GPS listener is removed again in onDestroy; until then, every fix reaches
        // gpsLocationChange.
        GpsProcess.getInstance().setMyGpsListener(this)
        gpsChangeReceiver = GpsChangeReceiver()
        val intentFilter = IntentFilter(android.location.LocationManager.PROVIDERS_CHANGED_ACTION)
        // This receiver must stay registered until onDestroy unregisters it, since unregistering
        // an unknown receiver throws.
        registerReceiver(gpsChangeReceiver, intentFilter)
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        // Each event builds a new popup and replaces popWindow, which setOnItemClick later
        // dismisses.
        activityViewModel.addFileEvent.observe(this) {
            popWindow = PhotoPopupWindow(this)
            popWindow!!.setOnItemClickListener(this)
            popWindow!!.showPopUpWindow(window)
        }

        activityViewModel.tips.observe(this) {
            if (it.isNotEmpty()) {
                // "-1" clears the address text; any other non-empty value shows the locating text,
                // whatever it says, and an empty value changes nothing.
                if (it == "-1") mBinding.tvAddress.text = "" else mBinding.tvAddress.text = "定位中..."
            }
        }

        activityViewModel.startLocationEvent.observe(this) {
            // Permission granted sets the tips and starts native GPS; denial only shows a toast.
            LocationPermission.requestPermission(this, {
                activityViewModel.tips.value = "定位中..."
                GpsProcess.getInstance().startLocation(GpsEnum.GPS_NATIVE)
            }, {
                ToastUtils.show("未获取到定位权限，无法进行定位")
            })
        }
        // Only a non-null result with non-null data is used; it stamps the current time, copies
        // the coordinates and formatted address, and stores the bean in both locationBean and the
        // observable.
        activityViewModel.getStatus.observe(this) {
            if (it != null) {
                val aMapGeocodes = it.data
                if (aMapGeocodes != null) {
                    val bean = LocationBean()
                    bean.time = System.currentTimeMillis()
                    bean.latitude = aMapGeocodes.latitude
                    bean.longitude = aMapGeocodes.longitude
                    bean.address = aMapGeocodes.formatted_address
                    bean.locationDetail = ""
                    activityViewModel.locationBean = bean
                    activityViewModel.locationBeanObs.set(bean)
                    activityViewModel.locationBeanObs.notifyChange()
                    // Stopping here means one successful geocode ends the native location run
                    // started by startLocationEvent.
                    GpsProcess.getInstance().stopLocation()
                }
            }
        }
    }

    /**
     * Both location sources are stopped and the listener and receiver released, so no callback
     * reaches a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        GpsProcess.getInstance().stopLocation()
        GpsProcess.getInstance().removeMyGpsListener(this)
        unregisterReceiver(gpsChangeReceiver)
        locationManager?.stopLocation()
        locationManager = null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_farmland_site_manage_position
    }

    var popWindow: PhotoPopupWindow? = null

    override fun setOnItemClick(v: View) {
        when (v.id) {
            R.id.tv_album -> {
                // Remaining slots out of five: with 3 photos already held, the gallery allows 2
                // more.
                val maxSelectNum = 5 - activityViewModel.localFiles.size
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(maxSelectNum)
                    .setImageSpanCount(4)
                    .isPreviewImage(true)
                    .isDisplayCamera(false)
                    .setCompressEngine(PictureCompressEngine())
                    .forResult(resultCallbackListener)
            }

            R.id.tv_camera -> {
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCameraInterceptListener(MeOnCameraInterceptListener(this, true))
                    .setCompressEngine(PictureCompressEngine())
                    .forResult(resultCallbackListener)
            }

            R.id.tv_cancel -> {

            }
        }
        // The popup closes after any choice, cancel included.
        popWindow?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * 相册回调
     */
    var resultCallbackListener: OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result != null) {
                    // The camera path sets no maximum, so this check is its only limit; 3 held
                    // plus 3 returned gives 6 > 5 and the whole batch is dropped, not trimmed.
                    if (result.size + activityViewModel.localFiles.size > 5) {
                        ToastUtils.show("只能选择5张以内的照片")
                        return
                    }
                    activityViewModel.localFiles.addAll(result)
                    // The adapter gets the full accumulated list, not just the new results.
                    activityViewModel.adapter.refreshItems(activityViewModel.localFiles)
                }
            }

            override fun onCancel() {}
        }

    /**
     * When permission is granted, the LocationManager's callback pushes each LocationBean, null
     * included, into the view model. On denial, locationManager stays null, so the receiver tries
     * again on the next provider change.
     */
    fun initCurrentLocation() {
        LocationPermission.requestPermission(this, {
            locationManager = LocationManager(this, object : LocationCallBack {
                override fun onLocationInfo(locationBean: LocationBean?) {
                    activityViewModel.locationBean = locationBean
                    activityViewModel.locationBeanObs.set(locationBean)
                    activityViewModel.locationBeanObs.notifyChange()
                }
            })
        }, {
            locationManager = null
        })
    }

    override fun gpsLocationChange(myLocation: MyLocation) {
        // Only fixes with status_code 0 are geocoded; any other status is dropped.
        if (myLocation.status_code == 0) {
            activityViewModel.geocoding(myLocation)
        }
    }

    /**
     * Inner, so it can read locationManager and the view model of the activity that registered it.
     */
    inner class GpsChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == android.location.LocationManager.PROVIDERS_CHANGED_ACTION) {
                if (context == null) return
                val locationService = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
                // With GPS on, a LocationManager is created if none exists and native GPS is
                // started after a permission check. With GPS off, the LocationManager stops and
                // locationBean is cleared, while locationBeanObs keeps its last value.
                if (locationService.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
                    if (locationManager == null) {
                        initCurrentLocation()
                    }
                    LocationPermission.requestPermission(context, {
                        GpsProcess.getInstance().startLocation(GpsEnum.GPS_NATIVE)
                    }, {
                    })
                } else {
                    locationManager?.stopLocation()
                    activityViewModel.locationBean = null
                }
            }
        }

    }
}
