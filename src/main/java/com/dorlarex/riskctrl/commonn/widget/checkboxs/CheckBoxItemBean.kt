package com.dorlarex.riskctrl.commonn.widget.checkboxs

/**
 * 可选选项的数据
 * @param code 选中后的唯一标记，方便后期处理
 * @param content 选项内容
 */
data class CheckBoxItemBean(
    val code: String,
    val content: String
)
