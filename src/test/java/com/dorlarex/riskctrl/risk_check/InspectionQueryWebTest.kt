package com.dorlarex.riskctrl.risk_check

import android.content.Intent
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.risk_check.full.RiskCheckDetailFullFragment
import com.dorlarex.riskctrl.signIn
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend

/** The inspection query page (J30): its "modify" bridge call opens the inspection's form. */
@RunWith(RobolectricTestRunner::class)
class InspectionQueryWebTest {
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
        signIn("A3302001", "Survey@2024")
    }

    @Test
    fun modifyOpensTheForm() {
        // The query page is made the start destination of the default inspection graph.
        val host = Robolectric.buildActivity(CheckHostActivity::class.java, Intent(app, CheckHostActivity::class.java)
            .putExtra("page", R.id.risk_check_query_web)).setup().get()
        awaitUntil("the page") { host.nav.childFragmentManager.primaryNavigationFragment?.view != null }
        val web = host.nav.childFragmentManager.primaryNavigationFragment as RiskCheckQueryWeb
        val bridge = web.jsInterface()!!
        // Unlike the 2023 edit call, this one navigates inside the same host; the number must be
        // one the backend holds.
        bridge.javaClass.getMethod("callAndroidForCheckModify", String::class.java).invoke(bridge, "X33020012026000001")
        // The full form, that of model 001, must become the primary fragment.
        awaitUntil("the form") {
            (host.nav.childFragmentManager.primaryNavigationFragment as? RiskCheckDetailFullFragment)?.view != null
        }
    }
}
