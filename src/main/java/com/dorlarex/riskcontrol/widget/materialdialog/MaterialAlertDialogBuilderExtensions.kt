/*
 * Extension functions on MaterialAlertDialogBuilder that each inflate a view-binding layout, fill
 * or wire its widgets, and install it as the dialog's custom view through setView, returning the
 * builder so more calls can be chained before show. The input variants register a TextWatcher
 * whose afterTextChanged passes the current text to a caller lambda on every edit. The text and
 * number inputs then post a focus request so the soft keyboard opens. The click-driven variants
 * capture the binding in their listeners and only invoke the caller's lambdas. Every call inflates
 * a new layout, so when two are used on one builder, the later setView replaces the earlier view.
 */
package com.dorlarex.riskcontrol.widget.materialdialog

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.databinding.DialogPasswdMethodBinding
import com.dorlarex.riskctrl.databinding.DialogStubQuadstatemultichoiceBinding
import com.dorlarex.riskctrl.databinding.DialogStubTextinputBinding
import com.dorlarex.riskctrl.databinding.RegisterFirstInfoBinding
import com.dorlarex.riskctrl.databinding.RegisterResultInfoBinding
import com.dorlarex.riskctrl.databinding.SendMessageBinding
import com.dorlarex.riskctrl.databinding.StaticInfoBinding
import com.dorlarex.riskctrl.databinding.StaticInfoListBinding
import com.dorlarex.riskctrl.databinding.StaticInfoServiceListBinding
import com.dorlarex.riskctrl.databinding.StaticServiceProportionBinding
import com.dorlarex.riskctrl.extension.isMobileExact

/**
 * Shows an "Edit Text" like dialog where the user can type text into a input field.
 * 文本输入对话框
 */

fun MaterialAlertDialogBuilder.setTextInput(
    hint: String? = null,
    prefill: String? = null,
    onTextChanged: (String) -> Unit
): MaterialAlertDialogBuilder {

    val dialogStubTextinputBinding = DialogStubTextinputBinding.inflate(LayoutInflater.from(context))
    dialogStubTextinputBinding.textField.hint = hint
    // Limits typed or pasted text to 500 characters. The prefill set below goes through the same
    // filter, so a longer prefill is cut to 500.
    dialogStubTextinputBinding.textField.editText?.filters = arrayOf(InputFilter.LengthFilter(500))
    dialogStubTextinputBinding.textField.editText?.apply {
        // The prefill is set before the watcher is attached, so the initial value does not reach
        // onTextChanged; the caller hears nothing until the first edit. A null prefill leaves the
        // field empty.
        setText(prefill, TextView.BufferType.EDITABLE)
        val watcher =  object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // A null Editable becomes "", so the callback always gets a non-null string, and
                // clearing the field reports "".
                onTextChanged(p0?.toString() ?: "")
            }

        }
        addTextChangedListener(watcher)

        // Posting delays the focus and keyboard request until the view's message queue runs it,
        // after the dialog has had a chance to attach the field to its window; showSoftInput acts
        // on a focused view in a window.
        post {
            requestFocusFromTouch()
            // If the input method service is unavailable, the safe call skips the keyboard request
            // instead of throwing.
            ContextCompat.getSystemService(context, InputMethodManager::class.java)?.showSoftInput(this, 0)
        }
    }

    return setView(dialogStubTextinputBinding.root)
}

/**
 * @param hint 输入框提示语
 * @param prefill 输入框预填充值，
 * @param onTextChanged 输入值改动回调
 */
fun MaterialAlertDialogBuilder.setNumberInput(
    hint: String? = null,
    prefill: String? = null,
    onTextChanged: (String) -> Unit
): MaterialAlertDialogBuilder {

    val dialogStubTextinputBinding = DialogStubTextinputBinding.inflate(LayoutInflater.from(context))
    // TYPE_CLASS_NUMBER without variation flags accepts plain digits, with no sign or decimal
    // point. Unlike setTextInput, no length filter is applied here.
    dialogStubTextinputBinding.textField.editText?.inputType = InputType.TYPE_CLASS_NUMBER
    dialogStubTextinputBinding.textField.hint = hint
    dialogStubTextinputBinding.textField.editText?.apply {
        // As in setTextInput, the prefill is applied before the watcher is added, so it is not
        // reported through onTextChanged.
        setText(prefill, TextView.BufferType.EDITABLE)
        val watcher =  object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                onTextChanged(p0?.toString() ?: "")
            }

        }
        addTextChangedListener(watcher)
        post {
            requestFocusFromTouch()
            ContextCompat.getSystemService(context, InputMethodManager::class.java)?.showSoftInput(this, 0)
        }
    }

    return setView(dialogStubTextinputBinding.root)
}

/**
 * 多选项对话框
 * @param disabledIndices 不可选的选项
 */
fun MaterialAlertDialogBuilder.setQuadStateMultiChoiceItems(
    items: List<CharSequence>,
    initialSelected: IntArray,
    disabledIndices: IntArray? = null,
    selection: (IntArray) -> Unit,
): MaterialAlertDialogBuilder {
    val dialogStubQuadstatemultichoiceBinding = DialogStubQuadstatemultichoiceBinding.inflate(LayoutInflater.from(context))
    dialogStubQuadstatemultichoiceBinding.list.layoutManager = LinearLayoutManager(context)
    // The adapter takes items, disabledIndices, initialSelected and then the callback, which is
    // not the order of this function's own parameters, so keep the two orders apart when editing.
    dialogStubQuadstatemultichoiceBinding.list.adapter = QuadStateMultiChoiceDialogAdapter(items, disabledIndices, initialSelected, selection)
    setView(dialogStubQuadstatemultichoiceBinding.root)
    return this
}
/**
 * 表格横向对话框
 */
