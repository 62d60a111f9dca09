/*
 * Extension functions that turn an ExpandableHintText into a date picker, a search field, a
 * single-choice list, a number dialog, a watched free-text field or a required field. The picker
 * helpers make the field read-only and open their dialog from the end icon. They write the chosen
 * value into text before passing it to the caller's callback. Required-field checks and the input
 * callback hang a TextWatcher on the inner EditText. The digit helpers stop the EditText from
 * taking focus and open a number dialog when it is clicked.
 */
package com.dorlarex.riskctrl.commonn.extension

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.calendar.DatePickerWithBoundsFragment
import com.dorlarex.riskctrl.commonn.dialog.SingleChoiceDialog
import com.dorlarex.riskctrl.commonn.widget.digits_input.DigitsInputDialog
import com.dorlarex.riskctrl.extension.toArrayList
import com.dorlarex.riskcontrol.widget.edittextview.ExpandableHintText
import kotlinx.coroutines.launch

//日历单选
fun ExpandableHintText.calendar(
    fragment: Fragment,
    greaterEqual: (() -> String)? = null,
    lessEqual: (() -> String)? = null,
    action: (String) -> Unit
) = apply {
    setReadOnly(true)
    // The default icon is set only while imageDrawableId is -1, so an icon the caller set earlier
    // is kept.
    if (imageDrawableId == -1) {
        setImageDrawableId(R.drawable.ic_calendar)
    }
    setOnEndClickListener {
        val datePicker = DatePickerWithBoundsFragment()
        // Both bounds are read at click time, so they follow other fields' current values; a
        // missing bound or empty text is passed as "".
        datePicker.show(
            fragment.childFragmentManager,
            "DatePickerFragment",
            date = this@calendar.text ?: "",
            greaterEqual = greaterEqual?.invoke() ?: "",
            lessEqual = lessEqual?.invoke() ?: ""
        ) {
            // The field is updated before action runs, so the callback already sees the new date
            // in text.
            this@calendar.text = it
            action(it)
        }
    }
}

//搜索功能
fun ExpandableHintText.search(
    lifecycleOwner: LifecycleOwner,
    searchAction: suspend () -> String
) =
    apply {
        setReadOnly(true)
        if (imageDrawableId == -1) {
            setImageDrawableId(R.drawable.ic_search)
        }
        setOnEndClickListener {
            // searchAction runs in the owner's lifecycleScope; if that scope is cancelled before
            // it returns, text is left unchanged.
            lifecycleOwner.lifecycleScope.launch {
                text = searchAction()
            }
        }
    }


/**
 * 设置必填项
 * @param condition 校验条件，返回 false 时显示错误
 * @param txt 校验提示错误
 */
fun ExpandableHintText.setUpCheckRequirement(
    txt: String = "内容不能为空",
    condition: ((ExpandableHintText) -> Boolean)? = null
): ExpandableHintText {

    // Marks the hint as required, e.g. "Name" becomes "* Name"; each call adds another prefix.
    hintText = "* $hintText"

    useEditText {

        it.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // With no condition, text that is blank after trimming shows txt (e.g. "  " gives
                // the default message) and anything else clears the error with "". With a
                // condition, false shows txt and true clears it.
                this@setUpCheckRequirement.setError(when {
                    condition == null -> {
                        if (s == null || s.trim().isEmpty()) {
                            txt
                        } else {
                            ""
                        }
                    }
                    // The condition gets the whole view rather than the Editable, so it can check
                    // more than the typed characters.
                    !condition(this@setUpCheckRequirement) -> {
                        txt
                    }
                    else -> {
                        ""
                    }
                })
            }

        })

    }

    // Assigns the current value again once the watcher is attached.
    text = text

    // Returning the view allows chaining; the ReferenTxt overload returns Unit.
    return this

}

