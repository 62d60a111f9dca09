/*
 * Shows one policy's details: binds the view model to the layout, then passes the policy number
 * from the launching intent to loadData.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.query

import android.os.Bundle

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryDetailBinding
import com.dorlarex.commons.BaseViewModelActivity

class DetailActivity : BaseViewModelActivity<ActivityFarmlandPolicyQueryDetailBinding,DetailVM>(){
    override fun getLayoutId(): Int {
         return R.layout.activity_farmland_policy_query_detail
    }

    override fun createViewModel(): DetailVM {
        return DetailVM()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel=activityViewModel

        // Missing extras or a missing key give an empty string, which is still sent to loadData.
        val policyNO = intent.extras?.getString("policyNo") ?: ""
        activityViewModel.loadData(policyNO)
    }

}
