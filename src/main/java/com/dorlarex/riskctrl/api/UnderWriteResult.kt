/*
 * Underwrite outcome whose status and statusText strings are both non-null.
 */
package com.dorlarex.riskctrl.api

data class UnderWriteResult(
    var status: String,
    var statusText: String
)
