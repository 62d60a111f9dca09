/*
 * Switches a text view's color between the context's error color and its normal color.
 */
package com.dorlarex.riskctrl.extension

import com.google.android.material.textview.MaterialTextView

fun MaterialTextView.showError(){
    setTextColor(context.errorColor())
}

fun MaterialTextView.cancelError(){
    setTextColor(context.normalColor())
}
