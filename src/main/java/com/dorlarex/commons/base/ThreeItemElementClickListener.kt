/*
 * Callbacks for a tapped list item and three elements inside it.
 */
package com.dorlarex.commons.base

interface ThreeItemElementClickListener<T> {
    fun onItemClick(item: T)
    fun oneItemElementClick(item: T)
    fun twoItemElementClick(item: T)
    fun threeItemElementClick(item: T)
}
