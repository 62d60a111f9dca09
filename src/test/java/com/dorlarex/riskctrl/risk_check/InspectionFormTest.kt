package com.dorlarex.riskctrl.risk_check

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.launcher.StandInPlaces
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.allowLocation
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.backendCall
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.risk_check.full.RiskCheckDetailFullFragment
import com.dorlarex.riskctrl.risk_report.answerAll
import com.dorlarex.riskctrl.risk_report.endClick
import com.dorlarex.riskctrl.risk_report.moreMenu
import com.dorlarex.riskctrl.risk_report.photograph
import com.dorlarex.riskctrl.risk_report.pickAddress
import com.dorlarex.riskctrl.risk_report.pickTradeCode
import com.dorlarex.riskctrl.rows
import com.dorlarex.riskctrl.signIn
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend

/** The inspection graph's nav host (the home's MainActivity), started at one of its screens with its arguments. */
class CheckHostActivity : AppCompatActivity() {
    /**
     * Set in onCreate; tests read its childFragmentManager to reach the current destination
     * fragment.
     */
    lateinit var nav: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        nav = NavHostFragment()
        // commitNow attaches the host synchronously, so navController can be used on the next
        // line.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, nav).setPrimaryNavigationFragment(nav).commitNow()
        // Without a "graph" extra the inspection graph risk_check_graph is inflated.
        val graph = nav.navController.navInflater.inflate(intent.getIntExtra("graph", R.navigation.risk_check_graph))
        // The start destination is replaced by the "page" extra, so each test opens the screen it
        // needs without navigating to it.
        graph.startDestination = intent.getIntExtra("page", 0)
        // The "args" bundle, or null when absent, becomes the start destination's arguments.
        nav.navController.setGraph(graph, intent.getBundleExtra("args"))
    }
}

/** The inspection form of model 001 (J28), opened as basic info opens it after its save. */
@RunWith(RobolectricTestRunner::class)
class InspectionFormTest {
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

    /**
     * first throws if no row has that number, so a missing inspection fails the test at once.
     */
    private fun stored(no: String) = Backend.rows("riskChecks").first { it.get("riskCheckNo").asString == no }

    /** Basic info's step after a save: the inspection as the backend holds it, then the form of its model ([page]). */
    private fun openForm(no: String, page: Int = R.id.risk_check_detail_full_fragment): Pair<CheckHostActivity, Fragment> {
        // Both !! fail the test when the call returns no body or no data.
        val data = runBlocking { ApiClient.serviceShort.queryRiskCheckByCheckNo(no) }.body()!!.data!!
        val vo = RiskCheckRequestVo()
        // The lists are copied only when non-empty, so an empty list from the backend leaves the
        // VO's own default in place.
        if (!data.riskCheckVentureList.isNullOrEmpty()) vo.riskCheckVentureList = data.riskCheckVentureList
        if (!data.riskDcodeList.isNullOrEmpty()) vo.riskDcodeList = data.riskDcodeList
        // copy() gives the VO its own main object, so changes the form makes do not reach the
        // parsed response.
        vo.riskCheckMainVo = data.copy()
        val host = Robolectric.buildActivity(CheckHostActivity::class.java, Intent(app, CheckHostActivity::class.java)
            .putExtra("page", page)
            .putExtra("args", bundleOf("RISK_CHECK_REQUEST_VO" to vo, "TYPE" to 1))).setup().get()
        // The form counts as open once the primary destination has a view.
        awaitUntil("the form") { host.nav.childFragmentManager.primaryNavigationFragment?.view != null }
        return host to host.nav.childFragmentManager.primaryNavigationFragment!!
    }

    /** A new inspection of [model] with its basic info saved (as basic info saves it). */
    private fun saved(model: String): String = backendCall("riskcontrol/riskcheck/saveBasicInfo", JsonParser.parseString("""{"riskCheckMainVo": {
        "checkModel": "$model", "policyStatus": "2", "comCode": "33020000", "riskCode": "0301", "insuredType": "2",
        "insuredName": "宁波远航纺织有限公司", "checkDate": "2026-12-10", "checkComCode": "33020000", "checker": "A3302001",
        "checkerName": "王晓东", "managerCode": "李敏", "risklevel": "1", "provinceCode": "330000", "cityCode": "330200",
        "isOurCompanyFlag": "1", "mobileFlag": "1"}}""").asJsonObject).getAsJsonObject("data").get("riskCheckNo").asString

    /** The photo sheet of the form's more menu: its tally of required kinds and its folders. */
    private fun photoKinds(form: Fragment): Pair<String, Int> {
        moreMenu(form, "影像上传")
        // The sheet is a dialog fragment shown under this tag in the form's own child manager.
        val sheet = form.childFragmentManager.findFragmentByTag("ImageFolderListFragmentDialog") as DialogFragment
        awaitUntil("the photo sheet") { sheet.view != null }
        // The pair is the sheet's tip text, which tallies the required kinds, and the number of
        // folder rows in its list.
        val kinds = sheet.requireView().findViewById<TextView>(R.id.tip).text.toString() to
            sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount
        // The sheet is dismissed so that later menu taps reach the form again.
        sheet.dismiss()
        return kinds
    }

