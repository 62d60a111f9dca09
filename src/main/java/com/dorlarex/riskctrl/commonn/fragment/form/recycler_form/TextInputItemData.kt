package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

/**
 * 文本输入
 * @param primaryKey 主键（用于唯一标识）
 * @param title 提示语
 * @param required 是否必填（默认值:true）
 * @param hidden 是否隐藏（默认值:null）
 */
class TextInputItemData(
    override val primaryKey: String,
    val title: String,
    var value: String,
    val tip: String = "",
    val resId: Int? = null,
    val required: Boolean = true,
    val hidden: (() -> Boolean)? = null,
    val resultAction: (String) -> Unit
) : BaseItemData(primaryKey)
