/*
 * Supplies a FragmentStatePagerAdapter from a fragment list and a parallel title array. update
 * clears the old fragments out of the FragmentManager before the new list is swapped in.
 */
package com.dorlarex.commons.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * ViewPager适配器
 **/
class PagerFrgAdapter(
        private val fm: FragmentManager,
        private val mTitles: Array<String>,
        private var list_frg: List<Fragment>?
) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return list_frg!![position]
    }

    /**
     * The list must be non-null before the pager asks for a count.
     */
    override fun getCount(): Int {
        return list_frg!!.size
    }

    /**
     * Replacing the list with null means any later getCount or getItem call throws.
     */
    fun update(list_frg: List<Fragment>?) {
        if (this.list_frg != null) {
            // Remove the old fragments from the manager before swapping the list
            val ft = fm.beginTransaction()
            for (f in this.list_frg!!) {
                ft.remove(f!!)
            }
            ft.commit()
            // Runs the removals synchronously, so the old fragments are gone before
            // notifyDataSetChanged makes the pager rebuild its pages.
            fm.executePendingTransactions()
        }
        this.list_frg = list_frg
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles are matched to fragments by index, so mTitles needs at least as many entries as
        // the fragment list.
        return mTitles[position]
    }
}
