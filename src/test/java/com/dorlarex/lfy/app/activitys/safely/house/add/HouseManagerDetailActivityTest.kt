/*
 * Drives the house form through adding a house and then editing it, checking each step against the
 * backend rows. It first saves with only a name to see the GPS point required. It then picks a
 * point on the map page, hands that page's result back to the form and saves. Finally it opens the
 * new house from the house query and renames it. The house id read after the add is compared after
 * the edit, so the rename must change the same row rather than add one.
 */
package com.dorlarex.lfy.app.activitys.safely.house.add

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.amap.api.maps.model.LatLng
import com.dorlarex.launcher.ShadowMapView
import com.dorlarex.launcher.StandInPlaces
import com.dorlarex.lfy.app.activitys.map.LocationMapActivity
import com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListActivity
import com.dorlarex.riskctrl.allowLocation
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.item
import com.dorlarex.riskctrl.layOut
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.row
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
import com.dorlarex.riskctrl.type
import com.dorlarex.riskctrl.valueOf
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

/** J58: a house added (menu 房屋新增) with its name and a point picked on the map, then found in the house query and edited. */
@RunWith(RobolectricTestRunner::class)
class HouseManagerDetailActivityTest {

    @Before
    fun signedIn() {
        // Started before reset, so every test begins from the same backend rows;
        // StandInPlaces.reset fixes the phone's place that the map tap is measured from.
        Backend.start()
        Backend.reset()
        StandInPlaces.reset()
        preparePhone()
        signIn("H3302006", "House@2024")
        allowLocation()
    }

    /**
     * single fails the test if no house or more than one house has this name, so a duplicate add
     * shows up here.
     */
    private fun house(name: String) = Backend.rows("houses").single { it["houseName"].asString == name }["houseId"].asString

    @Test
    fun aHouseIsAddedWithItsMapPointThenEdited() {
        // The form is opened directly with these extras for the add; the edit below is reached
        // from the list instead.
        val add = start(HouseManagerDetailActivity::class.java, Intent().putExtras(bundleOf("showType" to 0, "position" to -1)))
        add.layOut()
        add.root().type("房屋名称", "江东花园7幢")
        add.root().tap("保存")
        // Saving with only a name is refused until a GPS point is chosen.
        awaitToast("请选择gps定位")

        add.root().row("GPS定位").performClick()
        val map = follow(add) as LocationMapActivity
        val here = StandInPlaces.here
        // Taps a point 0.001 degrees of latitude north of the phone's place.
        ShadowMapView.of(map.mBinding.map).tap(LatLng(here.latitude + 0.001, here.longitude))
        // The address is filled in after the tap, not at once, so the test polls for it.
        awaitUntil("the point's address") { map.mBinding.address.text.isNotEmpty() }
        map.root().tap("确定")
        // Robolectric does not return results by itself, so the map page's result intent is
        // delivered as the answer to the request the form started.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(map).resultIntent)
        assertEquals("浙江省宁波市鄞州区天童南路588号宁波南部商务区", add.root().valueOf("GPS定位"))
        add.root().tap("保存")
        awaitToast("新增成功")
        val id = house("江东花园7幢")
        assertEquals("浙江省宁波市鄞州区天童南路588号宁波南部商务区", Backend.rows("houses").single { it["houseId"].asString == id }["gpsAddress"].asString)

        val list = start(HouseManagerListActivity::class.java)
        // item throws until the row exists, and runCatching turns that into a condition to poll.
        awaitUntil("the new house listed") { runCatching { list.root().item("江东花园7幢") }.isSuccess }
        list.root().item("江东花园7幢").tap("修改")
        val edit = follow(list)
        edit.layOut()
        // The edit page loads the house after it opens; typing before then could be overwritten by
        // the load.
        awaitUntil("the house's basic info") { edit.root().valueOf("房屋名称") == "江东花园7幢" }
        edit.root().type("房屋名称", "江东花园8幢")
        edit.root().tap("保存")
        awaitToast("保存成功")
        assertEquals(id, house("江东花园8幢"))
    }
}
