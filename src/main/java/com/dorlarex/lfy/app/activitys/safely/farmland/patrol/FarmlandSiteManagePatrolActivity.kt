/*
 * Runs a farmland patrol screen that shows an AMap map with one flat marker and draws the walked
 * track as a red line. A patrol starts when the view model posts "checkPermission" on msgEvent.
 * The granted branch starts native GPS through the GpsProcess singleton, records the start time
 * and date, and posts true on startEvent, whose observer resumes or stops GPS. Each good GPS fix
 * goes to the view model, and the whole track is then redrawn from its amapPointList. A broadcast
 * receiver restarts or stops GPS when device location providers change, and onDestroy stops GPS,
 * detaches the listener and unregisters the receiver.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.patrol

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.components.utils.GpsHelper
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.lfy.app.utils.gps.GpsProcess
import com.dorlarex.lfy.app.utils.gps.MyLocation
import com.dorlarex.lfy.app.utils.gps.listener.MyGpsListener
import com.dorlarex.lfy.app.utils.gps.provider.GpsEnum
import com.dorlarex.model.response.farmland.SiteManageResponseModel
import java.util.ArrayList
import java.util.Date
import com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManagePatrolBinding

/**
 * 功能：农田管理
 */
class FarmlandSiteManagePatrolActivity : BaseViewModelActivity<ActivityFarmlandSiteManagePatrolBinding, FarmlandSiteManagePatrolViewModel>(),
    MyGpsListener,
    GpsHelper.OnMapLocation {

    val gifUrl = "file:///android_asset/bg_earth_dynamic.gif"


    /**
     * Map, marker and track line stay null until initMapView sets the first two and the first good
     * GPS fix sets the line.
     */
    private  var aMap:AMap? = null
    private  var mark:Marker? = null
    /**
     * Only one track line is kept: gpsLocationChange removes this one before it adds its
     * replacement.
     */
    private  var addPolyline: com.amap.api.maps.model.Polyline? = null
    private lateinit var gpsChangeReceiver : GpsChangeReceiver

    override fun createViewModel(): FarmlandSiteManagePatrolViewModel {
        return FarmlandSiteManagePatrolViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_farmland_site_manage_patrol
    }

    override fun initialize(savedInstanceState: Bundle?) {

        initMapView(savedInstanceState)
        mBinding.viewModel = activityViewModel
        // The cast throws if the extras hold no "bean" entry or hold some other type.
        val projectBean =
            intent.extras?.getSerializable("bean") as SiteManageResponseModel
        activityViewModel.projectBean = projectBean
            // Registers this activity for GPS updates; onDestroy removes it again.
            GpsProcess.getInstance().setMyGpsListener(this)
        /**
         * 注册GPS状态广播
         */
        gpsChangeReceiver = GpsChangeReceiver()
        // The string is the same action that GpsChangeReceiver checks against
        // LocationManager.PROVIDERS_CHANGED_ACTION; onDestroy unregisters the receiver.
        registerReceiver(gpsChangeReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"))

        mBinding.btnBack.setOnClickListener {
            val alertDialog = AlertDialog.Builder(this).setTitle("提示")
                .setMessage("本次巡护未提交，确认返回吗？").setPositiveButton("确认"
                ) { dialog: DialogInterface, which: Int ->
                    this .finish()
                    dialog.dismiss()
                }.setNegativeButton("取消") { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                }.create()
            // Asks for confirmation only while submitList has entries; with an empty list the
            // screen closes at once.
            if (activityViewModel.submitList.isNotEmpty()) {
                alertDialog.show()
            } else {
                finish()
            }

        }


    }


    override fun initInternalObserver() {
        super.initInternalObserver()

        // Only the "checkPermission" message is acted on; any other value is ignored.
        activityViewModel.msgEvent.observe(this, Observer {
            if(it == "checkPermission"){

                LocationPermission.requestPermission(this,
                    {
                        // Posting true on startEvent also reaches the observer below, which calls
                        // startLocation a second time and relabels the start button.
                        GpsProcess.getInstance().startLocation(GpsEnum.GPS_NATIVE)
                        activityViewModel.startObs.set(true)
                        activityViewModel.startEvent.postValue(true)
                        activityViewModel.startTime = System.currentTimeMillis()
                        activityViewModel.startDate = DateUtils.formatDatetime(Date())
                        activityViewModel.buttonVisibleObs.set(false)
                    },
                    { ToastUtils.show("未获取到定位权限，无法进行巡护") })

            }
        })
        // True relabels the button to "continue patrol" and starts GPS; false stops GPS.
        activityViewModel.startEvent.observe(this, Observer {
            if(it){
                mBinding.tvStart.setText("继续巡护")
                GpsProcess.getInstance().startLocation(GpsEnum.GPS_NATIVE)
            }else{
                GpsProcess.getInstance().stopLocation()
            }
        })

    }

    /**
     * 功能：GPS更新
     */
    override fun gpsLocationChange(myLocation: MyLocation) {
        // Code 0 is a usable fix; codes 1 and 2 only set a tip text, and any other code does
        // nothing.
        if (myLocation.status_code == 0) {
            // The point is stored first so that amapPointList already holds it when the line is
            // rebuilt below.
            activityViewModel.addLocationBean(myLocation)
            activityViewModel.gpsInfoTips.postValue("")

            addPolyline?.remove()
            val latLngs: MutableList<LatLng> = ArrayList()
            for (location in activityViewModel.amapPointList) {
                // Each pair holds longitude first and latitude second, so a pair (116.4, 39.9)
                // becomes LatLng(39.9, 116.4).
                val latLng = LatLng(location.second.toDouble(), location.first.toDouble())
                latLngs.add(latLng)
            }
            // Opaque red line, 10 pixels wide, through every stored point in order.
            val polylineOptions: PolylineOptions = PolylineOptions().addAll(latLngs).width(10f).color(Color.argb(255, 255, 0, 0))
            addPolyline = aMap?.addPolyline(polylineOptions)
            // Camera and marker both follow the newest point, the last one in the list.
            aMap?.moveCamera(CameraUpdateFactory.newLatLng(latLngs.last()))
            mark?.position = latLngs.last()

        } else if (myLocation.status_code == 1) {
            activityViewModel.gpsInfoTips.postValue("gps模块正在初始化")
        } else if (myLocation.status_code == 2) {
            activityViewModel.gpsInfoTips.postValue("当前未能获取到gps，请移动到空旷地带")
        }
    }

    /*************************************************************** 地图******************************************************************/

    fun getAMap(): AMap? {
        return aMap
    }

    fun setAMap(aMap: AMap?) {
        this.aMap = aMap
    }

    fun getMark(): Marker? {
        return mark
    }

    fun setMark(mark: Marker?) {
        this.mark = mark
    }



    fun getAddPolyline(): com.amap.api.maps.model.Polyline? {
        return addPolyline
    }

    fun setAddPolyline(addPolyline: com.amap.api.maps.model.Polyline?) {
        this.addPolyline = addPolyline
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        // The MapView must get onCreate before its map is read on the next line.
        mBinding.map.onCreate(savedInstanceState)
        aMap=mBinding.map.map
        // Zoom 18 is set once here; later moves change only the center.
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(18f))
        val markerOption = MarkerOptions()
        markerOption.draggable(false)//设置Marker不可拖动
        markerOption.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.icon_location1
                )
            )
        )
        markerOption.setFlat(true)//设置marker平贴地图效果
        // The marker is added with no position; location or gpsLocationChange places it later.
        mark= aMap?.addMarker(markerOption)


        // This activity is the OnMapLocation callback, so location below moves the marker and
        // camera. These map-only fixes draw no track.
        lifecycle.addObserver(
            GpsHelper(
                this, this, true, savedInstanceState = savedInstanceState
            )
        )

    }


    /**
     * AMap's MapView needs the activity lifecycle forwarded to it, so resume and pause are passed
     * through here.
     */
    override fun onResume() {
        mBinding.map.onResume()
        super.onResume()
    }

    override fun onPause() {
        mBinding.map.onPause()
        super.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        mBinding.map.onDestroy()
        // GPS is stopped and this listener removed so the singleton keeps no callback into the
        // destroyed activity.
        GpsProcess.getInstance().stopLocation()
        GpsProcess.getInstance().removeMyGpsListener(this)
        /**
         * 注销GPS状态广播
         */
        unregisterReceiver(gpsChangeReceiver)
    }

    override fun location(pLocation: AMapLocation?) {
        // A null location is ignored.
        if (pLocation != null) {
            val latlng = LatLng(pLocation.latitude, pLocation.longitude)
            mark?.position = latlng
            aMap?.moveCamera(CameraUpdateFactory.newLatLng(latlng));
        }
    }


    /**
     * 功能：Gps广播
     */
    inner class GpsChangeReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            //注：此处过滤的是地理位置提供器状态改变时
            if (intent?.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                context?.let {
                    val locationManager = it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    //判断GPS是否正常启动
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && activityViewModel.startEvent.value == true) {

                        LocationPermission.requestPermission(
                            context,
                            {
                                GpsProcess.getInstance().startLocation(GpsEnum.GPS_NATIVE)
                            },
                            {
                            }
                        )
                    } else {
                        // Runs when GPS was switched off or no patrol is running, so tracking
                        // stops in both cases.
                        GpsProcess.getInstance().stopLocation()
                    }
                }
            }
        }
    }
}
