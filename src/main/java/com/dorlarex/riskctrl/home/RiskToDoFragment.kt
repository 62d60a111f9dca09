/*
 * Shows two tabs over a ViewPager2, one for pending items and one for items awaiting assignment.
 * The title list both labels the tabs and picks the fragment for each page. The companion index
 * chooses the tab shown first when the view is built.
 */
package com.dorlarex.riskctrl.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.riskctrl.databinding.FragmentTableMeesageBinding
import com.dorlarex.riskctrl.home.distribute.DistributeFragment

class RiskToDoFragment : Fragment() {

    lateinit var binding: FragmentTableMeesageBinding

    private val tabTitles by lazy {
        listOf(
            "待处理",
            "待分配"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTableMeesageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tabs = binding.tabs
        tabs.tabGravity = TabLayout.GRAVITY_CENTER
        tabs.tabMode = TabLayout.MODE_SCROLLABLE
        binding.viewPager.adapter = PageAdapter()
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // index is used once. A nonzero value selects that tab, which only exists after attach(),
        // and is then reset to 0 so later view creations start on the first tab. getTabAt returns
        // null for an out-of-range value, so nothing is selected in that case.
        if (index!=0){
            binding.tabs.getTabAt(index)?.select()
            index   = 0;
        }
    }

    private inner class PageAdapter: FragmentStateAdapter(this@RiskToDoFragment){
        override fun getItemCount(): Int {
            return tabTitles.size
        }

        override fun createFragment(position: Int): Fragment {
            // Pages are chosen by title text, not position, so renaming a title without changing
            // this when makes that page throw.
            return when (tabTitles[position]) {
               "待处理" -> TodoFragment()
                "待分配" -> DistributeFragment()
                else -> {
                    throw IllegalStateException("Wrong position $position")
                }
            }
        }
    }

    companion object{
        var index = 0
    }
}
