/*
 * Checks the industry service query list and its park-type filter. Two applications are first
 * saved through the backend call the app uses. The list must show both. The search page is then
 * opened from the title's right side, the logistics park type is chosen and searched, and the
 * result is handed back by hand. Only the application saved with parkType "2" should remain.
 */
package com.dorlarex.lfy.app.activitys.safely.industry

import android.app.Activity
import com.dorlarex.lfy.app.activitys.safely.industry.security.query.IndustryServiceQueryActivity
import com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchActivity
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.backendCall
import com.dorlarex.riskctrl.choose
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

/** J70: the industry service query (menu fwcx) lists the user's applications and narrows them by park type. */
@RunWith(RobolectricTestRunner::class)
class IndustryServiceQueryTest {

    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        // This page needs no location, so there is no allowLocation call.
        signIn("N3302005", "Farm@2024")
    }

    /**
     * Posts the pairs as a JSON object to the save endpoint; the server's whole answer is the
     * assertion message, so a refused save shows why.
     */
    private fun apply(vararg fields: Pair<String, String>) {
        val answer = backendCall("riskcontrol/industryPark/workBench/saveServiceRelationInfo",
            JsonObject().apply { fields.forEach { (k, v) -> addProperty(k, v) } })
        assertEquals(answer.toString(), 0, answer.get("status").asInt)
    }

    @Test
    fun theAppliedServicesAreFoundAndFilteredByParkType() {
        // One application per park type; only the second one gives a service date.
        apply("parkType" to "1", "serviceRangeForIndus" to "2", "serviceTypeForIndus" to "4",
            "enterpriseName" to "宁波镇海炼化助剂有限公司", "policyNo" to "PAQZ202433020000012", "linkPhone" to "13800001111")
        apply("parkType" to "2", "serviceRangeForIndus" to "3", "serviceTypeForIndus" to "9",
            "enterpriseName" to "宁波北仑港物流有限公司", "policyNo" to "PAQZ202433020000014", "linkPhone" to "13800002222",
            "serviceDate" to "2024-07-01")

        val page = start(IndustryServiceQueryActivity::class.java)
        val vm = page.activityViewModel
        // Both saved applications must be listed before the filter is applied.
        awaitUntil("the services") { vm.adapter.itemCount == 2 }

        vm.onTitleRightClick(page.mBinding.root)
        val search = follow(page) as IndustryServiceQuerySearchActivity
        // Picks 物流园区 for the park type; the test expects only the parkType "2" application to
        // match it.
        search.activityViewModel.onParkTypeClick(search.mBinding.root); choose("物流园区")
        search.activityViewModel.onSearchClick(search.mBinding.root)
        // The search page's result is delivered as the answer to the request the query page
        // started.
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        awaitUntil("the logistics park's service") { vm.adapter.itemCount == 1 }
        // enterPriseName is spelt this way on the list item.
        assertEquals("宁波北仑港物流有限公司", vm.adapter.items!![0].enterPriseName)
    }
}
