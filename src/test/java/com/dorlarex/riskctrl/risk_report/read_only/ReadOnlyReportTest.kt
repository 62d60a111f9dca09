package com.dorlarex.riskctrl.risk_report.read_only

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.risk_report.ScoreOnlyShowFragmentDialog
import com.dorlarex.riskctrl.risk_report.read_only.full.RiskReportFullReadOnlyFragment
import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

/** J26: a saved report opens read-only and shows its score. */
@RunWith(RobolectricTestRunner::class)
class ReadOnlyReportTest {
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
        app.preferences.token().set(Backend.signIn("A3302001"))
        app.preferences.platform().set("syfk")
        val vo = runBlocking { ApiClient.serviceShort.queryRiskReport("FK330001202300000001").body()!! }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)

        val report = RiskReportFullReadOnlyFragment()
        report.show(activity.supportFragmentManager, "RiskReportFullReadOnlyFragment", vo)
        shadowOf(Looper.getMainLooper()).idle()
        // every peril of the report is graded, so its score card is offered; the review card is not
        assertEquals(View.VISIBLE, report.binding.jCard.visibility)
        assertEquals(View.GONE, report.binding.shenheCard.visibility)
        report.binding.jBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val score = report.childFragmentManager.findFragmentByTag("ScoreOnlyShowFragmentDialog") as ScoreOnlyShowFragmentDialog
        assertEquals("综合评分为：78.13", score.binding.scoreTip.text.toString())
        assertEquals("突出风险：火灾", score.binding.heilightTip.text.toString())
    }
}
