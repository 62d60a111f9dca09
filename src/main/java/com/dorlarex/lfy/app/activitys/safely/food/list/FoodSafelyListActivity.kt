/*
 * Shows a refreshable list whose mode comes from the REQUEST_PAGE_TYPE extra. The mode sets the
 * title and is passed to the view model's adapter as buttonVisibleType before the first refresh.
 * Navigation goes through ARouter with the search screen's request code. In onActivityResult, a
 * filter returned from search becomes the view model's params and the list reloads; a result from
 * the notice screen only reloads it.
 */
package com.dorlarex.lfy.app.activitys.safely.food.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFoodSafelyListBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchActivity
import com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeActivity
import com.dorlarex.model.request.food.FoodListPageRequestModel

class FoodSafelyListActivity : BaseViewModelActivity<ActivityFoodSafelyListBinding, FoodSafelyListViewModel>() {
    /**
     * Stays -1 when the extra is absent; it then matches no branch, and the adapter receives -1.
     */
    var pageType = -1

    override fun createViewModel(): FoodSafelyListViewModel {
        return FoodSafelyListViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        pageType = intent.getIntExtra(REQUEST_PAGE_TYPE, -1)
        when (pageType) {
            // Safe-check mode keeps the title set by the layout.
            TYPE_SAFE_CHECK -> {
            }
            TYPE_SERVICE_OBJECT -> {
                mBinding.tvTitle.text = "商户管理"
            }
            TYPE_NOTIFY -> {
                mBinding.tvTitle.text = "告知书"
            }
        }
        mBinding.viewModel?.adapter?.buttonVisibleType = pageType
        mBinding.viewModel?.refresh()
    }

    override fun navigate(page: Any?) {
        // page.toString() is used as the route path, so a null page becomes the path "null". Every
        // navigation from here uses the search screen's request code.
        ARouter.getInstance().build(page.toString()).navigation(this, FoodSafelySearchActivity.REQUEST_CODE)
    }

    override fun navigate(map: Map<String, *>) {
        super.navigate(map)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_food_safely_list
    }

    companion object {
        const val REQUEST_PAGE_TYPE = "request_page_type"         //页面类型的 Intent 参数 key
        const val TYPE_SAFE_CHECK = 1    //食安检查
        const val TYPE_SERVICE_OBJECT = 2    //商户 选择
        const val TYPE_NOTIFY = 3    //告知书 选择
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && data != null && FoodSafelySearchActivity.REQUEST_CODE == requestCode) {
            //接收子页面 返回的 筛选参数
            val searchBean = data.getBundleExtra("bundle")?.getSerializable("bean") as FoodListPageRequestModel
            activityViewModel.params = searchBean
            activityViewModel.refresh()
        }
        // Unlike the search branch, this one does not need data, because the list reloads with its
        // current params.
        if (Activity.RESULT_OK == resultCode && NoticeActivity.REQUEST_CODE == requestCode) {
            activityViewModel.refresh()
        }
    }
}
