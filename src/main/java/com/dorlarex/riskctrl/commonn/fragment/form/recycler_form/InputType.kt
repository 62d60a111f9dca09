/*
 * Lists the styles that a text input field can take.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

//文本输入框样式
enum class InputType {
    EMAIL, PHONE, POST
}
