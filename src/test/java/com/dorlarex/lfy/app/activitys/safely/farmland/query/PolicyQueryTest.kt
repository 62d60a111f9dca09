/*
 * Takes one farmland policy through allocation and recall, then filters the list by place.
 * Allocation goes through the organisation screen opened from the policy's row. Recall uses the
 * same row once a refresh shows the withdrawal operation. Each change is checked against Backend's
 * policy rows through the policy helper. The filter screen's result is delivered while the list
 * screen is stopped, with the screen taken through restart and resume by hand.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.query

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.app.lfy.R
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.choose
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.confirm
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.layOut
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.rows
import com.dorlarex.riskctrl.signIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

/** J68: farmland policies: one is allocated to a TIS organisation from the policy query, then recalled; then the list filtered. */
@RunWith(RobolectricTestRunner::class)
class PolicyQueryTest {

    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("N3302005", "Farm@2024")
    }

    /**
     * Reads the live backend row on every call, so it sees changes made during the test. first
     * throws if no row has that number.
     */
    private fun policy(no: String) = Backend.rows("farmPolicies").first { it["policyNo"].asString == no }

    @Test
    fun aPolicyIsAllocatedToAnOrganisationThenRecalled() {
        // Built through a controller rather than start, so the test can later pause, stop, restart
        // and resume the screen itself.
        val screen = Robolectric.buildActivity(PolicyQueryActivity::class.java, Intent(app, PolicyQueryActivity::class.java)).setup()
        val page = screen.get()
        val vm = page.activityViewModel
        awaitUntil("the policies") { vm.adapter.itemCount > 0 }
        // the allocation of the checked policies with none checked is refused
        page.mBinding.btnFenpei.performClick()
        awaitToast("请选择分配对象")

        val policies = page.mBinding.root.all().filterIsInstance<RecyclerView>().first()
        // Finds a policy's row by that policy's index in the adapter's items, so it is
        // re-evaluated after each refresh.
        fun rowOf(no: String) = policies.rows()[vm.adapter.items!!.indexOfFirst { it.policyNo == no }]
        rowOf("PNFA202433020000003").findViewById<View>(R.id.btn_fenpei).performClick()
        val org = follow(page) as OrganizationQueryActivity
        org.layOut()
        // Both tab fragments must have views and the first must list organisations before anything
        // is picked. The first organisation row is then checked.
        awaitUntil("the organisations") { org.f0.view != null && org.f1.view != null && org.f0.viewModel.tisAdapter.itemCount > 0 }
        org.f0.requireView().all().filterIsInstance<RecyclerView>().first().rows()[0].findViewById<View>(R.id.check).performClick()
        org.mBinding.fenpei.performClick()
        confirm()
        awaitUntil("the allocation") { org.isFinishing }
        assertEquals("1", policy("PNFA202433020000003")["distributionFlag"].asString)
        assertEquals("TIS3302001", policy("PNFA202433020000003")["tisMechanismCode"].asString)

        vm.refresh()
        // The recall button is used only once the refreshed item carries a withdrawal operation.
        awaitUntil("the allocated policy") { vm.adapter.items!!.any { it.policyNo == "PNFA202433020000003" && it.operationVo?.containsKey("withdrawal") == true } }
        rowOf("PNFA202433020000003").findViewById<View>(R.id.btn_chehui).performClick()
        confirm()
        awaitUntil("the recall") { policy("PNFA202433020000003")["distributionFlag"].asString == "0" }

        // the filter's place applies as the list comes back: Android starts it, hands it the result, resumes it
        vm.onTitleRightClick(page.root())
        val filter = follow(page) as FilterActivity
        screen.pause().stop()
        // Places are chosen top-down, province, then city, then county, each after the level above
        // has been set.
        filter.activityViewModel.onProvinceClick(filter.root()); choose("浙江省")
        filter.activityViewModel.onCityClick(filter.root()); choose("宁波市")
        filter.activityViewModel.onCountyClick(filter.root()); choose("海曙区")
        filter.activityViewModel.onSearchClick(filter.root())
        screen.restart()
        shadowOf(page).receiveResult(filter.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        screen.resume()
        // Only the two policies in that county are expected. They are compared as a set, so their
        // order does not matter.
        awaitUntil("the policies in 海曙区") { vm.adapter.items!!.map { it.policyNo }.toSet() == setOf("PNFA202433020000002", "PNFA202433020000005") }
    }
}
