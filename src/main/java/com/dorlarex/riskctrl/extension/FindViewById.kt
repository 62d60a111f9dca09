/*
 * Extension functions on View that find a descendant, or the view itself, by id through
 * findViewById and return it as one fixed widget class, so callers write neither a type argument
 * nor a cast. Each function is a single delegation with no state, and the calls can be made in any
 * order.
 */
package com.dorlarex.riskctrl.extension

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

/**
 * findViewById returns null when no view in the subtree has the id. Because the declared return
 * type is non-null, Kotlin checks the result at the call and throws there rather than passing null
 * on. Every function below works the same way.
 */
fun View.getMaterialTextViewById(id: Int): MaterialTextView {
    return findViewById<MaterialTextView>(id)
}

fun View.getTextViewById(id: Int): TextView {
    return findViewById<TextView>(id)
}

fun View.getAppCompatEditTextById(@IdRes id: Int): AppCompatEditText {
    return findViewById<AppCompatEditText>(id)
}

fun View.getTextInputLayoutById(@IdRes id: Int): TextInputLayout {
    return findViewById<TextInputLayout>(id)
}

fun View.getTextInputEditTextById(@IdRes id: Int): TextInputEditText {
    return findViewById(id)
}

fun View.getViewById(@IdRes id: Int): View {
    return findViewById(id)
}

fun View.getLinearLayoutById(@IdRes id: Int): LinearLayout {
    return findViewById<LinearLayout>(id)
}

fun View.getRadioGroupById(@IdRes id: Int): RadioGroup {
    return findViewById<RadioGroup>(id)
}

fun View.getRadioButtonById(@IdRes id: Int): RadioButton {
    return findViewById<RadioButton>(id)
}

fun View.getCheckBoxById(@IdRes id: Int): CheckBox {
    return findViewById<CheckBox>(id)
}

fun View.getRecyclerViewById(@IdRes id: Int): RecyclerView {
    return findViewById<RecyclerView>(id)
}

fun View.getButtonById(@IdRes id: Int): Button {
    return findViewById<Button>(id)
}

fun View.getMaterialButtonById(@IdRes id: Int): MaterialButton {
    return findViewById<MaterialButton>(id)
}

fun View.getAppCompatImageViewById(@IdRes id: Int): AppCompatImageView {
    return findViewById<AppCompatImageView>(id)
}
