/*
 * Shows one school message: it reads the articleId extra from the launching intent, binds the
 * activity's view model to the layout and asks the view model to load that article's detail.
 */
package com.dorlarex.lfy.app.activitys.safely.school.message.detail

import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivitySchoolMessageDetailBinding
import com.dorlarex.commons.BaseViewModelActivity

class MessageSchoolDetailActivity :
        BaseViewModelActivity<ActivitySchoolMessageDetailBinding, MessageSchoolDetailViewModel>() {


    override fun createViewModel(): MessageSchoolDetailViewModel {
        return MessageSchoolDetailViewModel()
    }


    override fun initialize(savedInstanceState: Bundle?) {
        //一定要: 数据绑定到页面
        mBinding.viewModel = this.getActivityViewModel()
        // The !! throws if the extra is missing, so callers must pass articleId as a String.
        val articleId = intent.extras?.getString("articleId")!!
        mBinding.viewModel?.requestDetail(articleId)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_school_message_detail
    }
}
