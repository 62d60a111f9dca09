/*
 * Hosts the policy lookup screen and binds its layout to HouseManagerPolicyAddViewModel. Once a
 * lookup succeeds, the policy number field is made read-only. The picked policy reaches the caller
 * through the view model's save rather than through this activity.
 */
package com.dorlarex.lfy.app.activitys.safely.house.add.policy

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerPolicyAddBinding
import com.dorlarex.commons.BaseViewModelActivity

class HouseManagerPolicyAddActivity :
    BaseViewModelActivity<ActivityHouseManagerPolicyAddBinding, HouseManagerPolicyAddViewModel>() {
    override fun createViewModel(): HouseManagerPolicyAddViewModel {
        return HouseManagerPolicyAddViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_house_manager_policy_add
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        // queryDataSuccess is posted only after a zero-status response has been stored. The
        // observer is scoped to this activity's lifecycle.
        activityViewModel.queryDataSuccess.observe(this) {
            mBinding.tvPolicyNo.setEditEnabled(false)
        }
    }

    companion object {
        /**
         * Carries no extras. Callers expecting a result read it back under "resultBean".
         */
        fun newIntent(context: Context) : Intent{
            return Intent(context, HouseManagerPolicyAddActivity::class.java)
        }
    }
}
