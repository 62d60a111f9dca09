/*
 * Callbacks for a tapped list item and four separate elements within it.
 */
package com.dorlarex.commons.base

interface FourItemElementClickListener<T> {
    fun onItemClick(item: T)
    fun oneItemElementClick(item: T)
    fun twoItemElementClick(item: T)
    fun threeItemElementClick(item: T)
    fun fourItemElementClick(item: T)
}
