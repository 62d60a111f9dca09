package com.dorlarex.riskctrl.risk_check

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.risk_check.read_only.RiskCheckFullReadOnlyFragment
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.web.RiskInsPatrolVerifyWeb
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend

/** The inspection audit page (J31): its submit bridge call opens the inspection read-only, and the audit returns it. */
@RunWith(RobolectricTestRunner::class)
class InspectionAuditWebTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Before
    fun signedIn() {
        Backend.reset()
        preparePhone()
        signIn("A3302002", "Dispatch@2024")
    }

    @Test
    fun theAuditReturnsAnInspectionWithItsReason() {
        val host = Robolectric.buildActivity(CheckHostActivity::class.java, Intent(app, CheckHostActivity::class.java)
            .putExtra("graph", R.navigation.home_navigation).putExtra("page", R.id.risk_ins_patrol_verify_web)).setup().get()
        awaitUntil("the page") { host.nav.childFragmentManager.primaryNavigationFragment?.view != null }
        val web = host.nav.childFragmentManager.primaryNavigationFragment as RiskInsPatrolVerifyWeb
        val bridge = web.jsInterface()!!
        bridge.javaClass.getMethod("callAndroidForCheckSubmit", String::class.java).invoke(bridge, "X33020012026000002")
        var readOnly: RiskCheckFullReadOnlyFragment? = null
        awaitUntil("the read-only inspection") {
            readOnly = web.childFragmentManager.fragments.filterIsInstance<RiskCheckFullReadOnlyFragment>().firstOrNull { it.view != null }
            readOnly != null
        }
        readOnly!!.requireView().findViewById<View>(R.id.shenhe_btn).performClick()
        val verdict = (ShadowDialog.getLatestDialog() as MaterialDialog).view
        val result = verdict.findViewById<View>(R.id.a_single_select).findViewById<TextInputLayout>(R.id.text_input_layout)
        result.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).apply {
            checkItem(1)
            getActionButton(WhichButton.POSITIVE).performClick()
        }
        assertEquals("打回原报告", result.editText!!.text.toString())
        verdict.findViewById<View>(R.id.confirm_btn).performClick()
        assertEquals("请录入必录项", lastToast())

        verdict.findViewById<View>(R.id.b_text_input).findViewById<TextInputLayout>(R.id.text_input_layout).editText!!.setText("照片不全")
        Thread.sleep(1100) // the confirm button takes one tap a second
        verdict.findViewById<View>(R.id.confirm_btn).performClick()
        awaitToast("处理成功")
        val main = Backend.rows("riskChecks").first { it.get("riskCheckNo").asString == "X33020012026000002" }.getAsJsonObject("main")
        assertEquals(listOf("2", "照片不全"), listOf(main.get("underwriteFlag").asString, main.get("repulsesugggest").asString))
    }
}
