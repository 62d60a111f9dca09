package com.dorlarex.lfy.app.activitys.safely.house.warning

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.choose
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.find
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.row
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.rows
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.waitFor
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.waitForToast
import com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J63: an early warning for a house: refused without a house, then reported with the house picked from the house list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class EarlyWarningReportActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun signIn() {
        HouseTesting.signIn(app)
        HouseTesting.routes(app)
    }

    @Test
    fun aWarningIsReportedForAHouse() {
        val page = Robolectric.buildActivity(EarlyWarningReportActivity::class.java).setup().get()
        val vm = page.activityViewModel
        val root = page.mBinding.root
        vm.onReportClick(root)
        waitForToast("请选择房屋编号")

        vm.onHouseSearchClick(root)
        val houses = Robolectric.buildActivity(HouseManagerListActivity::class.java,
            Intent(app, HouseManagerListActivity::class.java).putExtras(bundleOf("isFromWarning" to true))).setup().get()
        val list = find(houses.window.decorView, RecyclerView::class.java) { true }
        waitFor("the houses") { list.adapter!!.itemCount == 3 }
        row(list, "南部商务区花园3幢").performClick()
        HouseTesting.idle()
        shadowOf(page).callOnActivityResult(102, Activity.RESULT_OK, shadowOf(houses).resultIntent)

        vm.onWarningTypeClick(root); choose("房屋装修")
        vm.onWarningTimeClick(root)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(2024, 5, 12)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        HouseTesting.idle()
        page.mBinding.etContent.setText("外墙瓷砖脱落，存在坠落风险")
        vm.onReportClick(root)
        waitForToast("上报成功")
        val warning = rows("houseWarnings").single()
        assertEquals("HS3302000001", warning["houseId"].asString)
        assertEquals("2", warning["warningType"].asString)
        assertEquals("外墙瓷砖脱落，存在坠落风险", warning["problemText"].asString)
        assertEquals("2024-06-12", warning["warningTime"].asString.take(10))
    }
}
