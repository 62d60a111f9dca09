package com.dorlarex.lfy.app.activitys.safely.house.report

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.app.lfy.R
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.find
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.row
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.waitFor
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J64: a house report found in the report list is downloaded to the phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ReportListActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun signIn() {
        HouseTesting.signIn(app)
        HouseTesting.routes(app)
    }

    @Test
    fun aHouseReportIsDownloaded() {
        val page = Robolectric.buildActivity(ReportListActivity::class.java).setup().get()
        val list = find(page.mBinding.root, RecyclerView::class.java) { true }
        waitFor("the reports") { list.adapter!!.itemCount == 3 }
        row(list, "南部商务区花园3幢2024年5月监测报告").findViewById<View>(R.id.btn_download).performClick()
        waitFor("the download") { ShadowToast.getTextOfLatestToast()?.startsWith("下载成功") == true }
        val saved = File(ShadowToast.getTextOfLatestToast().substringAfter("已保存至:"))
        assertTrue(saved.readText().contains("房屋：南部商务区花园3幢（HS3302000001）"))
    }
}
