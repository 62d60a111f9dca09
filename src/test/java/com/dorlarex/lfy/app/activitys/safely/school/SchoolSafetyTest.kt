/*
 * Covers the school menus: the archive query with a category change, a safety check saved as a
 * draft then submitted, and the report list found, opened and deleted. A list page is opened and
 * polled through the item count of its first RecyclerView. A search page is followed, and its
 * result is handed back through filter. The page each button opens is taken with follow. The tall
 * screen qualifier keeps long forms and lists laid out in one screen, so views further down can be
 * found and tapped.
 */
package com.dorlarex.lfy.app.activitys.safely.school

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.lfy.app.activitys.safely.school.query.SchoolListActivity
import com.dorlarex.lfy.app.activitys.safely.school.report.ReportListActivity
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.dialog
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.item
import com.dorlarex.riskctrl.menu
import com.dorlarex.riskctrl.pick
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
import com.dorlarex.riskctrl.type
import com.dorlarex.riskctrl.valueOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.Backend

/** School safety from the home menus (SchoolMenusSetup): the school archive, checks, reports. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class SchoolSafetyTest {

    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("F3302004", "Inspect@2024")
    }

    /**
     * The page's item count; the !! fails the poll's check until an adapter is set.
     */
    private fun Activity.rows() = root().all().filterIsInstance<RecyclerView>().first().adapter!!.itemCount

    /**
     * Opens the school list in the given page type and waits for the three schools of the reset
     * backend.
     */
    private fun schools(type: Int) = start(SchoolListActivity::class.java,
        Intent().putExtra(SchoolListActivity.REQUEST_PAGE_TYPE, type)).also { awaitUntil("the list") { it.rows() == 3 } }

    /** Hands the search page's answer back to the list that opened it. */
    private fun filter(list: Activity, search: Activity) = shadowOf(list).receiveResult(
        shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)

    /** J54: SchoolQuery menu → the school archive, filtered, a school's category changed. */
    @Test
    fun aSchoolIsFoundAndReclassified() {
        val list = schools(SchoolListActivity.TYPE_QUERY)
        list.root().tap("筛选")
        val search = follow(list)
        search.root().type("学校名称", "第七")
        search.root().tap("查询")
        filter(list, search)
        // Only one school name contains 第七, so one row is left.
        awaitUntil("the list") { list.rows() == 1 }

        // With one row left, the first 修改 on the page belongs to that school.
        list.root().tap("修改")
        val school = follow(list)
        // The school page loads its data after opening, so the test waits for the name before
        // changing fields.
        awaitUntil("the page") { school.root().valueOf("学校名称") == "宁波市第七中学" }
        school.root().pick("领域分类", "小学")
        school.root().tap("保存")
        awaitToast("服务对象保存成功")

        // Opens the school again to see that the new category was saved.
        list.root().tap("详情")
        val reopened = follow(list)
        awaitUntil("the page") { reopened.root().valueOf("领域分类") == "小学" }
    }

    /** J55: SchoolSafeCheck menu → a school checked through its two tabs, kept as a draft, submitted. */
    @Test
    fun aSchoolCheckIsSubmitted() {
        val list = schools(SchoolListActivity.TYPE_SAFE_CHECK)
        list.root().item("宁波市第七中学").tap("安全检查")
        val table = follow(list)
        with(table.root()) {
            type("学校名称", "宁波市第七中学")
            type("学校地址", "宁波市海曙区解放南路200号")
            type("联系人", "周强")
            type("联系电话", "13900002222")
            type("检查人员（1）", "赵丽")
            type("检查人员（2）", "孙伟")
            // Switches to the second tab, where the check questions are.
            tap("检查内容")
            pick("1.1.1 灭火器是否在有效期内", "是")
            pick("2.1.1 食堂是否持证经营", "是")
            // Opens the overflow menu; menu then taps its item by title.
            tap("更多")
        }
        menu("菜单保存")
        awaitToast("暂存成功")
        table.root().tap("更多")
        menu("菜单提交")
        awaitToast("提交成功")
        // After a submit the check page finishes itself.
        assertTrue(table.isFinishing)
        // the draft and the submit sent the number encrypted once: the backend opens the typed one
        assertEquals("13900002222", Backend.rows("campusReports").maxBy { it["reportId"].asString }["linkNumber"].asString)
    }

    /** J56: SchoolReportSearch menu → the school's report found, opened, deleted. */
    @Test
    fun aSchoolReportIsFoundOpenedAndDeleted() {
        val list = start(ReportListActivity::class.java)
        // The reset backend has two school reports.
        awaitUntil("the list") { list.rows() == 2 }
        list.root().tap("筛选")
        val search = follow(list)
        search.root().type("学校名称", "第七")
        search.root().tap("查询")
        filter(list, search)
        awaitUntil("the list") { list.rows() == 1 }

        list.root().tap("详情")
        // The detail page shows the contact saved with the report.
        assertEquals("周强", follow(list).root().valueOf("联系人"))

        list.root().tap("删除")
        // Deletion waits for this confirmation dialog.
        dialog().tap("确定")
        awaitToast("删除成功!")
        awaitUntil("the list") { list.rows() == 0 }
    }
}
