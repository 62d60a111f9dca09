package com.dorlarex.lfy.app.activitys.safely.industry

import android.app.Activity
import com.dorlarex.lfy.app.FarmTesting
import com.dorlarex.lfy.app.FarmTesting.choose
import com.dorlarex.lfy.app.FarmTesting.waitFor
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.activitys.safely.industry.security.query.IndustryServiceQueryActivity
import com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchActivity
import com.dorlarex.lfy.app.lastRoute
import com.dorlarex.lfy.app.start
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.Backend

/** J70: the industry service query (menu fwcx) lists the user's applications and narrows them by park type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class IndustryServiceQueryTest {

    @Before
    fun signIn() {
        Backend.reset()
        FarmTesting.signIn("N3302005", "Farm@2024")
    }

    private fun apply(vararg fields: Pair<String, String>) {
        val answer = FarmTesting.post("riskcontrol/industryPark/workBench/saveServiceRelationInfo",
            JsonObject().apply { fields.forEach { (k, v) -> addProperty(k, v) } },
            MainApplication.mainApplication.preferences.token().get())
        assertEquals(answer.toString(), 0, answer.get("status").asInt)
    }

    @Test
    fun theAppliedServicesAreFoundAndFilteredByParkType() {
        apply("parkType" to "1", "serviceRangeForIndus" to "2", "serviceTypeForIndus" to "4",
            "enterpriseName" to "宁波镇海炼化助剂有限公司", "policyNo" to "PAQZ202433020000012", "linkPhone" to "13800001111")
        apply("parkType" to "2", "serviceRangeForIndus" to "3", "serviceTypeForIndus" to "9",
            "enterpriseName" to "宁波北仑港物流有限公司", "policyNo" to "PAQZ202433020000014", "linkPhone" to "13800002222",
            "serviceDate" to "2024-07-01")

        val page = Robolectric.buildActivity(IndustryServiceQueryActivity::class.java).setup().get()
        val vm = page.activityViewModel
        waitFor { vm.adapter.itemCount == 2 }

        vm.onTitleRightClick(page.mBinding.root)
        val search = FarmTesting.start(IndustryServiceQuerySearchActivity::class.java,
            FarmTesting.lastRoute(vm, "/appmain/IndustryServiceQuerySearchActivity"))
        search.activityViewModel.onParkTypeClick(search.mBinding.root); choose("物流园区")
        search.activityViewModel.onSearchClick(search.mBinding.root)
        shadowOf(page).callOnActivityResult(IndustryServiceQueryActivity.REQUEST_CODE, Activity.RESULT_OK, shadowOf(search).resultIntent)
        waitFor { vm.adapter.itemCount == 1 }
        assertEquals("宁波北仑港物流有限公司", vm.adapter.items!![0].enterPriseName)
    }
}
