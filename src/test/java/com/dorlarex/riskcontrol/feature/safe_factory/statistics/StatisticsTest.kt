package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.has
import com.dorlarex.riskctrl.home.MainActivity
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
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
}
