/*
 * Shows the school report list: it hands its view model to the layout binding and refreshes once
 * on start. It opens routed pages through ARouter with request code 100 and refreshes again when a
 * launched screen returns RESULT_OK. A code-100 result also carries search parameters, which
 * replace the view model's params first.
 */
package com.dorlarex.lfy.app.activitys.safely.school.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivitySchoolReportListBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.activitys.safely.school.safe.CheckTableActivity
import com.dorlarex.model.request.food.FoodReportListPageRequestModel

class ReportListActivity : BaseViewModelActivity<ActivitySchoolReportListBinding, ReportListViewModel>() {

    override fun createViewModel(): ReportListViewModel {
        return ReportListViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        mBinding.viewModel?.refresh()
    }

    override fun navigate(page: Any?) {
        // navigation(this, 100) starts the page for a result, which onActivityResult matches on
        // code 100.
        ARouter.getInstance().build(page.toString()).navigation(this, 100)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_school_report_list
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // This branch is tested first, so if CheckTableActivity.REQUEST_CODE were also 100 the
            // search branch would win.
            requestCode == 100 && resultCode == Activity.RESULT_OK -> {
                if (data != null) {
                    // The returning screen must put a FoodReportListPageRequestModel under
                    // "searchBean"; missing extras or another type throws here.
                    val bean = data.extras!!.get("searchBean") as FoodReportListPageRequestModel
                    // 调用接口查询
                    activityViewModel.params = bean
                    activityViewModel.refresh()
                }
            }
            requestCode == CheckTableActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                // 调用接口查询
                activityViewModel.refresh()
            }
        }
    }

}
