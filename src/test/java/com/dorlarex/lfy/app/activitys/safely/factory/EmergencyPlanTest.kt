/*
 * Opens the emergency plan list with no plans, adds a plan through the overflow menu, edits its
 * type, then saves the list back to its caller as a serializable extra. Each child screen is
 * reached with follow. Its result is handed to the list by hand through receiveResult, because
 * Robolectric does not deliver activity results by itself.
 */
package com.dorlarex.lfy.app.activitys.safely.factory

import android.app.Activity
import com.dorlarex.lfy.app.activitys.safely.factory.plan.EmergencyPlanListActivity
import com.dorlarex.model.response.report.EmergencyPlanModel
import com.dorlarex.riskctrl.app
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
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

/** J71: the emergency plans of a safe-factory report: one added with a new serial number, then edited, and the list handed back. */
@RunWith(RobolectricTestRunner::class)
class EmergencyPlanTest {

    /**
     * Every test starts from reset backend data with the surveyor account signed in.
     */
    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("A3302001", "Survey@2024")
    }

    @Test
    fun aPlanIsAddedEditedAndHandedBack() {
        val list = start(EmergencyPlanListActivity::class.java, EmergencyPlanListActivity.newIntent(app, null, false))
        list.root().tap("更多")
        menu("添加")
        val plan = follow(list)
        plan.root().type("预案描述", "车间火灾疏散预案")
        plan.root().pick("预案类型", "专项应急预案")
        plan.root().tap("保存")
        // The list's own request intent is replayed with the plan screen's result, so the list
        // handles the new plan as it would on a device.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(plan).resultIntent)

        // The row is found by the description typed earlier, so the edit targets the plan just
        // added.
        list.root().item("车间火灾疏散预案").tap("更新")
        val edit = follow(list)
        edit.root().pick("预案类型", "现场处置方案")
        edit.root().tap("保存")
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)

        list.root().tap("更多")
        menu("保存")
        @Suppress("UNCHECKED_CAST")
        val plans = shadowOf(list).resultIntent.extras!!.getSerializable("resultBean") as List<EmergencyPlanModel>
        // After the edit there is still exactly one plan. It carries the new type name with its
        // code "3", and it has been given a non-empty id.
        assertEquals(listOf("现场处置方案"), plans.map { it.emergencyPlanTypeName })
        assertEquals("3", plans.single().emergencyPlanType)
        assert(plans.single().emergencyPlanId!!.isNotEmpty())
    }
}
