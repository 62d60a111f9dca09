/*
 * Lets the user pick a point on an AMap map within 1000 metres of the current location fix, and
 * returns an address, its coordinates and region codes to the caller. A caller opens the dialog
 * through one of the showWith methods, which set the mode and its callback before showing. Each
 * accepted tap places a marker, clears the previous results, stores the point in both GCJ-02 and
 * WGS-84, and starts a reverse geocode. A successful geocode fills the address header and detail
 * text and calls requestInfo, which asks the server for region codes and, in modes 1 and 2, for
 * extra risk data. The save action checks that the results for the mode have arrived, closes the
 * dialog and passes them to the callback.
 */
package com.dorlarex.riskctrl.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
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
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import kotlinx.coroutines.launch

/**
 * 地址地图弹窗
 * 用于显示地址详细信息
 */
class LocationMapFragmentDialog(title: String = "查勘地址") :
    BaseExtendedDialogFragment<DialogLocationMapBinding>() {
    override var title: String = title

    /**
     * Set only by the showWith methods before showing. It selects both the server lookup in
     * requestInfo and the checks and callback in save.
     */
    private var type = 0//0:默认 1:带环境 2:带地质属性 3:仅地址
    /**
     * Only the callback for the chosen mode is assigned, so the other three stay uninitialized and
     * reading them would throw. save reads only the one for the current mode.
     */
    lateinit var updateDefault: (String, Double, Double, Double, Double, String,String,String) -> Unit
    lateinit var updateEnvironment: (String, Double, Double, Double, Double, String,String,String, RiskReportEnvironment) -> Unit
    lateinit var updateCharacteristics: (String, Double, Double, Double, Double, String,String,String, String) -> Unit
    lateinit var updateLocation: (String) -> Unit
    /**
     * Supplies the date string whose first four characters are sent with the environment lookup in
     * mode 1. showWithLocation never sets it.
     */
    lateinit var getExploreDate: () -> String

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The mode and its callback come only from a showWith... method; recreated by the system
        // (after a rotation or in a new process) with mode 0 and no callback, the dialog closes.
        if (type == 0 && !::updateDefault.isInitialized) dismissAllowingStateLoss()
        // The header holds only the region part produced by the reverse geocode. Starting it empty
        // stops mode 3 from saving before a lookup has succeeded.
        binding.address.setText("")
        initMapView(savedInstanceState)
        // The right-hand action is given as a label-to-handler pair, and tapping it runs save.
        setRightAction { "保存" to { save() } }

    }

    /*
    * 保存结果回填
    * */
    fun save() {

        // Checked first in every mode. A reverse geocode prefills this field, but the user can
        // clear or edit it before saving.
        val detailAddress = binding.textInputLayout.text()
        if (detailAddress.isNullOrEmpty()) {
            toastLongShow("请输入详细地址")
            return
        }

        when (type) {
            0 -> {
                // cityAdCode is set only after the server lookup succeeds, so an empty value means
                // the latest tap has not been confirmed.
                if (cityAdCode.isNullOrEmpty()) {
                    toastLongShow("请重新在地图上点选位置")
                    return
                }
                // The dialog is dismissed before the callback runs. The first argument joins the
                // header and the trimmed detail, so header "甲市乙区" with detail " 丙路1号 " gives
                // "甲市乙区丙路1号".
                dismiss()
                updateDefault(
                    binding.address.text.toString() + binding.textInputLayout.text().trim().toString(),
                    update_x_84,
                    update_y_84,
                    update_x_02,
                    update_y_02,
                    adminCode,
                    proAdCode,
                    cityAdCode
                )
            }

            1 -> {
                // Mode 1 also needs the environment record, which is set only when both of its
                // server requests succeed.
                if (cityAdCode.isNullOrEmpty() || environment == null) {
                    toastLongShow("请重新在地图上点选位置")
                    return
                }
                dismiss()
                updateEnvironment(
                    binding.address.text.toString() + binding.textInputLayout.text().trim().toString(),
                    update_x_84,
                    update_y_84,
                    update_x_02,
                    update_y_02,
                    adminCode,
                    proAdCode,
                    cityAdCode,
                    environment as RiskReportEnvironment
                )
            }

            2 -> {
                // Mode 2 also needs the characteristics letter. Each tap resets it to empty, and
                // it is set only after the rain score arrives, so an empty value means that lookup
                // has not finished or has failed.
                if (cityAdCode.isNullOrEmpty() || characteristics.isNullOrEmpty()) {
                    toastLongShow("请重新在地图上点选位置")
                    return
                }
                dismiss()
                updateCharacteristics(
                    binding.address.text.toString() + binding.textInputLayout.text().trim()
                        .toString(),
                    update_x_84,
                    update_y_84,
                    update_x_02,
                    update_y_02,
                    adminCode,
                    proAdCode,
                    cityAdCode,
                    characteristics
                )
            }

            3 -> {
                // Mode 3 sends no server request, so its only check is a non-empty header, which
                // is set only when the reverse geocode returns code 1000. No coordinates or codes
                // are passed on.
                if (binding.address.text.isNullOrEmpty()) {
                    toastLongShow("请在地图上点选位置")
                    return
                }
                dismiss()
                updateLocation(
                    binding.address.text.toString() + binding.textInputLayout.text().trim()
                        .toString()
                )
            }
        }

    }


    /**
     * Results of the latest accepted tap, where x is longitude and y is latitude, in WGS-84 (_84)
     * and GCJ-02 (_02). Each tap resets the codes, characteristics and environment, requestInfo
     * fills them once its lookups succeed, and save reads them.
     */
    var update_x_84 = 0.0
    var update_y_84 = 0.0
    private var update_x_02 = 0.0
    private var update_y_02 = 0.0
    private var adminCode = ""
    var proAdCode = ""
    var cityAdCode = ""
    private var characteristics = ""
    private var environment: RiskReportEnvironment? = null

    /*
    * 地图相关处理
    * @param savedInstanceState Bundle?
    * */
    private var centerLatLng: LatLng? = null
    /**
     * Created near the end of initMapView, after the click listener that uses it has been
     * registered. This works because the listener only runs on a later tap.
     */
    private lateinit var geocodeSearch: GeocodeSearch
    private fun initMapView(savedInstanceState: Bundle?) {
        // The map view must receive the fragment's lifecycle calls by hand. This onCreate pairs
        // with the forwarding in onResume, onPause, onSaveInstanceState and onDestroyView below.
        binding.map.onCreate(savedInstanceState)
        val aMap = binding.map.map
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(15f))
        val myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        myLocationStyle.showMyLocation(true)//显示定位蓝点
        myLocationStyle.myLocationType(2)
        aMap?.setMyLocationStyle(myLocationStyle)//设置定位蓝点的Style
        // Turning on the location layer is what produces the fixes that the listener further down
        // stores in centerLatLng.
        aMap?.isMyLocationEnabled = true// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        val ui = aMap?.uiSettings
        ui?.isMyLocationButtonEnabled = true

        // Taps are ignored without any message until the first location fix has set centerLatLng.
        // A tap more than 1000 metres from the latest fix gets a toast and keeps the previous
        // marker and results.
        aMap?.setOnMapClickListener {
            // 处理地图点击事件
            if (centerLatLng != null) {
                // 点击位置与当前定位点的距离
                val distance = AMapUtils.calculateLineDistance(
                    it,
                    centerLatLng as LatLng
                )
                if (distance > 1000) {
                    toastShortShow("超出1000米范围")
                } else {
                    // 移除之前的标记
                    aMap?.clear(true)
                    aMap?.addMarker(MarkerOptions().position(it))
                    // The tap arrives in the map's GCJ-02 coordinates. The utility is given
                    // longitude and then latitude and its result is read in the same order, so
                    // index 0 is the WGS-84 longitude that is later sent to the server.
                    val xy = CoordinateTransformUtil.gcj02towgs84(it.longitude, it.latitude)
                    update_x_84 = xy[0]
                    update_y_84 = xy[1]
                    update_x_02 = it.longitude
                    update_y_02 = it.latitude
                    // Everything derived from the previous tap is cleared before the new lookup.
                    // If the new lookups fail, save cannot pass codes or extras that belong to
                    // another point.
                    binding.address.setText("")
                    adminCode = ""
                    proAdCode = ""
                    cityAdCode = ""
                    characteristics = ""
                    environment = null
                    // 获取地址信息
                    val query = RegeocodeQuery(
                        LatLonPoint(it.latitude, it.longitude),
                        200f,
                        "autonavi"
                    )
                    // Runs asynchronously, and the answer comes to onRegeocodeSearched below.
                    geocodeSearch.getFromLocationAsyn(query)
                }
            }
        }
        // Updated on every fix, so the 1000 metre check always measures from the latest known
        // position.
        aMap?.setOnMyLocationChangeListener {
            centerLatLng = LatLng(it.latitude, it.longitude)
        }


        geocodeSearch = GeocodeSearch(requireContext())
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // Only result code 1000 is treated as success; any other code leaves the header
                // and the codes as cleared by the tap.
                if (rCode == 1000) {
                    // The header is built from the province and from the city plus district,
                    // passed through processSpecialProvince. Every occurrence of that header is
                    // then cut out of the formatted address to leave the detail, so a formatted
                    // address of header + "丙路1号" leaves "丙路1号". If the header does not appear in
                    // it, the whole formatted address stays as the detail.
                    val processSpecialProvince =
                        RxLocation.processSpecialProvince(
                            result?.regeocodeAddress?.province!!,
                            result?.regeocodeAddress?.city!! + result?.regeocodeAddress?.district!!
                        )//处理特殊省份,直辖市
                    binding.address.setText(processSpecialProvince)
                    binding.textInputLayout.setText(
                        (result?.regeocodeAddress?.formatAddress?.replace(processSpecialProvince, "")
                            ?: "")
                    )
                    // Starts the server lookup for the current mode. Mode 3 has no branch in
                    // requestInfo, so for it nothing more happens.
                    requestInfo()
                } else {
                    toastShortShow("获取详细地址失败")
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}
        })
    }

    /*
    * 获取具体地址信息
    * */
    fun requestInfo() {
        // Each mode writes adminCode, proAdCode and cityAdCode only after all of its requests
        // succeed. adminCode falls back to empty, while proAdCode and cityAdCode must be present.
        // Modes 1 and 2 hand their extra data to a lambda that stores it.
        when (type) {
            0 -> {
                WaitingDialog().show(
                    childFragmentManager,
                    "WaitingDialog"
                ) {
                    // Any failure, including an unsuccessful HTTP status, a null body or a missing
                    // code, is shown as a tip and leaves the codes empty, as cleared by the
                    // tap.
                    this.lifecycleScope.launch {
                        try {
                            val re =
                                ApiClient.serviceShort.searchAddress(update_x_84, update_y_84, "")
                            // An unsuccessful HTTP status throws a bare exception, so
                            // processResponseException alone decides the text shown.
                            if (!re.isSuccessful) throw Exception()
                            val result = re.body()!!
                            // A body without provinceName counts as a failure and carries the
                            // server's errorMessage, or a default retry text when that message is
                            // empty.
                            if (result.provinceName.isNullOrEmpty()) {
                                throw CustomNetException(
                                    if (
                                        result.errorMessage.isNullOrEmpty()
                                    ) "请求失败，请重试" else result.errorMessage!!
                                )
                            }

                            adminCode = result.adminCode ?: ""
                            proAdCode = result.proAdCode!!
                            cityAdCode = result.cityAdCode!!
                            dismiss()
                        } catch (e: Exception) {
                            showTip(processResponseException(e))
                        }
                    }
                }
            }

            1 -> {
                // Copies the first environment record into a new RiskReportEnvironment field by
                // field. Any field not listed here keeps the value a fresh object has.
                requestAddressWithEnvironment(update_x_84, update_y_84) {
                    this.environment = RiskReportEnvironment().also { environment ->
                        environment.aveRainfal = it.aveRainfal
                        environment.collapseHis =
                            it.collapseHis
                        environment.cycloneMonth = it.cycloneMonth
                        environment.earthquakeHis =
                            it.earthquakeHis
                        environment.earthquakeNum = it.earthquakeNum
                        environment.entryLev = it.entryLev
                        environment.entryNum = it.entryNum
                        environment.haveBlizzard =
                            it.haveBlizzard
                        environment.haveCollapse = it.haveCollapse
                        environment.haveEarthquake =
                            it.haveEarthquake
                        environment.haveCyclone = it.haveCyclone
                        environment.havePonding = it.havePonding
                        environment.haveThunder = it.haveThunder
                        environment.impactLev = it.impactLev
                        environment.impactNum = it.impactNum
                        environment.ponding = it.ponding
                        environment.operateTimeForHis = it.operateTimeForHis
                    }
                }
            }

            2 -> {
                requestAddressWithCharacteristics(update_x_84, update_y_84) {
                    // Branches are tried in order and the ranges are closed, so a shared bound
                    // goes to the lower letter. For example, 0.0 gives A, 0.5 gives B, 1.0 gives
                    // B, 2.5 gives D and 10.0 gives K, while any negative value, any value above
                    // 10 and NaN fall back to A.
                    characteristics = when (it) {
                        0.0 -> "A"
                        in 0.0..1.0 -> "B"
                        in 1.0..2.0 -> "C"
                        in 2.0..3.0 -> "D"
                        in 3.0..4.0 -> "E"
                        in 4.0..5.0 -> "F"
                        in 5.0..6.0 -> "G"
                        in 6.0..7.0 -> "H"
                        in 7.0..8.0 -> "I"
                        in 8.0..9.0 -> "J"
                        in 9.0..10.0 -> "K"
                        else -> "A"
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Releases the map together with the dialog's view. initMapView creates it again for the
        // next view.
        binding.map.onDestroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Forwarded so the map view follows the fragment's resumed and paused states, as MapView
        // requires.
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map state goes into the same bundle that initMapView later passes to
        // binding.map.onCreate when the view is recreated.
        binding.map.onSaveInstanceState(outState)
    }

    /**
     * 请求地址信息
     * @param x84 Double
     * @param y84 Double
     */
    private fun requestAddressWithEnvironment(
        x84: Double,
        y84: Double,
        func: (CheckRiskDnaturalAddressRespData.DataListBean) -> Unit
    ) {
        WaitingDialog().show(
            childFragmentManager,
            "WaitingDialog"
        ) {
            this.lifecycleScope.launch {
                try {
                    // The first request resolves the province and city codes from the WGS-84
                    // point, and the second request depends on them.
                    val re = ApiClient.serviceShort.searchAddress(x84, y84, "")
                    if (!re.isSuccessful) throw Exception()

                    val result = re.body()!!
                    if (result.provinceName.isNullOrEmpty()) {
                        throw CustomNetException(
                            if (
                                result.errorMessage.isNullOrEmpty()
                            ) "请求失败，请重试" else result.errorMessage!!
                        )
                    }

                    // The year argument is the first four characters of getExploreDate(). A
                    // shorter string throws StringIndexOutOfBoundsException, which the catch turns
                    // into a tip like any other failure.
                    val reNest =
                        ApiClient.serviceShort.checkRiskDnaturalAddress(
                            result.cityAdCode!!,
                            result.proAdCode!!,
                            getExploreDate().substring(0, 4)
                        )
                    if (!reNest.isSuccessful) throw Exception()

                    val resultNest = reNest.body()!!
                    // An empty or missing dataList counts as a failure. Otherwise only the first
                    // record is passed to func.
                    if (resultNest.dataList.isNullOrEmpty()) {
                        throw CustomNetException(
                            if (
                                resultNest.errorMessage.isNullOrEmpty()
                            ) "请求失败，请重试" else resultNest.errorMessage!!
                        )
                    }

                    // The codes are written only after both requests succeed, so a failed second
                    // request leaves them empty, as cleared by the tap.
                    adminCode = result.adminCode ?: ""
                    proAdCode = result.proAdCode!!
                    cityAdCode = result.cityAdCode!!
                    func(resultNest.dataList!![0])
                    dismiss()
                } catch (e: Exception) {
                    showTip(processResponseException(e))
                }
            }
        }
    }

    /**
     * 请求地址信息
     * @param x84 Double
     * @param y84 Double
     */
    private fun requestAddressWithCharacteristics(x84: Double, y84: Double, func: (Double) -> Unit) {
        // Follows the same flow as requestAddressWithEnvironment, but the second request asks for
        // a rain score at the WGS-84 point and hands that number to func, which turns it into a
        // letter in requestInfo.
        WaitingDialog().show(
            childFragmentManager,
            "WaitingDialog"
        ) {
            this.lifecycleScope.launch {
                try {
                    val re = ApiClient.serviceShort.searchAddress(x84, y84, "")
                    if (!re.isSuccessful) throw Exception()

                    val result = re.body()!!
                    if (result.provinceName.isNullOrEmpty()) {
                        throw CustomNetException(
                            if (
                                result.errorMessage.isNullOrEmpty()
                            ) "请求失败，请重试" else result.errorMessage!!
                        )
                    }

                    // The coordinates are sent as their default decimal strings from toString.
                    val reNest =
                        ApiClient.serviceShort.getRainScoreByPoint(x84.toString(), y84.toString())
                    if (!reNest.isSuccessful) throw Exception()

                    val resultNest = reNest.body()!!
                    // A missing score counts as a failure with no server message, so the tip comes
                    // from processResponseException alone.
                    if (resultNest.data == null) {
                        throw Exception()
                    }

                    // Codes first and then func, so the characteristics and the codes are both set
                    // only when both requests succeed.
                    adminCode = result.adminCode ?: ""
                    proAdCode = result.proAdCode!!
                    cityAdCode = result.cityAdCode!!
                    func(resultNest.data!!)
                    dismiss()
                } catch (e: Exception) {
                    showTip(processResponseException(e))
                }
            }
        }
    }

    /*弹窗方法，外界调用
    * @param manager FragmentManager
    * @param tag String?
    * @param getExploreDate () -> String
    * @param update Function9<正常结果 String, x_84 Double, y_84 Double, x_02 Double, y_02 Double, adminCode String, proAdCode String, cityAdCode String, environment RiskReportEnvironment, Unit>
    * */
    fun showWithEnvironment(
        manager: FragmentManager,
        tag: String?,
        getExploreDate: () -> String,
        update: (String, Double, Double, Double, Double, String,String,String, RiskReportEnvironment) -> Unit
    ) {
        // The mode and callback are assigned before super.show, so they are in place when initView
        // and later save run.
        this.type = 1
        this.getExploreDate = getExploreDate
        this.updateEnvironment = update
        super.show(manager, tag)
    }

    /*弹窗方法，外界调用
    * @param manager FragmentManager
    * @param tag String?
    * @param update Function9<正常结果 String, x_84 Double, y_84 Double, x_02 Double, y_02 Double, adminCode String, proAdCode String, cityAdCode String, characteristics String, Unit>
    * */
    fun showWithCharacteristics(
        manager: FragmentManager,
        tag: String?,
        getExploreDate: () -> String,
        update: (String, Double, Double, Double, Double, String,String,String, String) -> Unit
    ) {
        // Mode 2 returns the same fields as mode 0 plus the one-letter rain score class built in
        // requestInfo.
        this.type = 2
        this.getExploreDate = getExploreDate
        this.updateCharacteristics = update
        super.show(manager, tag)
    }

    /*弹窗方法，外界调用
    * @param manager FragmentManager
    * @param tag String?
    * @param update Function8<正常结果 String, x_84 Double, y_84 Double, x_02 Double, y_02 Double, adminCode String, proAdCode String, cityAdCode String, Unit>
    * */
    fun showWithDefault(
        manager: FragmentManager,
        tag: String?,
        getExploreDate: () -> String,
        update: (String, Double, Double, Double, Double, String,String,String) -> Unit
    ) {
        // Mode 0 fetches only the region codes. Its callback gets the joined address, both
        // coordinate pairs and the three codes.
        this.type = 0
        this.getExploreDate = getExploreDate
        this.updateDefault = update
        super.show(manager, tag)
    }

    /*弹窗方法，外界调用
    * @param manager FragmentManager
    * @param tag String?
    * @param update Function1<正常结果 String, Unit>
    * */
    fun showWithLocation(
        manager: FragmentManager,
        tag: String?,
        update: (String) -> Unit
    ) {
        // Mode 3 needs no date source and returns only the joined address text.
        this.type = 3
        this.updateLocation = update
        super.show(manager, tag)
    }

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogLocationMapBinding {
        // Inflated without attaching to the container, because the fragment attaches the returned
        // root itself.
        return DialogLocationMapBinding.inflate(inflater, container, false)
    }

}
