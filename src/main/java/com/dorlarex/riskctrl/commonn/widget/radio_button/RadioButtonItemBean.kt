package com.dorlarex.riskctrl.commonn.widget.radio_button

/**
 * One choice of a [RadioButtonGroup]: [alternatives] is the text the button shows, [conclusion]
 * the value the group reports when it is checked.
 */
data class RadioButtonItemBean(
    val alternatives: String,
    val conclusion: String
)
