/*
 * Builds the home page from the user's posts. Each of the eight sections gets its menu list from
 * the posts and its own setup built on that list's data source. fragmentNavigation resolves an
 * ARouter postcard and starts the target activity from a fragment for a result. When the path has
 * no route, it falls back to ARouter's own navigation.
 */
package com.dorlarex.riskctrl.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.RecyclicalSetup
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.dataSourceOf
import com.afollestad.recyclical.setup
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.FragmentHomeIndexBinding

/**
 * 首页: the eight menu sections of the user's posts (a section without menus is hidden), each
 * with the setup that dispatches its entries.
 */
class IndexFragment : BaseViewModelFragment<FragmentHomeIndexBinding, IndexViewModel>() {

    override fun getLayoutId() = R.layout.fragment_home_index

    override fun createViewModel() = IndexViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // Every section filters this same post list, read once from preferences.
        val posts = MyApp.application.preferences.postList().get().toList()
        // The property and factory sections share IndexFragmentMenuSetup; every other section has
        // its own setup class, built with the data source and this fragment.
        section(mBinding.llRiskControl, mBinding.indexsRiskControlRv, getMenusForProperty(posts)) { IndexFragmentMenuSetup(it, this) }
        section(mBinding.llRiskAssessment, mBinding.indexsRiskAssessmentRv, getMenusRiskAssessment(posts)) { RiskAssessmentMenusSetup(it, this) }
        section(mBinding.llFactory, mBinding.indexsFactoryRv, getMenusForFactory(posts)) { IndexFragmentMenuSetup(it, this) }
        section(mBinding.llIndustry, mBinding.indexsIndustryRv, getMenusIndustry(posts)) { IndustryMenuSetup(it, this) }
        section(mBinding.llFoodSafely, mBinding.indexsFoodRv, getMenusForFoodSafely(posts)) { FoodSafelyMenuSetup(it, this) }
        section(mBinding.llHouse, mBinding.indexsHouseRv, getMenusForHouseManager(posts)) { HouseManagerMenuSetup(it, this) }
        section(mBinding.llSchool, mBinding.indexsSchoolRv, getMenusForSchool(posts)) { SchoolMenusSetup(it, this) }
        section(mBinding.llFarmland, mBinding.indexsFarmlandRv, getMenusForFarmland(posts)) { FarmlandMenuSetup(it, this) }
    }

    private fun section(
        section: View?,
        list: RecyclerView?,
        menus: List<Menu>,
        setup: (DataSource<Any>) -> (RecyclicalSetup) -> Unit
    ) {
        // Null views are skipped by the safe calls. For example, a user whose posts yield no
        // farmland menus gets llFarmland hidden, and indexsFarmlandRv is never set up.
        section?.isVisible = menus.isNotEmpty()
        if (menus.isNotEmpty()) list?.setup(setup(dataSourceOf(menus)))
    }

    /**
     * Opens the ARouter page from this fragment, so its result comes back here under [requestCode].
     * A path without a route goes the ARouter way (lost-route handling).
     */
    fun ARouter.fragmentNavigation(fragment: Fragment, postcard: Postcard, requestCode: Int) {
        try {
            // completion looks the path up in ARouter's route table and fills in the postcard's
            // destination class and extras, throwing NoRouteFoundException for an unknown path.
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            postcard.navigation(fragment.requireActivity(), requestCode)
            return
        }
        // The intent is built from the destination and extras that completion filled in above.
        fragment.startActivityForResult(Intent(fragment.requireActivity(), postcard.destination).putExtras(postcard.extras), requestCode)
    }
}
