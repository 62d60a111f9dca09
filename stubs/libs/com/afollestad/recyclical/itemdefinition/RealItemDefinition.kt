// Stand-in for recyclical (com.afollestad:recyclical): the item definition that the adapter
// reads: layout, holder creation, binding, row and child-view clicks.
package com.afollestad.recyclical.itemdefinition

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.ItemDefinition
import com.afollestad.recyclical.viewholder.SelectionStateProvider

class RealItemDefinition<IT, VH : RecyclerView.ViewHolder>(
    internal val itemClass: Class<*>,
    internal val layoutRes: Int
) : ItemDefinition<IT, VH> {

    internal var viewHolderCreator: ((View) -> RecyclerView.ViewHolder)? = null
    internal var viewHolderType: Class<VH> = RecyclerView.ViewHolder::class.java as Class<VH>
    internal var binder: ((RecyclerView.ViewHolder, Int, IT) -> Unit)? = null
    internal var clickListener: (SelectionStateProvider<IT>.(Int) -> Unit)? = null
    internal var unbinder: ((VH) -> Unit)? = null
    val childClickDataList: MutableList<ChildClickData<IT, *, *>> = mutableListOf()

    @Suppress("UNCHECKED_CAST")
    override fun <V : VH> onBind(
        viewHolderCreator: (View) -> V,
        block: V.(index: Int, item: IT) -> Unit
    ): ItemDefinition<IT, VH> {
        this.viewHolderCreator = viewHolderCreator
        this.binder = { holder, index, item -> block(holder as V, index, item) }
        return this
    }

    override fun onClick(block: SelectionStateProvider<IT>.(index: Int) -> Unit): ItemDefinition<IT, VH> {
        clickListener = block
        return this
    }

    override fun onUnbind(block: (VH) -> Unit): ItemDefinition<IT, VH> {
        unbinder = block
        return this
    }

    /** A click on the child view that [child] picks from holders of [viewHolderType]. */
    class ChildClickData<IT, VH : RecyclerView.ViewHolder, VT : View>(
        val viewHolderType: Class<VH>,
        val child: VH.() -> VT,
        val callback: (SelectionStateProvider<IT>, Int, VT) -> Unit
    ) {
        internal fun attach(holder: RecyclerView.ViewHolder, provider: SelectionStateProvider<IT>) {
            if (!viewHolderType.isInstance(holder)) return
            @Suppress("UNCHECKED_CAST")
            val view = (holder as VH).child()
            view.setOnClickListener {
                val index = holder.adapterPosition
                if (index != RecyclerView.NO_POSITION) callback(provider, index, view)
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <IT, VH : RecyclerView.ViewHolder> ItemDefinition<IT, VH>.realDefinition(): RealItemDefinition<IT, VH> =
    this as RealItemDefinition<IT, VH>

/** Calls block with the row's index when the child view that [view] picks is tapped. */
fun <IT, VH : RecyclerView.ViewHolder, VT : View> ItemDefinition<IT, VH>.onChildViewClick(
    view: VH.() -> VT,
    block: SelectionStateProvider<IT>.(index: Int, view: VT) -> Unit
): ItemDefinition<IT, VH> {
    val real = realDefinition()
    real.childClickDataList.add(RealItemDefinition.ChildClickData(real.viewHolderType, view, block))
    return this
}
