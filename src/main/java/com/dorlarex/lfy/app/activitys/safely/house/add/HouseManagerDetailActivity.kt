/*
 * Hosts the house information screen in add, update or detail mode. initialize reads the mode and
 * an optional house list item from the intent extras, then sets the title and the edit flag. After
 * that it builds a ViewPager2 whose tabs are linked to a TabLayout. The basic, policy and image
 * pages share one saveBean instance, and the save button sends it to the ViewModel along with the
 * current page index. The history tab appears only when the passed item has a houseId.
 */
package com.dorlarex.lfy.app.activitys.safely.house.add

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerDetailBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicFragment
import com.dorlarex.lfy.app.fragment.house.history.HouseManagerDetailHistoryFragment
import com.dorlarex.lfy.app.fragment.house.image.HouseManagerDetailImageFragment
import com.dorlarex.lfy.app.fragment.house.policy.HomeManagerDetailPolicyFragment
import com.dorlarex.model.request.house.HouseInfoModel
import com.dorlarex.model.response.house.HouseListResponseModel

class HouseManagerDetailActivity :
    BaseViewModelActivity<ActivityHouseManagerDetailBinding, HouseManagerDetailViewModel>() {
    companion object {
        const val ADD = 0
        const val UPDATE = 1
        const val DETAIL = 2
        const val SHOW_TYPE = "showType"
    }

    private var isEdit: Boolean = true
    /**
     * If the extra is missing, the screen defaults to the read-only detail mode.
     */
    private var showType = DETAIL
    /**
     * The same instance goes to three fragments and to save, so whatever those fragments write
     * onto it is what gets saved.
     */
    private var saveBean = HouseInfoModel()
    /**
     * Stays an empty default model unless the "bean" extra has the right type, and its houseId
     * decides whether the history tab exists.
     */
    private var responseBean = HouseListResponseModel()

    override fun createViewModel(): HouseManagerDetailViewModel {
        return HouseManagerDetailViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel

        intent?.extras?.apply {
            showType = getInt(SHOW_TYPE, DETAIL)
            getSerializable("bean")?.let {
                // An extra of any other type is ignored and the default model is kept.
                if (it !is HouseListResponseModel)
                    return@let
                responseBean = it
            }
        }
        // A showType outside the three constants keeps editing on and sets no title.
        when (showType) {
            ADD -> {
                activityViewModel.titleObs.set("房屋信息新增")
            }
            UPDATE -> {
                activityViewModel.titleObs.set("房屋信息修改")
            }
            DETAIL -> {
                isEdit = false
                activityViewModel.titleObs.set("房屋信息详情")
            }
        }
        activityViewModel.showComponents = isEdit

        mBinding.apply {
            tabs.tabGravity = TabLayout.GRAVITY_CENTER
            tabs.tabMode = TabLayout.MODE_SCROLLABLE
            pager.adapter = PageAdapter()
            // Titles are taken from the same tabTitles list as the adapter's pages, so tab text
            // and page always match.
            TabLayoutMediator(tabs, pager) { tab, pos ->
                tab.text = resources.getString(tabTitles[pos])
            }.attach()

            // The current item index tells save which page the user is on.
            tvSave.setOnClickListener { activityViewModel.save(saveBean, pager.currentItem) }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_house_manager_detail

    /**
     * Lazy, so it is first built when the adapter or mediator reads it, which is after
     * responseBean has been assigned above. For example, an empty houseId leaves three tabs and
     * drops history.
     */
    private val tabTitles by lazy {
        listOf(
            R.string.text_house_basic,
            R.string.text_house_policy,
            R.string.text_house_image,
            R.string.text_house_history
        ).filter { it != R.string.text_house_history || !TextUtils.isEmpty(responseBean.houseId) }
    }

    private var fragmentIndex: Int = 0

    private inner class PageAdapter : FragmentStateAdapter(this@HouseManagerDetailActivity) {

        override fun getItemCount(): Int = tabTitles.size

        /**
         * The page is chosen by resource id rather than by position, so removing the history tab
         * does not shift the other pages.
         */
        override fun createFragment(position: Int): Fragment = when (tabTitles[position]) {
            R.string.text_house_basic -> HomeManagerDetailBasicFragment.createFragment(
                saveBean,
                responseBean.houseId,
                isEdit
            )
            R.string.text_house_policy -> HomeManagerDetailPolicyFragment.createFragment(
                saveBean,
                responseBean.houseId,
                isEdit
            )
            R.string.text_house_image -> HouseManagerDetailImageFragment.createFragment(
                saveBean,
                isEdit
            )
            R.string.text_house_history -> HouseManagerDetailHistoryFragment.createFragment(
                responseBean.houseId
            )
            else -> throw IllegalStateException("Wrong position $position")
        }

        override fun getItemId(position: Int): Long {
            // Records the last position the adapter asked about; the id returned is still the
            // default one.
            fragmentIndex = position
            Log.i("index", fragmentIndex.toString())
            return super.getItemId(position)
        }
    }
}
