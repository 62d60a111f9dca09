/*
 * Extension functions that turn a Material TextInputLayout into form widgets: numeric entry
 * through a dialog, date picking, search, single-choice lists, change callbacks, and validation
 * that writes into the layout's error text. Most setups make the EditText non-focusable or
 * disabled and route input through a click or the end icon. The picked value is then written back
 * with setText, so any TextWatcher or validation hook already attached also fires. The *Component
 * functions combine hint, initial value, end-icon behaviour and an RxBinding textChanges
 * subscription, and return its Disposable for the caller to dispose.
 */
package com.dorlarex.riskctrl.commonn.extension

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.calendar.DatePickerWithBoundsFragment
import com.dorlarex.riskctrl.commonn.data.getCodeByContent
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.getContentList
import com.dorlarex.riskctrl.commonn.dialog.SingleChoiceDialog
import com.dorlarex.riskctrl.commonn.widget.digits_input.DigitsInputDialog
import com.dorlarex.riskctrl.extension.toArrayList
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch

fun TextInputLayout.digitInput(
    fragment: Fragment, pointCount: Int, max: Double = Double.MAX_VALUE, min: Double = 0.0,
    result: (Double?) -> Unit
) {
    // The check runs before any listener is installed, so a zero or negative precision fails at
    // setup rather than on tap. pointCount builds the format, e.g. 2 gives "%.2f", so 3.14159 is
    // shown as "3.14".
    if(pointCount<=0) throw Exception("pointCount 必须大于0")
    endIconMode = TextInputLayout.END_ICON_NONE
    // The field cannot take focus, so no keyboard opens and a tap reaches the click listener that
    // opens the dialog.
    editText?.isFocusable = false
    editText?.setOnClickListener {
        // The current trimmed text is passed in as the dialog's starting value.
        DigitsInputDialog.newInstanceDouble(text(), pointCount, max, min, {
            result(this)
            // result is called before the field is updated, so code inside result still reads the
            // old text; a null value clears the field.
            if (this==null) setText("") else setText(String.format("%.${pointCount}f", this))
        }).show(fragment.childFragmentManager, null)
    }
}

fun TextInputLayout.digitInput(
    fragment: Fragment, max: Int = Int.MAX_VALUE, min: Int = 0,
    result: (Int?) -> Unit
) {
    endIconMode = TextInputLayout.END_ICON_NONE
    editText?.isFocusable = false
    editText?.setOnClickListener {
        DigitsInputDialog.newInstanceInt(text(), max, min, {
            result(this)
            // Integers are written with "%d", e.g. 42 gives "42".
            if (this==null) setText("") else setText(String.format("%d", this))
        }).show(fragment.childFragmentManager, null)
    }
}

fun TextInputLayout.calendar(
    fragment: Fragment,
    greaterEqual: (() -> String)? = null,
    lessEqual: (() -> String)? = null,
    action: (String) -> Unit
): TextInputLayout {
    // With the EditText disabled, the end icon is the only way to change the date.
    editText?.isEnabled = false
    endIconMode = TextInputLayout.END_ICON_CUSTOM
    // An icon already set on the layout, for example from XML, is kept; the calendar icon is only
    // a default.
    if (endIconDrawable == null)
        endIconDrawable = resources.getDrawable(R.drawable.ic_calendar)
    setEndIconOnClickListener {
        // The bounds are read on every click, so they follow the current values of whatever the
        // lambdas consult; a missing lambda passes "" as that bound.
        DatePickerWithBoundsFragment().show(
            fragment.childFragmentManager, "DatePickerFragment",
            text(), greaterEqual?.invoke() ?: "", lessEqual?.invoke() ?: ""
        ) {
            // The text is set before action runs, so action and any watchers see the new date.
            setText(it)
            action(it)
        }
    }
    return this
}

fun TextInputLayout.search(
    lifecycleOwner: LifecycleOwner,
    searchAction: suspend () -> String
): TextInputLayout {
    editText?.isEnabled = false
    endIconMode = TextInputLayout.END_ICON_CUSTOM
    if (endIconDrawable == null)
        endIconDrawable = resources.getDrawable(R.drawable.ic_search)
    setEndIconOnClickListener {
        // The search runs in the owner's lifecycleScope, so if the owner is destroyed first the
        // coroutine is cancelled and setText is not reached.
        lifecycleOwner.lifecycleScope.launch {
            setText(searchAction())
        }
    }
    return this
}

/**
 * Unlike the suspending variant, the EditText stays enabled here, and the callback receives the
 * layout to update it however it chooses.
 */
fun TextInputLayout.search(searchAction: (TextInputLayout) -> Unit): TextInputLayout {
    endIconMode = TextInputLayout.END_ICON_CUSTOM
    if (endIconDrawable == null)
        endIconDrawable = resources.getDrawable(R.drawable.ic_search)
    setEndIconOnClickListener { searchAction.invoke(this) }
    return this
}

