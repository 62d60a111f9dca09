/*
 * Single callback receiving the item whose row was tapped in a list.
 */
package com.dorlarex.commons.base

interface OnItemClickListener<T> {
    fun onItemClick(item: T)
}
