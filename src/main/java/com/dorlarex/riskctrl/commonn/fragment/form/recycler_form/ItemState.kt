package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

/**
 * The state number is only a constructor parameter, so it cannot be read back.
 */
enum class ItemState(state: Int) {
    Calender(1),//弹出日期
    CheckBox(2),//复选框
    Digit(3),//数字输入
    TextInput(4),//文本输入
    RadioButton(5),//2个RadioButton
    Search(6),//文本输入 + 搜索
    SingleChoice(7),//下拉选框
    Header(8),//图标 + 文本
    TextShow(9),//文本展示
    TextInputType(10),//样式输入
    ;
}
