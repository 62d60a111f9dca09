/*
 * Hosts the course-selection screen. It binds the view model, optionally presets a tab filter from
 * the "showMore" extra, loads the first page, and starts any play intent the view model emits. A
 * search result that comes back under request code 100 replaces the query and reloads the list.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.curriculum

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityIndustrySelectCurriculumBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.request.industry.ClassInfoRequest

class IndustrySelectCurriculumActivity :
    BaseViewModelActivity<ActivityIndustrySelectCurriculumBinding,
            IndustrySelectCurriculumViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_industry_select_curriculum
    }

    override fun createViewModel(): IndustrySelectCurriculumViewModel {
        return IndustrySelectCurriculumViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        // When "showMore" is set, tab and tabStr are filled before refresh, so the very first
        // query is already filtered to that single tab.
        activityViewModel.showMoreParam = intent.getBooleanExtra("showMore", false)
        if (activityViewModel.showMoreParam) {
            activityViewModel.requestClassInfo.apply {
                tabStr = "安责险"
                tab = listOf("安责险")
            }
        }
        activityViewModel.refresh()
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        activityViewModel.playEvent.observe(this, {
            startActivity(it)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request code 100 is the one onScreenClick passes when it opens the search
                // screen. That screen's "bean" extra becomes the new query.
                100 -> {
                    val bean = data?.extras?.getSerializable("bean") as ClassInfoRequest
                    activityViewModel.requestClassInfo = bean
                    activityViewModel.refresh()
                }
            }
        }
    }
}
