package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.view.View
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

    /** J46: a city company's user opens 统计分析 from the home grid and sees its panels, the overall one filled from its policies. */
    @Test
    fun cityUserSeesItsPanels() {
        Backend.reset()
        preparePhone()
        signIn("C3302006", "City@2024")
        val home = start(MainActivity::class.java)
        awaitUntil("the home grid") { home.root().has("统计分析") }
        home.root().tap("统计分析")
        val activity = follow(home) as StatisticsActivity
        val general = activity.supportFragmentManager.findFragmentById(R.id.frame1) as GeneralFragment
        awaitUntil("the overall figures") { general.binding.content.visibility == View.VISIBLE }
        // the four policies of Ningbo's companies (33020000 and below), 18 million insured
        assertEquals("4", general.binding.allBe.text.toString())
        assertEquals("1800", general.binding.customerCount.text.toString())
        assertEquals(View.GONE, activity.binding.frame2.visibility)
        assertEquals(true, activity.supportFragmentManager.findFragmentById(R.id.frame5) is ServiceExpertsFragment)
    }
}
