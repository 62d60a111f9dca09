/*
 * Hosts one report template fragment chosen by an integer from the launching intent and passes it
 * the ReportGeneralBean from the same intent. Type 1 shows the fire danger template and type 2 the
 * risk rating template, both built from the bean and its riskReportAccidentPrevention part. Any
 * other value, including the default -1 when the extra is missing, leaves the container empty.
 * Fragments go through replaceFragment, which hides the current one and adds the new one to the
 * frame layout.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.ui.base.activity.BaseViewBindingActivity
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ActivityRiskAssessmentBinding

class RiskAssessmentActivity : BaseViewBindingActivity<ActivityRiskAssessmentBinding>() {

    companion object {
        const val FRAGMENT_TYPE = "FRAGMENT_TYPE"
        const val FRAGMENT_BEAN = "ReportGeneralBean"
        fun newIntent(
            context: Context,
            fragmentType: Int,
            generalBean: ReportGeneralBean,
        ): Intent {
            return Intent(context, RiskAssessmentActivity::class.java).apply {
                putExtra(FRAGMENT_TYPE, fragmentType)
                putExtra(FRAGMENT_BEAN, generalBean)
            }
        }
    }

    /**
     * Starts as a bare placeholder that is never added; replaceFragment replaces it with the first
     * real fragment.
     */
    private var currentFragment: Fragment = Fragment()
    /**
     * Read once, on first access; a missing extra stops the activity with an error.
     */
    private val data: ReportGeneralBean by lazy {
        intent.getParcelableExtra<ReportGeneralBean>(FRAGMENT_BEAN) ?: error("Required value was null.")
    }
    private val fragmentType: Int by lazy {
        intent.getIntExtra(FRAGMENT_TYPE, -1)
    }

    /**
     * DataBindingUtil.setContentView sets this layout as the activity's content view and returns
     * its binding.
     */
    override fun createBinding(inflater: LayoutInflater) =
        DataBindingUtil.setContentView<ActivityRiskAssessmentBinding>(
            this, R.layout.activity_risk_assessment
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, because after a restore the fragment manager brings back
        // the added fragment itself; the !! below throws if the bean has no
        // riskReportAccidentPrevention.
        if (savedInstanceState == null) when (fragmentType) {
            1 -> {
                //消防风险评级模板
                replaceFragment(
                    RiskReportFireDangerSimpleFragment.newFragment(
                        data, data.riskReportAccidentPrevention!!
                    )
                )
            }

            2 -> {
                //风险评级模板
                replaceFragment(
                    RiskRatingModelFragment.newFragment(
                        data, data.riskReportAccidentPrevention!!
                    )
                )
            }
        }

    }


    private fun replaceFragment(fragment: Fragment) {
        // Fragment equality is by instance, so passing the fragment already current makes the call
        // a no-op.
        if (currentFragment == fragment) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(currentFragment)
        currentFragment = fragment
        // A fragment that is already added is only shown again, so it is never added twice to
        // R.id.frameLayout.
        if (!fragment.isAdded) {
            transaction.add(R.id.frameLayout, fragment).show(fragment).commit()
        } else {
            transaction.show(fragment).commit()
        }
    }
}
