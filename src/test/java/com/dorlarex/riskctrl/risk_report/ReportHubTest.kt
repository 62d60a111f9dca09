package com.dorlarex.riskctrl.risk_report

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.commonn.data.explore_type
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.yes_ornot_1_0
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.home.MainActivity
import com.dorlarex.riskctrl.item
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.risk_report.full.RiskReportFullFragment
import com.dorlarex.riskctrl.risk_report.read_only.full.RiskReportFullReadOnlyFragment
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend

/** The home screen, then its menu [entry]: the home's nav host once the page it opens is shown. */
fun fromHome(entry: String, page: Int): NavHostFragment {
    val home = start(MainActivity::class.java)
    awaitUntil("the home menu") { home.window.decorView.all().any { it.id == R.id.name_tv && it.isShown } }
    home.window.decorView.tap(entry)
    val nav = home.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment
    awaitUntil("the page of $entry") { nav.navController.currentDestination?.id == page && nav.childFragmentManager.primaryNavigationFragment?.view != null }
    return nav
}

/** Calls the report search page's bridge method [name] as the page's script does. */
fun RiskInsQueryWeb.bridge(name: String, riskFileNo: String) {
    val bridge = jsInterface()!!
    bridge.javaClass.getMethod(name, String::class.java).invoke(bridge, riskFileNo)
}

