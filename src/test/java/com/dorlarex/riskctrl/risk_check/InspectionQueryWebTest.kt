/*
 * Robolectric tests that drive the inspection query page through its JavaScript bridge and check
 * what the page opens. Each test calls a bridge method by reflection with an inspection number,
 * then polls with awaitUntil until the resulting fragment has a view. The Backend is started once
 * per class, then reset and signed in before every test, so each test begins from the same store
 * and user. The first two tests host the page in CheckHostActivity. The third reaches it from
 * MainActivity's menu and recreates that activity.
 */
package com.dorlarex.riskctrl.risk_check

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.has
import com.dorlarex.riskctrl.home.MainActivity
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.risk_check.full.RiskCheckDetailFullFragment
import com.dorlarex.riskctrl.risk_check.read_only.RiskCheckFullContentFragmentDialog
import com.dorlarex.riskctrl.risk_check.read_only.RiskCheckFullReadOnlyFragment
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.navigation.fragment.NavHostFragment
import standin.backend.Backend

/** The inspection query page (J30): its "modify" bridge call opens the inspection's form, its "view" call the inspection read-only. */
@RunWith(RobolectricTestRunner::class)
class InspectionQueryWebTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Started once for the whole class; per-test state is cleared in signedIn instead.
            Backend.start()
        }
    }

    @Before
    fun signedIn() {
        // Reset comes before preparePhone and signIn so that reports or sessions left by an
        // earlier test cannot change what this one sees.
        Backend.reset()
        preparePhone()
        signIn("A3302001", "Survey@2024")
    }

    @Test
    fun modifyOpensTheForm() {
        // The "page" extra names the navigation destination the host opens first, here the query
        // page.
        val host = Robolectric.buildActivity(CheckHostActivity::class.java, Intent(app, CheckHostActivity::class.java)
            .putExtra("page", R.id.risk_check_query_web)).setup().get()
        // The page is attached asynchronously, so the cast below only runs once it has a view.
        awaitUntil("the page") { host.nav.childFragmentManager.primaryNavigationFragment?.view != null }
        val web = host.nav.childFragmentManager.primaryNavigationFragment as RiskCheckQueryWeb
        val bridge = web.jsInterface()!!
        // The bridge method is found by name at runtime, so renaming it in the bridge fails here
        // rather than at compile time.
        bridge.javaClass.getMethod("callAndroidForCheckModify", String::class.java).invoke(bridge, "X33020012026000001")
        // The form replaces the query page as the primary navigation fragment, so the host's nav
        // is polled, not the page's own children.
        awaitUntil("the form") {
            (host.nav.childFragmentManager.primaryNavigationFragment as? RiskCheckDetailFullFragment)?.view != null
        }
    }

    /**
     * Viewed read-only, an inspection shows its answers as the form stored them: with no large
     * construction nearby (无, stored as A) no row of that construction's impact, and its processes
     * hit by a power cut (是, stored as A) as 是.
     */
    @Test
    fun theReadOnlyInspectionShowsItsAnswersAsTheFormStoredThem() {
        val host = Robolectric.buildActivity(CheckHostActivity::class.java, Intent(app, CheckHostActivity::class.java)
            .putExtra("page", R.id.risk_check_query_web)).setup().get()
        awaitUntil("the page") { host.nav.childFragmentManager.primaryNavigationFragment?.view != null }
        val web = host.nav.childFragmentManager.primaryNavigationFragment as RiskCheckQueryWeb
        val bridge = web.jsInterface()!!
        bridge.javaClass.getMethod("callAndroidForCheckSearch", String::class.java).invoke(bridge, "X33020012026000001")
        var readOnly: RiskCheckFullReadOnlyFragment? = null
        // The read-only screen is a child fragment of the query page, so it is looked up there;
        // the predicate also stores it for the steps below.
        awaitUntil("the read-only inspection") {
            readOnly = web.childFragmentManager.fragments.filterIsInstance<RiskCheckFullReadOnlyFragment>().firstOrNull { it.view != null }
            readOnly != null
        }
        // a_btn opens the content dialog as a child of the read-only fragment.
        readOnly!!.requireView().findViewById<View>(R.id.a_btn).performClick()
        var content: RiskCheckFullContentFragmentDialog? = null
        awaitUntil("the inspection's content") {
            content = readOnly!!.childFragmentManager.fragments.filterIsInstance<RiskCheckFullContentFragmentDialog>().firstOrNull { it.view != null }
            content != null
        }
        // The row is matched by the end of its hint; with the answer stored as A (无), it must be
        // GONE rather than merely empty.
        val impact = content!!.requireView().all().filterIsInstance<TextShowComponent>().first { it.hint.toString().endsWith("大型施工工程影响") }
        assertEquals(View.GONE, impact.visibility)
        // The group is found by its label text; single below fails if no button or more than one
        // button is checked.
        val power = content!!.requireView().all().filterIsInstance<RB2GroupOnlyShowComponent>().first { it.all().any { t -> t is TextView && t.text.contains("受电力供应影响") } }
        assertEquals("是", power.all().filterIsInstance<RadioButton>().single { it.isChecked }.text.toString())
    }

    /**
     * The home screen recreated (as on a rotation) while an inspection viewed from the query page
     * shows its content: the inspection is shown again, its content closed, and opened again it
     * shows the inspection's number.
     */
    @Test
    fun theViewedInspectionIsShownAgainWhenRecreated() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // These helpers look everything up again on each call, because recreate() replaces every
        // fragment and held references would point at destroyed ones.
        fun web() = (home.get().supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? RiskCheckQueryWeb
        fun readOnly() = web()?.childFragmentManager?.fragments?.filterIsInstance<RiskCheckFullReadOnlyFragment>()?.firstOrNull { it.view != null }
        fun content() = readOnly()?.childFragmentManager?.fragments?.filterIsInstance<RiskCheckFullContentFragmentDialog>()?.firstOrNull { it.view != null }
        awaitUntil("the home menu") { home.get().window.decorView.has("巡检查询") }
        home.get().window.decorView.tap("巡检查询")
        awaitUntil("the query page") { web()?.view != null }
        val bridge = web()!!.jsInterface()!!
        bridge.javaClass.getMethod("callAndroidForCheckSearch", String::class.java).invoke(bridge, "X33020012026000001")
        awaitUntil("the read-only inspection") { readOnly() != null }
        readOnly()!!.requireView().findViewById<View>(R.id.a_btn).performClick()
        awaitUntil("the inspection's content") { content() != null }
        // Simulates a configuration change such as a rotation while the content dialog is open.
        home.recreate()
        awaitUntil("the read-only inspection again") { readOnly() != null }
        // After recreation the read-only screen comes back, but its content dialog does not.
        assertTrue(readOnly()!!.childFragmentManager.fragments.none { it is RiskCheckFullContentFragmentDialog })
        readOnly()!!.requireView().findViewById<View>(R.id.a_btn).performClick()
        awaitUntil("the inspection's content again") { content() != null }
        assertTrue(content()!!.requireView().has("X33020012026000001"))
    }
}
