/*
 * Runs four food-safety journeys for a signed-in inspector. Merchants are filtered and
 * reclassified, a notice is refused then saved, a check is drafted then submitted, and a report is
 * found, opened and deleted. Screens are reached with follow, and their activity results are
 * handed back by hand through receiveResult. The list is then polled until its row count or row
 * text shows the change. Two helpers support this: rows counts the adapter items of the screen's
 * first RecyclerView, and list opens the shared list screen in one mode and waits for its three
 * merchants.
 */
package com.dorlarex.lfy.app.activitys.safely.food

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.lfy.app.activitys.safely.food.list.FoodSafelyListActivity
import com.dorlarex.lfy.app.activitys.safely.food.report.list.ReportListActivity
import com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectActivity
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.choose
import com.dorlarex.riskctrl.date
import com.dorlarex.riskctrl.dialog
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.has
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
import com.dorlarex.riskctrl.valueOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.Backend

/** Food safety from the home menus (FoodSafelyMenuSetup): merchants, notices, checks, reports. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class FoodSafetyTest {

    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("F3302004", "Inspect@2024")
    }

    /**
     * Counts adapter items, not laid-out children, so rows that are off screen are counted too.
     */
    private fun Activity.rows() = root().all().filterIsInstance<RecyclerView>().first().adapter!!.itemCount

    /** J50: ServiceObject menu → merchants of the inspector's company, filtered, one reclassified. */
    @Test
    fun merchantsAreFilteredAndOneIsReclassified() {
        val list = start(FoodSafelyListActivity::class.java,
            Intent().putExtra(FoodSafelyListActivity.REQUEST_PAGE_TYPE, FoodSafelyListActivity.TYPE_SERVICE_OBJECT))
        awaitUntil("the list") { list.rows() == 3 }

        list.root().tap("筛选")
        val search = follow(list)
        search.root().type("服务企业名称", "鼓楼")
        search.root().tap("查询")
        // The search screen was started for a result, so its request is taken from the list and
        // the search's result intent replayed against it.
        val asked = shadowOf(list).nextStartedActivityForResult
        shadowOf(list).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        awaitUntil("the list") { list.rows() == 1 }

        list.root().tap("修改")
        val merchant = follow(list) as ServiceObjectActivity
        // The merchant page loads asynchronously, so the pickers are used only after the
        // merchant's name has appeared.
        awaitUntil("the page") { merchant.root().valueOf("服务企业名称") == "海曙鼓楼便利店" }
        merchant.root().pick("领域分类", "餐饮服务")
        merchant.root().pick("客户分类", "小型餐馆")
        merchant.root().pick("客户类型", "快餐")
        merchant.root().tap("保存")
        awaitToast("服务对象保存成功")

        // Details reopen the merchant from the list, so the saved classification is read back from
        // the backend rather than from the edited form.
        list.root().tap("详情")
        val reopened = follow(list)
        awaitUntil("the page") { reopened.root().valueOf("客户类型") == "快餐" }
        assertEquals("餐饮服务", reopened.root().valueOf("领域分类"))
    }

    /**
     * Each list mode used here shows the same three merchants, so the helper waits for three rows
     * before returning the screen.
     */
    private fun list(type: Int) = start(FoodSafelyListActivity::class.java,
        Intent().putExtra(FoodSafelyListActivity.REQUEST_PAGE_TYPE, type)).also { awaitUntil("the list") { it.rows() == 3 } }

    /** J51: notices menu → a merchant without a notice gets one (a missing field is refused first). */
    @Test
    fun aNoticeIsFilledRefusedWhenIncompleteAndSaved() {
        val list = list(FoodSafelyListActivity.TYPE_NOTIFY)
        list.root().item("海曙鼓楼便利店").tap("维护告知书")
        val notice = follow(list)
        // Submitting the empty notice is refused on its first required field, the inspected unit.
        notice.root().tap("提交")
        awaitToast("请输入被检查单位")

        with(notice.root()) {
            type("被检查单位", "海曙鼓楼便利店")
            type("单位地址", "宁波市海曙区公园路66号")
            row("检查时间").date(2024, 6, 10)
            type("检查地点", "店内")
            pick("是否申请回避", "否")
            type("被检查单位签字", "林芳")
            row("单位签字日期").date(2024, 6, 10)
            type("检查人员签字", "赵丽")
            row("检查人员签字日期").date(2024, 6, 10)
            type("检查人员（1）", "赵丽")
            type("执法证件名称编号（1）", "ZF3302010001")
            type("检查人员（2）", "孙伟")
            type("执法证件名称编号（2）", "ZF3302010002")
            tap("提交")
        }
        awaitToast("保存成功")
        assertTrue(notice.isFinishing)
        // The notice screen has finished; delivering its result lets the list update until the
        // merchant's row offers the notice itself.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            shadowOf(notice).resultIntent)
        awaitUntil("the page") { list.root().item("海曙鼓楼便利店").has("告知书") }

        list.root().item("海曙鼓楼便利店").tap("告知书")
        val shown = follow(list)
        assertEquals("林芳", shown.root().valueOf("被检查单位签字"))
        assertEquals("孙伟", shown.root().valueOf("检查人员（2）"))
        // Opened from the row, the notice shows the saved values and has no submit button.
        assertFalse(shown.root().has("提交"))
    }

    /** J52: safe-check menu → check a merchant through the three tabs, keep a draft, submit. */
    @Test
    fun aFoodCheckIsDraftedAndSubmitted() {
        val list = list(FoodSafelyListActivity.TYPE_SAFE_CHECK)
        list.root().item("宁波老外滩餐饮有限公司").tap("安全检查")
        val table = follow(list)
        with(table.root()) {
            type("商户名称", "宁波老外滩餐饮有限公司")
            type("商户地址", "宁波市海曙区中山西路18号")
            type("联系人", "陈明")
            type("联系电话", "13900001111")
            type("许可证号", "JY13302030000001")
            type("检查人员（1）", "赵丽")
            type("检查人员（2）", "孙伟")
            // The check spans three tabs; this moves to the content tab before answering its
            // questions.
            tap("检查内容")
            pick("1.1.1 是否持有有效的食品经营许可证", "是")
            pick("1.1.2 许可证是否在经营场所显著位置悬挂", "否")
            tap("更多")
        }
        // The draft is saved from the overflow menu while the form is still incomplete.
        menu("菜单保存")
        awaitToast("暂存成功")

        with(table.root()) {
            // This question opens a dialog rather than a picker, so an option is chosen and the
            // dialog confirmed.
            row("2.1.1 场所存在的卫生问题").performClick()
            choose("无")
            dialog().tap("确定")
            tap("检查结果")
            pick("检查结果", "存在轻微风险隐患，不涉及违法行为")
            pick("结果处理", "书面限期整改")
            type("说明", "许可证未悬挂")
            type("检查人员签名", "赵丽")
            type("意见", "限期整改")
            type("商户联系人签名", "陈明")
            tap("更多")
        }
        menu("菜单提交")
        awaitToast("提交成功")
        assertTrue(table.isFinishing)
        // the draft and the submit sent the number encrypted once: the backend opens the typed one
        assertEquals("13900001111", Backend.rows("foodReports").maxBy { it["reportId"].asString }["linkNumber"].asString)
    }

    /** J53: report search menu → the reports found by merchant, one opened, then deleted. */
    @Test
    fun aReportIsFoundOpenedAndDeleted() {
        val list = start(ReportListActivity::class.java)
        // Two reports exist at the start, and filtering by company name leaves one.
        awaitUntil("the list") { list.rows() == 2 }
        list.root().tap("筛选")
        val search = follow(list)
        search.root().type("企业名称", "鼓楼")
        search.root().tap("查询")
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            shadowOf(search).resultIntent)
        awaitUntil("the list") { list.rows() == 1 }

        list.root().tap("详情")
        val report = follow(list)
        assertEquals("林芳", report.root().valueOf("联系人"))
        // The contact field is disabled on the detail screen, so the report opened from the search
        // cannot be edited there.
        assertFalse(report.root().row("联系人").let { (it as com.dorlarex.components.view.TextInputView).etContent.isEnabled })

        // Deletion acts on the remaining row and needs the dialog confirmed; the list is then
        // polled until it is empty.
        list.root().tap("删除")
        dialog().tap("确定")
        awaitToast("删除成功!")
        awaitUntil("the list") { list.rows() == 0 }
    }
}
