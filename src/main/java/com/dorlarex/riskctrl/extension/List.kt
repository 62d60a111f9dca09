/*
 * Small list helpers: a bracketed, quoted rendering of strings, where listOf("a","b") gives
 * ["a","b"] and an empty list gives [], and a copy into a new ArrayList.
 */
package com.dorlarex.riskctrl.extension

fun List<String>.specialForm1(): String {
    return if (this.isEmpty()) {
        "[]"
    } else
        "[\"" + this.joinToString("\",\"") + "\"]"
}

fun <E> List<E>.toArrayList(): ArrayList<E> {
    return ArrayList<E>().apply { addAll(this@toArrayList) }
}