fun TextInputLayout.singleChoice(
    fragment: Fragment,
    items: List<String>,
    choiceAction: (String) -> Unit
): TextInputLayout {
    editText?.isEnabled = false
    endIconMode = TextInputLayout.END_ICON_CUSTOM
    if (endIconDrawable == null)
        endIconDrawable = resources.getDrawable(R.drawable.ic_list)
    setEndIconOnClickListener {
        // showAndResult suspends until the dialog returns a choice; the current text is passed as
        // the preselected item.
        fragment.lifecycleScope.launch {
            val choice = SingleChoiceDialog.newInstance(items.toArrayList(), text())
                .showAndResult(fragment.childFragmentManager)
            // The text is set before choiceAction, so the callback and any watchers see the chosen
            // item.
            setText(choice)
            choiceAction(choice)
        }
    }
    return this
}

fun TextInputLayout.input(callback: (String) -> Unit) {
    // The watcher keeps the text from before each edit and only reports edits that change it. For
    // example, setText("abc") on a field already holding "abc" does not call callback. The
    // untrimmed text is passed.
    editText?.addTextChangedListener(object : TextWatcher {
        var oldText = ""
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            oldText = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (oldText != s.toString())
                callback(s.toString())
        }
    })
}

/**
 * Trimmed, and "" when the layout has no EditText.
 */
fun TextInputLayout.text() = editText?.text?.toString()?.trim() ?: ""
fun TextInputLayout.setText(text: String) {
    editText?.setText(text)
}
/**
 * Numbers are written with toString, so 5 gives "5" and 2.0 gives "2.0"; null clears the field.
 */
fun TextInputLayout.setText(value:Number?) {
    if (value==null)
        setText("")
    else
        setText("$value")
}

/**
 * Behaves the same as input: callback fires only when the text differs from the text before the
 * edit.
 */
fun TextInputLayout.textChangesOnEditText(callback: (String) -> Unit) {
    editText?.addTextChangedListener(object : TextWatcher {
        var oldText = ""
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            oldText = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (oldText != s.toString())
                callback(s.toString())
        }
    })
}
/**
 * Skipping identical text avoids firing watchers and resetting the cursor. When the text does
 * change, the cursor is moved to the end.
 */
fun TextInputLayout.setTextOnTextDiff(text: String) {
    if ("${editText?.text}" != text) {
        editText?.setText(text)
        editText?.setSelection(text.length)
    }
}

/**
 * 文本控价{inputLayout}，设置检查空值！如果有内容为空值，那么「错误文本」会显示{txt}
 * 若有condition，那么按condition获取错误情况
 */
fun TextInputLayout.setUpCheckEmptyAction(
    txt: String = "内容不能为空",
    condition: ((TextInputLayout) -> Boolean)? = null
) {
    // Runs after every edit. Without a condition, whitespace-only text counts as empty; with one,
    // a false result shows txt. errorIconDrawable is cleared each time so only the message shows.
    editText?.doAfterTextChanged {
        if (condition == null) {
            if (it?.trim().isNullOrEmpty()) {
                error = txt
                errorIconDrawable = null
            } else {
                error = null
            }
        } else {
            if (!condition(this)) {
                error = txt
                errorIconDrawable = null
            } else {
                error = null
            }
        }
    }
    // Writing back the current trimmed text fires the listener once, so the error state is shown
    // straight away. It also trims any surrounding spaces from the field.
    setText(text())
}

/**
 * 文本控价{inputLayout}，设置检查空值！如果有内容为空值，那么「错误文本」会显示{txt}
 * 若有condition，那么按condition获取错误情况
 */
fun TextInputLayout.setUpCheckRequirement(
    txt: String = "内容不能为空",
    condition: ((TextInputLayout) -> Boolean)? = null
) {
    // Same logic as setUpCheckEmptyAction: empty or failed-condition text shows txt, otherwise the
    // error is cleared.
    editText?.doAfterTextChanged {
        if (condition == null) {
            if (it?.trim().isNullOrEmpty()) {
                error = txt
                errorIconDrawable = null
            } else {
                error = null
            }
        } else {
            if (!condition(this)) {
                error = txt
                errorIconDrawable = null
            } else {
                error = null
            }
        }
    }
    setText(text())
}

/**
 * 文本控价{inputLayout}，设置检查“必填必填”！如果有内容为空值，那么「错误文本」会显示{txt}
 * 若有condition，那么按condition获取错误情况
 * withIcon 为 true 时，标题前面会加上 *
 */
