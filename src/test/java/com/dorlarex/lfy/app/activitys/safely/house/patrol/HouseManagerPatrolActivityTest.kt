/*
 * Runs the patrol task centre end to end: taking task RW3302000005 from the all-tasks tab, then
 * running it from the my-tasks tab. Running it needs the phone's place, a confirmed clock-in and
 * then the template page. The test starts that page itself with the intent the patrol page asked
 * for, answers two questions and submits from the overflow menu. The task's acceptStatus in the
 * backend is checked after each stage.
 */
package com.dorlarex.lfy.app.activitys.safely.house.patrol

import android.app.Activity
import com.dorlarex.lfy.app.activitys.safely.house.risk.template.PerformTaskTemplateActivity
import com.dorlarex.riskctrl.allowLocation
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.confirm
import com.dorlarex.riskctrl.item
import com.dorlarex.riskctrl.layOut
import com.dorlarex.riskctrl.menu
import com.dorlarex.riskctrl.pick
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

/**
 * J61: the task centre (menu 巡查): a user takes an open patrol task from all tasks, then runs it
 * from my tasks (clock-in at the house, the patrol template answered and submitted).
 */
@RunWith(RobolectricTestRunner::class)
class HouseManagerPatrolActivityTest {

    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("H3302006", "House@2024")
        allowLocation()
    }

    /**
     * Reads the row again on each call so later status changes are seen; first throws if the task
     * is missing.
     */
    private fun task() = Backend.rows("houseTasks").first { it["taskId"].asString == "RW3302000005" }

    @Test
    fun takeAnOpenTaskThenRunIt() {
        val page = start(HouseManagerPatrolActivity::class.java)
        val all = page.patrolTabAllTaskFragment
        // The view model or adapter can still be null before the fragment is ready, and the elvis
        // counts that as an empty list.
        awaitUntil("all tasks") { all.viewModel?.adapter?.itemCount ?: 0 > 0 }
        all.requireView().item("RW3302000005").tap("分配给自己")
        awaitToast("分配成功")
        // Taking the task sets acceptStatus to "1".
        assertEquals("1", task()["acceptStatus"].asString)

        // Switches to the second tab without animation; layOut then gives its fragment a laid-out
        // view to search.
        page.mBinding.pager.setCurrentItem(1, false)
        page.layOut()
        val mine = page.patrolTabMySelfFragment
        // Clock-in needs the phone's place, so the test waits for the location as well as the row.
        awaitUntil("my tasks and the phone's place") {
            mine.locationBean != null && runCatching { mine.requireView().item("RW3302000005") }.isSuccess
        }
        mine.requireView().item("RW3302000005").tap("执行任务")
        confirm()
        awaitToast("打卡成功")
        // Running the task starts the template page for a result; Robolectric only records that
        // request.
        awaitUntil("the template page") { shadowOf(page).peekNextStartedActivityForResult() != null }
        val form = start(PerformTaskTemplateActivity::class.java, shadowOf(page).nextStartedActivityForResult.intent)
        form.mBinding.root.pick("空鼓", "不合格")
        form.mBinding.root.pick("消防通道", "畅通")
        form.mBinding.root.tap("更多")
        menu("菜单提交")
        awaitToast("提交成功")
        // A successful submit ends the form with RESULT_OK and moves the task to acceptStatus "2".
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        assertEquals("2", task()["acceptStatus"].asString)
    }
}
