/*
 * Checks the map screen that picks a survey point. Before each test Backend and StandInPlaces are
 * reset and a surveyor signs in. Taps on the ShadowMapView near StandInPlaces.here then drive the
 * point lookup. On save, the result intent carries a LocationMapBean and a RiskReportEnvironment
 * under the activity's ARGS keys. The fragment tagged WaitingDialog marks a running lookup or its
 * tip; the recreation tests check that it, and the address dialog, are not brought back.
 */
package com.dorlarex.riskctrl.components

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.maps.model.LatLng
import com.dorlarex.launcher.ShadowMapView
import com.dorlarex.launcher.StandInPlaces
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.commonn.data.RiskReportEnvironment
import com.dorlarex.riskctrl.commonn.extension.text
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.model.LocationMapBean
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

@RunWith(RobolectricTestRunner::class)
class LocationMapActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Before
    fun signedIn() {
        // Resets Backend and the place data before signing in, so each test starts from the same
        // state.
        Backend.reset()
        StandInPlaces.reset()
        preparePhone()
        signIn("A3302001", "Survey@2024")
    }

    /** J36: a point picked near the user comes back with its address, codes and natural-risk data; a far one is refused. */
    @Test
    fun aPickedPointComesBackWithItsAddressAndNaturalRisk() {
        // The survey date passed in newIntent sets the year whose natural-risk data the lookup
        // asks for.
        val screen = Robolectric.buildActivity(LocationMapActivity::class.java,
            LocationMapActivity.newIntent(app, 1, "2024-06-12")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val map = ShadowMapView.of(screen.binding.map)
        val here = StandInPlaces.here

        // 0.02 degrees of latitude is about 2.2 km, beyond the 1000 m limit the toast names; the
        // 0.001 below is about 111 m, inside it.
        map.tap(LatLng(here.latitude + 0.02, here.longitude))
        assertEquals("超出1000米范围", lastToast())

        map.tap(LatLng(here.latitude + 0.001, here.longitude))
        // The lookup has finished once WaitingDialog is gone and the address is filled in.
        awaitUntil("the natural risk of the point") {
            screen.supportFragmentManager.findFragmentByTag("WaitingDialog") == null && screen.binding.address.text.isNotEmpty()
        }
        assertEquals("浙江省宁波市鄞州区", screen.binding.address.text.toString())
        assertEquals("天童南路588号宁波南部商务区", screen.binding.textInputLayout.text())

        shadowOf(screen).clickMenuItem(R.id.action_service_save)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        val picked = result.getParcelableExtra<LocationMapBean>(LocationMapActivity.ARGS_LOCATION_MAP)!!
        assertEquals("330200", picked.cityAdCode)
        // addressDetail joins the region shown in address with the street text from
        // textInputLayout.
        assertEquals("浙江省宁波市鄞州区天童南路588号宁波南部商务区", picked.addressDetail)
        val risk = result.getParcelableExtra<RiskReportEnvironment>(LocationMapActivity.ARGS_RESULT_ENVIRONMENT)!!
        assertEquals("1480" to "中", risk.aveRainfal to risk.ponding)
    }

    /** On a survey of 2023, whose year has no natural-risk data, the lookup's tip stays open; the screen recreated (as on a rotation) closes it and goes on. */
    @Test
    fun theLookupsTipClosesWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(LocationMapActivity::class.java, LocationMapActivity.newIntent(app, 1, "2023-06-12")).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val here = StandInPlaces.here
        ShadowMapView.of(screen.get().binding.map).tap(LatLng(here.latitude + 0.001, here.longitude))
        // Reads the content text of the WaitingDialog fragment, or returns null while no such
        // dialog is shown.
        fun tip() = screen.get().supportFragmentManager.findFragmentByTag("WaitingDialog")?.view?.findViewById<android.widget.TextView>(R.id.content)?.text?.toString()
        awaitUntil("the lookup's tip") { tip() == "未查询到该地区2023年的自然灾害风险数据" }
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation no WaitingDialog is restored, so the screen is no longer stuck behind
        // the tip.
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("WaitingDialog"))
        // A new tap on the recreated screen runs the lookup again and brings back the same tip,
        // showing the screen still works.
        ShadowMapView.of(screen.get().binding.map).tap(LatLng(here.latitude + 0.001, here.longitude))
        awaitUntil("the lookup's tip again") { tip() == "未查询到该地区2023年的自然灾害风险数据" }
    }

    /** The survey-address dialog (查勘地址), open when its screen is recreated (as on a rotation), closes: its mode and callback can't come back. */
    @Test
    fun theAddressDialogClosesWhenItsScreenIsRecreated() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // Built with a date supplier and an eight-argument callback, which the fragment system
        // cannot restore after recreation.
        LocationMapFragmentDialog().showWithDefault(screen.get().supportFragmentManager, "map", { "2024-06-12" }) { _, _, _, _, _, _, _, _ -> }
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("map"))
    }
}
