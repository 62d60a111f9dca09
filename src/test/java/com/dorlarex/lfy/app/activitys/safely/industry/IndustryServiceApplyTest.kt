package com.dorlarex.lfy.app.activitys.safely.industry

import android.app.Activity
import com.dorlarex.lfy.app.activitys.safely.industry.security.apply.IndustryServiceApplyActivity
import com.dorlarex.riskctrl.appmainRoutes
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.item
import com.dorlarex.riskctrl.pick
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.row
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
import org.robolectric.annotation.Config
import standin.backend.Backend

/** J69: an industry service applied for (menu fwsq): refused without the enterprise, then sent with the enterprise and its policy picked on their search pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class IndustryServiceApplyTest {

    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("N3302005", "Farm@2024")
        appmainRoutes()
    }

    /** Opens the search page of the row, picks the list row showing [text] and hands it back. */
    private fun search(page: Activity, row: String, text: String) {
        page.root().row(row).performClick()
        val search = follow(page)
        awaitUntil("$text listed") { runCatching { search.root().item(text) }.isSuccess }
        search.root().item(text).performClick()
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
    }

    @Test
    fun aServiceIsAppliedForWithTheEnterprisesPolicy() {
        val page = start(IndustryServiceApplyActivity::class.java)
        with(page.root()) {
            pick("园区类型", "化工园区")
            pick("服务领域", "消防安全")
            pick("服务类型", "消防风险排查")
            tap("申请")
        }
        awaitToast("请选择企业名称")

        search(page, "企业名称", "宁波镇海炼化助剂有限公司")
        search(page, "保单号", "PAQZ202433020000012")
        page.root().type("联系电话", "13611110001")
        page.root().tap("申请")
        awaitUntil("the application sent") { page.isFinishing }
        val service = Backend.rows("parkServices").single()
        assertEquals("PAQZ202433020000012", service["policyNo"].asString)
        assertEquals("4", service["serviceTypeForIndus"].asString)
        assertEquals("13611110001", service["linkPhone"].asString)
    }
}
