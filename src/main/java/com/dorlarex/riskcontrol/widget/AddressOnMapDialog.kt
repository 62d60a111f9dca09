/*
 * Lets the user pick an address by tapping a map near their own location, fills an editable field
 * with the reverse-geocoded result and hands the field's text to action on save. onCreateDialog
 * inflates the binding, starts the map view and calls initView, which asks for fine location; only
 * a grant runs initMap. initMap turns on the my-location layer, whose updates keep centerLatLng
 * current, and adds a tap handler that checks the distance, drops a marker and sends a
 * reverse-geocode query answered in the geocode listener. The map view follows the fragment's
 * resume, pause and view destruction.
 */
package com.dorlarex.riskcontrol.widget

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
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
import androidx.fragment.app.DialogFragment
import com.dorlarex.riskcontrol.util.PermissionUtil
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.sheet.BaseBottomSheetDialog
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.commonn.extension.text
import com.dorlarex.riskctrl.components.rxlocation.RxLocation
import com.dorlarex.riskctrl.databinding.SelectAddressOnMapControllerBinding

class AddressOnMapDialog(
    var address: String,
    val action: (address: String) -> Unit,
) : DialogFragment() {

    /**
     * No-argument form used when the system rebuilds the fragment: empty address and an action
     * that does nothing.
     */
    constructor() : this("", {})

    /**
     * Created only inside createView, so the lifecycle overrides below check isInitialized before
     * touching the map.
     */
    lateinit var binding: SelectAddressOnMapControllerBinding
    /**
     * Last own-location fix; null until the first one arrives, and while it is null every map tap
     * is ignored.
     */
    private var centerLatLng: LatLng? = null
    /**
     * Assigned only in initMap, which runs after location permission is granted.
     */
    private lateinit var geocodeSearch: GeocodeSearch

    /**
     * A grant runs initMap; a denial shows a toast asking the user to turn location on by hand.
     */
    private val locationPermissions =
        PermissionUtil(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), {
            initMap()
        }, {
            requireActivity().toast("请手动开启定位权限")
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached here in onCreate, before initView calls launch.
        locationPermissions.attach(this)
        // A dialog recreated by the system has lost its action, so it closes instead of dropping
        // the address on save.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        if (::binding.isInitialized) binding.map.onResume()
    }

    override fun onPause() {
        if (::binding.isInitialized) binding.map.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        if (::binding.isInitialized) binding.map.onDestroy()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedViewState: Bundle?): Dialog {
        return object : BaseBottomSheetDialog(requireContext(), heightRatio = 0.95) {
            override fun createView(inflater: LayoutInflater): View {
                binding = SelectAddressOnMapControllerBinding.inflate(layoutInflater)
                // The saved state goes to the map view before initView configures anything on it.
                binding.map.onCreate(savedViewState)
                initView()
                return binding.root
            }
        }
    }

    fun initView() {
        // Caps typed addresses at 100 characters.
        binding.textInputEdit.filters = mutableListOf(InputFilter.LengthFilter(100)).toTypedArray()
        binding.textInputEdit.setText(address)
        // The map is only configured through the grant callback, so a denied request leaves the
        // map without location or tap handling.
        locationPermissions.launch()

        binding.saveBtn.setOnClickListener {
            // A blank field keeps the dialog open; otherwise the text, typed or geocoded, goes to
            // action and the dialog closes.
            if (binding.textInputLayout.text().isEmpty()) {
                activity?.toast("地址为空")
            } else {
                action(binding.textInputLayout.text())
                dismiss()
            }
        }
    }

    fun initMap() {
        binding.map.map?.run {
            moveCamera(CameraUpdateFactory.zoomTo(15f))

            val myLocationStyle = MyLocationStyle()
            myLocationStyle.showMyLocation(true)
            myLocationStyle.myLocationType(2)
            setMyLocationStyle(myLocationStyle)
            isMyLocationEnabled = true
            uiSettings?.isMyLocationButtonEnabled = true
            // A tap 1200 m from the last fix only shows a toast; a tap 800 m away clears the map,
            // places a single marker and starts a reverse-geocode query.
            setOnMapClickListener { latLng ->
                // only accept points within 1000 m of the current location
                centerLatLng?.run {
                    val mdis = AMapUtils.calculateLineDistance(latLng, this)
                    if (mdis > 1000) {
                        toastShortShow("超出1000米范围")
                    } else {
                        clear(true)
                        addMarker(MarkerOptions().apply {
                            position(latLng)
                        })
                        // Searches within 200 around the tapped point; the answer comes back
                        // asynchronously in onRegeocodeSearched.
                        geocodeSearch.getFromLocationAsyn(
                            RegeocodeQuery(
                                LatLonPoint(latLng.latitude, latLng.longitude),
                                200f,
                                GeocodeSearch.AMAP
                            )
                        )
                    }

                }

            }
            // Each fix replaces centerLatLng, so the 1000 m limit is measured from the latest
            // position.
            setOnMyLocationChangeListener { location ->
                centerLatLng = LatLng(location.latitude, location.longitude)
            }
        }

        geocodeSearch = GeocodeSearch(activity)
        geocodeSearch.setOnGeocodeSearchListener(object :
            GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) { //返回码等于1000为请求成功
                    // Province, city and district must all be non-null here; a missing one throws
                    // NullPointerException before the field is filled.
                    RxLocation.processSpecialProvince(
                        result?.regeocodeAddress?.province!!,
                        result?.regeocodeAddress?.city!! + result?.regeocodeAddress?.district!!
                    )
                    // A null formatted address clears the field, which the user can still edit
                    // before saving.
                    binding.textInputLayout.setText(result?.regeocodeAddress?.formatAddress ?: "")
                } else {
                    toastShortShow("获取详细地址失败")
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

            }
        })
    }
}
