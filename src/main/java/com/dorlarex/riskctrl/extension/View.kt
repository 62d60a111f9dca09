package com.dorlarex.riskctrl.extension

import android.view.View

// Shows the view and runs func, skipped when it is already visible unless firstInit is set
fun View.visible(firstInit: Boolean, func: (View) -> Unit) {
    // firstInit forces func to run even when the view is already visible, so a first setup still
    // happens on a view that starts out visible.
    if (visibility != View.VISIBLE || firstInit) {
        visibility = View.VISIBLE
        func(this)
    }
}

// Hides the view (GONE) and runs func, skipped when it is already gone unless firstInit is set
fun View.remove(firstInit: Boolean, func: (View) -> Unit) {
    if (visibility != View.GONE || firstInit) {
        visibility = View.GONE
        func(this)
    }
}
