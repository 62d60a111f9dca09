/*
 * Callback interface whose one method receives the new expanded state.
 */
package com.dorlarex.riskctrl.components.expandablelayout

interface OnExpandListener {
    fun onExpand(isExpanded: Boolean)
}
