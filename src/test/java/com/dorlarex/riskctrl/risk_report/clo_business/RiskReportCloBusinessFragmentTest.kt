/*
 * Runs the business interruption editor end to end under Robolectric against Backend. openedByHub
 * numbers a report and returns its vo, and openEditor hosts the editor fragment for that vo. Each
 * step then works through the shared helpers: picking values, answering tabs, using the more menu.
 * The test checks what Backend stored under the report's riskFileNo. Backend starts once per
 * class, while each test first resets it, resets StandInPlaces and signs in again. The second test
 * only edits one field's text and never saves.
 */
package com.dorlarex.riskctrl.risk_report.clo_business

import android.Manifest
import com.dorlarex.launcher.StandInPlaces
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.lastToast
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
import com.dorlarex.riskctrl.risk_report.viewsOf
import com.dorlarex.riskctrl.risk_report.waitingTip
import com.dorlarex.riskctrl.signIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

/** J14: the business interruption report (005) as the hub opens it: refused while incomplete, kept as a draft, saved with its grade. */
@RunWith(RobolectricTestRunner::class)
class RiskReportCloBusinessFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Before
    fun signedIn() {
        Backend.reset()
        StandInPlaces.reset()
        preparePhone()
        signIn("A3302001", "Survey@2024")
        // Both location permissions are granted before any editor opens, so no test depends on a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @Test
    fun aBusinessInterruptionReportIsRefusedIncompleteThenDraftedAndSaved() {
        val vo = openedByHub("005", "01", "QDN")
        // Every later check looks up the stored report by this number, and the draft tip quotes
        // it.
        val no = vo.riskReportMainVo!!.riskFileNo!!
        val host = openEditor(R.id.risk_report_clo_business_fragment, vo)
        val editor = host.page as RiskReportCloBusinessFragment
        val basic = shownTab(editor)
        pickAddress(host, endClick(basic, "查勘地址"))
        pickTradeCode(shownScreen(editor), endClick(basic, "国民经济代码"))
        // Fills the basic tab's remaining inputs with 800; the draft check below reads sumAmount
        // back as "800".
        answerAll(basic, "800")

        // At this point only the basic tab is answered, so a full save is refused with the
        // required-items toast.
        moreMenu(editor, "保存")
        assertEquals("请填写所有必填项和影像", lastToast())
        // A draft is accepted incomplete; its stored reportState is "0", against "1" after the
        // full save further down.
        moreMenu(editor, "暂存")
        assertEquals("暂存成功，单号$no", waitingTip(editor))
        assertEquals("800", storedMain(no).get("sumAmount").asString)
        assertEquals("0", storedRow(no).get("reportState").asString)
        // Dismisses the WaitingDialog that showed the draft tip, so the tab switches and second
        // save act on the editor itself.
        editor.childFragmentManager.findFragmentByTag("WaitingDialog")!!.requireView()
            .findViewById<android.view.View>(R.id.confirm_btn).performClick()

        tab(editor, R.id.menu_risk_assessment_screen)
        answerAll(shownTab(editor))
        tab(editor, R.id.menu_all_assessment_screen)
        answerAll(shownTab(editor))
        moreMenu(editor, "保存")
        // The save completes asynchronously, so the stored row is polled until its reportState
        // turns "1".
        awaitUntil("the report saved with its grade") { storedRow(no).get("reportState").asString == "1" }
        awaitSavedTip(no)
        assertEquals("A", storedFirst(no, "riskReportCloBusinessList").get("keyEquipFlag").asString)
    }

    /** A one-decimal field still takes a digit typed before its point; the limit counts only the digits after it. */
    @Test
    fun aDecimalFieldTakesADigitTypedBeforeItsPoint() {
        val editor = openEditor(R.id.risk_report_clo_business_fragment, openedByHub("005", "01", "QDN")).page as RiskReportCloBusinessFragment
        // Takes the Editable of the input whose hint ends with 最大赔偿期, so insert and append pass
        // through that field's input filters.
        val period = viewsOf(shownTab(editor), InputComponent::class.java).first { it.hint.toString().endsWith("最大赔偿期") }.textInputEditText.text!!
        "1.5".forEach { period.append(it.toString()) }
        period.insert(0, "1")
        period.append("2")
        // Trace: appending "1", "." and "5" gives "1.5"; inserting "1" at 0 gives "11.5";
        // appending "2" would add a second decimal and is dropped.
        assertEquals("11.5", period.toString())
    }
}
