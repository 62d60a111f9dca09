/*
 * Runs the professional fire editor end to end under Robolectric against Backend. The report is
 * first numbered through openedByHub, and openEditor hosts the editor for the returned vo. The
 * test then fills the single page and drafts the report before saving it. Each result is read back
 * from Backend under the report's riskFileNo. Setup resets Backend and StandInPlaces and signs in
 * before each test, and grants location permissions.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import android.Manifest
import android.os.Looper
import android.view.View
import com.dorlarex.launcher.StandInPlaces
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.risk_report.answerAll
import com.dorlarex.riskctrl.risk_report.awaitSavedTip
import com.dorlarex.riskctrl.risk_report.choiceGroup
import com.dorlarex.riskctrl.risk_report.endClick
import com.dorlarex.riskctrl.risk_report.moreMenu
import com.dorlarex.riskctrl.risk_report.openEditor
import com.dorlarex.riskctrl.risk_report.openedByHub
import com.dorlarex.riskctrl.risk_report.pickAddress
import com.dorlarex.riskctrl.risk_report.pickTradeCode
import com.dorlarex.riskctrl.risk_report.storedFirst
import com.dorlarex.riskctrl.risk_report.storedMain
import com.dorlarex.riskctrl.risk_report.storedRow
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

/** J15: the professional fire risk report (006) as the hub opens it: filled without a loss on record, kept as a draft, saved with its grade. */
@RunWith(RobolectricTestRunner::class)
class RiskReportFireDangerFullFragmentTest {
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
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @Test
    fun aProfessionalFireReportIsDraftedAndSavedWithItsGrade() {
        val vo = openedByHub("006", "01", "QAJ")
        val no = vo.riskReportMainVo!!.riskFileNo!!
        // The host is kept separately because pickAddress works through it, not through the
        // editor.
        val host = openEditor(R.id.risk_report_fire_danger_full_fragment, vo)
        val editor = host.page as RiskReportFireDangerFullFragment
        val page = editor.requireView()
        pickAddress(host, endClick(page, "巡检地址"))
        pickTradeCode(editor, endClick(page, "国民经济代码"))
        // rb_2 in the 历史损失记录 group is clicked before answerAll, and the draft later stores
        // historyLoseFlag as "0".
        choiceGroup(page, "历史损失记录").rb_2.performClick()
        // Idling the main looper lets the click's effects on the page settle before answerAll
        // walks the inputs.
        shadowOf(Looper.getMainLooper()).idle()
        answerAll(page)

        moreMenu(editor, "暂存")
        assertEquals("暂存成功，单号$no", waitingTip(editor))
        assertEquals("0", storedMain(no).get("historyLoseFlag").asString)
        // The draft tip's WaitingDialog is confirmed so the following save acts on the editor.
        editor.childFragmentManager.findFragmentByTag("WaitingDialog")!!.requireView().findViewById<View>(R.id.confirm_btn).performClick()

        moreMenu(editor, "保存")
        // The save is asynchronous; the stored row is polled until reportState reads "1".
        awaitUntil("the report saved with its grade") { storedRow(no).get("reportState").asString == "1" }
        awaitSavedTip(no)
        assertEquals("A", storedFirst(no, "riskReportFireDangerList").get("buildStructure").asString)
        // The stored main record must carry the score "100.00" once the grade is computed.
        assertEquals("100.00", storedMain(no).get("score").asString)
    }
}
