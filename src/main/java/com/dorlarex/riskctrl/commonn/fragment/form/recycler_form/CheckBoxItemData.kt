/*
 * Form row for multiple choice. checksContent lists key-value pairs, values holds the selected
 * strings, and resultAction receives the new selection.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

import com.dorlarex.riskctrl.commonn.widget.checkboxs.CheckBoxItemBean

class CheckBoxItemData(
    override val primaryKey: String,
    val title: String,
    var values: List<String>,
    val checksContent: List<Pair<String, String>>, //Key-Value
    val tip: String = "",
    val required: Boolean = true,
    val hidden: (() -> Boolean)? = null,
    val resultAction: (List<String>) -> Unit
) : BaseItemData(primaryKey) {
    /**
     * Built once, reversing each pair for the bean constructor: ("a", "Apple") becomes
     * CheckBoxItemBean("Apple", "a").
     */
    val checks: MutableList<CheckBoxItemBean> = mutableListOf<CheckBoxItemBean>().apply {
        checksContent.forEach { this.add(CheckBoxItemBean(it.second, it.first)) }
    }
}
