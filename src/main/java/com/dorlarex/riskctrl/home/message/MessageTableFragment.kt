/*
 * Shows a tabbed message screen: a ViewPager2 holds one page per business section, and
 * TabLayoutMediator labels each tab. Which sections appear is worked out once, lazily, from the
 * post list stored in the app preferences. A section is kept only when its menu getter returns a
 * non-empty list. The tab text and the page fragment are both picked by the title string, so the
 * titles in tabTitles and in createFragment must match exactly.
 */
package com.dorlarex.riskctrl.home.message

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.afollestad.recyclical.datasource.dataSourceOf
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.lfy.app.fragment.food.meesage.TabFoodSafeMessageFragment
import com.dorlarex.lfy.app.fragment.school.meesage.TabSchoolMessageFragment
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.databinding.FragmentTableMeesageBinding
import com.dorlarex.riskctrl.home.MessageFragment
import com.dorlarex.riskctrl.home.RiskToDoFragment
import com.dorlarex.riskctrl.home.getMenusForFactory
import com.dorlarex.riskctrl.home.getMenusForFoodSafely
import com.dorlarex.riskctrl.home.getMenusForProperty
import com.dorlarex.riskctrl.home.getMenusForSchool

class MessageTableFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: FragmentTableMeesageBinding

    /**
     * Computed on first access, which comes from getItemCount or the tab labelling, and then fixed
     * for this fragment's lifetime, so later preference changes are not picked up. The literal
     * order is kept: if only the factory and school menus are non-empty, position 0 is "安全工厂" and
     * position 1 is "平安校园".
     */
    private val tabTitles by lazy {
        listOf("企安风控","安全工厂","食品安全","平安校园")
            .filter {
                when(it) {
                    "企安风控" -> {
                        // Each branch reads the preferences again and wraps that section's menus
                        // in a data source only to test that it is non-empty.
                        val dataSource = dataSourceOf(getMenusForProperty(MyApp.application.preferences.postList().get().toList()))
                        dataSource.isNotEmpty()
                    }
                    "安全工厂" -> {
                        val dataSource = dataSourceOf(getMenusForFactory(MyApp.application.preferences.postList().get().toList()))
                        dataSource.isNotEmpty()
                    }
                    "食品安全" -> {
                        val dataSource = dataSourceOf(getMenusForFoodSafely(MyApp.application.preferences.postList().get().toList()))
                        dataSource.isNotEmpty()
                    }
                    "平安校园" -> {
                        val dataSource = dataSourceOf(getMenusForSchool(MyApp.application.preferences.postList().get().toList()))
                        dataSource.isNotEmpty()
                    }
                    else -> {true}
                }

            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentTableMeesageBinding.inflate(inflater).also { binding = it }.root
    }

    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // mode可选值：TabLayout.MODE_SCROLLABLE和TabLayout.MODE_FIXED，其中前者不会固定TabItem的宽度，使其与文字保持固定值；后者会根据文字的多少使其撑满TabLayout
            tabs.tabGravity = TabLayout.GRAVITY_CENTER
            tabs.tabMode = TabLayout.MODE_SCROLLABLE
            // The adapter must be set before attach(), since TabLayoutMediator needs an adapter
            // when it attaches.
            viewPager.adapter = PageAdapter()
            // The tab label uses the same index into tabTitles as the adapter, so each tab's text
            // matches its page.
            TabLayoutMediator(tabs, viewPager) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }

    }

    /**
     * Built with this fragment as host, so its pages live in this fragment's child fragment
     * manager and follow its lifecycle.
     */
    private inner class PageAdapter : FragmentStateAdapter(this) {

        override fun getItemCount(): Int = tabTitles.size

        override fun createFragment(position: Int): Fragment {
            // The page is chosen by title, not by raw position, so filtered-out sections shift
            // positions without breaking the mapping; a title outside the four cases throws.
            return when (tabTitles[position]) {
                "企安风控" -> RiskToDoFragment()
                "安全工厂" -> MessageFragment()
                "平安校园" -> TabSchoolMessageFragment()
                "食品安全" -> TabFoodSafeMessageFragment()
                else -> throw IllegalStateException("Wrong position $position")
            }
        }
    }
}
