/*
 * Hosts the policy filter screen: binds the view model, stores the page type from the intent
 * (default 1), and for type 2 presets the distribution filter to "0" and its label.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.query

import android.os.Bundle

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBinding
import com.dorlarex.commons.BaseViewModelActivity

class FilterActivity : BaseViewModelActivity<ActivityFarmlandPolicyQueryFilterBinding,FilterVM>(){
    override fun getLayoutId(): Int {
      return R.layout.activity_farmland_policy_query_filter
    }

    override fun createViewModel(): FilterVM {
           return FilterVM()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel=activityViewModel
        activityViewModel.pageType.value = intent?.getIntExtra("type", 1) ?: 1

            if(activityViewModel.pageType.value==2){
                // searchModelObs must already hold a model because get() is asserted non-null;
                // notifyChange pushes these in-place edits to the layout.
                activityViewModel.searchModelObs.get()!!.distributionFlag="0"
                activityViewModel.searchModelObs.get()!!.distributionFlagName="未分配"
                activityViewModel.searchModelObs.notifyChange()
            }
    }
}
