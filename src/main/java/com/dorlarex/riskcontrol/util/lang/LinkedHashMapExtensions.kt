/*
 * Turns each map entry into a Category built from its value, then its key, keeping insertion
 * order.
 */
package com.dorlarex.riskcontrol.util.lang

import com.dorlarex.riskcontrol.widget.SingleItemListSheet

fun LinkedHashMap<String, String>.toCategory(): List<SingleItemListSheet.Category> = entries.map {
        SingleItemListSheet.Category(it.value, it.key)
}
