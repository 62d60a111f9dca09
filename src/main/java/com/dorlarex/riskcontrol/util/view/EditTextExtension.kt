package com.dorlarex.riskcontrol.util.view

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Focuses this field and opens the keyboard for it, or closes the keyboard. */
fun EditText.showKeyboard(show: Boolean) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (show) {
        // The field is focused first, because the keyboard opens only for the focused view.
        requestFocus()
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    } else {
        // This closes the keyboard of this field's window, whichever field in it has focus.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}
