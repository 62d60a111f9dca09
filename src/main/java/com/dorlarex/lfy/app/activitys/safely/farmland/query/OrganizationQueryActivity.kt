/*
 * Shows two tabbed, selectable lists: TIS organisations and own personnel. On confirmation it
 * passes the chosen user codes to the view model, which allots the policy numbers taken from the
 * intent. Both pages are held in lazy fields that the pager adapter and the click handler share.
 * This lets the button read each page's current selection. At least one selection must exist
 * before the confirm dialog opens.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.query

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFarmlandOrganizationQueryBinding
import com.dorlarex.commons.BaseViewModelActivity

class OrganizationQueryActivity :
    BaseViewModelActivity<ActivityFarmlandOrganizationQueryBinding, OrganizationQueryVM>() {


    /**
     * This looks up the pager's restored page before creating one. The click handler then reads
     * the selection from the fragment actually on screen, not from a fresh, unshown instance.
     */
    val f0 by lazy { findPage(0) ?: OrganizationFrag.newInstance(0) }

    val f1 by lazy { findPage(1) ?: OrganizationFrag.newInstance(1) }

    // After recreation the pager restores its pages itself, tagged "f" + item id.
    private fun findPage(position: Int): OrganizationFrag? =
        supportFragmentManager.findFragmentByTag("f$position") as? OrganizationFrag

    override fun createViewModel(): OrganizationQueryVM = OrganizationQueryVM()

    override fun getLayoutId(): Int = R.layout.activity_farmland_organization_query

    private val tabTitles by lazy {
        listOf(
            "TIS机构",
            "自有人员"
        )
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel

        // Missing extras become empty strings. The view model treats an empty masterPolicyNo as
        // the non-merged case.
        activityViewModel.policyNo = intent?.getStringExtra("policyNo") ?: ""
        activityViewModel.masterPolicyNo = intent?.getStringExtra("masterPolicyNo") ?: ""

        // 设置TabLayout
        mBinding.tabs.tabGravity = TabLayout.GRAVITY_CENTER
        mBinding.tabs.tabMode = TabLayout.MODE_SCROLLABLE

        // 设置ViewPager2
        mBinding.pager.adapter = PageAdapter()
        TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // With two pages, a limit of 2 keeps both fragments alive. Their selections then stay
        // readable whichever tab is showing.
        mBinding.pager.offscreenPageLimit = 2

        mBinding.fenpei.setOnClickListener {
            // Either selection is enough. The toast appears only when both are null, and a missing
            // side is later sent as null.
            if (f0.viewModel.tisAdapter.selectItem == null && f1.viewModel.ownPersonnelAdapter.selectItem == null) {
                ToastUtils.showShort("请选择需要分配的机构或对象")
                return@setOnClickListener
            }
            val dialog = AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否分配给当前机构和自有人员")
                .setPositiveButton("确定") { dialog, which ->
                    dialog.dismiss()
                    // If only a TIS organisation was chosen, this becomes fenpei(itsUserCode,
                    // null), and no personnel code is sent.
                    activityViewModel.fenpei(
                        f0.viewModel.tisAdapter.selectItem?.userCode,
                        f1.viewModel.ownPersonnelAdapter.selectItem?.userCode
                    )
                }
                .setNegativeButton("取消") { dialog, which ->
                    dialog.dismiss()
                }
                .create()
            dialog.show()
        }
    }

    private inner class PageAdapter : FragmentStateAdapter(this@OrganizationQueryActivity) {
        override fun getItemCount(): Int = tabTitles.size
        override fun createFragment(position: Int): Fragment {
            // Pages are matched by title, so each entry in tabTitles needs a branch here. A title
            // without one throws.
            return when (tabTitles[position]) {
                "TIS机构" -> f0
                "自有人员" -> f1
                else -> throw IllegalStateException("Wrong position $position")
            }
        }
    }

}
