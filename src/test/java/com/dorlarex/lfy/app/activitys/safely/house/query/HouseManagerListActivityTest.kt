package com.dorlarex.lfy.app.activitys.safely.house.query

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.commons.BaseApplication
import com.dorlarex.components.view.TextInfoFormView
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.find
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.next
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.rows
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.tap
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.waitFor
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.waitForToast
import com.dorlarex.lfy.app.activitys.safely.house.query.filter.HomeManagerListFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J59: the house query (menu 房屋查询) lists, filters, clears a GPS point and deletes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HouseManagerListActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    @Before
    fun signIn() {
        HouseTesting.signIn(app)
        HouseTesting.routes(app)
    }

    private fun names(list: RecyclerView) = HouseTesting.rows(list).map { row ->
        find(row, TextInfoFormView::class.java) { it.titleView.text == "房屋名称" }.valueText
    }

    @Test
    fun queryFilterClearGpsAndDelete() {
        val page = Robolectric.buildActivity(HouseManagerListActivity::class.java).setup().get()
        val list = find(page.mBinding.root, RecyclerView::class.java) { true }
        waitFor("the houses") { list.adapter!!.itemCount == 3 }

        // the filter page takes the query and hands back the address the user typed
        tap(page.mBinding.root, "筛选")
        val filterStart = shadowOf(page).nextStartedActivityForResult
        assertEquals(100, filterStart.requestCode)
        next(page)
        val filter = Robolectric.buildActivity(HomeManagerListFilterActivity::class.java, filterStart.intent).setup().get()
        HouseTesting.input(filter.mBinding.root, "地址").etContent!!.setText("天童南路")
        tap(filter.mBinding.root, "查询")
        shadowOf(page).receiveResult(filterStart.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        waitFor("the filtered houses") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("南部商务区花园3幢"), names(list))

        val row = HouseTesting.rows(list)[0]
        tap(row, "清除GPS")
        waitForToast("GPS定位已清除")
        assertEquals("", rows("houses").first { it["houseId"].asString == "HS3302000001" }["gpsX"].asString)

        tap(HouseTesting.rows(list)[0], "删除")
        waitForToast("删除成功")
        waitFor("the list without the deleted house") { list.adapter!!.itemCount == 0 }
        assertEquals("0", rows("houses").first { it["houseId"].asString == "HS3302000001" }["useFlag"].asString)
    }
}
