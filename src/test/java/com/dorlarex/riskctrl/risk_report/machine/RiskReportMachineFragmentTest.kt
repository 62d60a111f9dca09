/*
 * Drives the machinery report editor as the hub opens it for model 004. The basic tab gets an
 * address, a trade code and typed answers, and a draft is kept; then the assessment tabs are
 * answered and the report is saved. Each step is checked against the backend's stored rows, which
 * are looked up by the report's file number. The draft's waiting dialog is closed through its
 * confirm button before the tabs are switched.
 */
package com.dorlarex.riskctrl.risk_report.machine

import android.view.View
import com.dorlarex.launcher.StandInPlaces
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.risk_report.answerAll
import com.dorlarex.riskctrl.risk_report.awaitSavedTip
import com.dorlarex.riskctrl.risk_report.endClick
import com.dorlarex.riskctrl.risk_report.moreMenu
import com.dorlarex.riskctrl.risk_report.openEditor
import com.dorlarex.riskctrl.risk_report.openedByHub
import com.dorlarex.riskctrl.risk_report.pickAddress
import com.dorlarex.riskctrl.risk_report.pickTradeCode
import com.dorlarex.riskctrl.risk_report.shownScreen
import com.dorlarex.riskctrl.risk_report.shownTab
import com.dorlarex.riskctrl.risk_report.storedFirst
import com.dorlarex.riskctrl.risk_report.storedMain
import com.dorlarex.riskctrl.risk_report.storedRow
import com.dorlarex.riskctrl.risk_report.tab
import com.dorlarex.riskctrl.risk_report.waitingTip
import com.dorlarex.riskctrl.signIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend

/** J13: the machinery breakdown report (004) as the hub opens it: filled, kept as a draft, saved with its grade. */
@RunWith(RobolectricTestRunner::class)
class RiskReportMachineFragmentTest {
    /**
     * The backend is started once for the class; each test resets its data in the setup below.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Before
    fun signedIn() {
        // Clears the backend rows and resets the places, so no test sees another test's saved
        // reports.
        Backend.reset()
        StandInPlaces.reset()
        preparePhone()
        signIn("A3302001", "Survey@2024")
        org.robolectric.Shadows.shadowOf(com.dorlarex.riskctrl.app).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @Test
    fun aMachineReportIsFilledKeptAsDraftAndSavedWithItsGrade() {
        val vo = openedByHub("004", "01", "QED")
        // The file number keys every later lookup of the stored main, row and list data.
        val no = vo.riskReportMainVo!!.riskFileNo!!
        val host = openEditor(R.id.risk_report_machine_fragment, vo)
        val editor = host.page as RiskReportMachineFragment
        val basic = shownTab(editor)

        pickAddress(host, endClick(basic, "查勘地址"))
        pickTradeCode(shownScreen(editor), endClick(basic, "国民经济代码"))
        // With the address and trade code already picked, answerAll fills the remaining basic
        // answers with 1200, which reappears as the stored sumAmount.
        answerAll(basic, "1200")

        moreMenu(editor, "暂存")
        assertEquals("暂存成功，单号$no", waitingTip(editor))
        assertEquals("1200" to "棉纺纱加工", storedMain(no).get("sumAmount").asString to storedMain(no).get("businessSourceCName").asString)
        assertEquals("A", storedFirst(no, "riskReportMachineList").get("insuranceFlag").asString)
        // Closes the draft's WaitingDialog through its confirm button before the tab switches.
        editor.childFragmentManager.findFragmentByTag("WaitingDialog")!!.requireView().findViewById<View>(R.id.confirm_btn).performClick()

        tab(editor, R.id.menu_risk_assessment_screen)
        answerAll(shownTab(editor))
        tab(editor, R.id.menu_all_assessment_screen)
        answerAll(shownTab(editor))
        moreMenu(editor, "保存")
        // Saving completes asynchronously, so the test polls until the stored row's reportState
        // turns to 1 before it reads the grade fields.
        awaitUntil("the report saved with its grade") { storedRow(no).get("reportState").asString == "1" }
        awaitSavedTip(no)
        assertEquals("A", storedFirst(no, "riskReportMachineList").get("boilerFlag").asString)
        assertEquals("C", storedMain(no).get("riskSuggest").asString)
    }
}
