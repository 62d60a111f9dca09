/*
 * Reports whether every value in the map is true, stopping at the first false; an empty map gives
 * true.
 */
package com.dorlarex.riskctrl.extension

fun Map<String, Boolean>.allAsTrue(): Boolean {
    for ((_, value) in this) {
        if (!value)
            return value
    }
    return true
}
