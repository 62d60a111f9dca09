/*
 * Shows the farmland site list screen and keeps it in step with another screen's results.
 * initialize binds the view model to the layout and calls refresh; a returning result with request
 * code 100 swaps in a new request model and calls refresh again.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage

import android.content.Intent
import android.os.Bundle

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.request.farmland.SiteManageModel

class FarmlandSiteManageActivity :
    BaseViewModelActivity<ActivityFarmlandSiteManageBinding, FarmlandSiteManageViewModel>() {

    companion object {
        /**
         * onActivityResult acts only on results that carry this code, so a screen opened with it
         * must set the "resultBean" extra.
         */
        const val REQUEST_CODE = 100
    }

    override fun createViewModel(): FarmlandSiteManageViewModel {
        return FarmlandSiteManageViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Set before the first refresh, so the layout is bound to the same view model instance
        // that refresh runs on.
        mBinding.viewModel = activityViewModel
        activityViewModel.refresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_farmland_site_manage
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            val resultBean = data.extras!!.get("resultBean") as SiteManageModel
            // The returned model replaces the old request model before refresh, so refresh runs
            // with the returned values.
            activityViewModel.requestModel = resultBean
            activityViewModel.refresh()
        }
    }

}
