package com.dorlarex.lfy.app.activitys.safely.food

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.commons.BaseApplication
import com.dorlarex.lfy.app.activitys.safely.Screens
import com.dorlarex.lfy.app.activitys.safely.Screens.all
import com.dorlarex.lfy.app.activitys.safely.Screens.date
import com.dorlarex.lfy.app.activitys.safely.Screens.dialog
import com.dorlarex.lfy.app.activitys.safely.Screens.has
import com.dorlarex.lfy.app.activitys.safely.Screens.item
import com.dorlarex.lfy.app.activitys.safely.Screens.menu
import com.dorlarex.lfy.app.activitys.safely.Screens.follow
import com.dorlarex.lfy.app.activitys.safely.Screens.pick
import com.dorlarex.lfy.app.activitys.safely.Screens.row
import com.dorlarex.lfy.app.activitys.safely.Screens.root
import com.dorlarex.lfy.app.activitys.safely.Screens.tap
import com.dorlarex.lfy.app.activitys.safely.Screens.type
import com.dorlarex.lfy.app.activitys.safely.Screens.valueOf
import com.dorlarex.lfy.app.activitys.safely.Screens.waitFor
import com.dorlarex.lfy.app.activitys.safely.food.list.FoodSafelyListActivity
import com.dorlarex.lfy.app.activitys.safely.food.report.list.ReportListActivity
import com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Food safety from the home menus (FoodSafelyMenuSetup): merchants, notices, checks, reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w400dp-h4000dp")
class FoodSafetyTest {

    @Before
    fun signIn() = Screens.signIn()

    private fun Activity.rows() = root().all().filterIsInstance<RecyclerView>().first().adapter!!.itemCount

    /** J50: ServiceObject menu → merchants of the inspector's company, filtered, one reclassified. */
    @Test
    fun merchantsAreFilteredAndOneIsReclassified() {
        val list = Screens.start(FoodSafelyListActivity::class.java,
            Intent().putExtra(FoodSafelyListActivity.REQUEST_PAGE_TYPE, FoodSafelyListActivity.TYPE_SERVICE_OBJECT))
        waitFor { list.rows() == 3 }

        list.root().tap("筛选")
        val search = follow(list)
        search.root().type("服务企业名称", "鼓楼")
        search.root().tap("查询")
        val asked = shadowOf(list).nextStartedActivityForResult
        shadowOf(list).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        waitFor { list.rows() == 1 }

        list.root().tap("修改")
        val merchant = follow(list) as ServiceObjectActivity
        waitFor { merchant.root().valueOf("服务企业名称") == "海曙鼓楼便利店" }
        merchant.root().pick("领域分类", "餐饮服务")
        merchant.root().pick("客户分类", "小型餐馆")
        merchant.root().pick("客户类型", "快餐")
        merchant.root().tap("保存")
        waitFor { ShadowToast.getTextOfLatestToast() == "服务对象保存成功" }

        list.root().tap("详情")
        val reopened = follow(list)
        waitFor { reopened.root().valueOf("客户类型") == "快餐" }
        assertEquals("餐饮服务", reopened.root().valueOf("领域分类"))
    }

    private fun list(type: Int) = Screens.start(FoodSafelyListActivity::class.java,
        Intent().putExtra(FoodSafelyListActivity.REQUEST_PAGE_TYPE, type)).also { waitFor { it.rows() == 3 } }

    private fun toast(text: String) = waitFor { ShadowToast.showedToast(text) }

    /** J51: notices menu → a merchant without a notice gets one (a missing field is refused first). */
    @Test
    fun aNoticeIsFilledRefusedWhenIncompleteAndSaved() {
        val list = list(FoodSafelyListActivity.TYPE_NOTIFY)
        list.root().item("海曙鼓楼便利店").tap("维护告知书")
        val notice = follow(list)
        notice.root().tap("提交")
        toast("请输入被检查单位")

        with(notice.root()) {
            type("被检查单位", "海曙鼓楼便利店")
            type("单位地址", "宁波市海曙区公园路66号")
            date("检查时间", 2024, 6, 10)
            type("检查地点", "店内")
            pick("是否申请回避", "否")
            type("被检查单位签字", "林芳")
            date("单位签字日期", 2024, 6, 10)
            type("检查人员签字", "赵丽")
            date("检查人员签字日期", 2024, 6, 10)
            type("检查人员（1）", "赵丽")
            type("执法证件名称编号（1）", "ZF3302010001")
            type("检查人员（2）", "孙伟")
            type("执法证件名称编号（2）", "ZF3302010002")
            tap("提交")
        }
        toast("保存成功")
        assertTrue(notice.isFinishing)
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            shadowOf(notice).resultIntent)
        waitFor { list.root().item("海曙鼓楼便利店").has("告知书") }

        list.root().item("海曙鼓楼便利店").tap("告知书")
        waitFor { shadowOf(list).peekNextStartedActivity() != null }
        val shown = follow(list)
        assertEquals("林芳", shown.root().valueOf("被检查单位签字"))
        assertEquals("孙伟", shown.root().valueOf("检查人员（2）"))
        assertFalse(shown.root().has("提交"))
    }

    /** J52: safe-check menu → check a merchant through the three tabs, keep a draft, submit. */
    @Test
    fun aFoodCheckIsDraftedAndSubmitted() {
        val list = list(FoodSafelyListActivity.TYPE_SAFE_CHECK)
        list.root().item("宁波老外滩餐饮有限公司").tap("安全检查")
        waitFor { shadowOf(list).peekNextStartedActivity() != null }
        val table = follow(list)
        with(table.root()) {
            type("商户名称", "宁波老外滩餐饮有限公司")
            type("商户地址", "宁波市海曙区中山西路18号")
            type("联系人", "陈明")
            type("联系电话", "13900001111")
            type("许可证号", "JY13302030000001")
            type("检查人员（1）", "赵丽")
            type("检查人员（2）", "孙伟")
            tap("检查内容")
            pick("1.1.1 是否持有有效的食品经营许可证", "是")
            pick("1.1.2 许可证是否在经营场所显著位置悬挂", "否")
            tap("更多")
        }
        menu("菜单保存")
        toast("暂存成功")

        with(table.root()) {
            row("2.1.1 场所存在的卫生问题").performClick()
            Screens.choose(0)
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
        toast("提交成功")
        assertTrue(table.isFinishing)
    }

    /** J53: report search menu → the reports found by merchant, one opened, then deleted. */
    @Test
    fun aReportIsFoundOpenedAndDeleted() {
        val list = Screens.start(ReportListActivity::class.java)
        waitFor { list.rows() == 2 }
        list.root().tap("筛选")
        val search = follow(list)
        search.root().type("企业名称", "鼓楼")
        search.root().tap("查询")
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            shadowOf(search).resultIntent)
        waitFor { list.rows() == 1 }

        list.root().tap("详情")
        waitFor { shadowOf(list).peekNextStartedActivity() != null }
        val report = follow(list)
        assertEquals("林芳", report.root().valueOf("联系人"))
        assertFalse(report.root().row("联系人").let { (it as com.dorlarex.components.view.TextInputView).etContent.isEnabled })

        list.root().tap("删除")
        dialog().tap("确定")
        toast("删除成功!")
        waitFor { list.rows() == 0 }
    }
}
