/*
 * Detail screen that binds its view model to the layout and at once requests the article whose id
 * comes in the launching intent's "articleId" extra.
 */
package com.dorlarex.lfy.app.activitys.safely.food.message.detail

import android.os.Bundle

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFoodMessageDetailBinding
import com.dorlarex.commons.BaseViewModelActivity

/**
 * 食品安全详情页面
 */
class MessageFoodSafeDetailActivity :
    BaseViewModelActivity<ActivityFoodMessageDetailBinding, MessageFoodSafeDetailViewModel>() {
    override fun createViewModel(): MessageFoodSafeDetailViewModel =
        MessageFoodSafeDetailViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        // The view model is assigned before the request so the layout is bound to the fields that
        // requestDetail fills.
        mBinding.viewModel = activityViewModel
        val articleId = intent.extras?.getString("articleId")!!
        mBinding.viewModel?.requestDetail(articleId)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_food_message_detail
    }

}
