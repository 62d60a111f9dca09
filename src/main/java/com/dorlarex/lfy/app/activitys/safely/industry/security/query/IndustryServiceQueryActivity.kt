/*
 * Hosts the service query list. It binds the view model into the layout and loads the first page
 * on creation. When the search-conditions screen opened with REQUEST_CODE returns OK, it swaps in
 * the returned ServiceQueryRequest and reloads.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.query

import android.content.Intent
import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityIndustryServiceQueryBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.request.industry.query.ServiceQueryRequest

/**
 * 园区服务查询（首页菜单 fwcx）
 */
class IndustryServiceQueryActivity :
    BaseViewModelActivity<ActivityIndustryServiceQueryBinding, IndustryServiceQueryViewModel>() {

    companion object {
        /**
         * IndustryServiceQueryViewModel.onTitleRightClick opens the search screen with this code.
         * A result that carries any other code is ignored here.
         */
        const val REQUEST_CODE = 100
    }

    override fun createViewModel(): IndustryServiceQueryViewModel = IndustryServiceQueryViewModel()

    override fun getLayoutId(): Int = R.layout.activity_industry_service_query

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        activityViewModel.refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 查询条件页以 searchBean 带回筛选条件
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The returned request replaces the whole filter. Its page fields do not matter,
            // because loadData overwrites them before each call. If the extras bundle is missing,
            // or searchBean holds another type, this line throws.
            activityViewModel.requestModel = data.extras!!.getSerializable("searchBean") as ServiceQueryRequest
            activityViewModel.refresh()
        }
    }
}
