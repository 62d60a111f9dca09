package com.dorlarex.riskctrl.extension

import android.text.InputFilter
import android.widget.EditText

/**
 * Input filter that also sets the field's keyboard type; subclasses decide what text passes.
 */
abstract class BaseFilter(editText: EditText, inputType: Int) : InputFilter {
    init {
        // The keyboard type changes as soon as the filter is built, whether or not it is added to
        // the field.
        editText.inputType = inputType
    }
}
