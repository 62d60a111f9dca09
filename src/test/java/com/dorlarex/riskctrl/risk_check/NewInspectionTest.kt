package com.dorlarex.riskctrl.risk_check

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.QueryRiskReportNextLevelMechanismActivity
import com.dorlarex.commons.utils.ToolUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.feature.component_customer_search.CustomerBXRInputDialog
import com.dorlarex.riskctrl.feature.component_customer_search.CustomerSearchDialog
import com.dorlarex.riskctrl.has
import com.dorlarex.riskctrl.home.MainActivity
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.FireInspectionSpecialtyTabActivity
import com.dorlarex.riskctrl.risk_check.fireInspectionStandard.FireInspectionStandardTabActivity
import com.dorlarex.riskctrl.risk_check.full.RiskCheckDetailFullFragment
import com.dorlarex.riskctrl.risk_check.simple.RiskCheckDetailSimpleFragment
import com.dorlarex.riskctrl.risk_report.firstRow
import com.dorlarex.riskctrl.risk_report.pick
import com.dorlarex.riskctrl.risk_report.tapEnd
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend

/**
 * Taps 生成 (save) on basic info [form]. Basic info ignores a tap within 800 ms of the last one
 * (ToolUtil) on the process's clock, which each test starts again near zero; the user's last
 * tap lies as far back as in a fresh process.
 */
fun produce(form: View) {
    // The field is static, so the receiver given to setLong is null.
    ToolUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    // performIdentifierAction runs the handler of the produce item directly, with no need for a
    // visible toolbar menu.
    form.findViewById<MaterialToolbar>(R.id.title_mtb).menu.performIdentifierAction(R.id.produce, 0)
}

/** Basic info of the task of [customer], taken in with 处理 from the to-do list of the home page [main]. */
fun takenIn(main: MainActivity, customer: String): BasicInfoRiskCheckFragment {
    val root = main.window.decorView
    // The to-do list sits under the message tab of the home page.
    root.findViewById<View>(R.id.home_tab_message).performClick()
    awaitUntil("the to-do tabs") { root.has("待处理") }
    root.tap("待处理")
    awaitUntil("the task of $customer") { root.has(customer) }
    // The match is on the exact text among shown views, so hidden copies of the name are skipped.
    var row = root.all().first { it is TextView && it.isShown && it.text == customer }
    // The loop climbs to the list item, the view whose parent is the RecyclerView, so btn1 is
    // looked up within that row only.
    while (row.parent !is RecyclerView) row = row.parent as View
    row.findViewById<View>(R.id.btn1).performClick()
    val nav = main.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment
    // The cast with as? keeps the wait going while another destination is still primary.
    awaitUntil("basic info") { (nav.childFragmentManager.primaryNavigationFragment as? BasicInfoRiskCheckFragment)?.view != null }
    return nav.childFragmentManager.primaryNavigationFragment as BasicInfoRiskCheckFragment
}

/** A new inspection from the home menu 巡检报告 (J27): basic info filled through its pickers, saved, and the form of its model. */
@RunWith(RobolectricTestRunner::class)
class NewInspectionTest {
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
     * T is cast to TextInputLayout to read its hint, so only TextInputLayout subclasses can be
     * asked for; the title is matched by the end of the hint.
     */
    private inline fun <reified T : View> View.field(title: String): T = all().filterIsInstance<T>().first { (it as TextInputLayout).hint.toString().endsWith(title) }

