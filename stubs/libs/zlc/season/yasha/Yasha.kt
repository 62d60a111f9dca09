// Stand-in for Yasha (zlc.season:yasha): RecyclerView.linear(dataSource) { } lists the items of a
// YashaDataSource in a vertical list; each item type is shown by the YashaItemDsl prepared for it
// (its layout and its onBind), keyed by the item's class.
package zlc.season.yasha

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

interface YashaItem

abstract class YashaDataSource : zlc.season.sange.DataSource<YashaItem>()

/** The holder of one row: its view and its item. */
class YashaViewHolder<T>(val containerView: View) : RecyclerView.ViewHolder(containerView) {
    private var item: Any? = null

    @Suppress("UNCHECKED_CAST")
    val data: T get() = item as T

    internal fun bindTo(item: Any?) {
        this.item = item
    }
}

class YashaItemDsl<T : YashaItem> {
    @LayoutRes internal var layoutRes = 0
    internal var binder: (YashaViewHolder<T>.() -> Unit)? = null

    fun res(@LayoutRes res: Int) {
        layoutRes = res
    }

    fun onBind(block: YashaViewHolder<T>.() -> Unit) {
        binder = block
    }

    /** Shows the items whose class has this key (the KClass hash code) with this layout. */
    fun prepare(key: Int, adapter: YashaAdapter) {
        adapter.register(key, this)
    }
}

class YashaAdapter internal constructor(private val dataSource: YashaDataSource) :
    RecyclerView.Adapter<YashaViewHolder<YashaItem>>() {

    private val dsls = HashMap<Int, YashaItemDsl<*>>()

    internal fun register(key: Int, dsl: YashaItemDsl<*>) {
        dsls[key] = dsl
    }

    override fun getItemCount(): Int = dataSource.size()

    override fun getItemViewType(position: Int): Int = dataSource.get(position)::class.hashCode()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YashaViewHolder<YashaItem> {
        val dsl = dsls[viewType] ?: throw IllegalStateException("No YashaItemDsl prepared for item key $viewType")
        return YashaViewHolder(LayoutInflater.from(parent.context).inflate(dsl.layoutRes, parent, false))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: YashaViewHolder<YashaItem>, position: Int) {
        holder.bindTo(dataSource.get(position))
        (dsls[holder.itemViewType]?.binder as (YashaViewHolder<YashaItem>.() -> Unit)?)?.invoke(holder)
    }
}

class YashaScope internal constructor(val adapter: YashaAdapter)

fun RecyclerView.linear(dataSource: YashaDataSource, block: YashaScope.() -> Unit) {
    val adapter = YashaAdapter(dataSource)
    YashaScope(adapter).block()
    layoutManager = LinearLayoutManager(context)
    dataSource.adapter = adapter
    this.adapter = adapter
    dataSource.start()
}
