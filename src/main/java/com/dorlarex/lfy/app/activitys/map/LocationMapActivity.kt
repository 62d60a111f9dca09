/*
 * Lets the user tap a spot within 1000 metres of their current position, reverse-geocodes it, and
 * returns the point with its address as a LocationMapBean result. The my-location listener keeps
 * centerLatLng current. The click listener checks the distance, stores both coordinate systems and
 * starts an async query. The geocode listener fills the region and address fields, and the sure
 * button joins them and finishes with RESULT_OK. Map view lifecycle calls are forwarded from the
 * activity's own callbacks.
 */
package com.dorlarex.lfy.app.activitys.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityLocationMapBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.riskctrl.components.rxlocation.RxLocation
import com.dorlarex.lfy.app.utils.CoordinateTransformUtil
import com.dorlarex.model.data.LocationMapBean

class LocationMapActivity : BaseViewModelActivity<ActivityLocationMapBinding, LocationMapViewModel>() {
    companion object {
        fun newIntent(context: Context) = Intent(context, LocationMapActivity::class.java)

        const val ARGS_LOCATION_MAP = "args_location_map"
    }

    /**
     * Last known device position. It is null until the first location fix, and while it is null
     * every map click is ignored.
     */
    private var centerLatLng: LatLng? = null
    /**
     * Result built up across clicks and geocode replies. Each accepted click overwrites the
     * coordinates and clears the region fields.
     */
    private var locationMapBean: LocationMapBean = LocationMapBean()

    override fun createViewModel() = LocationMapViewModel()

    override fun getLayoutId(): Int = R.layout.activity_location_map

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        initMapView(savedInstanceState)
        mBinding.tvSure.setOnClickListener {
            // The detail address is the geocoded prefix followed by the trimmed, user-editable
            // rest, so edits in the input box change what is returned.
            locationMapBean.addressDetail = "${mBinding.address.text}${mBinding.textInputEdit.text?.trim()}"
            if (TextUtils.isEmpty(locationMapBean.addressDetail)) {
                ToastUtils.show("请重新在地图上点选位置")
            } else {
                val intent = Intent().apply {
                    putExtra(ARGS_LOCATION_MAP, locationMapBean)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private lateinit var geocodeSearch: GeocodeSearch

    private fun initMapView(savedInstanceState: Bundle?) {
        mBinding.map.onCreate(savedInstanceState)
        val aMap: AMap? = mBinding.map.map

        aMap?.moveCamera(CameraUpdateFactory.zoomTo(15f))
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.showMyLocation(true)
        // Follow mode keeps the camera on the device. With my-location enabled, it drives the
        // change listener that sets centerLatLng.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW)
        aMap?.myLocationStyle = myLocationStyle
        aMap?.isMyLocationEnabled = true

        aMap?.setOnMapClickListener { latLng ->
            if (centerLatLng != null) {
                // calculateLineDistance returns metres, so a tap 1200 m from the last fix is
                // rejected and nothing changes.
                if (AMapUtils.calculateLineDistance(latLng, centerLatLng) > 1000) {
                    ToastUtils.show("超出1000米范围")
                    return@setOnMapClickListener
                }
                aMap?.clear(true)
                aMap?.addMarker(MarkerOptions().position(latLng))
                // The map reports GCJ-02 coordinates, and the WGS-84 pair is stored alongside.
                // Index 0 is longitude and index 1 is latitude, matching the argument order.
                val locationWgs84 = CoordinateTransformUtil.gcj02towgs84(latLng.longitude, latLng.latitude)
                locationMapBean.update_x_84 = locationWgs84[0]
                locationMapBean.update_y_84 = locationWgs84[1]
                locationMapBean.update_x_02 = latLng.longitude
                locationMapBean.update_y_02 = latLng.latitude
                // Region and address fields are cleared so that a failed geocode for this point
                // leaves no address from the previous point attached to it.
                locationMapBean.province = ""
                locationMapBean.city = ""
                locationMapBean.area = ""
                mBinding.address.text = ""
                mBinding.textInputEdit.setText("")
                val query = RegeocodeQuery(LatLonPoint(latLng.latitude, latLng.longitude), 200f, GeocodeSearch.AMAP)// 第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                geocodeSearch.getFromLocationAsyn(query)// 设置异步逆地理编码请求
            }
        }
        aMap?.setOnMyLocationChangeListener {
            centerLatLng = LatLng(it.latitude, it.longitude)
        }

        // lbs 转换
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // On success, the address box gets the province, city and district prefix from
                // processSpecialProvince. The input box gets the formatted address with that
                // prefix removed, so joining the two on confirm rebuilds the full address.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    val regeocodeAddress = result?.regeocodeAddress
                    locationMapBean.province = regeocodeAddress?.province ?: ""
                    locationMapBean.city = regeocodeAddress?.city ?: ""
                    locationMapBean.area = regeocodeAddress?.district ?: ""
                    // 处理 特别直辖市 区县 获取不到的问题
                    val addressPrefix = RxLocation.processSpecialProvince(regeocodeAddress?.province!!, regeocodeAddress?.city!! + regeocodeAddress?.district!!)
                    mBinding.address.text = addressPrefix
                    mBinding.textInputEdit.setText(regeocodeAddress?.formatAddress?.replace(addressPrefix, "") ?: "")
                } else {
                    ToastUtils.show("获取详细地址失败")
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                // 地理编码的结果通过GeocodeResult类的方法获得
            }
        })
    }

    /**
     * Each lifecycle call is forwarded to the map view so it can resume, pause and release its
     * rendering.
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
        mBinding.map.onDestroy()
        super.onDestroy()
    }
}
