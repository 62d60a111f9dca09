package com.dorlarex.lfy.app.fragment.house.deviceCheck

import android.content.Intent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.dorlarex.app.lfy.databinding.LayoutDeviceInfoBinding
import com.dorlarex.commons.BaseApplication
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting
import com.dorlarex.components.view.TextSelectView
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.choose
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.find
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.input
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.menu
import com.dorlarex.lfy.app.fragment.house.selfBuiltHouse.SelfBuiltHouseActivity
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.rows
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.tap
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.waitFor
import com.dorlarex.lfy.app.activitys.safely.house.HouseTesting.waitForToast
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * J62: the facility inspection of a house (my task 设备巡检): submitting with a device left without
 * a state is refused; with every device's state set, the inspection is submitted and the task done.
 * Likewise the self-built-house inspection (农村自建房安全巡查): refused with a starred item empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DeviceCheckActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    @Before
    fun signIn() {
        HouseTesting.signIn(app)
        HouseTesting.routes(app)
    }

    @Test
    fun inspectEveryFacilityOfTheHouse() {
        val start = Intent(app, DeviceCheckActivity::class.java)
            .putExtras(bundleOf("houseId" to "HS3302000002", "taskId" to "RW3302000003", "isEdit" to true))
        val page = Robolectric.buildActivity(DeviceCheckActivity::class.java, start).setup().get()
        waitFor("the facilities") { page.activityViewModel.data.value != null }
        tap(page.mBinding.root, "更多")
        menu("菜单提交")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.endsWith("1号灭火器 未选择设备状态！") == true }

        // every device of every category: the first needs repair, the others are in order
        val big = page.mBinding.category1Rv
        for (i in rows(big).indices) {
            rows(big)[i].performClick()
            val small = page.mBinding.category2Rv
            for (j in rows(small).indices) {
                rows(small)[j].performClick()
                val devices = page.mBinding.deviceLayout as ViewGroup
                for (k in 0 until devices.childCount) {
                    val device = DataBindingUtil.getBinding<LayoutDeviceInfoBinding>(devices.getChildAt(k))!!
                    if (device.name.text == "1号灭火器") device.repairLayout.performClick() else device.normalLayout.performClick()
                }
            }
        }
        tap(page.mBinding.root, "更多")
        menu("菜单提交")
        waitForToast("提交成功")
        assertEquals("2", rows("houseTasks").first { it["taskId"].asString == "RW3302000003" }["acceptStatus"].asString)
        val saved = rows("houseFacilityAnswers").first { it["taskId"].asString == "RW3302000003" }.toString()
        assertEquals(1, Regex("\"checkStatus\":\"2\"").findAll(saved).count())
        assertEquals(3, Regex("\"checkStatus\":\"1\"").findAll(saved).count())
    }

    @Test
    fun inspectASelfBuiltHouse() {
        val start = Intent(app, SelfBuiltHouseActivity::class.java)
            .putExtras(bundleOf("houseId" to "HS3302000002", "taskId" to "RW3302000004", "isEdit" to true))
        val page = Robolectric.buildActivity(SelfBuiltHouseActivity::class.java, start).setup().get()
        waitFor("the template") { page.activityViewModel.data.value != null }
        tap(page.mBinding.root, "更多")
        menu("菜单提交")
        waitForToast("请填写带*号的1.1选项")

        val form = page.mBinding.layout
        mapOf("是否用于经营" to "否", "承重墙体裂缝" to "合格", "屋面结构变形" to "不合格", "是否存在安全隐患" to "无隐患").forEach { (item, answer) ->
            find(form, TextSelectView::class.java) { it.titleText.contains(item) }.performClick()
            choose(answer)
        }
        find(form, com.dorlarex.components.view.TextInputView::class.java) { it.titleText.contains("实际居住人数") }.etContent!!.setText("3")
        tap(page.mBinding.root, "更多")
        menu("菜单提交")
        waitForToast("提交成功")
        assertEquals("2", rows("houseTasks").first { it["taskId"].asString == "RW3302000004" }["acceptStatus"].asString)
    }
}
