/*
 * Shows one patrol track on a map together with the farmland plots of a condition. initMapView
 * reads the conditionId and a list of coordinate pairs from the intent and asks
 * LocationMapViewModel for farmland. It then starts the MapView and draws the track as a red
 * polyline with start and end markers. The plots are drawn later, when the view model posts the
 * "loadFarmland" message, as semi-transparent red polygons. The MapView lifecycle is forwarded
 * from the activity's onResume, onPause and onDestroy.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack

import android.graphics.Color
import android.os.Bundle
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.PolylineOptions
import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityPatrolTrackMapBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.activitys.map.LocationMapViewModel
import com.dorlarex.lfy.app.utils.CoordinateTransformUtil

/**
 * 巡护轨迹地图查看
 */
class PatrolTrackDetailActivity : BaseViewModelActivity<ActivityPatrolTrackMapBinding, LocationMapViewModel>() {
    /**
     * Track points as pairs whose first value is used as longitude and second as latitude when
     * building LatLng objects.
     */
    var amapPointList : List<Pair<Double,Double>> = listOf()

    override fun createViewModel(): LocationMapViewModel {
        return LocationMapViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_patrol_track_map
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        initMapView(savedInstanceState)
    }

    /**
     * 初始化MapView
     */
    private fun initMapView(savedInstanceState: Bundle?) {
        activityViewModel.conditionId = this.intent?.getStringExtra("conditionId") ?: ""
        // Requires extras containing "data"; without them the !! operators throw
        // NullPointerException.
        amapPointList = this.intent!!.extras!!.getSerializable("data") as List<Pair<Double, Double>>
        activityViewModel.getFarmlandList()//获取农田信息
        // finish() only schedules closing, so the remaining setup still runs; plotTrajectory has
        // its own empty check and draws nothing in that case.
        if (amapPointList.isEmpty()){
            ToastUtils.showShort("轨迹数据异常")
            finish()
        }
        // The MapView must receive onCreate before its map is used by plotTrajectory and
        // plotFarmland.
        mBinding.map.onCreate(savedInstanceState)
        plotTrajectory()//绘制轨迹
        // Only the "loadFarmland" message triggers drawing; other messages are ignored here.
        activityViewModel.msgEvent.observe(this){
            if (it == "loadFarmland"){//农田信息
                plotFarmland()
            }
        }
    }

    /**
     * 绘制农田
     */
    private fun plotFarmland(){
        val aMap = mBinding.map.map
        aMap?.let { map ->
            activityViewModel.list.forEach {
                //转换坐标
                val pointList = mutableListOf<Pair<Double,Double>>()
                it.coordinate?.forEach { o1 ->
                    val xy = CoordinateTransformUtil.wgs84togcj02(
                        (o1.cgcsX ?: "0").toDouble(),
                        (o1.cgcsY ?: "0").toDouble()
                    )
                    pointList.add(Pair(xy[0], xy[1]))
                }
                //绘制地块
                val latLngs: MutableList<LatLng> = ArrayList()
                pointList.forEach { o1 ->
                    latLngs.add(LatLng(o1.second, o1.first))
                }
                // Each plot becomes one polygon, and a plot with a null coordinate list is still
                // added with no points. The fill 0x48FF0000 is red with partial alpha.
                map.addPolygon(
                    PolygonOptions().addAll(latLngs).fillColor(0x48FF0000)
                        .strokeColor(Color.RED).strokeWidth(4f)
                )
            }
        }
    }

    /**
     * 绘制轨迹
     */
    private fun plotTrajectory() {
        //无轨迹点时不绘制
        if (amapPointList.isEmpty()) {
            return
        }
        val aMap = mBinding.map.map
        if (null != aMap) {
            // This zoom is replaced by the camera position set below, which also fixes the zoom at
            // 18.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(18F))
        }
        //设置第一个点为中心
        val cameraPosition = CameraPosition(
            LatLng(
                amapPointList[0].second,
                amapPointList[0].first
            ),
            18F,
            0F,
            30F
        )
        // The camera centres on the first track point at zoom 18, tilt 0 and bearing 30.
        val cameraUpdate: CameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        if (null != aMap) {
            aMap.moveCamera(cameraUpdate)
        }
        //设置轨迹
        val latLngs: MutableList<LatLng> = ArrayList()
        amapPointList.forEach {
            latLngs.add(LatLng(it.second, it.first))
        }
        aMap?.addPolyline(
            PolylineOptions().addAll(latLngs).width(10f)
                .color(Color.argb(255, 255, 0, 0))
        );
        //首尾点
        aMap?.apply {
            // With a single track point the start and end markers sit at the same position.
            val startMarker = addMarker(
                MarkerOptions().position(
                    LatLng(amapPointList[0].second, amapPointList[0].first)
                ).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_start_point))
                    .draggable(true)
            )
            startMarker.showInfoWindow()
            val endMarker = addMarker(
                MarkerOptions().position(
                    LatLng(amapPointList.last().second, amapPointList.last().first)
                ).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_end_point))
                    .draggable(true)
            )
            endMarker.showInfoWindow()
        }
    }


    /**
     * mapView生命周期
     */
    override fun onResume() {
        // Each lifecycle call is passed on to the MapView, which needs these calls to manage its
        // rendering and resources.
        mBinding.map.onResume()
        super.onResume()
    }

    override fun onPause() {
        mBinding.map.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mBinding.map.onDestroy()
        super.onDestroy()
    }


}
