/*
 * Shows one point on an AMap view. initMapView reads a Pair of longitude and latitude from the
 * "data" extra and closes the screen if the pair is null. Otherwise it centres the camera on the
 * point and adds a marker there. The map view's onCreate, onResume, onPause and onDestroy are
 * forwarded from the activity's lifecycle.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord

import android.os.Bundle
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityPatrolTrackMapBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.activitys.map.LocationMapViewModel

class ShowLocationMapActivity :
    BaseViewModelActivity<ActivityPatrolTrackMapBinding, LocationMapViewModel>() {


    override fun createViewModel(): LocationMapViewModel {
        return LocationMapViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_patrol_track_map
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        mBinding.title.text = "定位详情"
        initMapView(savedInstanceState)

    }

    //Pair(longitude, latitude)
    var amapPoint: Pair<Double, Double>? = null
    private fun initMapView(savedInstanceState: Bundle?) {
        // A null extra finishes the activity before the map view's onCreate runs.
        amapPoint = intent.extras!!.getSerializable("data") as Pair<Double, Double>?
        if (amapPoint == null) {
            ToastUtils.showShort("数据异常")
            finish()
            return
        }

        // This must run before mBinding.map.map is read, which is why it comes first after the
        // extra check.
        mBinding.map.onCreate(savedInstanceState)

        //定义了一个地图
        val aMap = mBinding.map.map
        //地图视角移动到定位点
        val location = LatLng(amapPoint!!.second, amapPoint!!.first)
        // Zoom 18, tilt 0 and bearing 30 degrees.
        val position = CameraPosition(location, 18f, 0f, 30f)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(position)
        aMap?.moveCamera(cameraUpdate)
        //在地图上添加标注
        val startMarker = aMap?.addMarker(
            (MarkerOptions())
                .position(LatLng(amapPoint!!.second, amapPoint!!.first))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_point))
                .draggable(true)
        )
        startMarker?.showInfoWindow()
    }


    override fun onResume() {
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
