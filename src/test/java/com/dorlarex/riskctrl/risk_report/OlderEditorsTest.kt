/*
 * Drives the three older property report editors (models 001, 002 and 012) under Robolectric as
 * the hub opens them. Each test creates or reads back a report through ApiClient against the
 * Backend, hosts the report graph in ReportHostActivity at the chosen editor, then types into
 * inputs and taps toolbar menu entries. Assertions check the toast, the waiting dialog's tip and
 * the rows the Backend keeps (riskInsReports, reportImages). The Backend starts once per class and
 * is reset and signed in before every test, and the helpers idle the main looper after each UI
 * action so posted work has run before the next check.
 */
package com.dorlarex.riskctrl.risk_report

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.backendCall
import com.dorlarex.riskctrl.components.imgs_folder.ImageKindAndFolderList1FragmentDialog
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.RiskReportMain
import com.dorlarex.riskctrl.extension.MultiNavigationFragment
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.risk_report.read_only.full.RiskReportFullReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.simple.RiskReportGatherReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.simple.RiskReportSimpleReadOnlyFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend

/** The report graph (risk_report_graph) in a nav host, started at the editor the hub opens, with the hub's arguments. */
class ReportHostActivity : AppCompatActivity() {
    /**
     * Set in onCreate; tests reach the editor as this host's primary child fragment.
     */
    lateinit var nav: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        nav = NavHostFragment()
        // commitNow attaches the NavHostFragment synchronously, so its navController exists when
        // the graph is inflated on the next line.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, nav).setPrimaryNavigationFragment(nav).commitNow()
        val graph = nav.navController.navInflater.inflate(R.navigation.risk_report_graph)
        // The destination id comes from the "page" extra; without it the start destination is 0.
        graph.startDestination = intent.getIntExtra("page", 0)
        // The whole extras bundle becomes the start destination's arguments, so "page" travels
        // along with RISK_INS_RISK_REPORT_VO and TYPE.
        nav.navController.setGraph(graph, intent.extras)
    }
}

