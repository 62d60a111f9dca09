/*
 * Exercises the house query list: filtering through the filter page, clearing a house's GPS point
 * and deleting it. The list's RecyclerView is found once and polled for its item count after each
 * step. The backend row HS3302000001 is read after each action to check what was stored.
 */
package com.dorlarex.lfy.app.activitys.safely.house.query

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.allowLocation
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.rows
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

/** J59: the house query (menu 房屋查询) lists, filters, clears a GPS point and deletes. */
@RunWith(RobolectricTestRunner::class)
class HouseManagerListActivityTest {

    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("H3302006", "House@2024")
        allowLocation()
    }

    /**
     * Read again on each call, so the values set by the clear and the delete are seen.
     */
    private fun house() = Backend.rows("houses").first { it["houseId"].asString == "HS3302000001" }

    @Test
    fun queryFilterClearGpsAndDelete() {
        val page = start(HouseManagerListActivity::class.java)
        // The first RecyclerView under the page's root is taken as the house list.
        val list = page.mBinding.root.all().filterIsInstance<RecyclerView>().first()
        // The reset backend holds three houses for this user.
        awaitUntil("the houses") { list.adapter!!.itemCount == 3 }

        // the filter page takes the query and hands back the address the user typed
        page.mBinding.root.tap("筛选")
        val filter = follow(page)
        val asked = shadowOf(page).nextStartedActivityForResult
        // The filter page is started for a result with request code 100.
        assertEquals(100, asked.requestCode)
        filter.window.decorView.type("地址", "天童南路")
        filter.window.decorView.tap("查询")
        // Hands the typed address back as the filter page's result; only one house matches 天童南路.
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        awaitUntil("the filtered houses") { list.adapter!!.itemCount == 1 }
        assertEquals("南部商务区花园3幢", list.rows()[0].valueOf("房屋名称"))

        list.rows()[0].tap("清除GPS")
        awaitToast("GPS定位已清除")
        // Clearing sets gpsX to an empty string.
        assertEquals("", house()["gpsX"].asString)

        list.rows()[0].tap("删除")
        awaitToast("删除成功")
        // The deleted house leaves the list but its row stays, marked with useFlag "0".
        awaitUntil("the list without the deleted house") { list.adapter!!.itemCount == 0 }
        assertEquals("0", house()["useFlag"].asString)
    }
}
