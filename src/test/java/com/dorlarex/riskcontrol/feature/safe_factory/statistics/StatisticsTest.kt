package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.view.View
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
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

    /** J46: a city company's user sees its panels, the overall one filled from its policies. */
    @Test
    fun cityUserSeesItsPanels() {
        Backend.reset()
        preparePhone()
        signIn("C3302006", "City@2024")
        val activity = Robolectric.buildActivity(StatisticsActivity::class.java, StatisticsActivity.newIntent(app)).setup().get()
        val general = activity.supportFragmentManager.findFragmentById(R.id.frame1) as GeneralFragment
        awaitUntil("the overall figures") { general.binding.content.visibility == View.VISIBLE }
        // the four policies of Ningbo's companies (33020000 and below), 18 million insured
        assertEquals("4", general.binding.allBe.text.toString())
        assertEquals("1800", general.binding.customerCount.text.toString())
        assertEquals(View.GONE, activity.binding.frame2.visibility)
        assertEquals(true, activity.supportFragmentManager.findFragmentById(R.id.frame5) is ServiceExpertsFragment)
    }
}
