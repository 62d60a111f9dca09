package com.dorlarex.launcher

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.interfaces.IGlOverlayLayer
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.autonavi.amap.mapcore.interfaces.IAMap
import com.autonavi.amap.mapcore.interfaces.IUiSettings
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewGroup

/**
 * Stand-in for AMap's map renderer (not app code), whose native GL engine can't run here. The
 * view's AMap keeps what the app sets (listeners, markers, camera moves) and does nothing else;
 * a marker it adds is the SDK's own Marker over these options (moving it moves them, its info
 * window does nothing). With its location layer on, it reports StandInPlaces.here as the phone's
 * position. A test taps the map with `ShadowMapView.of(mapView).tap(latLng)`.
 */
@Implements(value = MapView::class, isInAndroidSdk = false)
class ShadowMapView : ShadowViewGroup() {
    private var clickListener: AMap.OnMapClickListener? = null
    private var myLocationListener: AMap.OnMyLocationChangeListener? = null
    private var myLocationEnabled = false
    private var myLocation: Location? = null
    private var aMap: AMap? = null
    /** The overlay layer the markers belong to (held here: a marker holds it weakly). */
    private val overlays = proxy(IGlOverlayLayer::class.java) { _, _ -> null }

    /** The markers on the map now (clear() removes them). */
    val markers = mutableListOf<MarkerOptions>()

    @Implementation
    protected fun __constructor__(context: Context) = Unit

    @Implementation
    protected fun __constructor__(context: Context, attrs: AttributeSet?) = Unit

    @Implementation
    protected fun __constructor__(context: Context, attrs: AttributeSet?, defStyle: Int) = Unit

    @Implementation
    protected fun __constructor__(context: Context, options: AMapOptions?) = Unit

    @Implementation
    protected fun getMap(): AMap = aMap ?: newMap().also { aMap = it }

    @Implementation
    protected fun onCreate(state: Bundle?) = Unit

    @Implementation
    protected fun onResume() = Unit

    @Implementation
    protected fun onPause() = Unit

    @Implementation
    protected fun onDestroy() {
        myLocationEnabled = false
    }

    @Implementation
    protected fun onLowMemory() = Unit

    @Implementation
    protected fun onSaveInstanceState(state: Bundle?) = Unit

    /** A tap on the map at this point (GCJ-02), as the user makes it. */
    fun tap(point: LatLng) {
        clickListener?.onMapClick(point)
    }

    private fun newMap(): AMap {
        val uiSettings = UiSettings(proxy(IUiSettings::class.java) { _, _ -> null })
        // Any other call does nothing and returns null, zero or false, where the SDK's map would
        // act on it.
        val delegate = proxy(IAMap::class.java) { name, args ->
            when (name) {
                "setOnMapClickListener" -> clickListener = args[0] as AMap.OnMapClickListener?
                "setOnMyLocationChangeListener" -> myLocationListener = args[0] as AMap.OnMyLocationChangeListener?
                "setMyLocationEnabled" -> setMyLocationEnabled(args[0] as Boolean)
                "isMyLocationEnabled" -> myLocationEnabled
                "getMyLocation" -> myLocation
                "addMarker" -> (args[0] as MarkerOptions).let { markers.add(it); Marker(overlays, it, "Marker${markers.size}") }
                "clear" -> markers.clear()
                "getUiSettings" -> uiSettings
                else -> null
            }
        }
        val constructor = AMap::class.java.getDeclaredConstructor(IAMap::class.java)
        constructor.isAccessible = true
        return constructor.newInstance(delegate)
    }

    private fun setMyLocationEnabled(enabled: Boolean) {
        myLocationEnabled = enabled
        if (!enabled) return
        // One fix is reported for each enabling, once the main looper runs; AMap's location layer
        // keeps reporting while it is on.
        Handler(Looper.getMainLooper()).post {
            if (!myLocationEnabled) return@post
            val place = StandInPlaces.here
            val fix = Location("gps").apply {
                longitude = place.longitude
                latitude = place.latitude
                accuracy = 10f
                time = System.currentTimeMillis()
            }
            myLocation = fix
            myLocationListener?.onMyLocationChange(fix)
        }
    }

    companion object {
        fun of(view: MapView): ShadowMapView = Shadow.extract(view)

        @Suppress("UNCHECKED_CAST")
        private fun <T> proxy(type: Class<T>, handler: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                val result = handler(method.name, args ?: emptyArray())
                result ?: when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    java.lang.Short.TYPE -> 0.toShort()
                    java.lang.Byte.TYPE -> 0.toByte()
                    Character.TYPE -> 0.toChar()
                    java.lang.Float.TYPE -> 0f
                    java.lang.Double.TYPE -> 0.0
                    else -> null
                }
            } as T
    }
}
