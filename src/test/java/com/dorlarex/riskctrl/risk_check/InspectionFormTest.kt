package com.dorlarex.riskctrl.risk_check

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.risk_check.full.RiskCheckDetailFullFragment
import com.dorlarex.riskctrl.signIn
import com.google.android.material.appbar.MaterialToolbar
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
    lateinit var nav: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        nav = NavHostFragment()
        supportFragmentManager.beginTransaction().replace(android.R.id.content, nav).setPrimaryNavigationFragment(nav).commitNow()
        val graph = nav.navController.navInflater.inflate(intent.getIntExtra("graph", R.navigation.risk_check_graph))
        graph.startDestination = intent.getIntExtra("page", 0)
        nav.navController.setGraph(graph, intent.getBundleExtra("args"))
    }
}

/** This view and the views under it (depth first). */
fun View.tree(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).tree() } else emptyList()

/** The views of type [T] in this view's tree. */
inline fun <reified T : View> View.allOf(): List<T> = tree().filterIsInstance<T>()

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

    private fun stored(no: String) = Backend.rows("riskChecks").first { it.get("riskCheckNo").asString == no }

    /** Basic info's step after a save: the inspection as the backend holds it, then its form. */
    private fun openForm(no: String): RiskCheckDetailFullFragment {
        val data = runBlocking { ApiClient.serviceShort.queryRiskCheckByCheckNo(no) }.body()!!.data!!
        val vo = RiskCheckRequestVo()
        if (!data.riskCheckVentureList.isNullOrEmpty()) vo.riskCheckVentureList = data.riskCheckVentureList
        if (!data.riskDcodeList.isNullOrEmpty()) vo.riskDcodeList = data.riskDcodeList
        vo.riskCheckMainVo = data.copy()
        val host = Robolectric.buildActivity(CheckHostActivity::class.java, Intent(app, CheckHostActivity::class.java)
            .putExtra("page", R.id.risk_check_detail_full_fragment)
            .putExtra("args", bundleOf("RISK_CHECK_REQUEST_VO" to vo, "TYPE" to 1))).setup().get()
        awaitUntil("the form") { host.nav.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.nav.childFragmentManager.primaryNavigationFragment as RiskCheckDetailFullFragment
    }

    /** The toolbar's "more" menu, then one of its entries. */
    private fun RiskCheckDetailFullFragment.menu(entry: String) {
        requireView().findViewById<MaterialToolbar>(R.id.title_mtb).menu.performIdentifierAction(R.id.more, 0)
        val list = menuListTitleBalloon.getContentView().findViewById<RecyclerView>(R.id.list)
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 600, 900)
        list.allOf<TextView>().first { it.text == entry }.performClick()
    }

    private fun View.input(title: String) = allOf<InputComponent>().first { it.hint.toString().endsWith(title) }.editText!!
    private fun View.choice(title: String) = allOf<RB2GroupComponent>().first { c -> c.allOf<TextView>().any { it.text.endsWith(title) } }

    @Test
    fun savesADraftAndRefusesASaveWithARequiredAnswerEmpty() {
        val form = openForm("X33020012026000001")
        form.requireView().input("项目名称").setText("港城一号仓库")

        form.menu("保存")
        awaitUntil("the refusal") { lastToast() == "请填写所有必填项和影像" }
        assertEquals("T", stored("X33020012026000001").getAsJsonObject("main").get("underwriteFlag").asString)

        form.requireView().choice("企业有无进行汛期抢险救灾应急演练").rb_1.performClick()
        form.menu("暂存")
        awaitUntil("the draft") {
            stored("X33020012026000001").getAsJsonObject("main").get("projectName").asString == "港城一号仓库"
        }
        val row = stored("X33020012026000001")
        assertEquals("T", row.getAsJsonObject("main").get("underwriteFlag").asString)
        assertEquals("A", row.getAsJsonObject("form").getAsJsonArray("riskCheckVentureList")[0].asJsonObject.get("floodSeasonDrill").asString)
    }
}
