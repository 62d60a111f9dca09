/*
 * Callbacks for a tapped list item and seven separate elements within it, one method per element.
 */
package com.dorlarex.commons.base

interface SevenItemElementClickListener<T> {
    fun onItemClick(item: T)
    fun oneItemElementClick(item: T)
    fun twoItemElementClick(item: T)
    fun threeItemElementClick(item: T)
    fun fourItemElementClick(item: T)
    fun fiveItemElementClick(item: T)
    fun sixItemElementClick(item: T)
    fun sevenItemElementClick(item: T)
}
