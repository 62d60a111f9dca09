// Stand-in for Sange (zlc.season:sange): a paged list source. loadInitial gives the first items;
// loadAfter is asked for more when the list shows its last item, until a page comes back empty.
// A null result is a failed page, asked for again the next time the end is shown.
package zlc.season.sange

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView

abstract class DataSource<T> {

    interface LoadCallback<T> {
        fun setResult(data: List<T>?)
    }

    private val items = ArrayList<T>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var loading = false
    private var finished = false
    internal var adapter: RecyclerView.Adapter<*>? = null

    abstract fun loadInitial(loadCallback: LoadCallback<T>)

    open fun loadAfter(loadCallback: LoadCallback<T>) {
        loadCallback.setResult(emptyList())
    }

    internal fun size(): Int = items.size

    internal fun get(position: Int): T {
        if (position == items.size - 1) loadMore()
        return items[position]
    }

    internal fun start() {
        items.clear()
        finished = false
        load(::loadInitial)
    }

    private fun loadMore() {
        if (!finished) load(::loadAfter)
    }

    private fun load(call: (LoadCallback<T>) -> Unit) {
        if (loading) return
        loading = true
        call(object : LoadCallback<T> {
            override fun setResult(data: List<T>?) {
                val apply = Runnable {
                    loading = false
                    if (data == null) return@Runnable
                    if (data.isEmpty()) finished = true
                    val start = items.size
                    items.addAll(data)
                    adapter?.notifyItemRangeInserted(start, data.size)
                }
                // posted: the list may be laying out when the end shows and more is asked for
                mainHandler.post(apply)
            }
        })
    }
}
