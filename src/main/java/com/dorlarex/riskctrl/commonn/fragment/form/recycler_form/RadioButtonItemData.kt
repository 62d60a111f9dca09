/*
 * Form row data for a choice between two radio buttons, with a current value, a tip, a required
 * flag, optional hiding and a callback for the chosen result.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

import com.dorlarex.riskctrl.commonn.widget.radio_button.RadioButtonItemBean

class RadioButtonItemData(
    override val primaryKey: String,
    val title: String,
    var value: String,
    val radios: List<Pair<String, String>>,
    val tip: String = "",
    val required: Boolean = true,
    val hidden: (() -> Boolean)? = null,
    val resultAction: (String) -> Unit
) : BaseItemData(primaryKey) {
    val radio1: RadioButtonItemBean
    val radio2: RadioButtonItemBean

    /**
     * Only the first two entries of radios are read; fewer than two throws
     * IndexOutOfBoundsException. Each Pair's first goes to conclusion, second to alternatives.
     */
    init {
        radio1 =
            RadioButtonItemBean(alternatives = radios[0].second, conclusion = radios[0].first)
        radio2 =
            RadioButtonItemBean(alternatives = radios[1].second, conclusion = radios[1].first)
    }
}
