package com.dorlarex.lfy.app.fragment.food.meesage

import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentFoodTabMessageBinding
import com.dorlarex.commons.BaseViewModelFragment

/** The food-safety tab of the messages page: its articles, opened in MessageFoodSafeDetailActivity. */
class TabFoodSafeMessageFragment : BaseViewModelFragment<FragmentFoodTabMessageBinding, TabFoodSafeMessageViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_food_tab_message

    override fun createViewModel(): TabFoodSafeMessageViewModel = TabFoodSafeMessageViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    /** Loads again on each return, so an article just read shows as read. */
    override fun onResume() {
        super.onResume()
        // This also runs on the first resume, which is why initialize loads nothing itself.
        viewModel.refresh()
    }
}
