/*
 * Wraps a single optional string value.
 */
package com.dorlarex.riskctrl.api

data class GrideValue(
    var value: String?
)
