/*
 * Hosts the school list in one of two modes, picked by the request_page_type extra. The mode sets
 * the title and which row buttons the adapter shows. Pages opened through navigate use request
 * code 100. A RESULT_OK reply that carries a search bean replaces the view model's query params
 * and reloads the list.
 */
package com.dorlarex.lfy.app.activitys.safely.school.query

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivitySchoolListBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.request.food.FoodListPageRequestModel

class SchoolListActivity : BaseViewModelActivity<ActivitySchoolListBinding, SchoolListViewModel>() {


    /**
     * Stays -1 when the extra is absent, which leaves the title as laid out and matches neither
     * adapter button mode.
     */
    var pageType: Int = -1

    companion object {
        const val REQUEST_PAGE_TYPE = "request_page_type"

        const val TYPE_QUERY = 1
        const val TYPE_SAFE_CHECK = 2


    }

    override fun createViewModel(): SchoolListViewModel {
        return SchoolListViewModel()
    }


    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = this.getActivityViewModel()
        pageType = intent.getIntExtra(REQUEST_PAGE_TYPE, -1)
        when (pageType) {
            TYPE_QUERY -> mBinding.tvTitle.setText("一校一档")
            TYPE_SAFE_CHECK -> mBinding.tvTitle.text = "安全检查"
        }
        // Set before refresh so that the first rows bound already use this mode.
        getActivityViewModel().adapter.buttonVisibleType = pageType
        getActivityViewModel().refresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_school_list
    }


    override fun navigate(page: Any?) {
        // The page value is turned into a route path string; 100 is the request code that
        // onActivityResult checks.
        ARouter.getInstance().build("$page").navigation(this, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //接收携带的bean对象
        if (Activity.RESULT_OK == resultCode && data != null && 100 == requestCode) {
            //查询条件参数
            val searchBean =
                data.getBundleExtra("bundle")?.getSerializable("bean") as FoodListPageRequestModel

            //设定查询条件
            getActivityViewModel().params = searchBean
            getActivityViewModel().refresh()
        }
    }
}
