/*
 * Copies a list into a new mutable ArrayList, in the same order.
 */
package com.dorlarex.riskcontrol.util.lang

fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList<T>().apply { this@toArrayList.forEach(this::add) }
