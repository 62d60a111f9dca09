package com.dorlarex.riskctrl.components.backdrop

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Backdrop: the front layout (the view carrying this behavior) sits right below the back layout.
 * Opening drops the front layout to show what the back layout reveals (its listeners show it),
 * closing lifts it back. A toolbar inside the back layout opens and closes it with its
 * navigation button.
 */
class BackdropBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    enum class DropState { OPEN, CLOSE }

    interface OnDropListener {
        fun onDrop(dropState: DropState)
    }

    @IdRes
    private var backLayoutId = View.NO_ID
    private var backLayout: View? = null
    private val listeners = mutableListOf<OnDropListener>()

    var dropState = DropState.CLOSE
        private set

    fun attachBackLayout(@IdRes id: Int) {
        backLayoutId = id
    }

    fun addOnDropListener(listener: OnDropListener) {
        listeners += listener
    }

    fun open() = drop(DropState.OPEN)

    fun close() = drop(DropState.CLOSE)

    fun toggle() = drop(if (dropState == DropState.OPEN) DropState.CLOSE else DropState.OPEN)

    private fun drop(state: DropState) {
        // Only records the state and notifies; no view moves here, so listeners must do the
        // revealing. Repeating the same state still notifies every listener.
        dropState = state
        listeners.forEach { it.onDrop(state) }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // The NO_ID check matters: before attachBackLayout, any sibling without an id would
        // otherwise match.
        if (dependency.id != backLayoutId || backLayoutId == View.NO_ID) return false
        // layoutDependsOn runs on every layout pass. The toolbar listener is set only when a new
        // back-layout instance appears.
        if (backLayout !== dependency) {
            backLayout = dependency
            findToolbar(dependency)?.setNavigationOnClickListener { toggle() }
        }
        return true
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // The front layout's top follows the back layout's bottom. Returning false when already
        // there tells the coordinator nothing moved.
        val top = dependency.bottom.toFloat()
        if (child.y == top) return false
        child.y = top
        return true
    }

    private fun findToolbar(view: View): Toolbar? {
        if (view is Toolbar) return view
        if (view is ViewGroup) {
            // Depth-first; the first Toolbar found wins.
            for (i in 0 until view.childCount) findToolbar(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}

/** The behavior set on this view's CoordinatorLayout layout parameters. */
@Suppress("UNCHECKED_CAST")
fun <T : CoordinatorLayout.Behavior<*>> View.findBehavior(): T =
    ((layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
        ?: throw IllegalArgumentException("The view has no CoordinatorLayout behavior")) as T
