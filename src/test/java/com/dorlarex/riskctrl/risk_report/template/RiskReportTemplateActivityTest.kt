/*
 * Runs the questionnaire report screen under Robolectric against the backend, which the companion
 * starts once and each test resets before signing in. The test gets a report numbered through
 * openedByHub and opens it in the screen. It answers questions through two helpers: menu clicks an
 * entry of the screen's more-menu popup, and choose answers the latest list dialog. It keeps a
 * draft, sees a submit refused, then submits and checks the stored state and score.
 */
package com.dorlarex.riskctrl.risk_report.template

import android.app.Activity
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.risk_report.openedByHub
import com.dorlarex.riskctrl.risk_report.storedMain
import com.dorlarex.riskctrl.risk_report.storedRow
import com.dorlarex.riskctrl.risk_report.viewsOf
import com.dorlarex.riskctrl.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend

/** J17: the questionnaire report (008) as the hub opens it: answered, kept as a draft, refused while a required answer is missing, saved with its score. */
@RunWith(RobolectricTestRunner::class)
class RiskReportTemplateActivityTest {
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
        preparePhone()
        signIn("A3302001", "Survey@2024")
    }

    /**
     * The position is found from each MenuItem's id, so the order of the menu does not matter;
     * first throws if the popup has no item with that id.
     */
    private fun menu(screen: RiskReportTemplateActivity, item: Int) {
        screen.findViewById<View>(R.id.ic_more).performClick()
        // Idling lets the popup show before latestPopupWindow is read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = viewsOf(shadowOf(app).latestPopupWindow.contentView, ListView::class.java).first()
        val at = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == item }
        list.performItemClick(null, at, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * With one index the dialog is taken as single-choice, where tapping the row answers it. With
     * several indexes it is taken as multi-choice: each row is checked, then the positive button
     * confirms. For example, choose(0, 2) checks the first and third rows, which the draft stores
     * as "A,C".
     */
    private fun choose(vararg indexes: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        if (indexes.size == 1) dialog.listView.performItemClick(null, indexes[0], 0)
        else {
            indexes.forEach { dialog.listView.performItemClick(dialog.listView.getChildAt(it), it, 0) }
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aQuestionnaireIsAnsweredDraftedAndSavedWithItsScore() {
        val vo = openedByHub("008", "01", "QAJ")
        val no = vo.riskReportMainVo!!.riskFileNo!!
        val screen = Robolectric.buildActivity(RiskReportTemplateActivity::class.java,
            RiskReportTemplateActivity.newIntent(app, true, vo)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = screen.findViewById<View>(R.id.frameLayout)
        // Questions are found by the number their title starts with, such as "1.1.1"; first throws
        // if none matches.
        fun select(no: String) = viewsOf(root, TextSelectView::class.java).first { it.titleText.startsWith(no) }
        fun input(no: String) = viewsOf(root, TextInputView::class.java).first { it.titleText.startsWith(no) }

        select("1.1.1").performClick()
        choose(0)
        input("1.1.2").etContent.setText("甬消验字〔2021〕第018号")
        select("1.2.1").performClick()
        choose(0, 2)
        menu(screen, R.id.menu_save)
        awaitUntil("the draft kept") { lastToast() == "暂存成功" }
        val kept = storedRow(no).getAsJsonObject("vo").getAsJsonObject("queryModelDetailVO").toString()
        // The stored JSON is the assertion message, so a failure shows what was kept.
        assertTrue(kept, kept.contains("甬消验字〔2021〕第018号") && kept.contains("\"propRecord\":\"A,C\""))

        menu(screen, R.id.menu_submit)
        // Question 2.1.1 is still empty here, so the submit is refused with a toast.
        assertEquals("请填写必填项", lastToast())
        input("2.1.1").etContent.setText("25")
        menu(screen, R.id.menu_submit)
        awaitUntil("the report saved") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // One pair compares the report state and the score together, so a failure shows both
        // values.
        assertEquals("1" to "75.00", storedRow(no).get("reportState").asString to storedMain(no).get("score").asString)
    }
}