fun TextInputLayout.setUpCheckRequirement(
    txt: ReferenTxt, withIcon:Boolean,
    condition: ((TextInputLayout) -> Boolean)? = null
) {
    // When withIcon is true, "* " is prefixed to whatever hint is set at this moment, so the title
    // should be set before this call.
    if (withIcon) hint = "* $hint"
    editText?.doAfterTextChanged {
        if (condition == null) {
            if (it?.trim().isNullOrEmpty()) {
                // The error message is read from the txt property of the ReferenTxt argument.
                error = txt.txt
                errorIconDrawable = null
            } else {
                error = null
            }
        } else {
            if (!condition(this)) {
                error = txt.txt
                errorIconDrawable = null
            } else {
                error = null
            }
        }
    }
    // Fires the new listener once with the current trimmed text so validation shows at setup.
    setText(text())
}

/**
 * 展示空内容错误文本
 */
@Deprecated("废弃")
fun TextInputLayout.emptyErrorTip(txt: String = "内容不能为空") {
    error = txt
}

/** 展示输入错误提示 */
@Deprecated("废弃")
fun TextInputLayout.showErrorTip(
    text: String = "内容不能为空"
) {
    error = text
    errorIconDrawable = null
}

/** 取消输入错误提示 */
@Deprecated("废弃")
fun TextInputLayout.cancelErrorTip() {
    error = null
}

/**
 * 如果内容不能通过[condition]，那么内容为{txt}，并返回false
 * 如果内容能通过[condition]，那么不显示error文本，并返回true
 * 如果没有[condition]，那么仅判断内容是否为空字符串
 */
@Deprecated("废弃")
fun TextInputLayout.verifyContent(
    txt: String = "内容不能为空",
    condition: (() -> Boolean)? = null
): Boolean {
    // One-shot check with no listener. The trimmed text, or the condition result, decides both the
    // error text and the returned Boolean, e.g. "  " sets txt and returns false.
    return if (condition == null) {
        if (text().isEmpty()) {
            error = txt
            errorIconDrawable = null
            false
        } else{
            error = null
            true
        }
    } else {
        if (!condition()) {
            error = txt
            errorIconDrawable = null
            false
        } else{
            error = null
            true
        }
    }
}

/**
 * 必填项标记。
 * 本质上，此处是为文本框标题前面添加 *
 */
fun TextInputLayout.markRequired() {
    // Each call adds another "* " to the current hint.
    hint = "* $hint"
}

fun TextInputLayout.showSingleChoiceDialog(
    map: LinkedHashMap<String, String>,
    context: Context,
    owner: LifecycleOwner? = null,
){
    // Shows the map's content strings as a single-choice list; initialSelection is the index of
    // the current text, or -1 when it is not among them.
    MaterialDialog(context).also {
        it.positiveButton(text = "选择")
        val contents = getContentList(map)
        it.listItemsSingleChoice(
            items = contents,
            initialSelection = contents.indexOf(this.text())
        ) { _,_,choice ->
            this.setText(choice.toString())
        }
        // Ties the dialog to the given owner's lifecycle; owner may be null.
        it.lifecycleOwner(owner)
    }.show()
}

/**
 * Shows content strings while reporting codes: the initial code is mapped to its content for
 * display, and each text change is mapped back to a code for textChangeFunc.
 */
fun TextInputLayout.singleChoiceWithMarkRequiredComponent(
    context: Context,
    owner: LifecycleOwner?,
    title: String,
    initCode: String?,
    choiceMap: LinkedHashMap<String,String>,
    textChangeFunc: (TextInputLayout, String) -> Unit
): Disposable =
    run {
        this.hint = title
        this.markRequired()
        initCode?.let { this.setText(getContentByCode(it, choiceMap)) }

        this.errorIconDrawable = null
        this.setEndIconOnClickListener {
            this.showSingleChoiceDialog(choiceMap,context,owner)
        }
        // RxBinding's textChanges emits the current text on subscribe, so the empty check and
        // textChangeFunc run once immediately. The !! throws if the layout has no EditText.
        this.editText!!.textChanges().subscribe {
            if (it.isEmpty()) {
                this.emptyErrorTip()
            }else{
                this.cancelErrorTip()
            }
            textChangeFunc(this, getCodeByContent(it.toString(), choiceMap))
        }
    }

fun TextInputLayout.singleChoiceComponent(
    context: Context,
    owner: LifecycleOwner?,
    title: String,
    initCode: String?,
    choiceMap: LinkedHashMap<String,String>,
    conditionOnClick: ((TextInputLayout) -> Boolean)? = null,
    conditionTask: ((TextInputLayout) -> Unit)? = null,
    textChangeFunc: (TextInputLayout, String) -> Unit
): Disposable =
    run {
        this.hint = title
        initCode?.let { this.setText(getContentByCode(it, choiceMap)) }
        this.setEndIconOnClickListener {
            // When conditionOnClick returns true, conditionTask runs instead of the dialog, for
            // example to block a choice until a prerequisite is met.
            if (conditionOnClick!=null && conditionOnClick.invoke(this)) conditionTask?.invoke(this)
            else
                this.showSingleChoiceDialog(choiceMap,context,owner)
        }
        this.editText!!.textChanges().subscribe {
            textChangeFunc(this, getCodeByContent(it.toString(), choiceMap))
        }
    }