//设置必添项
fun ExpandableHintText.setUpCheckRequirement(
    txt: ReferenTxt,
    withIcon: Boolean,
    condition: ((ExpandableHintText) -> Boolean)? = null
) {

    hintText = "* $hintText"

    useEditText {

        it.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                this@setUpCheckRequirement.setError(when {
                    condition == null -> {
                        if (s == null || s.trim().isEmpty()) {
                            // The error message comes from the txt field of the ReferenTxt.
                            txt.txt
                        } else {
                            ""
                        }
                    }
                    !condition(this@setUpCheckRequirement) -> {
                        txt.txt
                    }
                    else -> {
                        ""
                    }
                })

            }

        })

    }

    text = text
}

fun ExpandableHintText.input(callback: (String) -> Unit) {
    setReadOnly(false)
    useEditText {
        it.addTextChangedListener(object : TextWatcher {
            // Holds the text as it was before each edit, so afterTextChanged can compare it with
            // the new text.
            var oldText = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                oldText = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The callback fires only when the string really changed, e.g. replacing "a" with
                // "a" does not call it.
                if (oldText != s.toString()) {
                    callback(s.toString())
                }
            }

        })
    }
}

fun ExpandableHintText.digitInput(
    fragment: Fragment,
    pointCount: Int,
    max: Double = Double.MAX_VALUE,
    min: Double = 0.0,
    result: (Double?) -> Unit
) {
    // Checked before any view state changes; 0 or a negative count throws at once.
    if (pointCount <= 0) throw Exception("pointCount 必须大于0")
    setReadOnly(false)
    // With focus off, taps open the number dialog instead of the keyboard.
    useEditText { editext ->
        editext.isFocusable = false
        editext.setOnClickListener {
            val text = text
            DigitsInputDialog.newInstanceDouble(
                text ?: "",
                pointCount,
                max,
                min
            ) {
                // The result, which may be null, goes to the caller first; a null result then sets
                // text to null.
                result(this)
                // Shown with exactly pointCount decimals, e.g. 3.14159 with pointCount 2 gives
                // "3.14".
                this@digitInput.text = this?.let {
                    String.format("%.${pointCount}f", it)
                }

            }.show(
                fragment.childFragmentManager,
                null
            )
        }
    }
}


fun ExpandableHintText.digitInput(
    fragment: Fragment,
    max: Int = Int.MAX_VALUE,
    min: Int = 0,
    result: (Int?) -> Unit
) {
    setReadOnly(false)
    useEditText { editext ->
        editext.isFocusable = false
        editext.setOnClickListener {
            val text = text
            DigitsInputDialog.newInstanceInt(
                text ?: "",
                max,
                min
            ) {
                result(this)
                // For example 42 becomes "42"; a null result sets text to null.
                this@digitInput.text = this?.let {
                    String.format("%d", it)
                }

            }.show(
                fragment.childFragmentManager,
                null
            )
        }
    }
}

/**
 * A null value clears the field to ""; otherwise toString is used, so 2.5 gives "2.5" and a Double
 * 3.0 gives "3.0".
 */
fun ExpandableHintText.setText(value:Number?) {
    if (value == null){
        text = ""
    }else{
        text = value.toString()
    }
}


//单选
fun ExpandableHintText.singleChoice(
    fragment: Fragment,
    items: List<String>,
    choiceAction: (String) -> Unit
) =
    apply {
        setReadOnly(true)
        if (imageDrawableId == -1) {
            setImageDrawableId(R.drawable.ic_list)
        }
        setOnEndClickListener {
            fragment.lifecycleScope.launch {
                // The current text is passed along with the items.
                val dialog = SingleChoiceDialog.newInstance(
                    items.toArrayList(),
                    text
                )
                // Suspends until showAndResult returns the choice; the field and the callback are
                // updated only after that.
                val choice = dialog.showAndResult(fragment.childFragmentManager)
                text = choice
                choiceAction(choice)
            }
        }
    }
