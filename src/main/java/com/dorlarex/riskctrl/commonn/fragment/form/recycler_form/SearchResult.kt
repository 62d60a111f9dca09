/*
 * A search outcome: text to display plus the selected object.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

data class SearchResult(val uiValue: String, val bean: Any)
