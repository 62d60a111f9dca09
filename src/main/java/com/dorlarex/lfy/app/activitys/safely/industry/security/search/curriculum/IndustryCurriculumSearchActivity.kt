/*
 * Runs a class-info search screen. It reads a request object and a show-more flag from the
 * launching intent and passes both to the view model, which the layout binds to. The request must
 * be set before any of the view model's handlers run.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum

import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityIndustryCurriculumScreenBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.request.industry.ClassInfoRequest

class IndustryCurriculumSearchActivity :
    BaseViewModelActivity<ActivityIndustryCurriculumScreenBinding, IndustryCurriculumSearchViewModel>() {


    lateinit var requestClassInfo: ClassInfoRequest
    override fun createViewModel(): IndustryCurriculumSearchViewModel {
        return IndustryCurriculumSearchViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        // The extras must exist and hold a ClassInfoRequest under "searchBean", or the assertion
        // or the cast throws.
        val bundle = intent.extras!!
        requestClassInfo = bundle.getSerializable("searchBean") as ClassInfoRequest
        activityViewModel.showSelectIndustryObs.set(bundle.getBoolean("showMore", false))
        activityViewModel.requestClassInfoObs.set(requestClassInfo)
    }


    override fun getLayoutId(): Int =
        R.layout.activity_industry_curriculum_screen

}
