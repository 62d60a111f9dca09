package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

/**
 * 文本展示: a read-only row.
 */
class TextShowItemData(
    override val primaryKey: String,
    val title: String,
    var value: String,
    val resId: Int? = null,
    val resultAction: ((String) -> Unit)? = null
) : BaseItemData(primaryKey)