/** J10 to J12: the older property editors (001 full, 002 part-time, 012 gather) as the hub opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OlderEditorsTest {
    companion object {
        /**
         * Started once for the whole class, before any test.
         */
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Before
    fun signedIn() {
        // Clears stored rows so every test starts empty; counts such as the five distinct photo
        // folders rely on this.
        Backend.reset()
        // The sign-in token is stored in the app's preferences before any ApiClient call the test
        // makes.
        app.preferences.token().set(Backend.signIn("A3302001"))
        app.preferences.platform().set("syfk")
    }

    /** A new report of [model] numbered by the stand-in from the hub's basic information, read back as the hub reads it. */
    private fun newReport(model: String): RiskInsRiskReportVo = runBlocking {
        // Fixed basic information shared by every new report; only the model varies between
        // editors.
        val main = RiskReportMain().apply {
            riskModel = model; classCode = "01"; classCName = "企业财产保险"; riskCode = "QAJ"; riskCName = "财产综合险"
            exploreType = "1"; insuredType = "2"; insuredName = "宁波北仑精密机械厂"; exploreDate = "2024-05-06"
            isOurCompanyFlag = "1"; explorecomCode = "33020100"; explorecomCodeCName = "宁波市海曙支公司"
            explorer = "A3302001"; explorerCName = "王晓东"
        }
        // Saving returns the new riskFileNo; a missing body or number fails the test with a
        // NullPointerException.
        val no = ApiClient.serviceShort.saveRiskInsDetailInput(RiskInsRiskReportVo().apply { riskReportMainVo = main }).body()!!.riskFileNo!!
        // Read back, the vo carries the number and whatever else the Backend filled in, as the hub
        // would hand it on.
        ApiClient.serviceShort.queryRiskReport(no).body()!!
    }

    /**
     * Returns the editor itself; the cast fails if the destination is not a
     * MultiNavigationFragment.
     */
    private fun open(page: Int, vo: RiskInsRiskReportVo): MultiNavigationFragment {
        val intent = android.content.Intent(app, ReportHostActivity::class.java)
            .putExtras(bundleOf("page" to page, "RISK_INS_RISK_REPORT_VO" to vo, "TYPE" to 1))
        // setup() runs create, start and resume; idling then runs the navigation and view work the
        // editor posts.
        val host = Robolectric.buildActivity(ReportHostActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The editor is the primary navigation fragment of the host's nav child manager.
        return host.nav.childFragmentManager.primaryNavigationFragment as MultiNavigationFragment
    }

    /** The input of the shown screen whose hint is [hint]. */
    private fun input(editor: MultiNavigationFragment, hint: String): TextInputLayout =
        all(editor.requireView()).filterIsInstance<TextInputLayout>().first { it.isShown && it.hint?.toString()?.endsWith(hint) == true }

    /**
     * Depth-first list with each view before its descendants; a group with two leaf children gives
     * [group, child1, child2].
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) }?.toList() ?: emptyList())

    /** Taps the toolbar's more button and the menu entry [entry]. */
    private fun menu(editor: MultiNavigationFragment, entry: String) {
        // Tapping the more item opens the menu balloon rather than a standard popup.
        editor.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.more, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // Fails fast if the balloon was not created by the tap.
        val list = editor.menuListTitleBalloon!!.getContentView().findViewById<RecyclerView>(R.id.list)
        // With no laid-out window the list may have bound no rows, so it is measured and laid out
        // by hand; otherwise the search below finds nothing and throws.
        if (list.childCount == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 600, 1200)
        }
        // Entries are matched by the exact text of their title view.
        list.children.map { it.findViewById<TextView>(R.id.title) }.first { it.text == entry }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null while the waiting dialog is absent, not a WaitingDialog, or shows no text yet, so
     * callers can poll it.
     */
    private fun tip(editor: MultiNavigationFragment): String? =
        (editor.childFragmentManager.findFragmentByTag("WaitingDialog") as? WaitingDialog)?.view
            ?.findViewById<TextView>(R.id.content)?.text?.toString()?.takeIf { it.isNotEmpty() }

    /**
     * Throws NoSuchElementException when the Backend holds no report with that number.
     */
    private fun stored(no: String): JsonObject = Backend.rows("riskInsReports").first { it.get("riskFileNo").asString == no }.getAsJsonObject("vo")

    /**
     * Drafts a new report with a total sum insured of 3500 and checks both the tip and the stored
     * amount; the number and editor are returned so a test can keep working in that draft.
     */
    private fun draftKeepsTheAmount(page: Int, model: String): Pair<String, MultiNavigationFragment> {
        val vo = newReport(model)
        val no = vo.riskReportMainVo!!.riskFileNo!!
        val editor = open(page, vo)
        input(editor, "总保险金额（万元）").editText!!.setText("3500")
        menu(editor, "暂存")
        // The tip only appears once the draft call has returned, hence the poll.
        awaitUntil("the draft stored") { tip(editor) != null }
        assertEquals("暂存成功，单号$no", tip(editor))
        assertEquals("3500", stored(no).getAsJsonObject("riskReportMainVo").get("sumAmount").asString)
        return no to editor
    }

    /**
     * Raw JSON through backendCall, so report sections can be copied as JsonObjects without the
     * app's data classes.
     */
    private fun report(no: String) = backendCall("riskins/queryRiskReport", JsonObject().apply { addProperty("riskFileNo", no) })

    /**
     * The surveyor's draft of [model], answered throughout as the finished 001 report is but
     * without photos, gets a photo in each required group (gate; process, protection, surroundings
     * and management) and is saved with its grade.
     */
    private fun photographedAndGraded(page: Int, model: String) {
        val no = newReport(model).riskReportMainVo!!.riskFileNo!!
        // The new report of the given model, still empty.
        val draft = report(no)
        // The finished 001 report supplies every answer.
        val answered = report("FK330001202300000001")
        // JsonObject.add replaces a member of the same name, so each section list of the draft
        // becomes the finished report's list.
        for (list in listOf("riskReportConstructList", "riskReportConstructInfoList", "riskReportOccupationList",
                "riskReportProtectionList", "riskReportEnvironmentList", "riskReportAddressList")) draft.add(list, answered.get(list))
        val main = draft.getAsJsonObject("riskReportMainVo")
        // Every main field is copied except the number and model, so the draft keeps its own
        // identity while taking the answers.
        answered.getAsJsonObject("riskReportMainVo").entrySet().filter { it.key != "riskFileNo" && it.key != "riskModel" }.forEach { main.add(it.key, it.value) }
        main.addProperty("historyLoseFlag", "0")
        draft.getAsJsonArray("riskReportConstructList")[0].asJsonObject.apply { addProperty("pipelineFlag", "A"); addProperty("highBuildFlag", "B") }
        // The assembled draft is stored, and the editor then opens what ApiClient reads back, not
        // the local JSON.
        backendCall("riskins/temporarySave", draft)
        val editor = open(page, runBlocking { ApiClient.serviceShort.queryRiskReport(no).body()!! })
        menu(editor, "影像资料")
        // The cast fails if another fragment holds that tag.
        val folders = editor.childFragmentManager.findFragmentByTag("ImageFolderFragmentDialog") as ImageKindAndFolderList1FragmentDialog
        // Each kind's index is also its pager page and its Screen's position; paging without
        // animation and idling creates that Screen before it is looked up.
        listOf("大门照", "生产工艺流程", "防火分隔类型", "方位地势照", "吸烟管理").forEachIndexed { group, kind ->
            folders.binding.pager.setCurrentItem(group, false)
            shadowOf(Looper.getMainLooper()).idle()
            photograph(folders.childFragmentManager.fragments.filterIsInstance<ImageKindAndFolderList1FragmentDialog.Screen>().first { it.position == group }, kind)
        }
        // Five distinct folders means each group got its own photo.
        assertEquals(5, Backend.rows("reportImages").map { it.get("childPath").asString }.toSet().size)
        folders.dismiss()
        menu(editor, "保存")
        // Polls the stored row's own reportState, which sits beside the vo rather than inside it.
        awaitUntil("the report graded") { Backend.rows("riskInsReports").first { it.get("riskFileNo").asString == no }.get("reportState").asString == "1" }
        assertEquals("C", stored(no).getAsJsonObject("riskReportMainVo").get("riskSuggest").asString)
    }

    @Test
    fun j10FullReportDraftsANewReportAndSavesAFinishedOneWithItsScore() {
        // The draft's number and the editor left open on it.
        val (draft, drafted) = draftKeepsTheAmount(R.id.risk_report_full_fragment, "001")
        // two photos of two kinds, each kept in its kind's folder
        menu(drafted, "影像资料")
        // The full editor keeps its photo list under this tag, unlike the part-time and gather
        // editors.
        val folders = drafted.childFragmentManager.findFragmentByTag("ImageFolderListFragmentDialog")!!
        photograph(folders, "大门照")
        photograph(folders, "厂区全景")
        // The first photographed kind lands in folder "01" and the second in "02", each named by
        // its folder plus ".1.jpg".
        assertEquals(setOf(listOf(draft, "01", "01.1.jpg"), listOf(draft, "02", "02.1.jpg")),
            Backend.rows("reportImages").map { r -> listOf("riskFileNo", "childPath", "imageName").map { r.get(it).asString } }.toSet())

        // a finished report opened in the same editor: one answer changed, then saved and graded
        val no = "FK330001202300000001"
        // Opened from the read-back, as the hub opens a stored report.
        val editor = open(R.id.risk_report_full_fragment, runBlocking { ApiClient.serviceShort.queryRiskReport(no).body()!! })
        input(editor, "总保险金额（万元）").editText!!.setText("15000")
        menu(editor, "保存")
        // The stored score changes from its earlier 78.13 only once the save has regraded the
        // report.
        awaitUntil("the report graded") { stored(no).getAsJsonObject("riskReportMainVo").get("score").asString != "78.13" }
        val main = stored(no).getAsJsonObject("riskReportMainVo")
        assertEquals("15000", main.get("sumAmount").asString)
        // graded from its answers: fire 2.6, theft 2.0, thunder 1.7, wind 2.0, water 2.6, the rest 1.0
        assertEquals("81.56", main.get("score").asString)
        assertEquals("C", main.get("riskSuggest").asString)
    }

    @Test
    fun j11PartTimeReportDraftsANewReportAndSavesAPhotographedOneWithItsGrade() {
        // The draft and the graded report are two separate new reports.
        draftKeepsTheAmount(R.id.risk_report_simple_fragment, "002")
        photographedAndGraded(R.id.risk_report_simple_fragment, "002")
    }

    @Test
    fun j12GatherReportDraftsANewReportAndSavesAPhotographedOneWithItsGrade() {
        draftKeepsTheAmount(R.id.risk_report_gather_fragment, "012")
        photographedAndGraded(R.id.risk_report_gather_fragment, "012")
    }

    /** Saving a report with sections left open is refused; the button lists those sections, photos among them. */
    @Test
    fun anUnfinishedReportIsNotSavedAndItsOpenSectionsAreListed() {
        val vo = newReport("001")
        val no = vo.riskReportMainVo!!.riskFileNo!!
        val editor = open(R.id.risk_report_full_fragment, vo)
        menu(editor, "保存")
        // The save is refused with a toast before anything is stored.
        assertEquals("请填写所有必填项和影像", lastToast())
        // The state stays "0", so the refused save left the report a draft.
        assertEquals("0", Backend.rows("riskInsReports").first { it.get("riskFileNo").asString == no }.get("reportState").asString)

        // The floating button opens a dialog listing the modules still open.
        editor.requireView().findViewById<View>(R.id.floating_action_work).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.t1).text.toString()
        // The list itself is the failure message, so a miss shows what was listed.
        assertTrue(list, list.startsWith("没有填写完必填项的模块："))
        for (section in listOf("基本信息", "企业信息", "建筑物", "影像资料")) assertTrue(list, list.contains(section))
    }

    /** The trade picked on the company tab shows by its name (行业分类名称), the name the report keeps. */
    @Test
    fun thePickedTradeShowsByItsName() {
        // The same check for each of the three editors.
        for ((page, model) in listOf(R.id.risk_report_full_fragment to "001", R.id.risk_report_simple_fragment to "002", R.id.risk_report_gather_fragment to "012")) {
            val editor = open(page, newReport(model))
            // Tabs are switched through the drawer's menu items.
            tab(editor, R.id.menu_company_info_screen)
            val trade = endClick(shownTab(editor), "行业分类名称")
            pickTradeCode(shownScreen(editor), trade)
            // The field shows the trade name of the picker's first row.
            assertEquals("棉纺纱加工", trade.textInputEditText.text.toString())
        }
    }

    /** The service life (使用年限) of the high-temperature equipment takes more than one year, and the draft opened again shows it. */
    @Test
    fun theEquipmentsServiceLifeTakesMoreThanAYear() {
        val vo = newReport("001")
        val editor = open(R.id.risk_report_full_fragment, vo)
        tab(editor, R.id.menu_property_screen)
        input(editor, "使用年限").editText!!.setText("8")
        menu(editor, "暂存")
        awaitUntil("the draft stored") { tip(editor) != null }
        // A fresh editor on the read-back draft, so the value shown comes from storage.
        val again = open(R.id.risk_report_full_fragment, runBlocking { ApiClient.serviceShort.queryRiskReport(vo.riskReportMainVo!!.riskFileNo!!).body()!! })
        // The editor opens on its default tab, so the property tab is chosen again.
        tab(again, R.id.menu_property_screen)
        assertEquals("8", input(again, "使用年限").editText!!.text.toString())
    }

    /** The hub's class picker (J9), open when the home screen is recreated (as on a rotation), is closed; the recreated hub's picker gives its class. */
    @Test
    fun theClassPickerClosesWhenTheHubIsRecreated() {
        com.dorlarex.riskctrl.preparePhone()
        com.dorlarex.riskctrl.signIn("A3302001", "Survey@2024")
        BasicInfoRiskReportFragment.needBack = false
        val home = Robolectric.buildActivity(com.dorlarex.riskctrl.home.MainActivity::class.java).setup()
        // Null until the home nav host's primary fragment is the hub and has its view.
        fun hub() = ((home.get().supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? BasicInfoRiskReportFragment)?.takeIf { it.view != null }
        fun picker() = hub()?.childFragmentManager?.fragments?.firstOrNull { it is RiskClassFragmentDialog && it.view != null }
        awaitUntil("the home menu") { all(home.get().window.decorView).any { it is TextView && it.isShown && it.text == "风控报告" } }
        var entry = all(home.get().window.decorView).first { it is TextView && it.isShown && it.text == "风控报告" }
        // Walks up from the label to the first clickable ancestor, since the label itself may not
        // take clicks.
        while (!entry.isClickable) entry = entry.parent as View
        entry.performClick()
        awaitUntil("the hub") { hub() != null }
        tapEnd(hub()!!.classCNameEClick)
        awaitUntil("the class picker") { picker() != null }
        // recreate() destroys the activity and rebuilds it from saved state, as a rotation does.
        home.recreate()
        awaitUntil("the hub again") { hub() != null }
        // No restored picker fragment may remain on the rebuilt hub.
        assertTrue(hub()!!.childFragmentManager.fragments.none { it is RiskClassFragmentDialog })
        tapEnd(hub()!!.classCNameEClick)
        awaitUntil("the class picker again") { picker() != null }
        // Forces the picker's list to lay out so its rows exist before the class is clicked.
        firstRow(picker()!!.requireView().findViewById(R.id.recyclerView))
        all(picker()!!.requireView()).first { it is TextView && it.text == "企业财产保险" }.performClick()
        awaitUntil("the class") { hub()!!.riskReportMainVo.classCName == "企业财产保险" }
    }

    /**
     * The building panes (添加建筑信息, and the lists of buildings of the part-time and full
     * editors), open when their screen is recreated (as on a rotation), close: what they add or
     * change goes to the screen's callbacks, which can't come back.
     */
    @Test
    fun theBuildingPanesCloseWhenTheirScreenIsRecreated() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val panes = screen.get().supportFragmentManager
        // Each pane is shown with no-op callbacks; only whether it survives recreation is checked.
        com.dorlarex.riskctrl.extension.ballon.BuildingInfoSimpleBalloon.EditPane("添加建筑信息", totalAssetsRatio = "50").show(panes, "add") { _, _ -> }
        val buildings = mutableListOf(com.dorlarex.riskctrl.commonn.data.RiskReportConstructInfo(constructBuild = "A", assetsRatio = "50"))
        com.dorlarex.riskctrl.extension.ballon.BuildingInfoSimpleBalloon.ListPane().show(panes, "simple", "50", buildings, {}, {})
        com.dorlarex.riskctrl.extension.ballon.ListPane().show(panes, "full", "50", buildings, {}, {})
        shadowOf(Looper.getMainLooper()).idle()
        // Recreation rebuilds the fragment manager from saved state.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // An empty fragment list means none of the three panes was restored.
        assertEquals(listOf<Any>(), screen.get().supportFragmentManager.fragments)
    }

    /** The supplementary information typed last on the extension tab is drafted, shown again when the draft is opened, and shown read-only. */
    @Test
    fun theExtensionsSupplementaryInformationIsKept() {
        // Each editor names its supplementary field differently, hence the hint in each triple.
        for ((page, model, hint) in listOf(Triple(R.id.risk_report_full_fragment, "001", "信息补充"),
                Triple(R.id.risk_report_simple_fragment, "002", "其他补充说明"), Triple(R.id.risk_report_gather_fragment, "012", "其他补充说明"))) {
            val no = newReport(model).riskReportMainVo!!.riskFileNo!!
            val editor = open(page, runBlocking { ApiClient.serviceShort.queryRiskReport(no).body()!! })
            tab(editor, R.id.menu_extension_screen)
            input(editor, hint).editText!!.setText("东侧在建厂房")
            menu(editor, "暂存")
            awaitUntil("the draft stored") { tip(editor) != null }
            // Read back after the draft is stored, for both the reopened editor and the read-only
            // view.
            val vo = runBlocking { ApiClient.serviceShort.queryRiskReport(no).body()!! }
            val again = open(page, vo)
            tab(again, R.id.menu_extension_screen)
            // The model is the assertion message, so a failure names the editor.
            assertEquals(model, "东侧在建厂房", input(again, hint).editText!!.text.toString())

            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            activity.setTheme(R.style.AppTheme)
            val view = when (model) {
                "001" -> RiskReportFullReadOnlyFragment().apply { show(activity.supportFragmentManager, "view", vo) }
                "002" -> RiskReportSimpleReadOnlyFragment().apply { show(activity.supportFragmentManager, "view", vo) }
                else -> RiskReportGatherReadOnlyFragment().apply { show(activity.supportFragmentManager, "view", vo) }
            }
            shadowOf(Looper.getMainLooper()).idle()
            // This button opens the extension section as a dialog fragment.
            view.requireView().findViewById<View>(R.id.h_btn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The read-only field is matched by its exact hint, while input() matches by the
            // hint's ending.
            val shown = all(view.childFragmentManager.findFragmentByTag("ExtensionFragmentDialog")!!.requireView())
                .filterIsInstance<TextInputLayout>().first { it.hint?.toString() == hint }
            assertEquals(model, "东侧在建厂房", shown.editText!!.text.toString())
        }
    }
}
