/*
 * Callbacks for a tapped list item and two elements inside it.
 */
package com.dorlarex.commons.base

interface TwoItemElementClickListener<T> {
    fun onItemClick(item: T)
    fun oneItemElementClick(item: T)
    fun twoItemElementClick(item: T)
}
