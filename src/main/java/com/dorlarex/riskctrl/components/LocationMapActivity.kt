/*
 * Lets the user pick a point on a map, turns it into an address and region codes, and returns the
 * result to the caller. A map tap within 1000 metres of the device's last reported location, or
 * anywhere when isScope is false, does several things: it drops a marker, stores the point in both
 * GCJ-02 and WGS-84 coordinates, clears the earlier results and starts a reverse geocode. The
 * geocode callback fills the two address fields and calls requestInfo. Depending on type,
 * requestInfo asks the backend for region codes and, for types 1 and 2, for disaster indicators or
 * a rain grade. Saving from the menu checks the fields that type needs and hands back
 * locationMapBean (plus environment for type 1) through setResult.
 */
package com.dorlarex.riskctrl.components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CheckRiskDnaturalAddressRespData
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.lfy.app.utils.CoordinateTransformUtil
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.RiskReportEnvironment
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.commonn.extension.text
import com.dorlarex.riskctrl.components.rxlocation.RxLocation
import com.dorlarex.riskctrl.databinding.DialogLocationMapBinding
import com.dorlarex.riskctrl.model.LocationMapBean
import kotlinx.coroutines.launch

class LocationMapActivity : BaseWIthTitleActivity<DialogLocationMapBinding>() {

    /**
     * Created in initMapView after the tap listener is registered. The listener only reads it when
     * a tap arrives, so the late assignment is reached first.
     */
    private lateinit var geocodeSearch: GeocodeSearch
    /**
     * Last location reported by the map. It stays null until the first fix, and while it is null
     * every map tap is ignored.
     */
    private var centerLatLng: LatLng? = null
    /**
     * Selects both the lookups requestInfo runs and the checks save applies (0 to 3). Any other
     * value makes both methods do nothing.
     */
    private var type: Int = 0
    /**
     * Collects the picked coordinates, the region codes, the characteristics grade and the final
     * addressDetail. The whole object is put into the result intent.
     */
    var locationMapBean = LocationMapBean()
    /**
     * Only its first four characters are used, as the year passed to the disaster-indicator query.
     */
    var exploreDate = ""
    /**
     * When false, the 1000 metre limit around centerLatLng is not enforced.
     */
    private var isScope = true

    /**
     * Filled only for type 1, after both backend calls succeed. It is reset to null on every new
     * pick, so save cannot return indicators from an earlier point.
     */
    private var environment: RiskReportEnvironment? = null

    override fun createBinding(inflater: LayoutInflater): DialogLocationMapBinding {
        return DialogLocationMapBinding.inflate(inflater)
    }

    override fun getToolbarTitle(): String = "地图定位"

    override fun initView(savedInstanceState: Bundle?) {
        // The extras read here use the same keys that newIntent writes.
        type = intent.getIntExtra(ARGS_TYPE, 0)
        exploreDate = intent.getStringExtra(ARGS_EXPLORE_DATE)!!
        isScope = intent.getBooleanExtra("isScope", true)

        initMapView(savedInstanceState)
    }

    /**
     * 地图初始化
     */
    private fun initMapView(savedInstanceState: Bundle?) {
        // The map view needs the saved state passed to onCreate before the map is used. onResume,
        // onPause and onDestroy below forward the other lifecycle calls.
        binding.map.onCreate(savedInstanceState)
        val aMap = binding.map.map
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(15f))

        // 定位蓝点样式
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.showMyLocation(true)
        myLocationStyle.myLocationType(2)
        aMap?.myLocationStyle = myLocationStyle
        // 启用定位蓝点
        aMap?.isMyLocationEnabled = true