fun MaterialAlertDialogBuilder.showStaticInfo(items : List<String>): MaterialAlertDialogBuilder {
    val staticInfoListBinding = StaticInfoListBinding.inflate(LayoutInflater.from(context))
    // items needs at least two entries: index 0 fills the title and index 1 the number. A shorter
    // list throws IndexOutOfBoundsException, and any entries after the second are ignored.
    staticInfoListBinding.title.text = items[0]
    staticInfoListBinding.num.text = items[1]
    setView(staticInfoListBinding.root)
    return this
}

fun MaterialAlertDialogBuilder.showStaticInfo(txt : String): MaterialAlertDialogBuilder {
    val staticInfoListBinding = StaticInfoBinding.inflate(LayoutInflater.from(context))
    staticInfoListBinding.num.text = txt
    setView(staticInfoListBinding.root)
    return this
}

fun MaterialAlertDialogBuilder.showStaticInfo(serviceNum : String,noServiceNum : String,proportion : String,city : String,total: String): MaterialAlertDialogBuilder {
    val staticInfoServiceListBinding  = StaticInfoServiceListBinding.inflate(LayoutInflater.from(context))
    // Values are shown as given, with only a unit appended. For example, serviceNum "12" shows
    // "12个" and proportion "37.5" shows "37.5%", so the caller must round or format them first.
    staticInfoServiceListBinding.tvServiceNum.text = serviceNum + "个"
    staticInfoServiceListBinding.tvNoServiceNum.text = noServiceNum + "个"
    staticInfoServiceListBinding.tvProportion.text = proportion + "%"
    staticInfoServiceListBinding.tvTotalNum.text = total + "个"
    staticInfoServiceListBinding.tvCity.text = "服务机构:" +city
    setView(staticInfoServiceListBinding.root)
    return this
}

fun MaterialAlertDialogBuilder.showStaticServiceProportion(title:String,number: String):MaterialAlertDialogBuilder{
    val staticServiceProportionBinding = StaticServiceProportionBinding.inflate(LayoutInflater.from(context))
    // The two strings are joined with a colon, so title "覆盖率" and number "80" show "覆盖率:80".
    staticServiceProportionBinding.tvContent.text = title + ":" + number
    setView(staticServiceProportionBinding.root)
    return this
}
fun MaterialAlertDialogBuilder.showTextInfo(hint: String,txtInfo: String): MaterialAlertDialogBuilder {
    val dialogStubTextinputBinding = DialogStubTextinputBinding.inflate(LayoutInflater.from(context))
    dialogStubTextinputBinding.textField.hint = hint
    dialogStubTextinputBinding.textField.editText?.apply {
        // Disabling the field makes it display-only; no watcher is added, so the text here is
        // never reported back.
        isEnabled = false
        setText(txtInfo)
    }

    return setView(dialogStubTextinputBinding.root)
}

//忘记密码时，选择修改密码方式对话框
fun MaterialAlertDialogBuilder.showChoiceAboutPasswd(action1: ()-> Unit,action2: ()-> Unit):MaterialAlertDialogBuilder{
    val dialogPasswdMethodBinding = DialogPasswdMethodBinding.inflate(LayoutInflater.from(context))
    // The listeners only run the given actions and leave the dialog open, so each action must
    // dismiss it if that is needed.
    dialogPasswdMethodBinding.selection1.setOnClickListener {
        action1.invoke()
    }
    dialogPasswdMethodBinding.selection2.setOnClickListener {
        action2.invoke()
    }
    return setView(dialogPasswdMethodBinding.root)
}
//初登录对话框
fun MaterialAlertDialogBuilder.registerFirstInfo(action1:(name:String,no:String)->Unit):MaterialAlertDialogBuilder{
    val registerFirstInfoBinding = RegisterFirstInfoBinding.inflate(LayoutInflater.from(context))
    registerFirstInfoBinding.confirm.setOnClickListener {
        // Both fields are read at click time, not at setup, so the action gets whatever the user
        // has typed, including "" for an empty field. No validation happens here.
        action1.invoke(registerFirstInfoBinding.name.text.toString(),registerFirstInfoBinding.no.text.toString())
    }
    return setView(registerFirstInfoBinding.root)
}

fun MaterialAlertDialogBuilder.registerResultInfo(info: String,action1: ()->Unit):MaterialAlertDialogBuilder{
    val registerResultInfoBinding = RegisterResultInfoBinding.inflate(LayoutInflater.from(context))
    registerResultInfoBinding.info.text = info
    registerResultInfoBinding.confirm.setOnClickListener {
        action1.invoke()
    }
    return setView(registerResultInfoBinding.root)
}
fun MaterialAlertDialogBuilder.sendMessage(phoneNum: String,action1: (String)->Unit):MaterialAlertDialogBuilder{
    val sendMessageBinding = SendMessageBinding.inflate(LayoutInflater.from(context))
    // Starts with no error message shown; the watcher below sets or clears it on each edit.
    sendMessageBinding.info.text =""
    sendMessageBinding.phoneNum.editText?.apply {
        val watcher = object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // A valid number is forwarded and the hint is cleared. Any other input forwards
                // "", so the caller never holds a half-typed number, and the format prompt is
                // shown.
                if (isMobileExact(p0.toString())){
                    action1.invoke(p0.toString())
                    sendMessageBinding.info.text = ""
                }else{
                    action1.invoke("")
                    sendMessageBinding.info.text = "请输入正确格式联系方式"
                }

            }

        }
        addTextChangedListener( watcher)
    }
    // This runs after the watcher is registered. If it fills the input, the watcher validates the
    // prefilled number at once, and action1 fires during setup with either the number or "".
    sendMessageBinding.phoneNum.setText(phoneNum)
    return setView(sendMessageBinding.root)
}
