/*
 * Extensions that show an ExpandableHintText's help by setting isHelpShow and helpText, or hide it
 * by clearing isHelpShow while keeping helpText.
 */
package com.dorlarex.riskcontrol.util

import com.dorlarex.riskcontrol.widget.edittextview.ExpandableHintText

fun ExpandableHintText.showHelpInfo(text: String) {
    this.isHelpShow = true
    this.helpText = text
}

fun ExpandableHintText.closeHelpInfo(text: String) {
    this.isHelpShow = false
}
