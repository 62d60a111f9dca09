/*
 * Exercises a house's facility inspection and the self-built-house inspection under Robolectric,
 * signed in as a house user with location allowed, and reads Backend rows to check what submitting
 * stored. extras builds the intent both screens take, for a fixed house and a given task id, in
 * edit mode. Each test waits for the view model's data before touching the screen, because the
 * category lists and forms are built from it. Submission goes through 更多 and then 菜单提交: first to
 * see the refusal, then, with every answer given, to see 提交成功 and acceptStatus "2" on the task.
 */
package com.dorlarex.lfy.app.fragment.house.deviceCheck

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.dorlarex.app.lfy.databinding.LayoutDeviceInfoBinding
import com.dorlarex.lfy.app.fragment.house.selfBuiltHouse.SelfBuiltHouseActivity
import com.dorlarex.riskctrl.allowLocation
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.menu
import com.dorlarex.riskctrl.pick
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.row
import com.dorlarex.riskctrl.has
import com.dorlarex.riskctrl.rows
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
import com.dorlarex.riskctrl.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend

/**
 * J62: the facility inspection of a house (my task 设备巡检): submitting with a device left without
 * a state is refused; with every device's state set, the inspection is submitted and the task done.
 * Likewise the self-built-house inspection (农村自建房安全巡查): refused with a starred item empty.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceCheckActivityTest {

    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("H3302006", "House@2024")
        allowLocation()
    }

    /**
     * first throws if the task id is absent from houseTasks.
     */
    private fun task(id: String) = Backend.rows("houseTasks").first { it["taskId"].asString == id }

    /**
     * A later putExtra of isEdit false replaces this value for the read-only view.
     */
    private fun extras(task: String) = Intent().putExtras(bundleOf("houseId" to "HS3302000002", "taskId" to task, "isEdit" to true))

    @Test
    fun inspectEveryFacilityOfTheHouse() {
        val page = start(DeviceCheckActivity::class.java, extras("RW3302000003"))
        awaitUntil("the facilities") { page.activityViewModel.data.value != null }
        page.mBinding.root.tap("更多")
        menu("菜单提交")
        // The refusal names the first device left without a state, 1号灭火器, at the end of the toast.
        awaitUntil("the refusal") { lastToast()?.endsWith("1号灭火器 未选择设备状态！") == true }

        // every device of every category: the first needs repair, the others are in order
        val big = page.mBinding.category1Rv
        // Each top category is clicked in turn, then each of its subcategories, so every device
        // layout is shown once; the device views are read after each click.
        for (i in big.rows().indices) {
            big.rows()[i].performClick()
            val small = page.mBinding.category2Rv
            for (j in small.rows().indices) {
                small.rows()[j].performClick()
                val devices = page.mBinding.deviceLayout as ViewGroup
                for (k in 0 until devices.childCount) {
                    // Each device view carries a LayoutDeviceInfoBinding, which is fetched back
                    // from the view to reach its name and its state buttons.
                    val device = DataBindingUtil.getBinding<LayoutDeviceInfoBinding>(devices.getChildAt(k))!!
                    // Only 1号灭火器 is marked for repair; every other device is marked normal.
                    if (device.name.text == "1号灭火器") device.repairLayout.performClick() else device.normalLayout.performClick()
                }
            }
        }
        page.mBinding.root.tap("更多")
        menu("菜单提交")
        awaitToast("提交成功")
        assertEquals("2", task("RW3302000003")["acceptStatus"].asString)
        val saved = Backend.rows("houseFacilityAnswers").first { it["taskId"].asString == "RW3302000003" }.toString()
        // Counting in the stored row's JSON text, exactly one device has checkStatus "2" (the
        // repaired one) and three have "1".
        assertEquals(1, Regex("\"checkStatus\":\"2\"").findAll(saved).count())
        assertEquals(3, Regex("\"checkStatus\":\"1\"").findAll(saved).count())
    }

    /** A scanned facility code is located in its category, with no complaint about the code. */
    @Test
    fun aScannedFacilityIsLocated() {
        val page = start(DeviceCheckActivity::class.java, extras("RW3302000003"))
        awaitUntil("the facilities") { page.activityViewModel.data.value != null }
        page.mBinding.scan.performClick()
        // The scan request is answered with a code made of the house id and a facility id, joined
        // by @@.
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", "HS3302000002@@F330200000202"))
        // The code must be accepted without the 扫描二维码信息有误 toast before the located device is
        // announced.
        assertFalse(ShadowToast.showedToast("扫描二维码信息有误，请检查"))
        awaitToast("已为您定位到 2号灭火器")
    }

    @Test
    fun inspectASelfBuiltHouse() {
        val page = start(SelfBuiltHouseActivity::class.java, extras("RW3302000004"))
        awaitUntil("the template") { page.activityViewModel.data.value != null }
        page.mBinding.root.tap("更多")
        menu("菜单提交")
        // Submitting the empty template is refused with a toast that names starred item 1.1.
        awaitToast("请填写带*号的1.1选项")

        val form = page.mBinding.layout
        mapOf("是否用于经营" to "否", "承重墙体裂缝" to "合格", "屋面结构变形" to "不合格", "是否存在安全隐患" to "无隐患")
            .forEach { (item, answer) -> form.pick(item, answer) }
        form.type("实际居住人数", "3")
        page.mBinding.root.tap("更多")
        menu("菜单提交")
        awaitToast("提交成功")
        assertEquals("2", task("RW3302000004")["acceptStatus"].asString)
        // viewed again, a choice with its own text box (承重墙体裂缝 and 裂缝位置) shows its danger status
        val shown = start(SelfBuiltHouseActivity::class.java, extras("RW3302000004").putExtra("isEdit", false))
        awaitUntil("the answers") { shown.activityViewModel.data.value != null }
        // In the read-only view, the 承重墙体裂缝 row must show 新增.
        assertTrue(shown.mBinding.layout.row("承重墙体裂缝").has("新增"))
    }
}
