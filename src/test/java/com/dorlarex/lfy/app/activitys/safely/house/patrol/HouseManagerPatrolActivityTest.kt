package com.dorlarex.lfy.app.activitys.safely.house.patrol

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.commons.BaseApplication
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.components.view.TextSelectView
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.choose
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.confirm
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.find
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.menu
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.row
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.rows
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.tap
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.waitFor
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.waitForToast
import com.dorlarex.lfy.app.activitys.safely.house.risk.template.PerformTaskTemplateActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J61: the task centre (menu 巡查): a user takes an open patrol task from all tasks, then runs it
 * from my tasks (clock-in at the house, the patrol template answered and submitted).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HouseManagerPatrolActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var page: HouseManagerPatrolActivity

    @Before
    fun signIn() {
        HouseTesting.signIn(app)
        HouseTesting.routes(app)
    }

    private fun list(tab: BaseViewModelFragment<*, *>) = find(tab.mBinding.root, RecyclerView::class.java) { true }

    private fun tab(index: Int) {
        page.mBinding.pager.setCurrentItem(index, false)
        val root = page.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        HouseTesting.idle()
    }

    private fun task() = rows("houseTasks").first { it["taskId"].asString == "RW3302000005" }

    @Test
    fun takeAnOpenTaskThenRunIt() {
        page = Robolectric.buildActivity(HouseManagerPatrolActivity::class.java).setup().get()
        val all = page.patrolTabAllTaskFragment
        waitFor("all tasks") { all.viewModel?.adapter?.itemCount ?: 0 > 0 }
        tap(row(list(all), "RW3302000005"), "分配给自己")
        waitForToast("分配成功")
        assertEquals("1", task()["acceptStatus"].asString)

        tab(1)
        val mine = page.patrolTabMySelfFragment
        waitFor("my tasks and the phone's place") {
            mine.locationBean != null && runCatching { row(list(mine), "RW3302000005") }.isSuccess
        }
        tap(row(list(mine), "RW3302000005"), "执行任务")
        confirm()
        waitForToast("打卡成功")
        var start: Intent? = null
        waitFor("the template page") { start = shadowOf(page).nextStartedActivityForResult?.intent; start != null }
        val form = Robolectric.buildActivity(PerformTaskTemplateActivity::class.java, start).setup().get()
        mapOf("空鼓" to "不合格", "消防通道" to "畅通").forEach { (question, answer) ->
            find(form.mBinding.root, TextSelectView::class.java) { it.titleText.contains(question) }.performClick()
            choose(answer)
        }
        tap(form.mBinding.root, "更多")
        menu("菜单提交")
        waitForToast("提交成功")
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        assertEquals("2", task()["acceptStatus"].asString)
    }
}
