package com.dorlarex.lfy.app.activitys.safely.school

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.commons.BaseApplication
import com.dorlarex.lfy.app.activitys.safely.Screens
import com.dorlarex.lfy.app.activitys.safely.Screens.all
import com.dorlarex.lfy.app.activitys.safely.Screens.dialog
import com.dorlarex.lfy.app.activitys.safely.Screens.follow
import com.dorlarex.lfy.app.activitys.safely.Screens.item
import com.dorlarex.lfy.app.activitys.safely.Screens.menu
import com.dorlarex.lfy.app.activitys.safely.Screens.pick
import com.dorlarex.lfy.app.activitys.safely.Screens.root
import com.dorlarex.lfy.app.activitys.safely.Screens.tap
import com.dorlarex.lfy.app.activitys.safely.Screens.type
import com.dorlarex.lfy.app.activitys.safely.Screens.valueOf
import com.dorlarex.lfy.app.activitys.safely.Screens.waitFor
import com.dorlarex.lfy.app.activitys.safely.school.query.SchoolListActivity
import com.dorlarex.lfy.app.activitys.safely.school.report.ReportListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** School safety from the home menus (SchoolMenusSetup): the school archive, checks, reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w400dp-h4000dp")
class SchoolSafetyTest {

    @Before
    fun signIn() = Screens.signIn()

    private fun Activity.rows() = root().all().filterIsInstance<RecyclerView>().first().adapter!!.itemCount

    private fun toast(text: String) = waitFor { ShadowToast.showedToast(text) }

    private fun schools(type: Int) = Screens.start(SchoolListActivity::class.java,
        Intent().putExtra(SchoolListActivity.REQUEST_PAGE_TYPE, type)).also { waitFor { it.rows() == 3 } }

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
        waitFor { list.rows() == 1 }

        list.root().tap("修改")
        val school = follow(list)
        waitFor { school.root().valueOf("学校名称") == "宁波市第七中学" }
        school.root().pick("领域分类", "小学")
        school.root().tap("保存")
        toast("服务对象保存成功")

        list.root().tap("详情")
        val reopened = follow(list)
        waitFor { reopened.root().valueOf("领域分类") == "小学" }
    }

    /** J55: SchoolSafeCheck menu → a school checked through its two tabs and submitted. */
    @Test
    fun aSchoolCheckIsSubmitted() {
        val list = schools(SchoolListActivity.TYPE_SAFE_CHECK)
        list.root().item("宁波市第七中学").tap("安全检查")
        waitFor { shadowOf(list).peekNextStartedActivity() != null }
        val table = follow(list)
        with(table.root()) {
            type("学校名称", "宁波市第七中学")
            type("学校地址", "宁波市海曙区解放南路200号")
            type("联系人", "周强")
            type("联系电话", "13900002222")
            type("检查人员（1）", "赵丽")
            type("检查人员（2）", "孙伟")
            tap("检查内容")
            pick("1.1.1 灭火器是否在有效期内", "是")
            pick("2.1.1 食堂是否持证经营", "是")
            tap("更多")
        }
        menu("菜单提交")
        toast("提交成功")
        assertTrue(table.isFinishing)
    }

    /** J56: SchoolReportSearch menu → the school's report found, opened, deleted. */
    @Test
    fun aSchoolReportIsFoundOpenedAndDeleted() {
        val list = Screens.start(ReportListActivity::class.java)
        waitFor { list.rows() == 2 }
        list.root().tap("筛选")
        val search = follow(list)
        search.root().type("学校名称", "第七")
        search.root().tap("查询")
        filter(list, search)
        waitFor { list.rows() == 1 }

        list.root().tap("详情")
        waitFor { shadowOf(list).peekNextStartedActivity() != null }
        assertEquals("周强", follow(list).root().valueOf("联系人"))

        list.root().tap("删除")
        dialog().tap("确定")
        toast("删除成功!")
        waitFor { list.rows() == 0 }
    }
}
