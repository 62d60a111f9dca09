/*
 * Hosts the fire-risk assessment form. The base activity gets a new view model from
 * createViewModel and inflates the layout from getLayoutId. initialize then binds
 * activityViewModel to the layout's viewModel variable, so binding expressions can reach it.
 */
package com.dorlarex.lfy.app.activitys.safely.firesafety.tool

import android.os.Bundle

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFiresafetyFireRiskAssessmentBinding
import com.dorlarex.commons.BaseViewModelActivity

class FireRiskAssessmentActivity : BaseViewModelActivity<ActivityFiresafetyFireRiskAssessmentBinding, FireRiskAssessmentViewModel>() {

    override fun createViewModel(): FireRiskAssessmentViewModel = FireRiskAssessmentViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
    }

    override fun getLayoutId(): Int = R.layout.activity_firesafety_fire_risk_assessment

}