    /**
     * A field is matched by the end of its hint, so a prefix such as a required marker does not
     * matter; first throws when no field matches.
     */
    private fun View.input(title: String) = all().filterIsInstance<InputComponent>().first { it.hint.toString().endsWith(title) }.editText!!
    private fun View.choice(title: String) =
        all().filterIsInstance<RB2GroupComponent>().first { c -> c.all().any { it is TextView && it.text.endsWith(title) } }

    @Test
    fun savesADraftAndRefusesASaveWithARequiredAnswerEmpty() {
        val (_, form) = openForm("X33020012026000001")
        form.requireView().input("项目名称").setText("港城一号仓库")

        moreMenu(form, "保存")
        // The save is refused because required answers and photos are missing, and the flag below
        // shows that the row was not saved as submitted.
        awaitUntil("the refusal") { lastToast() == "请填写所有必填项和影像" }
        assertEquals("T", stored("X33020012026000001").getAsJsonObject("main").get("underwriteFlag").asString)

        // Answering one question before the draft gives the venture list a value to check in the
        // stored form.
        form.requireView().choice("企业有无进行汛期抢险救灾应急演练").rb_1.performClick()
        moreMenu(form, "暂存")
        // The draft is written asynchronously, so the test waits until the typed project name
        // shows up in the stored row.
        awaitUntil("the draft") {
            stored("X33020012026000001").getAsJsonObject("main").get("projectName").asString == "港城一号仓库"
        }
        val row = stored("X33020012026000001")
        // A draft keeps the flag at "T", the same value it had before the refused save.
        assertEquals("T", row.getAsJsonObject("main").get("underwriteFlag").asString)
        // Choosing rb_1 is stored as "A" in the first venture entry.
        assertEquals("A", row.getAsJsonObject("form").getAsJsonArray("riskCheckVentureList")[0].asJsonObject.get("floodSeasonDrill").asString)
    }

    /**
     * A new inspection of model 001: its photo kinds come with it, and its place is picked on the
     * map (with the rain grade of the point), so a save no longer stops at the point.
     */
    @Test
    fun aNewInspectionHasItsPhotoKindsAndTakesItsPlaceFromTheMap() {
        allowLocation()
        StandInPlaces.reset()
        val (host, form) = openForm(saved("001"))
        // Model 001 brings 15 photo folders, and its tip counts 11 required kinds.
        assertEquals("有11类必选项" to 15, photoKinds(form))
        pickAddress(host, endClick(form.requireView(), "巡检地址"))
        // Picking a point on the map sets the first venture's characteristics to the point's rain
        // grade, "H" here.
        assertEquals("H", (form as RiskCheckDetailFullFragment).vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].characteristics)
        moreMenu(form, "保存")
        // The save is still refused, because answers and photos remain unfilled.
        awaitUntil("the refusal") { lastToast() == "请填写所有必填项和影像" }
    }

    /**
     * Form 002: its more menu opens the photo folders, keeps a draft and checks a save; answered,
     * with its trade code found through the search, its place and a photo of each required kind,
     * it is saved.
     */
    @Test
    fun theSimpleFormsMenuOpensPhotosKeepsADraftAndSavesTheAnsweredForm() {
        allowLocation()
        StandInPlaces.reset()
        val no = saved("002")
        val (host, form) = openForm(no, R.id.risk_check_detail_simple_fragment)
        // Model 002 has 9 folders, 8 of them required.
        assertEquals("有8类必选项" to 9, photoKinds(form))
        moreMenu(form, "保存")
        awaitUntil("the refusal") { lastToast() == "请填写所有必填项和影像" }
        moreMenu(form, "暂存")
        awaitUntil("the draft") { stored(no).has("form") }
        // The draft stores all 9 entries of riskDcodeList, one for each photo kind.
        assertEquals(9, stored(no).getAsJsonObject("form").getAsJsonArray("riskDcodeList").size())

        answerAll(form.requireView())
        pickTradeCode(form, endClick(form.requireView(), "国民经济代码"))
        pickAddress(host, endClick(form.requireView(), "巡检地址"))
        moreMenu(form, "影像上传")
        val sheet = form.childFragmentManager.findFragmentByTag("ImageFolderListFragmentDialog") as DialogFragment
        awaitUntil("the photo sheet") { sheet.view != null }
        // Only rows whose count text starts with the required marker are photographed, each looked
        // up by its title.
        sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView).rows()
            .filter { it.findViewById<TextView>(R.id.image_num).text.startsWith("(必选)") }
            .map { it.findViewById<TextView>(R.id.title).text.toString() }
            .forEach { photograph(sheet, it) }
        sheet.dismiss()
        moreMenu(form, "保存")
        // Flag "3" in the stored row marks a completed save.
        awaitUntil("the save") { stored(no).getAsJsonObject("main").get("underwriteFlag").asString == "3" }
        // The trade code chosen through the search is saved with its name in businessSourceCName.
        assertEquals("棉纺纱加工", stored(no).getAsJsonObject("main").get("businessSourceCName").asString)
    }
}
