/*
 * Builds a bottom sheet whose content is a paged set of tabs. createView inflates the shared
 * layout and attaches a SheetAdapter that serves the subclass's tabViews and tabTitles by
 * position. It then links the tab strip to the pager and shows the menu view only when menus
 * returns true.
 */
package com.dorlarex.riskcontrol.widget.sheet

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorlarex.riskcontrol.widget.ViewPagerAdapter
import com.dorlarex.riskctrl.databinding.CommonTabbedSheetBinding

abstract class TabbedBottomSheetDialog(
    private val activity: Activity
) : BaseBottomSheetDialog(activity) {

    /**
     * Assigned only in createView, so reading it before the dialog's onCreate throws.
     */
    lateinit var binding: CommonTabbedSheetBinding

    abstract val tabTitles: List<String>

    abstract val tabViews: List<View>

    override fun createView(inflater: LayoutInflater): View {
        // Inflates with the activity's inflater rather than the one passed in.
        binding = CommonTabbedSheetBinding.inflate(activity.layoutInflater)
        val adapter = SheetAdapter()
        // Keeps up to two pages on each side of the current one alive.
        binding.pager.offscreenPageLimit = 2
        binding.pager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.pager)
        if (menus(binding.menu)) {
            binding.menu.visibility = View.VISIBLE
        } else {
            binding.menu.visibility = View.GONE
        }
        return binding.root
    }

    /**
     * Subclasses fill the given menu view and return true to show it; the default hides it.
     */
    open fun menus(view: View) = false

    private inner class SheetAdapter : ViewPagerAdapter() {
        override fun createView(container: ViewGroup, position: Int): View {
            // Returns the same View instance every time rather than building a new one.
            return tabViews[position]
        }

        /**
         * The page count follows tabViews, so tabTitles needs at least as many entries.
         */
        override fun getCount() = tabViews.size

        override fun getPageTitle(position: Int) = tabTitles[position]
    }
}
