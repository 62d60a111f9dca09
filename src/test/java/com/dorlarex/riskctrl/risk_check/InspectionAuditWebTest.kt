package com.dorlarex.riskctrl.risk_check

import android.content.Intent
import android.view.View
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.risk_check.read_only.RiskCheckFullReadOnlyFragment
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.verdict
import com.dorlarex.riskctrl.web.RiskInsPatrolVerifyWeb
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        // The home graph is started directly at the audit web page through the "graph" and "page"
        // extras that CheckHostActivity reads.
        val host = Robolectric.buildActivity(CheckHostActivity::class.java, Intent(app, CheckHostActivity::class.java)
            .putExtra("graph", R.navigation.home_navigation).putExtra("page", R.id.risk_ins_patrol_verify_web)).setup().get()
        awaitUntil("the page") { host.nav.childFragmentManager.primaryNavigationFragment?.view != null }
        val web = host.nav.childFragmentManager.primaryNavigationFragment as RiskInsPatrolVerifyWeb
        val bridge = web.jsInterface()!!
        // The bridge method is looked up by name and invoked by reflection, as the page's script
        // would call it, with the inspection number as its only argument.
        bridge.javaClass.getMethod("callAndroidForCheckSubmit", String::class.java).invoke(bridge, "X33020012026000002")
        var readOnly: RiskCheckFullReadOnlyFragment? = null
        awaitUntil("the read-only inspection") {
            // A fragment can be added before its view exists, so only one with a view counts as
            // opened.
            readOnly = web.childFragmentManager.fragments.filterIsInstance<RiskCheckFullReadOnlyFragment>().firstOrNull { it.view != null }
            readOnly != null
        }
        readOnly!!.requireView().findViewById<View>(R.id.shenhe_btn).performClick()
        // An empty reason is sent first so that the required-field refusal can be checked before
        // the real verdict.
        verdict("打回原报告", "")
        assertEquals("请录入必录项", lastToast())

        // 1100 ms clears the one-second throttle with a margin, so the second confirm is not
        // dropped.
        Thread.sleep(1100) // the confirm button takes one tap a second
        verdict("打回原报告", "照片不全")
        awaitToast("处理成功")
        val main = Backend.rows("riskChecks").first { it.get("riskCheckNo").asString == "X33020012026000002" }.getAsJsonObject("main")
        // Flag "2" together with the typed reason is what the stored row holds after a return.
        assertEquals(listOf("2", "照片不全"), listOf(main.get("underwriteFlag").asString, main.get("repulsesugggest").asString))
    }
}
