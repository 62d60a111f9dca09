/*
 * Pairs a code with its text; both default to empty, allowing no-argument construction.
 */
package com.dorlarex.riskctrl.commonn.data

data class CodeToContentData(
        val code: String = "",
        val content: String = ""
)
