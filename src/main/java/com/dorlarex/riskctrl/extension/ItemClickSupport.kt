/*
 * Adds click, child-click and long-click handling to the rows of a RecyclerView, keeping one
 * instance per RecyclerView in its tags. addTo creates or reuses that instance, and its init
 * registers a child-attach listener. The add methods store callbacks, which the listener wires
 * onto each row view as the row attaches to the window. Row and child clicks go through RxBinding,
 * are throttled to the first click per second, and are turned into an adapter position before the
 * callback runs. Register callbacks before rows attach, because rows already on screen are not
 * revisited.
 */
package com.dorlarex.riskctrl.extension

import android.view.View

import androidx.annotation.IdRes
import androidx.annotation.IntegerRes
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.clicks

import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so instances come only from addTo, which looks for an existing one
 * under the view's id tag first.
 */
class ItemClickSupport private constructor(private val mRecyclerView: RecyclerView) {
    interface OnItemClickListener {
        fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View)
    }

    interface OnItemLongClickListener {
        fun onItemLongClicked(recyclerView: RecyclerView, position: Int, v: View): Boolean
    }

    interface OnChildClickListener {
        fun onChildClicked(recyclerView: RecyclerView, position: Int, v: View)
    }

    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null
    /**
     * Keyed by child view id, so adding the same id twice replaces the earlier listener.
     */
    private val childListenerMap = HashMap<Int, OnChildClickListener>()
    private val mAttachListener: RecyclerView.OnChildAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            if (mOnItemClickListener != null) {
                // Clicks within one second of the previous one are ignored
                view.clicks().throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        val holder = mRecyclerView.findContainingViewHolder(view)
                        // The position is read at click time, not at attach time, because the row
                        // may have been rebound to another item since. Clicks on rows with
                        // NO_POSITION, such as a row being removed, are dropped.
                        if (holder != null && holder.adapterPosition != RecyclerView.NO_POSITION) {
                            mOnItemClickListener?.onItemClicked(mRecyclerView, holder.adapterPosition, view)
                        }
                    }
            }
            if (childListenerMap.isNotEmpty()) {
                for (key in childListenerMap.keys) {
                    // Rows that have no view with this id, such as a header row without the child,
                    // are skipped.
                    val child = view.findViewById<View>(key) ?: continue
                    child.clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            val holder = mRecyclerView.findContainingViewHolder(view)
                            if (holder != null && holder.adapterPosition != RecyclerView.NO_POSITION) {
                                // The callback gets the row view, not the clicked child, along
                                // with the row's position.
                                childListenerMap[key]!!.onChildClicked(mRecyclerView,
                                    holder.adapterPosition,
                                    view)
                            }
                        }
                }
            }
            if (mOnItemLongClickListener != null) {
                view.setOnLongClickListener {
                    if (mOnItemLongClickListener != null) {
                        // The Boolean the callback returns tells the framework whether the long
                        // click was consumed.
                        val holder = mRecyclerView.getChildViewHolder(it)
                        mOnItemLongClickListener!!.onItemLongClicked(mRecyclerView, holder.adapterPosition, it)
                    } else {
                        false
                    }
                }
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {}
    }

    fun addOnChildClickListener(@IntegerRes @IdRes resId: Int, listener: OnChildClickListener): ItemClickSupport {
        childListenerMap[resId] = listener
        return this
    }

    fun addOnItemClickListener(listener: OnItemClickListener): ItemClickSupport {
        mOnItemClickListener = listener
        return this
    }

    fun addOnItemLongClickListener(listener: OnItemLongClickListener): ItemClickSupport {
        mOnItemLongClickListener = listener
        return this
    }

    // The RecyclerView's own id is used as the tag key for its attached support instance
    val key = mRecyclerView.id

    /**
     * This runs after key is initialised, since properties and init blocks run in declaration
     * order. setTag with an int key throws unless the id is an app resource id, so the
     * RecyclerView needs one.
     */
    init {
        mRecyclerView.setTag(key, this)
        mRecyclerView.addOnChildAttachStateChangeListener(mAttachListener)
    }

    private fun detach(view: RecyclerView) {
        view.removeOnChildAttachStateChangeListener(mAttachListener)
        view.setTag(key, null)
    }

    companion object {
        /**
         * Repeated calls reuse the stored instance, so they add callbacks to the same object
         * instead of registering another attach listener.
         */
        fun addTo(view: RecyclerView): ItemClickSupport {
            val key = view.id
            var support = view.getTag(key) as ItemClickSupport?
            if (support == null) {
                support = ItemClickSupport(view)
            }
            return support
        }

        /**
         * Requires an earlier addTo on this view. If no tag is stored, casting null to
         * ItemClickSupport throws.
         */
        fun removeFrom(view: RecyclerView): ItemClickSupport {
            val key = view.id
            val support = view.getTag(key) as ItemClickSupport
            support.detach(view)
            return support
        }
    }
}
