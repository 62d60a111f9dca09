/*
 * Walks the house risk assessment screen under Robolectric from classification through primary to
 * detailed screening, checking the Backend's houseTasks rows as each stage advances. Each test
 * must set the shared page before calling clockInAndAnswer. That helper confirms the clock-in,
 * waits for the template screen that page starts for a result, builds it from the recorded intent,
 * answers it, submits it and checks RESULT_OK. task finds the house's row for a task type code,
 * which lets the stages be checked in turn. A separate test checks that the search follows the
 * chosen tab and that a destroyed screen leaves none of its receivers registered.
 */
package com.dorlarex.lfy.app.activitys.safely.house.risk

import android.app.Activity
import android.widget.EditText
import com.dorlarex.lfy.app.activitys.safely.house.risk.template.PerformTaskTemplateActivity
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.allowLocation
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.confirm
import com.dorlarex.riskctrl.dialog
import com.dorlarex.riskctrl.has
import com.dorlarex.riskctrl.item
import com.dorlarex.riskctrl.layOut
import com.dorlarex.riskctrl.menu
import com.dorlarex.riskctrl.pick
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

/**
 * J60: the risk assessment (menu 风险评估): a house is classified at the house (clock-in, template),
 * its hidden danger opens a primary screening, which opens a detailed screening closed with R.
 */
@RunWith(RobolectricTestRunner::class)
class HouseManagerRiskAssessmentActivityTest {
    /**
     * Set by each test before clockInAndAnswer reads it.
     */
    private lateinit var page: HouseManagerRiskAssessmentActivity

    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("H3302006", "House@2024")
        // Location is allowed because the tab fragments are awaited until they hold a
        // locationBean.
        allowLocation()
    }

    /** Clock-in at the house, then the template page it opens, answered and submitted. */
    private fun clockInAndAnswer(answers: Map<String, String>) {
        confirm()
        awaitToast("打卡成功")
        // The page only records the start of the template screen, so the screen is built here from
        // that recorded intent.
        awaitUntil("the template page") { shadowOf(page).peekNextStartedActivityForResult() != null }
        val form = start(PerformTaskTemplateActivity::class.java, shadowOf(page).nextStartedActivityForResult.intent)
        answers.forEach { (question, answer) -> form.mBinding.root.pick(question, answer) }
        form.mBinding.root.tap("更多")
        menu("菜单提交")
        awaitToast("提交成功")
        // The submitted template must finish with RESULT_OK, which is the result the page receives
        // from it.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    /**
     * first throws if the house has no task of that type code, so a stage that was never created
     * fails here.
     */
    private fun task(type: String) = Backend.rows("houseTasks").first { it["houseId"].asString == "HS3302000001" && it["taskTypeCode"].asString == type }

    /** The search opens the filter of the tab chosen, even while the pager still slides there; the closed screen no longer hears the GPS switched. */
    @Test
    fun searchFiltersTheTabChosenAndTheClosedScreenStopsListening() {
        val screen = Robolectric.buildActivity(HouseManagerRiskAssessmentActivity::class.java).setup()
        page = screen.get()
        page.layOut()
        // Tab 2 is selected without waiting for the pager to settle, and the search must still
        // open with taskType C.
        page.mBinding.tabs.getTabAt(2)!!.select()
        page.mBinding.btnSearch.performClick()
        assertEquals("C", shadowOf(page).nextStartedActivityForResult.intent.getStringExtra("taskType"))
        // The screen is taken through pause, stop and destroy; after that, no registered receiver
        // may be a class nested in this activity.
        screen.pause().stop().destroy()
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver.javaClass.enclosingClass == page.javaClass })
    }

    @Test
    fun classifyThenScreenTheHouse() {
        page = start(HouseManagerRiskAssessmentActivity::class.java)
        val classify = page.riskTabClassificationFragment
        // Both three listed houses and a known location are required before the row's 排查 is
        // tapped.
        awaitUntil("the houses to classify and the phone's place") { classify.viewModel.adapter.itemCount == 3 && classify.locationBean != null }
        classify.requireView().item("南部商务区花园3幢").tap("排查")
        clockInAndAnswer(mapOf("承重墙体" to "不合格", "楼板" to "合格", "使用功能" to "否"))
        // Classifying with an unfit load-bearing wall must leave a type B task whose taskType is
        // 初步筛查.
        assertEquals("初步筛查", task("B")["taskType"].asString)

        // The pager moves without animation and is laid out again so that the primary tab's
        // fragment gets a view.
        page.mBinding.pager.setCurrentItem(1, false)
        page.layOut()
        val primary = page.riskTabPrimaryScreeningFragment
        awaitUntil("the primary screening") { primary.locationBean != null && primary.viewModel?.adapter?.itemCount == 2 }
        primary.requireView().item("南部商务区花园3幢").tap("分配给自己")
        awaitToast("分配成功")
        // acceptStatus "1" in the backend, together with the row now offering 执行任务, shows the task
        // was taken.
        awaitUntil("the task taken") { task("B")["acceptStatus"].asString == "1" && primary.requireView().item("南部商务区花园3幢").has("执行任务") }
        primary.requireView().item("南部商务区花园3幢").tap("执行任务")
        clockInAndAnswer(mapOf("沉降" to "合格", "露筋" to "不合格", "渗漏" to "合格"))

        page.mBinding.pager.setCurrentItem(2, false)
        page.layOut()
        val detailed = page.riskTabDetailedScreeningFragment
        awaitUntil("the detailed screening") { detailed.locationBean != null && detailed.viewModel?.adapter?.itemCount == 2 }
        detailed.requireView().item("南部商务区花园3幢").tap("分配给自己")
        awaitToast("分配成功")
        awaitUntil("the task taken") { task("C")["acceptStatus"].asString == "1" && detailed.requireView().item("南部商务区花园3幢").has("执行任务") }
        detailed.requireView().item("南部商务区花园3幢").tap("执行任务")
        // The detailed screening is confirmed once to clock in, and again after the ratio is typed
        // into the dialog's first EditText.
        confirm()
        awaitToast("打卡成功")
        dialog().all().filterIsInstance<EditText>().first().setText("35")
        confirm()
        // acceptStatus "2" marks the detailed task as closed, and the typed 35 must be stored as
        // dangerRatio.
        awaitUntil("the detailed screening closed") { task("C")["acceptStatus"].asString == "2" }
        assertEquals("35", task("C")["dangerRatio"].asString)
    }
}
