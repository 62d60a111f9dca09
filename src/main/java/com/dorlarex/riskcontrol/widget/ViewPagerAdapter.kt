/*
 * Each page is the view createView returns, used as its own key, so isViewFromObject only has to
 * compare identity.
 */
package com.dorlarex.riskcontrol.widget

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A pager adapter over plain views: subclasses make the view of each page.
 */
abstract class ViewPagerAdapter : PagerAdapter() {
    abstract fun createView(container: ViewGroup, position: Int): View

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = createView(container, position)
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