    /** The search picker the fragment opened ([T]): its first row once listed, after [keyWord] is searched when given. */
    private inline fun <reified T : DialogFragment> Fragment.pickFirst(keyWord: String? = null) {
        // The wait ends only when the dialog is added and has a view, because its rows live in
        // that view.
        awaitUntil("the picker ${T::class.simpleName}") { childFragmentManager.fragments.any { it is T && it.view != null } }
        // single fails if the fragment has opened the picker twice.
        val picker = childFragmentManager.fragments.filterIsInstance<T>().single()
        if (keyWord != null) picker.requireView().run {
            // right_action reveals the search field, and the loop waits until an EditText is
            // shown.
            findViewById<View>(R.id.right_action).performClick()
            awaitUntil("the search field") { all().filterIsInstance<EditText>().any { it.isShown } }
            all().filterIsInstance<EditText>().first { it.isShown }
        }.run {
            setText(keyWord)
            // The search is fired as the keyboard's search action, not through a button.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        firstRow(picker.requireView().all().filterIsInstance<RecyclerView>().first()).performClick()
        // The wait also ends when the fragment itself has been removed, since picking a row can
        // close the host dialog as well.
        awaitUntil("the picker closed") { !isAdded || childFragmentManager.fragments.none { it is T } }
    }

    /** The newest list dialog (the region pickers): its entry [text]. */
    private fun chooseInList(text: String) {
        // Only the newest dialog is checked, so a list left from an earlier pick does not match.
        awaitUntil("the list with $text") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.view?.has(text) == true }
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        list.all().filterIsInstance<TextView>().first { it.text == text }.let { row ->
            var v: View = row
            // The row's text view may not take clicks, so the click goes to its nearest clickable
            // ancestor.
            while (!v.isClickable) v = v.parent as View
            v.performClick()
        }
    }

    @Test
    fun basicInfoSavedOpensTheFormOfItsModel() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = main.window.decorView
        awaitUntil("the home grid") { root.has("巡检报告") }
        root.tap("巡检报告")
        val nav = main.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment
        awaitUntil("basic info") { (nav.childFragmentManager.primaryNavigationFragment as? BasicInfoRiskCheckFragment)?.view != null }
        val page = nav.childFragmentManager.primaryNavigationFragment as BasicInfoRiskCheckFragment
        val form = page.requireView()

