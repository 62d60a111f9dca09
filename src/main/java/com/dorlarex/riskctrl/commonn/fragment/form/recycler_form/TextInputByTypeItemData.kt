package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

/**
 * 样式输入: a text row checked by its [inputType] (phone, post ...).
 */
class TextInputByTypeItemData(
    override val primaryKey: String,
    val title: String,
    var value: String,
    val inputType: InputType,
    val tip: String = "",
    val resId: Int? = null,
    val required: Boolean = true,
    val hidden: (() -> Boolean)? = null,
    val resultAction: (String) -> Unit
) : BaseItemData(primaryKey)
