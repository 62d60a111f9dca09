/*
 * Opens saved and hub-created reports in their read-only fragments and checks what they show and
 * send. The fragments are hosted either by a bare themed AppCompatActivity or by the home screen.
 * The review tests follow one saved report's underwriteFlag through the backend's riskInsReports
 * rows: 0 before review, T once the author sends it, and 4 after a first-level pass. Users are
 * switched by swapping the stored token and post list rather than signing in again. The main
 * looper is idled after each show or click, so fragment transactions and posted work finish before
 * the assertions run.
 */
package com.dorlarex.riskctrl.risk_report.read_only

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.risk_report.reviewPage
import com.dorlarex.riskctrl.risk_report.RiskInsQueryWeb
import com.dorlarex.riskctrl.risk_report.bridge
import com.dorlarex.riskctrl.risk_report.openedByHub
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.home.MainActivity
import com.dorlarex.riskctrl.has
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.tap
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.dorlarex.riskctrl.verdict
import com.dorlarex.riskctrl.risk_report.ScoreOnlyShowFragmentDialog
import com.dorlarex.riskctrl.risk_report.ScoreShowFragmentDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.shadows.ShadowDialog
import com.dorlarex.riskctrl.risk_report.read_only.full.ProtectionAFragmentDialog
import com.dorlarex.riskctrl.risk_report.read_only.full.RiskReportFullReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.fire_danger_simple.FireDangerSimpleReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.simple.RiskReportSimpleReadOnlyFragment
import android.view.View
import android.widget.CheckBox
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

