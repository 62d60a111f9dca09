/*
 * Builds a whole form at once as children of a vertical LinearLayout, with no view recycling.
 * setAdapter creates and binds one holder per adapter position, keeps each holder in position
 * order, and gives the adapter a weak back-reference. The adapter's notifyItemChanged uses that
 * reference to reach this layout, which rebinds the stored holder in place, so setAdapter must run
 * first.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.riskctrl.R
import java.lang.ref.WeakReference

class FormListLayout : LinearLayout {
    /**
     * Assigned only by setAdapter; any earlier notifyItemChanged throws because this lateinit is
     * unset.
     */
    private lateinit var adapter: InterfaceAdapter
    /**
     * Index equals adapter position, which notifyItemChanged depends on.
     */
    private val holders = mutableListOf<RecyclerView.ViewHolder>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        onCreate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        onCreate()
    }

    fun setAdapter(adapter: InterfaceAdapter) {
        this.adapter = adapter
        // A weak reference lets the adapter reach this layout without holding it in memory.
        adapter.weak = WeakReference(this)
        repeat(adapter.getItemCount()) {
            val type = adapter.getItemViewType(it)
            val holder = adapter.onCreateViewHolder(this, type)
            holders.add(holder)
            val inflateView = adapter.onBindViewHolder(holder, it)
            // The first item, when not a header, gets a 20dp spacer above it; a lone non-header
            // item therefore gets no 50dp bottom spacer.
            if (it == 0 && !adapter.isHeader(it)) {
                addView(View(context), LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.dp_20))
                val lineP = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                if (it > 0) {
                    lineP.topMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
                }
                addView(inflateView, lineP)
            } else if (it == adapter.getItemCount() - 1) {
                // Lays out the last item (or a single header-only item) and ends the list with a
                // 50dp spacer.
                val lineP = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                if (it > 0) {
                    lineP.topMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
                }
                addView(inflateView, lineP)
                addView(View(context), LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.dp_50))
            } else {
                // Middle items, and a leading header, get a 15dp top margin from position 1
                // onward.
                val lineP = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                if (it > 0) {
                    lineP.topMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
                }
                addView(inflateView, lineP)
            }
        }
    }

    fun notifyItemChanged(position: Int) {
        // The returned view is discarded; the holder's existing child views are updated by the
        // rebind.
        adapter.onBindViewHolder(holders[position], position)
    }

    private fun onCreate() {
        orientation = VERTICAL
    }
}
