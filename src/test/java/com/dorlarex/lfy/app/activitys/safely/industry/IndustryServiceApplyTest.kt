/*
 * Tests the industry service application page. The user picks park type, field and service type,
 * chooses an enterprise and its policy on separate search pages, and sends an application that
 * Backend stores. A search helper opens a row's search page, taps the wanted result and passes
 * that page's result intent back to the apply page by hand. A training service leads on to a
 * training form, whose submit needs a course picked on a further page and ends in a message
 * dialog.
 */
package com.dorlarex.lfy.app.activitys.safely.industry

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.app.lfy.R
import com.dorlarex.lfy.app.activitys.safely.industry.security.apply.IndustryServiceApplyActivity
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.date
import com.dorlarex.riskctrl.dialog
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.item
import com.dorlarex.riskctrl.menu
import com.dorlarex.riskctrl.pick
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.row
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
import com.dorlarex.riskctrl.type
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.Backend

/** J69: industry services applied for (menu fwsq), with the enterprise and its policy picked on their search pages; a training service with its courses. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class IndustryServiceApplyTest {

    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("N3302005", "Farm@2024")
    }

    /** Opens the search page of the row, picks the list row showing [text] and hands it back. */
    private fun search(page: Activity, row: String, text: String) {
        page.root().row(row).performClick()
        val search = follow(page)
        // item throws until the text is listed, so runCatching turns the lookup into a condition
        // that can be polled.
        awaitUntil("$text listed") { runCatching { search.root().item(text) }.isSuccess }
        search.root().item(text).performClick()
        // nextStartedActivityForResult returns the search page's pending request, and
        // receiveResult matches the result to it by that intent, so the apply page's handler sees
        // its own request code.
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
    }

    @Test
    fun aServiceIsAppliedForWithTheEnterprisesPolicy() {
        val page = start(IndustryServiceApplyActivity::class.java)
        with(page.root()) {
            pick("园区类型", "化工园区")
            pick("服务领域", "消防安全")
            pick("服务类型", "消防风险排查")
            tap("申请")
        }
        // With no enterprise chosen, 申请 is refused, and the enterprise prompt is the first one
        // shown.
        awaitToast("请选择企业名称")

        search(page, "企业名称", "宁波镇海炼化助剂有限公司")
        search(page, "保单号", "PAQZ202433020000012")
        page.root().type("联系电话", "13611110001")
        page.root().tap("申请")
        awaitUntil("the application sent") { page.isFinishing }
        val service = Backend.rows("parkServices").single()
        assertEquals("PAQZ202433020000012", service["policyNo"].asString)
        // The service type is stored as a code, "4" for the type picked, and not as its label.
        assertEquals("4", service["serviceTypeForIndus"].asString)
        assertEquals("13611110001", service["linkPhone"].asString)
    }

    /** The enterprise search page finds the name typed and sent with the keyboard's search key. */
    @Test
    fun anEnterpriseIsFoundByTheTypedName() {
        val page = start(IndustryServiceApplyActivity::class.java)
        page.root().row("企业名称").performClick()
        val search = follow(page)
        // Counts the first RecyclerView's adapter items, meaning every match and not only the rows
        // laid out.
        fun rows() = search.root().all().filterIsInstance<RecyclerView>().first().adapter!!.itemCount
        // The unfiltered search lists all four seeded enterprises.
        awaitUntil("every enterprise listed") { rows() == 4 }
        search.root().all().filterIsInstance<EditText>().first().apply {
            setText("北仑")
            // onEditorAction with IME_ACTION_SEARCH takes the same path as the keyboard's search
            // key.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        awaitUntil("the one found") { rows() == 1 }
        // item throws if the name is absent, so this line is the check that the remaining row is
        // the one typed.
        search.root().item("宁波北仑港物流有限公司")
    }

    /** The apply page opens the training form for a training service: refused without a course, then sent with one picked. */
    @Test
    fun aTrainingServiceIsSentWithItsCourse() {
        val page = start(IndustryServiceApplyActivity::class.java)
        with(page.root()) {
            pick("园区类型", "化工园区")
            pick("服务领域", "安全生产")
            pick("服务类型", "安全生产培训")
        }
        search(page, "企业名称", "宁波镇海炼化助剂有限公司")
        search(page, "保单号", "PAQZ202433020000011")
        with(page.root()) {
            type("联系人员", "刘洋")
            type("联系电话", "13611110001")
            row("期望服务日期").date(2024, 7, 1)
            tap("申请")
        }
        // For a training service, 申请 opens the training form instead of finishing the apply page.
        val training = follow(page)
        training.root().type("培训服务名称", "危化品仓储安全培训")
        training.root().tap("更多")
        menu("菜单提交")
        // The submit sits in the overflow menu, and without a course it is refused.
        awaitToast("请选择课程")

        training.root().row("选择课程").performClick()
        val courses = follow(training)
        awaitUntil("the courses") { runCatching { courses.root().item("危险化学品储存安全") }.isSuccess }
        // The course is selected through its row's iv_select toggle, and 确定 returns the selection
        // as the page's result.
        courses.root().item("危险化学品储存安全").findViewById<View>(R.id.iv_select).performClick()
        courses.root().tap("确定")
        shadowOf(training).receiveResult(shadowOf(training).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(courses).resultIntent)
        training.root().tap("更多")
        menu("菜单提交")
        awaitToast("服务申请成功！")
        // The success dialog's 发送 sends the message, which moves the stored training to the status
        // checked below.
        dialog().tap("发送")
        awaitToast("短信发送成功")
        val saved = Backend.rows("trainings").single()
        assertEquals("2", saved["trainStatus"].asString) // sent to the trainees
        // classIdList holds exactly one id, the course picked.
        assertEquals("CL001", saved["classIdList"].asJsonArray.single().asString)
    }
}
