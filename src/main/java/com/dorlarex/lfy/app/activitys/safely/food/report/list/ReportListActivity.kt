/*
 * Hosts the food report list: it binds its view model, loads the first page on start, and reloads
 * when a search or check-table screen returns RESULT_OK. A search result also replaces the view
 * model's query parameters before the reload.
 */
package com.dorlarex.lfy.app.activitys.safely.food.report.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFoodReportListBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableActivity
import com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchActivity
import com.dorlarex.model.request.food.FoodReportListPageRequestModel

class ReportListActivity : BaseViewModelActivity<ActivityFoodReportListBinding, ReportListViewModel>() {
    override fun getLayoutId(): Int =
        R.layout.activity_food_report_list

    override fun createViewModel(): ReportListViewModel {
        return ReportListViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        mBinding.viewModel?.refresh()
    }

    /**
     * 页面跳转
     * @param page 页面对象
     */
    override fun navigate(page: Any?) {
        // Uses page.toString() as the route and always launches with the search screen's request
        // code, so a result from the opened screen is matched by the search branch of
        // onActivityResult below.
        ARouter.getInstance().build(page.toString()).navigation(this, ReportListSearchActivity.REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ReportListSearchActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The search screen must put a FoodReportListPageRequestModel under the key
                // searchBean. It replaces the whole query object, and loadData then sets its page
                // fields.
                val params = data.extras!!["searchBean"] as FoodReportListPageRequestModel
                activityViewModel.params = params
                activityViewModel.refresh()
            }
        }
        // Returning from the check table with RESULT_OK only reloads the list and keeps the
        // current query.
        if (requestCode == CheckTableActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            activityViewModel.refresh()
        }
    }
}
