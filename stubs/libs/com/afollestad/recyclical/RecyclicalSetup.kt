// Stand-in for recyclical (com.afollestad:recyclical): RecyclerView.setup { } gathers the data
// source, layout manager, item definitions and swipe actions, then gives the RecyclerView an
// adapter that inflates, binds and clicks the rows from the data source.
package com.afollestad.recyclical

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.itemdefinition.RealItemDefinition
import com.afollestad.recyclical.viewholder.SelectionStateProvider

class RecyclicalSetup internal constructor(val recyclerView: RecyclerView) {

    // private: inside setup { } these would otherwise hide the caller's own names
    private var source: DataSource<*>? = null
    private var manager: RecyclerView.LayoutManager? = null
    private val definitions = mutableListOf<RealItemDefinition<*, *>>()
    private val swipeCallbacks = mutableListOf<ItemTouchHelper.Callback>()

    fun withDataSource(dataSource: DataSource<*>): RecyclicalSetup {
        source = dataSource
        return this
    }

    fun withLayoutManager(layoutManager: RecyclerView.LayoutManager?): RecyclicalSetup {
        manager = layoutManager
        return this
    }

    /** Rows for items of type IT, inflated from layoutRes. */
    inline fun <reified IT : Any, VH : RecyclerView.ViewHolder> withItem(
        layoutRes: Int,
        noinline block: ItemDefinition<IT, VH>.() -> Unit
    ): ItemDefinition<IT, VH> = recyclicalAddItem(IT::class.javaObjectType, layoutRes, block)

    /** Rows for items of type IT, whose holder type onBind gives. */
    @JvmName("withItemAnyHolder")
    inline fun <reified IT : Any> withItem(
        layoutRes: Int,
        noinline block: ItemDefinition<IT, RecyclerView.ViewHolder>.() -> Unit
    ): ItemDefinition<IT, RecyclerView.ViewHolder> = recyclicalAddItem(IT::class.javaObjectType, layoutRes, block)

    @PublishedApi
    internal fun <IT, VH : RecyclerView.ViewHolder> recyclicalAddItem(
        itemClass: Class<*>,
        layoutRes: Int,
        block: ItemDefinition<IT, VH>.() -> Unit
    ): ItemDefinition<IT, VH> {
        val definition = RealItemDefinition<IT, VH>(itemClass, layoutRes)
        definition.block()
        definitions.add(definition)
        return definition
    }

    internal fun recyclicalDataSource(): DataSource<*>? = source

    internal fun recyclicalAddSwipe(callback: ItemTouchHelper.Callback) {
        swipeCallbacks.add(callback)
    }

    internal fun recyclicalAttach() {
        val source = source ?: throw IllegalStateException("setup { } needs withDataSource(...)")
        recyclerView.layoutManager = manager ?: recyclerView.layoutManager
            ?: LinearLayoutManager(recyclerView.context)
        val adapter = RecyclicalAdapter(source, definitions.toList())
        source.adapter = adapter
        recyclerView.adapter = adapter
        swipeCallbacks.forEach { ItemTouchHelper(it).attachToRecyclerView(recyclerView) }
    }
}

fun RecyclerView.setup(block: RecyclicalSetup.() -> Unit): RecyclicalSetup {
    val setup = RecyclicalSetup(this)
    setup.block()
    setup.recyclicalAttach()
    return setup
}

inline fun <reified IT : Any, VH : RecyclerView.ViewHolder> RecyclicalSetup.withItem(
    layoutRes: Int,
    noinline block: ItemDefinition<IT, VH>.() -> Unit
): ItemDefinition<IT, VH> = recyclicalAddItem(IT::class.javaObjectType, layoutRes, block)

internal class RecyclicalAdapter(
    private val dataSource: DataSource<*>,
    private val definitions: List<RealItemDefinition<*, *>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SelectionStateProvider<Any?> {

    override fun getItemCount(): Int = dataSource.size()

    override fun getItemViewType(position: Int): Int {
        val item = dataSource[position]
        val type = definitions.indexOfFirst { it.itemClass.isInstance(item) }
        check(type >= 0) { "No withItem for items of ${item?.javaClass}" }
        return type
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val definition = definitions[viewType] as RealItemDefinition<Any?, RecyclerView.ViewHolder>
        val view = LayoutInflater.from(parent.context).inflate(definition.layoutRes, parent, false)
        val creator = definition.viewHolderCreator
            ?: throw IllegalStateException("withItem for ${definition.itemClass} has no onBind")
        val holder = creator(view)
        definition.clickListener?.let { listener ->
            holder.itemView.setOnClickListener {
                val index = holder.adapterPosition
                if (index != RecyclerView.NO_POSITION) listener(this, index)
            }
        }
        definition.childClickDataList.forEach { it.attach(holder, this) }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val definition = definitions[holder.itemViewType] as RealItemDefinition<Any?, RecyclerView.ViewHolder>
        definition.binder?.invoke(holder, position, dataSource[position])
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val type = holder.itemViewType
        if (type in definitions.indices) {
            (definitions[type] as RealItemDefinition<Any?, RecyclerView.ViewHolder>).unbinder?.invoke(holder)
        }
    }
}
