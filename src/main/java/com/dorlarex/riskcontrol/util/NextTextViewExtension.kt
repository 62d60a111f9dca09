/*
 * Extensions that turn a NextTextView's help text on with given text, or off.
 */
package com.dorlarex.riskcontrol.util

import com.dorlarex.riskcontrol.widget.nexttextview.NextTextView

fun NextTextView.showHelpInfo(text: String) {
    setHelpShow(true)
    setHelpText(text)
}

fun NextTextView.closeHelpInfo() {
    setHelpShow(false)
}
