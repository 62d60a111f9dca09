/*
 * Base RecyclerView adapter for an endless list that shows the items plus at most one footer row
 * after them. The footer is a loading row or a failed row with a retry button, chosen by
 * lastItemStateLiveData. Subclasses supply the item layout and bind item rows in onBindView.
 * Callers drive paging in order: loadingState adds the footer, then add appends results and drops
 * the footer, or failedState turns it into the retry row, whose button calls onRetryClicked.
 */
package com.dorlarex.riskctrl.commonn.endlss_recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastShortShow

abstract class EndlssAdapter<T>(private val itemViewLayout: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val ITEM_VIEW = 0
        private const val ITEM_LOADING = 1
        private const val ITEM_FAILED = 2
    }

    /**
     * Backing list where row i shows items[i], so direct edits need a matching notify call.
     */
    val items = mutableListOf<T>()
    /**
     * Footer state read by getItemCount and getItemViewType; the paging methods set it with
     * LiveData setValue, so they must run on the main thread.
     */
    val lastItemStateLiveData =
        MutableLiveData(EndlessItemState.LOADED)
    private var errorTip: String? = ""
    /**
     * Must be assigned before a failed footer's retry button is clicked.
     */
    lateinit var onRetryClicked: () -> Unit

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        LayoutInflater.from(viewGroup.context).run {
            // Unknown view types fall back to an item row.
            when (viewType) {
                ITEM_VIEW -> ItemViewHolder(inflate(itemViewLayout, viewGroup, false))
                ITEM_LOADING -> LoadingViewHolder(
                    inflate(
                        R.layout.item_endless_list_loading,
                        viewGroup,
                        false
                    )
                )
                ITEM_FAILED -> FailedViewHolder(
                    inflate(
                        R.layout.item_endless_list_failed,
                        viewGroup,
                        false
                    )
                )
                else -> ItemViewHolder(inflate(itemViewLayout, viewGroup, false))
            }
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ItemViewHolder -> {
                val context = viewHolder.itemView.context
                onBindView(viewHolder, position, context, items[position])
            }
            is FailedViewHolder -> {
                viewHolder.itemView.findViewById<View>(R.id.btnTrayAgain)?.setOnClickListener {
                    onRetryClicked()
                }
                // Shows the message last passed to failedState.
                viewHolder.itemView.findViewById<TextView>(R.id.retryTextView).text = errorTip
            }
        }
    }

    override fun getItemCount(): Int {
        // Example: 5 items while LOADING gives 6 rows, and the footer is at position 5.
        return when (lastItemStateLiveData.value) {
            EndlessItemState.FAILED -> items.size+1
            EndlessItemState.LOADING -> items.size+1
            else -> items.size
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Only the final row can be a footer, and only in the FAILED or LOADING state.
        if (position == itemCount - 1) {
            when (lastItemStateLiveData.value) {
                EndlessItemState.FAILED -> return ITEM_FAILED
                EndlessItemState.LOADING -> return ITEM_LOADING
                else -> {}
            }
        }
        return ITEM_VIEW
    }

    abstract fun onBindView(viewHolder: ItemViewHolder, position: Int, context: Context, element: T)


    fun removeAll() {
        if (items.isEmpty()) return
        items.clear()
        notifyDataSetChanged()
    }

    fun refresh(item: List<T>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }

    fun add(item: List<T>) {
        // Resets the state and removes the footer row at items.size, then appends. For example,
        // with 10 items and a footer, row 10 is removed and 3 new items are inserted at rows 10 to
        // 12.
        lastItemStateLiveData.value = EndlessItemState.LOADED
        notifyItemRemoved(items.lastIndex + 1)
        if (item.isNotEmpty()) {
            val start = items.size
            items += item
            notifyItemRangeInserted(start, item.size)
        } else {
            "没有更多数据".toastShortShow()
        }
    }


    /**
     * Positions past lastIndex are ignored.
     */
    fun remove(position: Int) {
        if (items.isEmpty() || items.lastIndex < position) {
            return
        }
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun remove(vararg item:T) {
        if (items.isEmpty()) {
            return
        }
        // Removes every element equal to any argument, then redraws the whole list.
        items.removeAll(item)
        notifyDataSetChanged()
    }

    fun addAtIndex(position:Int,item: T){
        // Replaces the element at position, and an index outside items throws.
        items[position]=item
        notifyItemChanged(position)
    }

    fun loadingState() {
        // Read before the state changes, because itemCount depends on the state.
        val footerShown = itemCount > items.size
        lastItemStateLiveData.value = EndlessItemState.LOADING
        // The footer row sits at items.size: inserted there when the list had none (LOADED),
        // refreshed when it was already shown (a retry after FAILED).
        if (footerShown) notifyItemChanged(items.lastIndex+1) else notifyItemInserted(items.lastIndex+1)
    }

    fun failedState(errorTip: String) {
        // Rebinds the row at items.size as the failed footer with this message.
        this.errorTip = errorTip
        lastItemStateLiveData.value = EndlessItemState.FAILED
        notifyItemChanged(items.lastIndex +1)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class FailedViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
