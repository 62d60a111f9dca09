package com.dorlarex.riskctrl.risk_check

import android.app.DatePickerDialog
import android.content.DialogInterface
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
import com.dorlarex.riskctrl.risk_check.full.RiskCheckDetailFullFragment
import com.dorlarex.riskctrl.risk_report.firstRow
import com.dorlarex.riskctrl.risk_report.pick
import com.dorlarex.riskctrl.risk_report.tapEnd
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.tap
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend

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

    private inline fun <reified T : View> View.field(title: String): T = all().filterIsInstance<T>().first { (it as TextInputLayout).hint.toString().endsWith(title) }

    /** The search picker the fragment opened ([T]): its first row once listed, after [keyWord] is searched when given. */
    private inline fun <reified T : DialogFragment> Fragment.pickFirst(keyWord: String? = null) {
        awaitUntil("the picker ${T::class.simpleName}") { childFragmentManager.fragments.any { it is T && it.view != null } }
        val picker = childFragmentManager.fragments.filterIsInstance<T>().single()
        if (keyWord != null) picker.requireView().run {
            findViewById<View>(R.id.right_action).performClick()
            awaitUntil("the search field") { all().filterIsInstance<EditText>().any { it.isShown } }
            all().filterIsInstance<EditText>().first { it.isShown }
        }.run {
            setText(keyWord)
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        firstRow(picker.requireView().all().filterIsInstance<RecyclerView>().first()).performClick()
        awaitUntil("the picker closed") { !isAdded || childFragmentManager.fragments.none { it is T } }
    }

    /** The newest list dialog (the region pickers): its entry [text]. */
    private fun chooseInList(text: String) {
        awaitUntil("the list with $text") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.view?.has(text) == true }
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        list.all().filterIsInstance<TextView>().first { it.text == text }.let { row ->
            var v: View = row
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
        val next = shadowOf(main).nextStartedActivityForResult
        val mechanisms = Robolectric.buildActivity(QueryRiskReportNextLevelMechanismActivity::class.java, next.intent).setup().get()
        firstRow(mechanisms.window.decorView.all().filterIsInstance<RecyclerView>().first()).performClick()
        shadowOf(main).receiveResult(next.intent, shadowOf(mechanisms).resultCode, shadowOf(mechanisms).resultIntent)
        // an inspection by another company: the checker goes, the unit and its expert are picked instead
        pick(form.field<SingleChoiceComponent>("我司巡检"), 1)
        assertEquals("", form.field<EndClickCustomComponent>("巡检人").editText!!.text.toString())
        tapEnd(form.field<EndClickCustomComponent>("巡检人所属单位"))
        page.pickFirst<CheckerCompanyDialog>()
        tapEnd(form.field<EndClickCustomComponent>("巡检人"))
        page.pickFirst<CheckerCompanyDialog>("郑")
        pick(form.field<SingleChoiceComponent>("被保险人类型"), 1)
        tapEnd(form.field<EndClickCustomComponent>("被保险人姓名/企业名称"))
        awaitUntil("the insured search") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.view?.findViewById<View>(R.id.keyword) != null }
        (ShadowDialog.getLatestDialog() as MaterialDialog).view.run {
            findViewById<EditText>(R.id.keyword).setText("远航")
            findViewById<Button>(R.id.search).performClick()
        }
        val insured = page.childFragmentManager.fragments.first { it is CustomerBXRInputDialog }
        insured.pickFirst<CustomerSearchDialog>()
        tapEnd(form.field<EndClickCustomComponent>("实际风勘时间"))
        awaitUntil("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(2026, 11, 10)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        form.field<InputComponent>("服务经理姓名").editText!!.setText("李敏")
        pick(form.field<SingleChoiceComponent>("风险等级"))
        form.field<TextShowComponent>("标的所在省").editText!!.performClick()
        chooseInList("浙江省")
        form.field<TextShowComponent>("标的所在市").editText!!.performClick()
        chooseInList("宁波市")

        form.findViewById<MaterialToolbar>(R.id.title_mtb).menu.performIdentifierAction(R.id.produce, 0)
        awaitUntil("the form of model 001") { (nav.childFragmentManager.primaryNavigationFragment as? RiskCheckDetailFullFragment)?.view != null }
        val saved = Backend.rows("riskChecks").last().getAsJsonObject("main")
        assertEquals(listOf("001", "0", "33020000", "浙江安科风险评估有限公司", "郑文静", "EX330002", "宁波远航纺织有限公司", "2026-12-10", "2"),
            listOf("checkModel", "isOurCompanyFlag", "checkComCode", "affiliatedUnit", "checkerName", "checker", "insuredName", "checkDate",
                "policyStatus").map { saved.get(it).asString })
    }
}