/** J26: a saved report opens read-only and shows its score; it goes to review and gets its verdict. */
@RunWith(RobolectricTestRunner::class)
class ReadOnlyReportTest {
    /**
     * The backend is started once for the class; there is no per-test setup, so every test calls
     * reset itself.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun aSavedReportOpensReadOnlyAndShowsItsScore() {
        Backend.reset()
        // Only a token from the backend's sign-in is stored, which skips the login screen; the
        // platform preference is set as well.
        app.preferences.token().set(Backend.signIn("A3302001"))
        app.preferences.platform().set("syfk")
        // Fetches the saved report through the app's own API client, blocking the test thread
        // until the body arrives.
        val vo = runBlocking { ApiClient.serviceShort.queryRiskReport("FK330001202300000001").body()!! }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Gives the bare activity the app's theme for the fragments it hosts.
        activity.setTheme(R.style.AppTheme)

        val report = RiskReportFullReadOnlyFragment()
        report.show(activity.supportFragmentManager, "RiskReportFullReadOnlyFragment", vo)
        // Runs the pending show transaction and any posted work, so the binding is ready.
        shadowOf(Looper.getMainLooper()).idle()
        // every peril of the report is graded, so its score card is offered; the review card is not
        assertEquals(View.VISIBLE, report.binding.jCard.visibility)
        assertEquals(View.GONE, report.binding.shenheCard.visibility)
        // The score card's button opens the score dialog in the report's child fragment manager,
        // where it is found below by its tag.
        report.binding.jBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val score = report.childFragmentManager.findFragmentByTag("ScoreOnlyShowFragmentDialog") as ScoreOnlyShowFragmentDialog
        assertEquals("综合评分为：78.13", score.binding.scoreTip.text.toString())
        assertEquals("突出风险：火灾", score.binding.heilightTip.text.toString())
    }

    @Test
    fun aReportSentToReviewGetsTheReviewersVerdict() {
        Backend.reset()
        val no = "FK330001202300000001"
        // the author sends the saved report to review from its score dialog
        signInAs("A3302001", "风控报告录入岗")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val score = ScoreShowFragmentDialog()
        // The score dialog is given the report as fetched while signed in as the author.
        score.show(activity.supportFragmentManager, "ScoreShowFragmentDialog", report(no))
        shadowOf(Looper.getMainLooper()).idle()
        score.binding.shenheBtn.performClick()
        // Sending to review is asynchronous; the stored flag turning to T marks it done.
        awaitUntil("the report under review") { flag(no) == "T" }

        // the first-level reviewer opens it from the review page (报告审核): read-only with the review card; and passes it
        signInAs("A3302002", "风控报告一级审核岗")
        // The fragment appears under the review page later, so the lookup is repeated inside the
        // poll and its last result is kept in the var.
        val page = reviewPage(no)
        var view: RiskReportFullReadOnlyFragment? = null
        awaitUntil("the report for review") {
            view = page.childFragmentManager.findFragmentByTag("RiskReportFullReadOnlyFragment") as? RiskReportFullReadOnlyFragment
            view?.view != null
        }
        assertEquals(View.VISIBLE, view!!.binding.shenheCard.visibility)
        view!!.binding.shenheBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // verdict picks the decision and types the opinion into the dialog that the review button
        // opened.
        verdict("一级审核通过", "风险描述完整，同意")
        awaitUntil("the verdict stored") { flag(no) == "4" }
        // The opinion is stored on the report's main vo under repulsesugggest.
        val main = Backend.rows("riskInsReports").first { it.get("riskFileNo").asString == no }
            .getAsJsonObject("vo").getAsJsonObject("riskReportMainVo")
        assertEquals("风险描述完整，同意", main.get("repulsesugggest").asString)
    }

    @Test
    fun aVerdictWithoutOpinionIsNotSentAndAReportBackWithItsAuthorIsNotReviewedAgain() {
        Backend.reset()
        val no = "FK330001202300000001"
        signInAs("A3302002", "风控报告一级审核岗")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val vo = report(no)
        val view = RiskReportFullReadOnlyFragment()
        // This view's review button opens the verdict dialog used next.
        view.show(activity.supportFragmentManager, "RiskReportFullReadOnlyFragment", vo, 2)
        shadowOf(Looper.getMainLooper()).idle()
        view.binding.shenheBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // Only the single-select field gets text and the opinion is left empty. Confirming is
        // therefore refused with a required-field toast, and the stored flag stays 0.
        dialog.view.findViewById<View>(R.id.a_single_select).findViewById<TextInputLayout>(R.id.text_input_layout)
            .editText!!.setText("打回原报告")
        dialog.view.findViewById<View>(R.id.confirm_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请录入必录项", lastToast())
        assertEquals("0", flag(no))

        // The same vo object is given underwriteFlag 2 and shown again under a new tag, and the
        // toast from its review button is checked.
        vo.riskReportMainVo!!.underwriteFlag = "2"
        val back = RiskReportFullReadOnlyFragment()
        back.show(activity.supportFragmentManager, "back", vo, 2)
        shadowOf(Looper.getMainLooper()).idle()
        back.binding.shenheBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已经打回原报告", lastToast())
    }

    @Test
    fun aReportWithoutPhotoCodesSaysItHasNoPhotosAndShowsTheLivingAreaItsSprinklersCover() {
        Backend.reset()
        app.preferences.token().set(Backend.signIn("A3302001"))
        val vo = report("FK330001202300000001")
        // a report that came with no photo codes, whose sprinklers cover the living area alone
        vo.riskDcodeList = null
        vo.riskReportProtectionList!![0].apply { fireEquipType = "[B]"; selfExtArea = "[D]" }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val view = RiskReportFullReadOnlyFragment()
        view.show(activity.supportFragmentManager, "RiskReportFullReadOnlyFragment", vo)
        shadowOf(Looper.getMainLooper()).idle()
        // With riskDcodeList nulled, the photo button produces the no-photos toast checked next.
        view.binding.kBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("没有照片", lastToast())

        // 覆盖区域 in the protection section: the living area (D) is ticked, the office (C) is not
        view.binding.eBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val protection = view.childFragmentManager.findFragmentByTag("ProtectionAFragmentDialog") as ProtectionAFragmentDialog
        // all walks the whole dialog view tree and the texts of the checked boxes are collected,
        // so exactly one ticked box is expected.
        val ticked = protection.requireView().all().filterIsInstance<CheckBox>().filter { it.isChecked }.map { it.text.toString() }
        assertEquals(listOf("生活区"), ticked.toList())
    }

    /**
     * Reports that came without the optional values (null, as a server leaves them): the
     * part-time report's feedback shows an empty supplementary note, and the simplified fire
     * report's content, with no fire facilities given, opens.
     */
    @Test
    fun aReportWithoutItsOptionalValuesShowsThemEmpty() {
        Backend.reset()
        app.preferences.token().set(Backend.signIn("A3302001"))
        // Each report is created through the hub for its model; one optional field is then set to
        // null on the returned vo before it is shown.
        val simple = openedByHub("002", "01", "QAJ").apply { riskReportMainVo!!.supplementAppraisal = null }
        val fire = openedByHub("007", "01", "QAJ").apply { riskReportFireDangerList!![0].fireFacility = null }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val view = RiskReportSimpleReadOnlyFragment()
        view.show(activity.supportFragmentManager, "RiskReportSimpleReadOnlyFragment", simple)
        shadowOf(Looper.getMainLooper()).idle()
        view.binding.iBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val feedback = view.childFragmentManager.findFragmentByTag("AllRiskFragmentDialog")!!.requireView()
        // A null supplementAppraisal must show as an empty string in the field with that hint;
        // single also fails if no field, or more than one, has that hint.
        assertEquals("", feedback.all().filterIsInstance<TextShowComponent>().single { it.hint.toString() == "现场补充说明" }.editText!!.text.toString())

        val fireView = FireDangerSimpleReadOnlyFragment()
        fireView.show(activity.supportFragmentManager, "FireDangerSimpleReadOnlyFragment", fire)
        shadowOf(Looper.getMainLooper()).idle()
        fireView.binding.aBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // has searches the content dialog's views for the report's file number, which shows the
        // dialog opened with fireFacility null.
        assertTrue(fireView.childFragmentManager.findFragmentByTag("ContentFragmentDialog")!!.requireView().has(fire.riskReportMainVo!!.riskFileNo!!))
    }

