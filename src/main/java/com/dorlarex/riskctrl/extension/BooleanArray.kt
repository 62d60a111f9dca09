/*
 * Extension that reports whether every element is true; an empty array gives true.
 */
package com.dorlarex.riskctrl.extension

fun BooleanArray.allAsTrue(): Boolean {
    for (i in this) {
        if (i != true) {
            return false
        }
    }
    return true
}
