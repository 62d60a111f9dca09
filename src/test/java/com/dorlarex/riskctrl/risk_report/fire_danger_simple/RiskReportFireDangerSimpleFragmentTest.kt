/*
 * Runs the simplified fire editor under Robolectric against Backend. The report is numbered
 * through openedByHub and hosted by openEditor, then answered on its single page. A first save is
 * refused, an answer is changed, and the report is drafted. It is then saved, and the stored rows
 * are checked under its riskFileNo. Setup before each test resets Backend and StandInPlaces, signs
 * in, and grants location permissions.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import android.Manifest
import android.os.Looper
import android.view.View
import com.dorlarex.launcher.StandInPlaces
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.lastToast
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

/** J16: the simplified fire risk report (007) as the hub opens it: refused while a loss on record has no claim, then drafted and saved with its grade. */
@RunWith(RobolectricTestRunner::class)
class RiskReportFireDangerSimpleFragmentTest {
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
    fun aSimplifiedFireReportIsRefusedIncompleteThenDraftedAndSaved() {
        val vo = openedByHub("007", "01", "QAJ")
        val no = vo.riskReportMainVo!!.riskFileNo!!
        val host = openEditor(R.id.risk_report_fire_danger_simple_fragment, vo)
        val editor = host.page as RiskReportFireDangerSimpleFragment
        val page = editor.requireView()
        pickAddress(host, endClick(page, "巡检地址"))
        pickTradeCode(editor, endClick(page, "国民经济代码"))
        // answerAll runs before rb_2 is clicked, so the loss record is still "有" when the first
        // save is tried.
        answerAll(page)
        // a loss on record ("有") with no claim listed: the save is refused
        moreMenu(editor, "保存")
        assertEquals("请填写所有必填项和影像", lastToast())

        // rb_2 in the 历史损失记录 group is clicked, and the draft then stores historyLoseFlag as "0".
        choiceGroup(page, "历史损失记录").rb_2.performClick()
        // Idles the main looper so the click's effects on the page settle before the draft is
        // made.
        shadowOf(Looper.getMainLooper()).idle()
        moreMenu(editor, "暂存")
        assertEquals("暂存成功，单号$no", waitingTip(editor))
        // Reads historyLoseFlag by walking the stored row's vo and riskReportMainVo directly.
        assertEquals("0", storedRow(no).getAsJsonObject("vo").getAsJsonObject("riskReportMainVo").get("historyLoseFlag").asString)
        // Confirms the WaitingDialog of the draft tip so the next save reaches the editor.
        editor.childFragmentManager.findFragmentByTag("WaitingDialog")!!.requireView().findViewById<View>(R.id.confirm_btn).performClick()

        moreMenu(editor, "保存")
        // Polls until the asynchronous save sets the stored reportState to "1".
        awaitUntil("the report saved with its grade") { storedRow(no).get("reportState").asString == "1" }
        awaitSavedTip(no)
        assertEquals("A", storedFirst(no, "riskReportFireDangerList").get("buildStructure").asString)
    }
}
