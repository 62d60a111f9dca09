/*
 * Reports an early warning by calling the page's view model handlers directly rather than tapping
 * buttons. A first report with no house is refused. The house is then picked on the house list
 * page, and that page's result is delivered back by hand. Type, time and text are filled in and
 * the report is sent again. The one stored warning is checked field by field.
 */
package com.dorlarex.lfy.app.activitys.safely.house.warning

import android.app.Activity
import com.dorlarex.riskctrl.allowLocation
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.date
import com.dorlarex.riskctrl.row
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.item
import com.dorlarex.riskctrl.pick
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

/** J63: an early warning for a house: refused without a house, then reported with the house picked from the house list. */
@RunWith(RobolectricTestRunner::class)
class EarlyWarningReportActivityTest {

    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("H3302006", "House@2024")
        allowLocation()
    }

    @Test
    fun aWarningIsReportedForAHouse() {
        val page = start(EarlyWarningReportActivity::class.java)
        val root = page.mBinding.root
        // With no house chosen the report stops at a toast and saves nothing.
        page.activityViewModel.onReportClick(root)
        awaitToast("请选择房屋编号")

        // Opens the house list page whose result fills in the house.
        page.activityViewModel.onHouseSearchClick(root)
        val houses = follow(page)
        awaitUntil("the houses") { runCatching { houses.window.decorView.item("南部商务区花园3幢") }.isSuccess }
        // Clicking the row picks that house; its result intent is then handed back to the report
        // page.
        houses.window.decorView.item("南部商务区花园3幢").performClick()
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(houses).resultIntent)

        root.pick("上报类型", "房屋装修")
        // Set here and checked at the end as 2024-06-12.
        root.row("上报时间").date(2024, 6, 12)
        page.mBinding.etContent.setText("外墙瓷砖脱落，存在坠落风险")
        page.activityViewModel.onReportClick(root)
        awaitToast("上报成功")
        // single also proves the refused first report stored nothing.
        val warning = Backend.rows("houseWarnings").single()
        assertEquals("HS3302000001", warning["houseId"].asString)
        // The type 房屋装修 is stored as "2".
        assertEquals("2", warning["warningType"].asString)
        assertEquals("外墙瓷砖脱落，存在坠落风险", warning["problemText"].asString)
        // Only the date part is compared, so the stored time of day does not matter.
        assertEquals("2024-06-12", warning["warningTime"].asString.take(10))
    }
}
