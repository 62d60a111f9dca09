/*
 * Checks that a report picked from the house report list is downloaded as a file. The toast shown
 * on success carries the saved path, and that file is read back to check its content.
 */
package com.dorlarex.lfy.app.activitys.safely.house.report

import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.riskctrl.allowLocation
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.item
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import java.io.File

/** J64: a house report found in the report list is downloaded to the phone. */
@RunWith(RobolectricTestRunner::class)
class ReportListActivityTest {

    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("H3302006", "House@2024")
        allowLocation()
    }

    @Test
    fun aHouseReportIsDownloaded() {
        val page = start(ReportListActivity::class.java)
        // The reset backend has three reports for this user.
        awaitUntil("the reports") { page.activityViewModel.adapter.itemCount == 3 }
        // The download button is found by id inside the report's row and clicked directly.
        page.mBinding.root.item("南部商务区花园3幢2024年5月监测报告").findViewById<View>(R.id.btn_download).performClick()
        // The success toast begins with 下载成功 and ends with the path after 已保存至:, which the next
        // line cuts out.
        awaitUntil("the download") { lastToast()?.startsWith("下载成功") == true }
        val saved = File(lastToast()!!.substringAfter("已保存至:"))
        assertTrue(saved.readText().contains("房屋：南部商务区花园3幢（HS3302000001）"))
    }
}
