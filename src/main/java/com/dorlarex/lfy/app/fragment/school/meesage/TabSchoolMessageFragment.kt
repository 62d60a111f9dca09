package com.dorlarex.lfy.app.fragment.school.meesage

import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentSchoolTabMessageBinding
import com.dorlarex.commons.BaseViewModelFragment

/** The school-safety tab of the messages page: its articles, opened in MessageSchoolDetailActivity. */
class TabSchoolMessageFragment : BaseViewModelFragment<FragmentSchoolTabMessageBinding, TabSchoolMessageViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_school_tab_message

    override fun createViewModel(): TabSchoolMessageViewModel = TabSchoolMessageViewModel()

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
