package com.dorlarex.riskctrl.risk_check

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.backendCall
import com.dorlarex.riskctrl.menu
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.FireInspectionSpecialtyTabActivity
import com.dorlarex.riskctrl.risk_check.fireInspectionStandard.FireInspectionStandardTabActivity
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.tap
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

/** The fire inspections (J29): 039 professional and 040 standard, opened for editing from the query page. */
@RunWith(RobolectricTestRunner::class)
class FireInspectionTest {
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

    /** A new inspection of [model] with its basic info saved (as basic info saves it). */
    private fun saved(model: String): String = backendCall("riskcontrol/riskcheck/saveBasicInfo", JsonParser.parseString("""{"riskCheckMainVo": {
        "checkModel": "$model", "policyStatus": "2", "comCode": "33020000", "riskCode": "0301", "insuredType": "2",
        "insuredName": "宁波远航纺织有限公司", "checkDate": "2026-12-10", "checkComCode": "33020000", "checker": "A3302001",
        "checkerName": "王晓东", "managerCode": "李敏", "risklevel": "1", "provinceCode": "330000", "cityCode": "330200",
        "isOurCompanyFlag": "1", "mobileFlag": "1"}}""").asJsonObject).getAsJsonObject("data").get("riskCheckNo").asString

    private fun fire(no: String) = Backend.rows("riskChecks").first { it.get("riskCheckNo").asString == no }.getAsJsonObject("fire")

    /** The header's more menu and its entry [entry]. */
    private fun FragmentActivity.more(entry: String) {
        window.decorView.tap("更多")
        menu(entry)
    }

    @Test
    fun savesADraftAndRefusesAnIncompleteSubmit() {
        for ((model, host) in listOf("039" to FireInspectionSpecialtyTabActivity::class.java, "040" to FireInspectionStandardTabActivity::class.java)) {
            val no = saved(model)
            val query = Robolectric.buildActivity(CheckHostActivity::class.java, Intent(app, CheckHostActivity::class.java)
                .putExtra("page", R.id.risk_check_query_web)).setup().get()
            awaitUntil("the query page") { query.nav.childFragmentManager.primaryNavigationFragment?.view != null }
            val bridge = (query.nav.childFragmentManager.primaryNavigationFragment as RiskCheckQueryWeb).jsInterface()!!
            bridge.javaClass.getMethod("callAndroidForReportModify2023", String::class.java).invoke(bridge, no)
            awaitUntil("the $model inspection") { shadowOf(query).peekNextStartedActivityForResult() != null }
            val opened = shadowOf(query).nextStartedActivityForResult.intent
            assertTrue(opened.component!!.className == host.name)
            val page = Robolectric.buildActivity(host, opened).setup().get() as FragmentActivity

            page.more("暂存")
            awaitToast("暂存成功")
            assertEquals(listOf("1", "王晓东"), listOf("type", "checkerName").map { fire(no).get(it).asString })

            page.more("提交")
            awaitToast("企业基本信息 - 请选择被保险人性质！")
            (page as Activity).finish()
        }
    }
}
