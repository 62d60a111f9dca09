package com.dorlarex.lfy.app.activitys.safely.house.risk

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.shadows.ShadowDialog

/**
 * J60: the risk assessment (menu 风险评估): a house is classified at the house (clock-in, template),
 * its hidden danger opens a primary screening, which opens a detailed screening closed with R.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HouseManagerRiskAssessmentActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var page: HouseManagerRiskAssessmentActivity

    @Before
    fun signIn() {
        HouseTesting.signIn(app)
        HouseTesting.routes(app)
    }

    private fun list(tab: BaseViewModelFragment<*, *>) = find(tab.mBinding.root, RecyclerView::class.java) { true }

    /** Clock-in at the house, then the template page it opens, answered and submitted. */
    private fun clockInAndAnswer(launched: () -> Intent?, answers: Map<String, String>) {
        confirm()
        waitForToast("打卡成功")
        var start: Intent? = null
        waitFor("the template page") { start = launched(); start != null }
        val form = Robolectric.buildActivity(PerformTaskTemplateActivity::class.java, start).setup().get()
        answers.forEach { (question, answer) ->
            find(form.mBinding.root, TextSelectView::class.java) { it.titleText.contains(question) }.performClick()
            choose(answer)
        }
        tap(form.mBinding.root, "更多")
        menu("菜单提交")
        waitForToast("提交成功")
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    /** Swipes to tab [index] and lays the page out, so the pager makes the tab's fragment. */
    private fun tab(index: Int) {
        page.mBinding.pager.setCurrentItem(index, false)
        val root = page.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        HouseTesting.idle()
    }

    private fun task(type: String) = rows("houseTasks").first { it["houseId"].asString == "HS3302000001" && it["taskTypeCode"].asString == type }

    @Test
    fun classifyThenScreenTheHouse() {
        page = Robolectric.buildActivity(HouseManagerRiskAssessmentActivity::class.java).setup().get()
        val classify = page.riskTabClassificationFragment
        waitFor("the houses to classify and the phone's place") { classify.viewModel.adapter.itemCount == 3 && classify.locationBean != null }
        tap(row(list(classify), "南部商务区花园3幢"), "排查")
        clockInAndAnswer({ shadowOf(page).nextStartedActivityForResult?.intent },
            mapOf("承重墙体" to "不合格", "楼板" to "合格", "使用功能" to "否"))
        assertEquals("初步筛查", task("B")["taskType"].asString)

        tab(1)
        val primary = page.riskTabPrimaryScreeningFragment
        waitFor("the primary screening") { primary.locationBean != null && primary.viewModel?.adapter?.itemCount == 2 }
        tap(row(list(primary), "南部商务区花园3幢"), "分配给自己")
        waitForToast("分配成功")
        waitFor("the task taken") { task("B")["acceptStatus"].asString == "1" }
        tap(row(list(primary), "南部商务区花园3幢"), "执行任务")
        clockInAndAnswer({ shadowOf(page).nextStartedActivityForResult?.intent },
            mapOf("沉降" to "合格", "露筋" to "不合格", "渗漏" to "合格"))

        tab(2)
        val detailed = page.riskTabDetailedScreeningFragment
        waitFor("the detailed screening") { detailed.locationBean != null && detailed.viewModel?.adapter?.itemCount == 2 }
        tap(row(list(detailed), "南部商务区花园3幢"), "分配给自己")
        waitForToast("分配成功")
        waitFor("the task taken") { task("C")["acceptStatus"].asString == "1" }
        tap(row(list(detailed), "南部商务区花园3幢"), "执行任务")
        confirm()
        waitForToast("打卡成功")
        val ratio = HouseTesting.dialog() as AlertDialog
        find(ratio.window!!.decorView, EditText::class.java) { true }.setText("35")
        confirm()
        waitFor("the detailed screening closed") { task("C")["acceptStatus"].asString == "2" }
        assertEquals("35", task("C")["dangerRatio"].asString)
    }
}
