/*
 * Form row for a date-style string value. Optional lambdas give the lower and upper bounds and
 * decide whether the row is hidden, and resultAction receives the chosen string.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

class CalendarItemData(
    override val primaryKey: String,
    val title: String,
    var value: String,
    val greaterEqual: (() -> String)? = null,
    val lessEqual: (() -> String)? = null,
    val tip: String = "",
    val resId: Int? = null,
    val required: Boolean = true,
    val resultAction: (String) -> Unit,
    val hidden: (() -> Boolean)? = null
) : BaseItemData(primaryKey)
