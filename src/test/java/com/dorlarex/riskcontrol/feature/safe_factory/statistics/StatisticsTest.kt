package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.has
import com.dorlarex.riskctrl.home.MainActivity
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
import com.skydoves.progressview.ProgressView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend

@RunWith(RobolectricTestRunner::class)
class StatisticsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    /** [user] signs in and opens 统计分析 from the home grid. */
    private fun statistics(user: String, password: String): StatisticsActivity {
        Backend.reset()
        preparePhone()
        signIn(user, password)
        val home = start(MainActivity::class.java)
        awaitUntil("the home grid") { home.root().has("统计分析") }
        home.root().tap("统计分析")
        return follow(home) as StatisticsActivity
    }

    /** The figures the panel in [frame] lists under its chart, once they came. */
    private fun StatisticsActivity.figures(frame: Int): List<String> {
        val panel = supportFragmentManager.findFragmentById(frame) as StatisticsPanelFragment<*>
        awaitUntil("the figures of ${panel.javaClass.simpleName}") { panel.content.visibility == View.VISIBLE }
        return panel.content.children.filterIsInstance<TextView>().map { it.text.toString() }.toList()
    }

    /** J46: a city company's user opens 统计分析 from the home grid and sees its panels, the overall one filled from its policies. */
    @Test
    fun cityUserSeesItsPanels() {
        val activity = statistics("C3302006", "City@2024")
        val general = activity.supportFragmentManager.findFragmentById(R.id.frame1) as GeneralFragment
        awaitUntil("the overall figures") { general.binding.content.visibility == View.VISIBLE }
        // the four policies of Ningbo's companies (33020000 and below), 18 million insured
        assertEquals("4", general.binding.allBe.text.toString())
        assertEquals("1800", general.binding.customerCount.text.toString())
        assertEquals(View.GONE, activity.binding.frame2.visibility)
        assertEquals(true, activity.supportFragmentManager.findFragmentById(R.id.frame5) is ServiceExpertsFragment)
        // its two companies' premiums (15,000 and 72,000 yuan) in 万元
        assertEquals(listOf("宁波市海曙支公司：1.50万元", "宁波市江北支公司：7.20万元"), activity.figures(R.id.frame12))
    }

    /** J46: a city company's user opens 统计分析 a second time; its risk engineers' table lists each of its five engineers once. */
    @Test
    fun engineersAreListedOnceWhenOpenedAgain() {
        repeat(2) {
            val engineers = statistics("C3302006", "City@2024").supportFragmentManager.findFragmentById(R.id.frame6)!!
            awaitUntil("the risk engineers") { engineers.requireView().findViewById<View>(R.id.content).visibility == View.VISIBLE }
        }
        assertEquals(listOf("陈刚", "林志强", "黄晓明", "王晓东", "蒋文华"), PartData.engineers.map { it.name!!.substringBefore("\n") })
    }

    /** J46: the province's user picks each choice of 数量统计 and sees the bars of its city company. */
    @Test
    fun provinceUserSeesFiguresByCompany() {
        val panel = statistics("P3300009", "Province@2024").supportFragmentManager.findFragmentById(R.id.frame2) as NumberStatiscisFragment
        awaitUntil("the figures by company") { panel.binding.content.visibility == View.VISIBLE }
        /** The bar [choice] shows: its company, its drawn length, its value. */
        fun bars(choice: String): List<Any> {
            panel.binding.root.tap(choice)
            return panel.childFragmentManager.fragments.single().requireView().all().mapNotNull {
                when (it.id) {
                    R.id.area, R.id.value -> (it as TextView).text.toString()
                    R.id.progressView1 -> (it as ProgressView).progress
                    else -> null
                }
            }.toList()
        }
        // Ningbo's four insured enterprises; its policies' 161,000 yuan of premium are 16.10万元
        assertEquals(listOf("宁波市分公司", 4f, "4"), bars("客户"))
        assertEquals(listOf("宁波市分公司", 16.1f, "16"), bars("保费"))
        assertEquals("单位:万元", panel.binding.unit.text.toString())
        // its five experts (the service organisations', its own and the expert pool's), its four insured enterprises
        assertEquals(listOf("宁波市分公司", 5f, "5"), bars("专家"))
        assertEquals(listOf("宁波市分公司", 4f, "4"), bars("被保险人"))
    }

    /** J46: the agency, an expert and an insured company each open their own figures from the home grid. */
    @Test
    fun outerUsersSeeTheirOwnFigures() {
        // the agency's six tasks (one waits for sign-in), its services' ratings and its reports' score bands (none scored yet)
        statistics("M3302008", "Agency@2024").apply {
            assertEquals(listOf("已完成服务：5次", "进行中服务：1次"), figures(R.id.frame7))
            assertEquals("沟通：0", figures(R.id.frame8).first())
            assertEquals("60分以下：0份", figures(R.id.frame9).first())
        }
        // the expert's eight tasks (with the home to-do list's four) and ratings, without the bands
        statistics("E3302003", "Expert@2024").apply {
            assertEquals(listOf("已完成服务：5次", "进行中服务：3次"), figures(R.id.frame7))
            assertEquals("沟通：0", figures(R.id.frame8).first())
            assertEquals(View.GONE, binding.frame9.visibility)
        }
        // the company's hidden dangers alone (none recorded yet)
        statistics("Q3302007", "Company@2024").apply {
            assertEquals("已整改：0条", figures(R.id.frame10).first())
            assertEquals(View.GONE, binding.frame7.visibility)
        }
    }

    /** J46: the province's user picks 保费, then the screen is recreated (as on a rotation): each panel holds its fragment once, the bars still show. */
    @Test
    fun recreatedScreenKeepsOneFragmentAPanel() {
        val screen = Robolectric.buildActivity(StatisticsActivity::class.java, statistics("P3300009", "Province@2024").intent).setup()
        val panel = { screen.get().supportFragmentManager.findFragmentById(R.id.frame2) as NumberStatiscisFragment }
        awaitUntil("the figures by company") { panel().binding.content.visibility == View.VISIBLE }
        panel().binding.root.tap("保费")
        screen.recreate()
        val panels = screen.get().supportFragmentManager.fragments.map { it.id }
        assertEquals(panels.distinct(), panels)
        awaitUntil("the figures again") { panel().binding.content.visibility == View.VISIBLE }
        assertEquals("宁波市分公司", panel().childFragmentManager.fragments.single().requireView().findViewById<TextView>(R.id.area).text.toString())
    }
}