/** The report hub (J9, menu 风控报告) and the report search page (J25, menu 报告查询), opened from the home menu. */
@RunWith(RobolectricTestRunner::class)
class ReportHubTest {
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
        // a fresh process: no editor has been opened from the hub yet
        BasicInfoRiskReportFragment.needBack = false
    }

    private fun choose(field: SingleChoiceComponent, choices: Map<String, String>, text: String) =
        assertTrue(pick(field, choices.keys.indexOf(text)))

    /** Taps the row showing [text] in a picker dialog, once the picker lists it. */
    private fun pickRow(text: String) {
        var row: View? = null
        awaitUntil("a row $text") {
            row = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()
                .firstNotNullOfOrNull { d -> runCatching { d.window!!.decorView.item(text) }.getOrNull() }
            row != null
        }
        row!!.tap(text)
    }

    /** Types [keyWord] into the search box of the picker on screen and searches. */
    private fun search(keyWord: String) {
        lateinit var box: View
        awaitUntil("a search box") {
            box = ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById(R.id.search_view) ?: return@awaitUntil false
            box.isShown
        }
        val input = box.all().filterIsInstance<EditText>().first()
        input.setText(keyWord)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** Fills the hub's basic information through its pickers, as a user does: a first survey of 宁波东港冷链物流有限公司 (001). */
    private fun BasicInfoRiskReportFragment.fill(template: String = "2017版财产风险模版（专职报告）") {
        tapEnd(classCNameEClick)
        pickRow("企业财产保险")
        tapEnd(riskCNameEClick)
        pickRow("财产综合险")
        choose(riskModelSc, map, template)
        choose(exploreTypeSc, explore_type, "初勘")
        choose(insuredTypeSc, insured_type, "团体")
        tapEnd(insuredNameEClick)
        awaitUntil("the insured search") { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.keyword) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.keyword).setText("宁波东港冷链物流有限公司")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.new_insu).performClick()
        awaitUntil("the insured") { riskReportMainVo.insuredName == "宁波东港冷链物流有限公司" }
        choose(exploreIsMyCompany, yes_ornot_1_0, "是")
        tapEnd(institutionEclick)
        pickRow("33020100")
        awaitUntil("the institution") { riskReportMainVo.explorecomCode == "33020100" }
        tapEnd(checkerEclick)
        search("周")
        pickRow("周立新")
        awaitUntil("the checker") { riskReportMainVo.explorer == "A3302011" }
    }

    private fun BasicInfoRiskReportFragment.produce() {
        requireView().findViewById<MaterialToolbar>(R.id.title_mtb).menu.performIdentifierAction(R.id.produce, 0)
    }

    /**
     * J9: the hub takes the basic information, the stand-in numbers the report
     * (saveRiskInsDetailInput) and the editor of the chosen template (001) opens with it.
     */
    @Test
    fun j9HubNumbersANewReportAndOpensItsEditor() {
        val nav = fromHome("风控报告", R.id.basic_info_risk_report_fragment)
        val hub = nav.childFragmentManager.primaryNavigationFragment as BasicInfoRiskReportFragment
        hub.fill()
        hub.produce()
        awaitUntil("the editor") { nav.navController.currentDestination?.id == R.id.risk_report_full_fragment }

        val row = Backend.rows("riskInsReports").last()
        val main = row.getAsJsonObject("vo").getAsJsonObject("riskReportMainVo")
        assertEquals("001", row.get("riskModel").asString)
        assertEquals("QAJ", main.get("riskCode").asString)
        assertEquals("宁波东港冷链物流有限公司", main.get("insuredName").asString)
        assertEquals("A3302011", main.get("explorer").asString)
        awaitUntil("the editor's view") { nav.childFragmentManager.primaryNavigationFragment?.view != null }
        val editor = nav.childFragmentManager.primaryNavigationFragment as RiskReportFullFragment
        assertEquals(row.get("riskFileNo").asString, editor.vm.riskInsRiskReportVo.riskReportMainVo!!.riskFileNo)
    }

    /** A newer model (010) is read back in its own form (queryRiskReportNew) and opens in its own screen; the hub is left. */
    @Test
    fun theHubOpensANewerModelInItsOwnScreen() {
        val nav = fromHome("风控报告", R.id.basic_info_risk_report_fragment)
        val hub = nav.childFragmentManager.primaryNavigationFragment as BasicInfoRiskReportFragment
        hub.fill("企财险标准风勘模板2023版")
        hub.produce()
        awaitUntil("the 2023 editor") { shadowOf(nav.requireActivity()).peekNextStartedActivity() != null }
        val opened = shadowOf(nav.requireActivity()).nextStartedActivity
        assertEquals(com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("isEdit", 0))
        val no = Backend.rows("riskInsReports").last().get("riskFileNo").asString
        assertEquals(no, com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity.data!!.baseInfo.riskFileNo)
        awaitUntil("the hub left") { nav.navController.currentDestination?.id == R.id.home_fragment }
    }

    /** J9, a template without an editor (013): the hub opens the backend's H5 report page for the report it numbered. */
    @Test
    fun theHubOpensATemplateWithoutEditorInTheH5ReportPage() {
        val nav = fromHome("风控报告", R.id.basic_info_risk_report_fragment)
        val hub = nav.childFragmentManager.primaryNavigationFragment as BasicInfoRiskReportFragment
        hub.fill("风险查勘H5模板")
        hub.produce()
        awaitUntil("the H5 report page") {
            nav.navController.currentDestination?.id == R.id.risk_h5_report_web && nav.childFragmentManager.primaryNavigationFragment?.view != null
        }
        val no = Backend.rows("riskInsReports").last().get("riskFileNo").asString
        val page = nav.childFragmentManager.primaryNavigationFragment as RiskH5ReportWeb
        assertEquals("${Config.h5}#/riskins/riskIns_h5Report?riskFileNo=$no&riskModel=013", shadowOf(page.mWebView).lastLoadedUrl)
    }

    /**
     * The hub opens no report while a field its answers make required is empty: a second survey
     * needs the first one's number, and another company's survey its unit and a checker of it
     * (switching clears the checker chosen before).
     */
    @Test
    fun theHubRefusesAReportWithARequiredFieldLeftEmpty() {
        val reports = Backend.rows("riskInsReports").size
        val nav = fromHome("风控报告", R.id.basic_info_risk_report_fragment)
        val hub = nav.childFragmentManager.primaryNavigationFragment as BasicInfoRiskReportFragment
        hub.fill()
        choose(hub.exploreTypeSc, explore_type, "复勘")
        assertTrue(hub.lastRiskFileNoEClick.isShown)
        hub.produce()
        assertEquals("请填写完所有必填项", lastToast())

        choose(hub.exploreTypeSc, explore_type, "初勘")
        choose(hub.exploreIsMyCompany, yes_ornot_1_0, "否")
        assertEquals("", hub.checkerEclick.editText!!.text.toString())
        assertTrue(hub.ascriptionCompanyEClick.isShown)
        hub.produce()
        assertEquals("请填写完所有必填项", lastToast())
        assertEquals(reports, Backend.rows("riskInsReports").size)
    }

    /**
     * J25: from the report search page a saved report opens read-only (查看) and in its editor
     * (修改), whose save comes back to the page with the report's score.
     */
    @Test
    fun j25SearchPageViewsAndModifiesASavedReport() {
        val no = "FK330001202300000001"
        val nav = fromHome("报告查询", R.id.risk_ins_query_web)
        val web = nav.childFragmentManager.primaryNavigationFragment as RiskInsQueryWeb
        web.bridge("callAndroidForReportSearch", no)
        awaitUntil("the read-only report") {
            (web.childFragmentManager.findFragmentByTag("RiskReportFullReadOnlyFragment") as? RiskReportFullReadOnlyFragment)?.view != null
        }

        web.bridge("callAndroidForReportModify", no)
        awaitUntil("the editor") {
            nav.navController.currentDestination?.id == R.id.risk_report_full_fragment
                && nav.childFragmentManager.primaryNavigationFragment?.view != null
        }
        assertEquals(R.id.risk_ins_query_graph, nav.navController.currentDestination!!.parent!!.id)
        val editor = nav.childFragmentManager.primaryNavigationFragment as RiskReportFullFragment
        assertEquals(no, editor.vm.riskInsRiskReportVo.riskReportMainVo!!.riskFileNo)

        // saved (and graded) in the editor: back at the search page, which offers the score
        moreMenu(editor, "保存")
        awaitUntil("back at the search page") {
            nav.navController.currentDestination?.id == R.id.risk_ins_query_web && nav.childFragmentManager.primaryNavigationFragment?.view != null
        }
        val page = nav.childFragmentManager.primaryNavigationFragment as RiskInsQueryWeb
        awaitSavedTip(no)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_btn).performClick()
        awaitUntil("the score") {
            (page.childFragmentManager.findFragmentByTag("ScoreShowFragmentDialog") as? ScoreShowFragmentDialog)?.view != null
        }
        val score = page.childFragmentManager.findFragmentByTag("ScoreShowFragmentDialog") as ScoreShowFragmentDialog
        assertEquals("综合评分为：" + storedMain(no).get("score").asString, score.binding.scoreTip.text.toString())
    }

    /**
     * The search page opens a newer model's report by the model in its number (011: the liability
     * screen, read-only for 查看), and says so when a number has no report.
     */
    @Test
    fun theSearchPageOpensNewerModelsByNumberAndTellsOfAMissingReport() {
        val nav = fromHome("报告查询", R.id.risk_ins_query_web)
        val web = nav.childFragmentManager.primaryNavigationFragment as RiskInsQueryWeb
        web.bridge("callAndroidForReportSearch", "FK3300112023000902")
        awaitUntil("the liability report") { shadowOf(nav.requireActivity()).peekNextStartedActivity() != null }
        val opened = shadowOf(nav.requireActivity()).nextStartedActivity
        assertEquals(com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabActivity::class.java.name, opened.component!!.className)
        assertEquals(0, opened.getIntExtra("isEdit", -1))
        assertEquals("FK3300112023000902",
            opened.getParcelableExtra<com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO>("bean")!!.baseInfo.riskFileNo)

        web.bridge("callAndroidForReportSearch", "FK330001209900000099")
        assertEquals("未找到风控报告：FK330001209900000099", waitingTip(web))
    }
}
