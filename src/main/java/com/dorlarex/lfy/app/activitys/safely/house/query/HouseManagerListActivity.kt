/*
 * Shows a data-bound house list. It creates its view model and copies the launching intent's
 * isFromWarning flag into both the view model and its adapter, then loads the list with refresh().
 * When the screen started with request code 100 returns RESULT_OK, the returned
 * HouseQueryRequestModel replaces the view model's query, and the list is reloaded with it.
 */
package com.dorlarex.lfy.app.activitys.safely.house.query

import android.content.Intent
import android.os.Bundle

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerListBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.request.house.HouseQueryRequestModel

@Suppress("DEPRECATION")
class HouseManagerListActivity : BaseViewModelActivity<ActivityHouseManagerListBinding, HouseManagerListViewModel>() {
    override fun createViewModel(): HouseManagerListViewModel {
        return HouseManagerListViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_house_manager_list
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The layout's binding expressions read this view model, so it is attached before any data
        // arrives.
        mBinding.viewModel = getActivityViewModel()
        //设置过滤项
        val extras: Bundle? = intent.extras
        if (extras != null) {
            getActivityViewModel().isFromWarning = extras.getBoolean("isFromWarning", false)
            // The adapter keeps its own copy because onBindItem reads only its field. Both copies
            // are set before refresh(), so the first rows bound already see the flag.
            getActivityViewModel().adapter.isFromWarning = extras.getBoolean("isFromWarning", false)
        }

        //发起请求
        getActivityViewModel().refresh()

    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 is handled; a cancelled result or one without data leaves the
        // current query and list untouched.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                //重新发起请求
                getActivityViewModel().requestModel = (data.getSerializableExtra("resultBean") as HouseQueryRequestModel)
                getActivityViewModel().refresh()
            }
        }
    }
}
