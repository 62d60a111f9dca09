/*
 * Stacks two full-size RecyclerViews in one frame: the caller's recyclerView and an internal list
 * of placeholder items, each a VeilLayout shimmering over the veil layout. veil() shows the
 * placeholder list and hides the real one; unVeil(), also run at construction, does the reverse.
 * setLayoutManager gives the placeholder list a fresh manager of the same kind, and only
 * addVeiledItems refreshes the placeholders, so the veil layout and shimmer should be set before
 * it.
 */
package com.dorlarex.riskctrl.components.veil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorlarex.riskctrl.databinding.VeilItemVeiledLayoutBinding
import com.facebook.shimmer.Shimmer

/**
 * A list that shows veiled placeholder items (the veil layout, shimmering) until unVeil() shows
 * the real list, recyclerView, whose adapter the caller sets.
 */
class VeilRecyclerFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val recyclerView = RecyclerView(context)
    private val veiledRecyclerView = RecyclerView(context)
    private val veiledAdapter = VeiledAdapter()

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added second, so the placeholder list draws on top of the real one.
        addView(veiledRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        veiledRecyclerView.adapter = veiledAdapter
        unVeil()
    }

    fun setVeilLayout(@LayoutRes layout: Int) {
        veiledAdapter.layout = layout
    }

    fun setShimmer(shimmer: Shimmer?) {
        veiledAdapter.shimmer = shimmer
    }

    /** The same kind of layout manager for both lists. */
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
        // A layout manager can serve only one RecyclerView, so the placeholder list gets a copy
        // with the same span count, orientation and, for grid and linear, reverse flag; any other
        // manager type falls back to a vertical LinearLayoutManager. Grid is tested before linear
        // because it extends it.
        veiledRecyclerView.layoutManager = when (layoutManager) {
            is GridLayoutManager -> GridLayoutManager(context, layoutManager.spanCount, layoutManager.orientation, layoutManager.reverseLayout)
            is StaggeredGridLayoutManager -> StaggeredGridLayoutManager(layoutManager.spanCount, layoutManager.orientation)
            is LinearLayoutManager -> LinearLayoutManager(context, layoutManager.orientation, layoutManager.reverseLayout)
            else -> LinearLayoutManager(context)
        }
    }

    fun addVeiledItems(count: Int) {
        veiledAdapter.count = count
        veiledAdapter.notifyDataSetChanged()
    }

    /** Spacing for the veiled items (the real list takes its own). */
    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        veiledRecyclerView.addItemDecoration(decoration)
    }

    fun veil() {
        veiledRecyclerView.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the real list laid out while covered.
        recyclerView.visibility = View.INVISIBLE
    }

    fun unVeil() {
        veiledRecyclerView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    private class VeiledAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Zero means no layout was set; getItemCount then reports no items whatever count is.
         */
        var layout = 0
        var count = 0
        var shimmer: Shimmer? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = VeilItemVeiledLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.itemVeilLayoutMain.apply {
                if (layout != 0) setLayout(layout)
                // The shimmer is applied when a holder is created, so changing it later affects
                // only new holders.
                setShimmer(shimmer)
                veil()
            }
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount() = if (layout == 0) 0 else count

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }
}