fun TextInputLayout.inputComponent(
    context: Context? = null,
    owner: LifecycleOwner? = null,
    title: String,
    initValue: String?,
    textChangeFunc: (TextInputLayout, String) -> Unit
): Disposable =
    run {
        // Plain text field: textChangeFunc receives the raw, untrimmed text on subscribe and after
        // every change.
        this.hint = title
        initValue?.let { this.setText(it) }
        this.editText!!.textChanges().subscribe {
            textChangeFunc(this, it.toString())
        }
    }

fun TextInputLayout.inputWithMarkRequiredComponent(
    context: Context? = null,
    owner: LifecycleOwner? = null,
    title: String,
    initValue: String?,
    textChangeFunc: (TextInputLayout, String) -> Unit
): Disposable =
    run {
        // Like inputComponent, but the title is marked required and empty text shows the default
        // empty-content error.
        this.hint = title
        this.markRequired()
        initValue?.let { this.setText(it) }
        this.editText!!.textChanges().subscribe {
            if (it.isEmpty()) {
                this.emptyErrorTip()
            }else{
                this.cancelErrorTip()
            }
            textChangeFunc(this, it.toString())
        }
    }

 fun TextInputLayout.textShowInKVComponent(
    context: Context? = null,
    owner: LifecycleOwner? = null,
    title: String,
    code: String?,
    choiceMap: LinkedHashMap<String,String>
){
    // Display only: the code is shown as its mapped content, and no listener or subscription is
    // added.
    this.hint = title
    code?.let { this.setText(getContentByCode(it, choiceMap)) }
}

fun TextInputLayout.textShowComponent(
    context: Context? = null,
    owner: LifecycleOwner? = null,
    title: String,
    value: String?
){
    // Display only: sets the title and, if non-null, the value.
    this.hint = title
    value?.let { this.setText(it) }
}

fun TextInputLayout.inputContentAndEndClickComponent(
    title: String,
    initValue: String?,
    clickTask: (TextInputLayout, View) -> Unit,
    conditionOnClick: ((TextInputLayout) -> Boolean)? = null,
    conditionTask: ((TextInputLayout) -> Unit)? = null,
    textChangeFunc: (TextInputLayout, String, Boolean) -> Unit
): Disposable =
    run {
        // The end icon runs clickTask with the clicked view. textChangeFunc also receives whether
        // the text is non-empty.
        this.hint = title
        this.errorIconDrawable = null
        initValue?.let { this.setText(it) }
        this.setEndIconOnClickListener {
            if (conditionOnClick!=null && conditionOnClick.invoke(this)) conditionTask?.invoke(this)
            else
                clickTask(this,it)
        }
        this.editText!!.textChanges().subscribe {
            textChangeFunc(this, it.toString(), it.isNotEmpty())
        }
    }

fun TextInputLayout.inputContentAndEndClickWithMarkRequiredComponent(
    title: String,
    initValue: String?,
    clickTask: (View) -> Unit,
    conditionOnClick: ((TextInputLayout) -> Boolean)? = null,
    conditionTask: ((TextInputLayout) -> Unit)? = null,
    conditionOnMark: ((TextInputLayout) -> Boolean)? = null,
    errorTip: String = "",
    textChangeFunc: (TextInputLayout, String) -> Unit
): Disposable =
    run {
        this.hint = title
        this.markRequired()
        this.errorIconDrawable = null
        initValue?.let { this.setText(it) }
        this.setEndIconOnClickListener {
            // conditionOnClick true runs conditionTask; otherwise clickTask gets the clicked view.
            if (conditionOnClick!=null && conditionOnClick.invoke(this)) conditionTask?.invoke(this)
            else
                clickTask(it)
        }
        this.editText!!.textChanges().subscribe {
            // Without conditionOnMark, only empty text is an error. With it, a true result shows
            // errorTip and false clears the error. The check runs on subscribe and after every
            // change, before textChangeFunc.
            if (conditionOnMark==null) {
                if (it.isEmpty()) {
                    this.emptyErrorTip()
                }else{
                    this.cancelErrorTip()
                }
            }else if (conditionOnMark.invoke(this))
                this.showErrorTip(errorTip)
            else
                this.cancelErrorTip()
            textChangeFunc(this, it.toString())
        }
    }