        pick(form.field<SingleChoiceComponent>("报告模版"))
        pick(form.field<SingleChoiceComponent>("我司巡检"))
        tapEnd(form.field<EndClickCustomComponent>("巡检机构"))
        page.pickFirst<CheckComQueryDialog>()
        tapEnd(form.field<EndClickCustomComponent>("巡检人"))
        page.pickFirst<CheckerSearchDialog>("王晓东")
        pick(form.field<SingleChoiceComponent>("投保状态"), 1)
        form.field<InputComponent>("产品代码").editText!!.setText("0301")
        tapEnd(form.field<EndClickCustomComponent>("归属机构"))
        // Robolectric does not run an activity started for result, so the test builds it from the
        // recorded intent, taps its first row and hands its result back to the home page.
        val next = shadowOf(main).nextStartedActivityForResult
        val mechanisms = Robolectric.buildActivity(QueryRiskReportNextLevelMechanismActivity::class.java, next.intent).setup().get()
        firstRow(mechanisms.window.decorView.all().filterIsInstance<RecyclerView>().first()).performClick()
        shadowOf(main).receiveResult(next.intent, shadowOf(mechanisms).resultCode, shadowOf(mechanisms).resultIntent)
        // an inspection by another company: the checker goes, the unit and its expert are picked instead
        pick(form.field<SingleChoiceComponent>("我司巡检"), 1)
        // Switching to another company's inspection clears the checker already picked.
        assertEquals("", form.field<EndClickCustomComponent>("巡检人").editText!!.text.toString())
        tapEnd(form.field<EndClickCustomComponent>("巡检人所属单位"))
        page.pickFirst<CheckerCompanyDialog>()
        tapEnd(form.field<EndClickCustomComponent>("巡检人"))
        // The same dialog class serves both the unit and its expert; the second pick searches by
        // keyword.
        page.pickFirst<CheckerCompanyDialog>("郑")
        pick(form.field<SingleChoiceComponent>("被保险人类型"), 1)
        tapEnd(form.field<EndClickCustomComponent>("被保险人姓名/企业名称"))
        awaitUntil("the insured search") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.view?.findViewById<View>(R.id.keyword) != null }
        (ShadowDialog.getLatestDialog() as MaterialDialog).view.run {
            findViewById<EditText>(R.id.keyword).setText("远航")
            findViewById<Button>(R.id.search).performClick()
        }
        // The search button opens CustomerBXRInputDialog as a child of basic info, and the
        // customer is picked from a search dialog inside that one.
        val insured = page.childFragmentManager.fragments.first { it is CustomerBXRInputDialog }
        insured.pickFirst<CustomerSearchDialog>()
        tapEnd(form.field<EndClickCustomComponent>("实际风勘时间"))
        awaitUntil("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePickerDialog months count from zero, so 11 gives the month written as 12 in the
            // checkDate asserted at the end.
            updateDate(2026, 11, 10)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        form.field<InputComponent>("服务经理姓名").editText!!.setText("李敏")
        pick(form.field<SingleChoiceComponent>("风险等级"))
        // Tapping the field's text opens the region list that chooseInList waits for.
        form.field<TextShowComponent>("标的所在省").editText!!.performClick()
        chooseInList("浙江省")
        form.field<TextShowComponent>("标的所在市").editText!!.performClick()
        chooseInList("宁波市")

        produce(form)
        awaitUntil("the form of model 001") { (nav.childFragmentManager.primaryNavigationFragment as? RiskCheckDetailFullFragment)?.view != null }
        // The new inspection is the last row added to riskChecks.
        val saved = Backend.rows("riskChecks").last().getAsJsonObject("main")
        // Each expected value lines up with the key at the same place in the list below;
        // isOurCompanyFlag is "0" because another company's inspection was chosen.
        assertEquals(listOf("001", "0", "33020000", "浙江安科风险评估有限公司", "郑文静", "EX330002", "宁波远航纺织有限公司", "2026-12-10", "2"),
            listOf("checkModel", "isOurCompanyFlag", "checkComCode", "affiliatedUnit", "checkerName", "checker", "insuredName", "checkDate",
                "policyStatus").map { saved.get(it).asString })
    }

    /**
     * A task served as an inspection, taken in with 处理 from the to-do list, opens basic info
     * filled from the task with its model; saved, the form of its model opens (the fire
     * inspections 039 and 040 in their pages). A tall screen, so that each row of the list is laid out.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun aTaskOfTheToDoListIsMadeAnInspectionOfItsModel() {
        // Each pass takes in a task of a different model: 002 opens a form fragment, while 039 and
        // 040 open fire inspection activities.
        for ((customer, model) in listOf("宁波三江物流仓储有限公司" to "002", "宁波镇海炼化储运有限公司" to "039", "宁波天一商贸城有限公司" to "040")) {
            // A fresh home activity is built for every pass and destroyed at the end of it, so
            // passes do not share screens.
            val home = Robolectric.buildActivity(MainActivity::class.java).setup()
            val form = takenIn(home.get(), customer).requireView()
            val nav = home.get().supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment
            // Basic info comes filled from the task, with the customer as the insured.
            assertEquals(customer, form.field<EndClickCustomComponent>("被保险人姓名/企业名称").editText!!.text.toString())

            produce(form)
            if (model == "002") {
                awaitUntil("the form of model 002") { (nav.childFragmentManager.primaryNavigationFragment as? RiskCheckDetailSimpleFragment)?.view != null }
            } else {
                // the page of the fire inspection, past what earlier pages asked for (their permissions)
                val page = if (model == "039") FireInspectionSpecialtyTabActivity::class.java else FireInspectionStandardTabActivity::class.java
                var opened: Intent? = null
                // nextStartedActivity takes each recorded start off the queue, so starts made
                // earlier for permissions are passed over until the page's own intent appears.
                awaitUntil("the page of model $model") { opened = shadowOf(app).nextStartedActivity; opened?.component?.className == page.name }
                // start builds the recorded page, and its title text shows which fire inspection
                // opened.
                assertTrue(start(page, opened!!).root().has(if (model == "039") "专业火灾风险巡检" else "标准火灾风险巡检"))
            }
            val saved = Backend.rows("riskChecks").last().getAsJsonObject("main")
            // A task taken in this way is saved as our company's inspection ("1"), with the
            // signed-in checker.
            assertEquals(listOf(model, customer, "王晓东", "1"), listOf("checkModel", "insuredName", "checkerName", "isOurCompanyFlag").map { saved.get(it).asString })
            // The activity is taken down before the next pass builds a new one.
            home.pause().stop().destroy()
        }
    }
}
