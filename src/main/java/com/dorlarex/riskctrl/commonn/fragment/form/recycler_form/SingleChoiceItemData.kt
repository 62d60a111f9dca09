/*
 * Form row data for a drop-down choice; contents is a LinkedHashMap, so options keep their
 * insertion order.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

class SingleChoiceItemData(
    override val primaryKey: String,
    val title: String,
    var value: String,
    val contents: LinkedHashMap<String, String>,//选项内容(展示内容,选中内容)
    val tip: String = "",
    val required: Boolean = true,
    val resId: Int? = null,
    val hidden: (() -> Boolean)? = null,
    val resultAction: (String) -> Unit
) : BaseItemData(primaryKey)
