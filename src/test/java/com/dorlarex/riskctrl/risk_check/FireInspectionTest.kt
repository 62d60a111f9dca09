package com.dorlarex.riskctrl.risk_check

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import com.dorlarex.launcher.StandInCamera
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.backendCall
import com.dorlarex.riskctrl.choose
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.has
import com.dorlarex.riskctrl.home.MainActivity
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.layOut
import com.dorlarex.riskctrl.menu
import com.dorlarex.riskctrl.pictureSelectorReady
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.FireInspectionSpecialtyTabActivity
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.ImageOperateDialog
import com.dorlarex.riskctrl.risk_check.fireInspectionStandard.FireInspectionStandardTabActivity
import com.dorlarex.riskctrl.risk_report.pick
import com.dorlarex.riskctrl.risk_report.pickTradeCode
import com.dorlarex.riskctrl.risk_report.tapEnd
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.rows
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
import com.dorlarex.riskctrl.web.RiskInsPatrolVerifyWeb
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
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
        "isOurCompanyFlag": "1", "mobileFlag": "1", "addressDetail": "浙江省宁波市鄞州区天童南路588号"}}""").asJsonObject).getAsJsonObject("data").get("riskCheckNo").asString

    /** A 040 made from its task (天一商贸城's) in the to-do list: basic info saved as the task fills it, its page opens. */
    private fun standardFromItsTask(): String {
        produce(takenIn(start(MainActivity::class.java), "宁波天一商贸城有限公司").requireView())
        awaitUntil("the page of the 040") { shadowOf(app).nextStartedActivity?.component?.className == FireInspectionStandardTabActivity::class.java.name }
        return Backend.rows("riskChecks").last().get("riskCheckNo").asString
    }

    private fun fire(no: String) = Backend.rows("riskChecks").first { it.get("riskCheckNo").asString == no }.getAsJsonObject("fire")

    /** The header's more menu and its entry [entry]. */
    private fun FragmentActivity.more(entry: String) {
        window.decorView.tap("更多")
        menu(entry)
    }

    /** The inspection [no] opened for editing from the query page. */
    private fun opened(no: String): FragmentActivity = openedScreen(no).get()

    /** The inspection [no] opened for editing from the query page, as a screen that can be recreated. */
    @Suppress("UNCHECKED_CAST")
    private fun openedScreen(no: String): ActivityController<FragmentActivity> {
        val query = Robolectric.buildActivity(CheckHostActivity::class.java, Intent(app, CheckHostActivity::class.java)
            .putExtra("page", R.id.risk_check_query_web)).setup().get()
        awaitUntil("the query page") { query.nav.childFragmentManager.primaryNavigationFragment?.view != null }
        val bridge = (query.nav.childFragmentManager.primaryNavigationFragment as RiskCheckQueryWeb).jsInterface()!!
        bridge.javaClass.getMethod("callAndroidForReportModify2023", String::class.java).invoke(bridge, no)
        awaitUntil("the inspection opened") { shadowOf(query).peekNextStartedActivity()?.component != null }
        val intent = shadowOf(query).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup()
            .also { it.get().layOut() }
    }

    /** The first open choice of [tab] answered with its first option; answers the choice. */
    private fun answered(page: FragmentActivity, tab: Int): SingleChoiceComponent {
        page.findViewById<ViewPager2>(R.id.pager).setCurrentItem(tab, false)
        page.layOut()
        val view = { page.supportFragmentManager.findFragmentByTag("f$tab")?.view }
        awaitUntil("tab $tab") { view()?.findViewById<View>(R.id.dialog)?.isShown == false }
        val choice = view()!!.all().filterIsInstance<SingleChoiceComponent>().first { it.isShown && it.isEnabled && it.editText!!.text.isNullOrEmpty() }
        assertTrue(pick(choice, 0))
        return choice
    }

    /**
     * The photo sheet of each photo button shown in [tab]: the surveyor takes a photo where the
     * folder holds none (two of the building's age, folder 1.1.1), and it shows in the sheet.
     */
    private fun photographed(page: FragmentActivity, tab: View) {
        for (button in tab.all().filter { it.isShown && it.contentDescription == "照片" }.toList()) {
            button.performClick()
            val sheet = ShadowDialog.getLatestDialog() as ImageOperateDialog
            while (sheet.adapter.list.size < if (sheet.childPath == "1.1.1") 2 else 1) {
                val before = sheet.adapter.list.size
                pictureSelectorReady()
                awaitUntil("the add cell") { sheet.bind.rv.rows().last().all().any { it.contentDescription == "图片" && it.isClickable } }
                sheet.bind.rv.rows().last().tap("图片")
                choose("拍照")
                awaitUntil("the camera asked for a photo") { shadowOf(page).peekNextStartedActivityForResult() != null }
                StandInCamera.takePhoto(page)
                awaitUntil("the photo shown") { sheet.adapter.list.size > before }
            }
            sheet.dismiss()
        }
    }

    /**
     * The surveyor answers every open choice of every tab with its first option and takes the
     * photos its buttons ask for, tab after tab, as long as the submit asks for more (a 国民经济代码
     * left open is searched); the submitted inspection holds the photos uploaded. Answers the
     * 国民经济代码 shown and whether it could be changed.
     */
    private fun fillInAndSubmit(no: String): Pair<String, Boolean> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val page = opened(no)
        val pager = page.findViewById<ViewPager2>(R.id.pager)
        var refused: String?
        var rounds = 0
        var trade = "" to true
        do {
            for (tab in 0 until pager.adapter!!.itemCount) {
                pager.setCurrentItem(tab, false)
                page.layOut()
                val view = { page.supportFragmentManager.findFragmentByTag("f$tab")?.view }
                awaitUntil("tab $tab") { view()?.findViewById<View>(R.id.dialog)?.isShown != true }
                val tried = mutableSetOf<SingleChoiceComponent>()
                while (true) {
                    val open = view()!!.all().filterIsInstance<SingleChoiceComponent>()
                        .firstOrNull { it.isShown && it.isEnabled && it.editText!!.text.isNullOrEmpty() && tried.add(it) } ?: break
                    pick(open, 0)
                }
                // the sprinklers (professional model): several systems may be checked, the first is
                view()!!.all().filterIsInstance<EndClickCustomComponent>()
                    .firstOrNull { it.isShown && it.hint.toString().endsWith("喷淋设置") && it.editText!!.text.isNullOrEmpty() }?.let {
                        tapEnd(it)
                        (ShadowDialog.getLatestDialog() as AlertDialog).apply {
                            listView.performItemClick(listView.adapter.getView(0, null, listView), 0, 0)
                            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                        }
                    }
                view()!!.all().filterIsInstance<EndClickCustomComponent>().firstOrNull { it.isShown && it.hint.toString().endsWith("国民经济代码") }?.let {
                    if (it.isEnabled && it.editText!!.text.isNullOrEmpty()) pickTradeCode(page.supportFragmentManager.findFragmentByTag("f$tab")!!, it)
                    trade = it.editText!!.text.toString() to it.isEnabled
                }
                photographed(page, view()!!)
            }
            val before = shadowOf(app).shownToasts.size
            page.more("提交")
            // a refusal is told at once; answers may open more questions
            refused = if (shadowOf(app).shownToasts.size == before) null
                else lastToast() ?: ShadowToast.getLatestToast().view?.all()?.filterIsInstance<TextView>()?.firstOrNull()?.text.toString()
        } while (refused != null && ++rounds < 3)
        assertEquals(null, refused)
        awaitUntil("the submitted inspection") { fire(no).get("underwriteFlag").asString == "3" }
        val uploaded = Backend.rows("reportImages").filter { it.get("riskFileNo").asString == no }
            .groupBy({ it.get("childPath").asString }) { it.get("imageName").asString }
        assertEquals(uploaded, fire(no).getAsJsonArray("riskDcodeList").associate { folder -> folder.asJsonObject.run {
            get("codeEname").asString to getAsJsonObject("configList").getAsJsonArray("configs").map { it.asJsonObject.get("caption").asString } } })
        val radar = { page.supportFragmentManager.findFragmentByTag("FireCheckReportRadarFragmentDialog")?.view }
        awaitUntil("the score radar") { radar() != null }
        val score = fire(no).getAsJsonObject("fireDetailVO").getAsJsonObject("scoreVO").get("totalScore").asFloat
        assertTrue(radar()!!.all().any { it is TextView && it.text.endsWith("综合评分为：$score") })
        page.finish()
        return trade
    }

    /**
     * J29, J31: a 039 and a 040 made from its task, filled in full, are submitted (the score radar
     * shows): the 039's 国民经济代码 searched, the 040's locked with its task's. The inspection
     * auditor, from 巡检审核 on the home grid, opens each from the audit page and passes it.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun fullInspectionsAreSubmittedAndPassedByTheAuditor() {
        val inspections = mapOf("039" to saved("039"), "040" to standardFromItsTask())
        assertEquals(listOf("棉纺纱加工" to true, "F5211" to false), inspections.values.map { fillInAndSubmit(it) })

        signIn("A3302015", "Audit@2024")
        val home = start(MainActivity::class.java)
        awaitUntil("the home grid") { home.root().has("巡检审核") }
        home.root().tap("巡检审核")
        val nav = home.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment
        awaitUntil("the audit page") { (nav.childFragmentManager.primaryNavigationFragment as? RiskInsPatrolVerifyWeb)?.view != null }
        val bridge = (nav.childFragmentManager.primaryNavigationFragment as RiskInsPatrolVerifyWeb).jsInterface()!!
        for ((_, no) in inspections) {
            bridge.javaClass.getMethod("callAndroidForReportReView2023", String::class.java).invoke(bridge, no)
            val page = follow(home) as FragmentActivity
            page.more("审核")
            awaitUntil("the verdict") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.view?.findViewById<View>(R.id.confirm_btn) != null }
            val verdict = (ShadowDialog.getLatestDialog() as MaterialDialog).view
            verdict.findViewById<View>(R.id.a_single_select).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
            (ShadowDialog.getLatestDialog() as MaterialDialog).apply {
                checkItem(0)
                getActionButton(WhichButton.POSITIVE).performClick()
            }
            verdict.findViewById<View>(R.id.b_text_input).findViewById<TextInputLayout>(R.id.text_input_layout).editText!!.setText("资料齐全")
            verdict.findViewById<View>(R.id.confirm_btn).performClick()
            awaitToast("处理成功")
            assertEquals("9", fire(no).get("underwriteFlag").asString)
            page.finish()
        }
    }

    /**
     * J29: the surveyor answers a question of 建筑情况, the inspection is recreated (as on a
     * rotation), the answer still shows, and he answers one of 电气安全: the draft saved holds both
     * answers, on the 039 and the 040.
     */
    @Test
    fun aRecreatedInspectionKeepsAndSavesItsAnswers() {
        for (model in listOf("039", "040")) {
            val no = saved(model)
            val screen = openedScreen(no)
            val title = answered(screen.get(), 2).hint.toString()
            screen.recreate()
            screen.get().layOut()
            val buildings = { screen.get().supportFragmentManager.findFragmentByTag("f2")?.view }
            awaitUntil("建筑情况 again") { buildings()?.findViewById<View>(R.id.dialog)?.isShown == false }
            assertTrue(buildings()!!.all().filterIsInstance<SingleChoiceComponent>().single { it.hint.toString() == title }.editText!!.text.isNotEmpty())
            answered(screen.get(), 7)

            screen.get().more("暂存")
            awaitToast("暂存成功")
            assertEquals(listOf("01", "06"), fire(no).getAsJsonObject("fireDetailVO").getAsJsonArray("answerCodeList").map { it.asString.take(2) })
            screen.get().finish()
        }
    }

    @Test
    fun savesADraftAndRefusesAnIncompleteSubmit() {
        for ((model, host) in listOf("039" to FireInspectionSpecialtyTabActivity::class.java, "040" to FireInspectionStandardTabActivity::class.java)) {
            val no = saved(model)
            val page = opened(no)
            assertTrue(host.isInstance(page))

            page.more("暂存")
            awaitToast("暂存成功")
            assertEquals(listOf("1", "王晓东"), listOf("type", "checkerName").map { fire(no).get(it).asString })

            page.more("提交")
            awaitToast("企业基本信息 - 请选择被保险人性质！")
            (page as Activity).finish()
        }
    }

}
