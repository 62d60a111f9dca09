/*
 * Callbacks for a tapped list item and one element inside it.
 */
package com.dorlarex.commons.base

interface OneItemElementClickListener<T> {
    fun onItemClick(item: T)
    fun oneItemElementClick(item: T)
}
