/*
 * Form row for a nullable number with pointCount decimal places. min and max default to 0.0 and
 * Double.MAX_VALUE.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

class DigitItemData @Throws(Exception::class) constructor(
    override val primaryKey: String,
    val title: String,
    var value: Number?,
    val pointCount: Int = 0,
    val min: Double = 0.00,
    val max: Double = Double.MAX_VALUE,
    val tip: String = "",
    val resId: Int? = null,
    val required: Boolean = true,
    val hidden: (() -> Boolean)? = null,
    val resultAction: (Number?) -> Unit
) : BaseItemData(primaryKey) {
    init {
        // A negative pointCount fails construction, while 0 is accepted.
        if (pointCount < 0) throw Exception("数值小数点必须大于等于0")
    }
}