    /**
     * The home screen recreated (as on a rotation) while reports of each model viewed from the
     * search page show their sections, score and photos: each report is shown again with its
     * score, its other dialogs closed, and its first section opened again shows the report's number.
     */
    @Test
    fun theViewedReportsAreShownAgainWhenRecreated() {
        Backend.reset()
        preparePhone()
        // Unlike the tests above, this one signs in through preparePhone and signIn before it
        // launches the home activity.
        signIn("A3302001", "Survey@2024")
        val abc = listOf(R.id.a_btn, R.id.b_btn, R.id.c_btn)
        // Section buttons: the first three serve the three-section models, all nine serve the
        // full, simple and gather models, and the fire-danger models use only the first.
        val aToI = abc + listOf(R.id.d_btn, R.id.e_btn, R.id.f_btn, R.id.g_btn, R.id.h_btn, R.id.i_btn)
        // the saved full report with its score and photos too, and a report of each other model as the hub numbers it
        val reports = listOf(Triple("FK330001202300000001", "RiskReportFullReadOnlyFragment", aToI + R.id.j_btn + R.id.k_btn)) +
            listOf(Triple("002", "RiskReportSimpleReadOnlyFragment", aToI), Triple("012", "RiskReportGatherReadOnlyFragment", aToI),
                Triple("004", "MachineReadOnlyFragment", abc), Triple("005", "CloReadOnlyFragment", abc),
                Triple("006", "FireDangerFullReadOnlyFragment", abc.take(1)), Triple("007", "FireDangerSimpleReadOnlyFragment", abc.take(1))
            ).map { (model, page, sections) ->
                Triple(openedByHub(model, "01", mapOf("004" to "QED", "005" to "QDN")[model] ?: "QAJ").riskReportMainVo!!.riskFileNo!!, page, sections)
            }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The search page is the nav host's primary navigation fragment; the as? cast gives null
        // while another destination is shown.
        fun web() = (home.get().supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? RiskInsQueryWeb
        // A page counts as shown only once its view exists, so the polls wait for a created view,
        // not just an added fragment.
        fun page(tag: String) = web()?.childFragmentManager?.findFragmentByTag(tag)?.takeIf { it.view != null } as DialogFragment?
        awaitUntil("the home menu") { home.get().window.decorView.has("报告查询") }
        home.get().window.decorView.tap("报告查询")
        awaitUntil("the search page") { web()?.view != null }
        for ((no, tag, sections) in reports) {
            // bridge invokes the page's report-search bridge method with the number, as the web
            // page would.
            web()!!.bridge("callAndroidForReportSearch", no)
            awaitUntil("report $no read-only") { page(tag) != null }
            sections.forEach { page(tag)!!.requireView().findViewById<View>(it).performClick() }
            // The count of child fragments with views must reach the number of buttons clicked,
            // one open section per button.
            awaitUntil("its sections") { page(tag)!!.childFragmentManager.fragments.count { it.view != null } == sections.size }
        }
        // Recreating the activity rebuilds its fragments from saved state.
        home.recreate()
        for ((no, tag, sections) in reports) {
            awaitUntil("report $no again") { page(tag) != null }
            // its sections closed; the score, which holds the report itself, shown again
            assertEquals(listOf("ScoreOnlyShowFragmentDialog").filter { R.id.j_btn in sections }, page(tag)!!.childFragmentManager.fragments.map { it.tag })
            page(tag)!!.requireView().findViewById<View>(R.id.a_btn).performClick()
            // Reopening the first section must again show a child view that contains the report's
            // number.
            awaitUntil("its first section again") { page(tag)!!.childFragmentManager.fragments.any { it.view?.has(no) == true } }
        }
    }

    /**
     * Switches user without the UI: stores the backend's token for the user and sets the post list
     * to that one post.
     */
    private fun signInAs(user: String, post: String) {
        app.preferences.token().set(Backend.signIn(user))
        app.preferences.postList().set(setOf(post))
    }

    private fun report(no: String) = runBlocking { ApiClient.serviceShort.queryRiskReport(no).body()!! }

    /**
     * Reads the stored underwriteFlag for a report; first throws if the backend holds no row with
     * that file number.
     */
    private fun flag(no: String) = Backend.rows("riskInsReports").first { it.get("riskFileNo").asString == no }
        .getAsJsonObject("vo").getAsJsonObject("riskReportMainVo").get("underwriteFlag").asString
}