        /** 地图点选事件 */
        aMap?.setOnMapClickListener { latlng ->
            centerLatLng?.let {
                // The distance is in metres between the tapped point and the last fix. For
                // example, a tap 1200 m away is rejected only when isScope is true.
                if (AMapUtils.calculateLineDistance(latlng, it) > 1000f && isScope) {
                    toastShortShow("超出1000米范围")
                } else {
                    // Removes the previous marker so that only the current pick is shown.
                    aMap?.clear(true)
                    aMap?.addMarker(MarkerOptions().position(latlng))
                    // 经纬度转化
                    val xy84 = CoordinateTransformUtil.gcj02towgs84(latlng.longitude, latlng.latitude)
                    // The WGS-84 pair is the one requestInfo and its helpers send to the backend.
                    // The GCJ-02 values below keep the map's own coordinates.
                    locationMapBean.update_x_84 = xy84[0]
                    locationMapBean.update_y_84 = xy84[1]

                    locationMapBean.update_x_02 = latlng.longitude
                    locationMapBean.update_y_02 = latlng.latitude
                    // Clears everything the previous pick filled in before the new lookup starts.
                    // Otherwise save's gates on cityAdCode, characteristics and environment could
                    // pass with data that belongs to another point.
                    locationMapBean.adminCode = ""
                    locationMapBean.proAdCode = ""
                    locationMapBean.cityAdCode = ""
                    locationMapBean.characteristics = ""
                    environment = null
                    binding.address.setText("")
                    binding.textInputLayout.setText("")
                    // LatLonPoint参数表示一个Latlng(第一个参数是纬度,第二个参数是经度)
                    // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                    geocodeSearch.getFromLocationAsyn(
                        RegeocodeQuery(
                            LatLonPoint(latlng.latitude, latlng.longitude),
                            200f,
                            GeocodeSearch.AMAP
                        )
                    )
                }
            }
        }

        /** 定位监听 */
        aMap?.setOnMyLocationChangeListener {
            // Each update replaces the centre, so the allowed circle moves with the device.
            centerLatLng = LatLng(it.latitude, it.longitude)
        }

        /** 地址解析 */
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            //根据经纬度查找位置信息
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // 1000 is the success code this listener checks. Any other code leaves the address
                // and codes cleared by the pick and only shows a toast.
                if (rCode == 1000) {
                    // The province, city and district are combined into the region text shown in
                    // the address field.
                    val province = result?.regeocodeAddress?.province!!
                    val city = result?.regeocodeAddress?.city!!
                    val district = result?.regeocodeAddress?.district!!
                    val pp = RxLocation.processSpecialProvince(province, city + district)
                    binding.address.setText(pp)
                    // The detail field gets formatAddress with the region text removed. If
                    // formatAddress is the region text followed by a street, only the street part
                    // remains.
                    binding.textInputLayout.setText(result?.regeocodeAddress?.formatAddress?.replace(pp, "") ?: "")
                    // Runs only after the address fields are filled. For type 3 it does nothing,
                    // so that type depends on this callback alone.
                    requestInfo()
                } else {
                    toastShortShow("获取详细地址失败")
                }
            }

            //根据地址信息查找经纬度
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Supplies the save action that onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.service_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_service_save -> {
                save()
                return true
            }
        }
        // Other items, such as the toolbar's back action, go to the base class.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns the pick to the caller only when the fields needed for the current type are present.
     * Otherwise it shows a toast and leaves the activity open.
     */
    fun save() {
        // Every type needs a non-empty detail field, whether the user typed it or the reverse
        // geocode filled it.
        if (binding.textInputLayout.text().isNullOrEmpty()) {
            toastLongShow("请输入详细地址")
            return
        }
        val intent = Intent()
        when (type) {
            0 -> {
                // A non-empty cityAdCode shows that a requestInfo lookup succeeded for the current
                // pick. It is the gate for types 0, 1 and 2.
                if (locationMapBean.cityAdCode.isNullOrEmpty()) {
                    toastLongShow("请重新在地图上点选位置")
                    return
                }
                // The region text and the trimmed detail are joined with no separator. This forms
                // addressDetail.
                locationMapBean.addressDetail = binding.address.text.toString() + binding.textInputLayout.text().trim()
                intent.putExtra(ARGS_LOCATION_MAP, locationMapBean)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // 自然灾害
            1 -> {
                // Type 1 also needs environment, which is set only when the disaster-indicator
                // lookup returned data.
                if (locationMapBean.cityAdCode.isNullOrEmpty() || environment == null) {
                    toastLongShow("请重新在地图上点选位置")
                    return
                }
                locationMapBean.addressDetail = binding.address.text.toString() + binding.textInputLayout.text().trim()
                intent.putExtra(ARGS_LOCATION_MAP, locationMapBean)
                intent.putExtra(ARGS_RESULT_ENVIRONMENT, environment!!)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            2 -> {
                // Type 2 needs the grade that requestInfo derives from the rain score.
                if (locationMapBean.cityAdCode.isNullOrEmpty() || locationMapBean.characteristics.isNullOrEmpty()) {
                    toastLongShow("请重新在地图上点选位置")
                    return
                }
                locationMapBean.addressDetail = binding.address.text.toString() + binding.textInputLayout.text().trim()
                intent.putExtra(ARGS_LOCATION_MAP, locationMapBean)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            3 -> {
                // Type 3 only checks that the region text was filled by the reverse geocode. No
                // backend lookup is involved.
                if (binding.address.text.isNullOrEmpty()) {
                    toastLongShow("请在地图上点选位置")
                    return
                }
                locationMapBean.addressDetail = binding.address.text.toString() + binding.textInputLayout.text().trim()
                intent.putExtra(ARGS_LOCATION_MAP, locationMapBean)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onResume() {
        // The map view is resumed before the base class and paused before it too.
        binding.map.onResume()
        super.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.map.onDestroy()
        super.onDestroy()
    }

    companion object {
        // 类型
        const val ARGS_TYPE = "args_type"

        // 需要查询的日期
        const val ARGS_EXPLORE_DATE = "exploreDate"

        // result
        const val ARGS_LOCATION_MAP = "args_location_map"

        const val ARGS_RESULT_ENVIRONMENT = "result_environment"    // result

        /**
         * Builds the launch intent with the keys that initView reads. isScope defaults to true, so
         * the 1000 metre limit applies unless the caller turns it off.
         */
        fun newIntent(context: Context, type: Int, exploreDate: String, isScope: Boolean = true): Intent {
            return Intent(context, LocationMapActivity::class.java).apply {
                putExtra(ARGS_TYPE, type)
                putExtra(ARGS_EXPLORE_DATE, exploreDate)
                putExtra("isScope", isScope)
            }
        }
    }

    /**
     * 查询坐标所在的行政区划，并获取自然灾害风险数据。
     */
    private fun requestAddressWithEnvironment(x84: Double, y84: Double, func: (CheckRiskDnaturalAddressRespData.DataListBean) -> Unit) {

        // While the dialog is shown, the service is asked for the codes and then the disaster
        // indicators. If either call fails or returns empty data, a tip appears and
        // locationMapBean keeps the codes cleared by the pick.
        val dialog = WaitingDialog()
        // The lookup runs inside the lambda passed to show. Within it, dismiss and showTip are
        // called directly on that lambda's receiver.
        dialog.show(supportFragmentManager, "WaitingDialog") {
            lifecycleScope.launch {
                try {
                    // The WGS-84 coordinates go first, with an empty third argument. A failed HTTP
                    // status becomes a plain Exception, which the catch turns into a tip.
                    val re = com.dorlarex.riskctrl.api.ApiClient.serviceShort.searchAddress(
                        x84,
                        y84,
                        ""
                    )
                    if (!re.isSuccessful) {
                        throw Exception()
                    }
                    val address = re.body()!!
                    // A missing provinceName counts as a failed lookup. The server's errorMessage
                    // is used as the tip when present.
                    if (address.provinceName.isNullOrEmpty()) {
                        throw CustomNetException(if (address.errorMessage.isNullOrEmpty()) "请求失败，请重试" else address.errorMessage!!)
                    }
                    val cityAdCode = address.cityAdCode!!
                    val proAdCode = address.proAdCode!!
                    // 请求自然灾害风险指标
                    val reNest = com.dorlarex.riskctrl.api.ApiClient.serviceShort.checkRiskDnaturalAddress(
                        cityAdCode,
                        proAdCode,
                        exploreDate.substring(0, 4)
                    )
                    if (!reNest.isSuccessful) {
                        throw Exception()
                    }
                    val checkNest = reNest.body()!!
                    val dataList = checkNest.dataList
                    if (dataList.isNullOrEmpty()) {
                        throw CustomNetException(if (checkNest.errorMessage.isNullOrEmpty()) "请求失败，请重试" else checkNest.errorMessage!!)
                    }
                    // The codes are written only after both calls succeed. If either fails, the
                    // bean keeps the empty codes set by the tap, and save will refuse types 0 to
                    // 2.
                    locationMapBean.adminCode = address.adminCode ?: ""
                    locationMapBean.proAdCode = proAdCode
                    locationMapBean.cityAdCode = cityAdCode

                    // Only the first entry of the non-empty list is passed on.
                    func(dataList[0])

                    // The dialog closes here only on success. In the failure path the catch shows
                    // a tip instead.
                    dismiss()
                } catch (e: Exception) {
                    //异常处理
                    showTip(e.processResponseException())
                }
            }
        }
    }

    /**
     * 查询坐标所在的行政区划，并获取降雨评分。
     */
    private fun requestAddressWithCharacteristics(x84: Double, y84: Double, func: (Double) -> Unit) {
        // Follows the same flow as requestAddressWithEnvironment, except that the second call asks
        // for a rain score at the point.
        val dialog = WaitingDialog()
        dialog.show(supportFragmentManager, "WaitingDialog") {
            lifecycleScope.launch {
                try {
                    val re = com.dorlarex.riskctrl.api.ApiClient.serviceShort.searchAddress(
                        x84,
                        y84,
                        ""
                    )
                    if (!re.isSuccessful) {
                        throw Exception()
                    }
                    val address = re.body()!!
                    if (address.provinceName.isNullOrEmpty()) {
                        throw CustomNetException(if (address.errorMessage.isNullOrEmpty()) "请求失败，请重试" else address.errorMessage!!)
                    }
                    // The score query takes the same WGS-84 coordinates, passed as strings.
                    val reNest = ApiClient.serviceShort.getRainScoreByPoint(x84.toString(), y84.toString())
                    if (!reNest.isSuccessful) {
                        throw Exception()
                    }
                    val rain = reNest.body()!!
                    // A response with no score is treated like a failed request.
                    if (rain.data == null) {
                        throw Exception()
                    }
                    // As in the environment lookup, the codes are stored only after both calls
                    // succeed. func runs after them, so cityAdCode and characteristics are set
                    // together.
                    locationMapBean.adminCode = address.adminCode ?: ""
                    locationMapBean.proAdCode = address.proAdCode!!
                    locationMapBean.cityAdCode = address.cityAdCode!!

                    func(rain.data!!)

                    dismiss()
                } catch (e: Exception) {
                    //异常处理
                    showTip(e.processResponseException())
                }
            }
        }
    }

    /**
     * Runs the backend lookup that matches type after the reverse geocode succeeds. Each branch
     * fills the fields that save checks for the same type.
     */
    fun requestInfo() {
        when (type) {
            0 -> {
                // Type 0 needs only the region codes, so it makes a single searchAddress call.
                val dialog = WaitingDialog()
                dialog.show(supportFragmentManager, "WaitingDialog") {
                    lifecycleScope.launch {
                        try {
                            val re = com.dorlarex.riskctrl.api.ApiClient.serviceShort.searchAddress(
                                locationMapBean.update_x_84,
                                locationMapBean.update_y_84,
                                ""
                            )
                            if (!re.isSuccessful) {
                                throw Exception()
                            }
                            val address = re.body()!!
                            if (address.provinceName.isNullOrEmpty()) {
                                throw CustomNetException(if (address.errorMessage.isNullOrEmpty()) "请求失败，请重试" else address.errorMessage!!)
                            }
                            locationMapBean.adminCode = address.adminCode ?: ""
                            locationMapBean.proAdCode = address.proAdCode!!
                            locationMapBean.cityAdCode = address.cityAdCode!!
                            dismiss()
                        } catch (e: Exception) {
                            //异常处理
                            showTip(e.processResponseException())
                        }
                    }
                }
            }

            // 自然灾害
            1 -> {
                requestAddressWithEnvironment(locationMapBean.update_x_84, locationMapBean.update_y_84) {
                    val environment = RiskReportEnvironment()
                    // The field is set to the same object that the following lines fill, so it
                    // ends up holding the complete indicators. The qualifier is needed because the
                    // local name shadows the field.
                    this.environment = environment

                    // Each indicator is copied one to one from the first data entry into the
                    // environment returned to the caller.
                    environment.aveRainfal = it.aveRainfal
                    environment.collapseHis = it.collapseHis
                    environment.cycloneMonth = it.cycloneMonth
                    environment.earthquakeHis = it.earthquakeHis
                    environment.earthquakeNum = it.earthquakeNum
                    environment.entryLev = it.entryLev
                    environment.entryNum = it.entryNum
                    environment.haveBlizzard = it.haveBlizzard
                    environment.haveCollapse = it.haveCollapse
                    environment.haveEarthquake = it.haveEarthquake
                    environment.haveCyclone = it.haveCyclone
                    environment.havePonding = it.havePonding
                    environment.haveThunder = it.haveThunder
                    environment.impactLev = it.impactLev
                    environment.impactNum = it.impactNum
                    environment.ponding = it.ponding
                    environment.operateTimeForHis = it.operateTimeForHis
                }
            }

            2 -> {
                requestAddressWithCharacteristics(locationMapBean.update_x_84, locationMapBean.update_y_84) { rainScore ->
                    var character = "A"
                    when {
                        rainScore == 0.0 -> character = "A"
                        rainScore <= 1.0 && rainScore > 0.0 -> character = "B"
                        rainScore <= 2.0 && rainScore > 1.0 -> character = "C"
                        rainScore <= 3.0 && rainScore > 2.0 -> character = "D"
                        rainScore <= 4.0 && rainScore > 3.0 -> character = "E"
                        rainScore <= 5.0 && rainScore > 4.0 -> character = "F"
                        rainScore <= 6.0 && rainScore > 5.0 -> character = "G"
                        rainScore <= 7.0 && rainScore > 6.0 -> character = "H"
                        rainScore <= 8.0 && rainScore > 7.0 -> character = "I"
                        rainScore <= 9.0 && rainScore > 8.0 -> character = "J"
                        rainScore <= 10.0 && rainScore > 9.0 -> character = "K"
                    }
                    // Setting this makes the type 2 gate in save pass, provided the codes were
                    // also stored.
                    locationMapBean.characteristics = character
                }
            }
        }
    }
}
