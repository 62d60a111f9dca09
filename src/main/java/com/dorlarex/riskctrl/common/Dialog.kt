package com.dorlarex.riskctrl.common

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.commonn.extension.text
import com.dorlarex.riskctrl.extension.getButtonById
import com.dorlarex.riskctrl.extension.getMaterialTextViewById
import com.dorlarex.riskctrl.extension.getTextInputLayoutById
import com.dorlarex.riskctrl.extension.getViewById
import java.util.concurrent.TimeUnit

/**
 *  显示文本提示的窗口
 */
fun showInfoDialog(context:Context,fragment:Fragment,info:String,confirmText:String="确认",func:((dialog:MaterialDialog)->Unit)?=null){
    val dialog = MaterialDialog(context).apply {
        customView(R.layout.dialog_info,noVerticalPadding = true)
        maxWidth(R.dimen.dp_240)
        cornerRadius(16f)
    }

    dialog.getCustomView().getMaterialTextViewById(R.id.content).setText(info)
    dialog.getCustomView().getButtonById(R.id.confirm_btn).setText(confirmText)
    dialog.getCustomView().getViewById(R.id.confirm_btn).clicks().throttleFirst(1,TimeUnit.SECONDS).subscribe {
        func?.invoke(dialog)
        dialog.dismiss()
    }

    dialog.lifecycleOwner(fragment)
    dialog.show()

}

/**
 *  显示是否退出后退的窗口
 */
fun showConfirmBackTipDialog(context:Context,fragment:Fragment,func:()->Unit){
    val dialog = MaterialDialog(context).apply {
        customView(R.layout.dialog_confirm_back_tip,noVerticalPadding = true)
        maxWidth(R.dimen.dp_240)
        cornerRadius(16f)
    }

    dialog.getCustomView().getMaterialTextViewById(R.id.content).setText("确认是否退出？")

    dialog.getCustomView().getViewById(R.id.confirm_btn).clicks().throttleFirst(1,TimeUnit.SECONDS).subscribe {
        func.invoke()
    }

    dialog.getCustomView().getViewById(R.id.cancel_btn).clicks().throttleFirst(1,TimeUnit.SECONDS).subscribe {
        dialog.dismiss()
    }

    dialog.lifecycleOwner(fragment)
    dialog.show()

}


/**
 *  显示输入框的窗口
 */
@SuppressLint("SetTextI18n")
fun inputContentDialog(context:Context,fragment:Fragment,title:String="备注", info:String, customEditText:((editText: EditText?)->Unit)?=null, func:(dialog:MaterialDialog,editText:String)->Unit){
    val dialog = MaterialDialog(context).apply {
        customView(R.layout.dialog_input_content,noVerticalPadding = true)
        maxWidth(R.dimen.dp_240)
        cornerRadius(16f)
    }

    dialog.getCustomView().getTextInputLayoutById(R.id.content_til).setHint(title)    //设置标签
    dialog.getCustomView().getTextInputLayoutById(R.id.content_til).setText(info)
    customEditText?.invoke(dialog.getCustomView().getTextInputLayoutById(R.id.content_til).editText)

    dialog.getCustomView().getViewById(R.id.confirm_btn).clicks().throttleFirst(1,TimeUnit.SECONDS).subscribe {
        func.invoke(dialog,dialog.getCustomView().getTextInputLayoutById(R.id.content_til).text())
        dialog.dismiss()
    }

    dialog.lifecycleOwner(fragment)
    dialog.show()
}

/**
 *  显示文本提示的窗口
 */
fun showInfoDialog(fragment:Fragment,info:String){
    val dialog = MaterialDialog(fragment.requireContext()).apply {
        customView(R.layout.single_info_layout,noVerticalPadding = true)
        getCustomView().setBackgroundResource(R.color.black_translucent_79)
        //这里将圆角设置为0
        cornerRadius(0F)

    }

    dialog.getCustomView().getMaterialTextViewById(R.id.tv).setText(info)

    dialog.lifecycleOwner(fragment)
    dialog.show()

}

/**
 *  显示输入框的窗口
 */
@SuppressLint("SetTextI18n")
fun inputContentDialog(fragment:Fragment,title:String="备注",info:String,customEditText:((EditText?)->Unit)?=null,func:(dialog:MaterialDialog,editText:String)->Unit){
    val dialog = MaterialDialog(fragment.requireContext()).apply {
        customView(R.layout.dialog_input_content,noVerticalPadding = true)
        maxWidth(R.dimen.dp_240)
        cornerRadius(16f)
    }

    dialog.getCustomView().getTextInputLayoutById(R.id.content_til).setHint(title)    //设置标签
    dialog.getCustomView().getTextInputLayoutById(R.id.content_til).setText(info)
    customEditText?.invoke(dialog.getCustomView().getTextInputLayoutById(R.id.content_til).editText)

    dialog.getCustomView().getViewById(R.id.confirm_btn).clicks().throttleFirst(1,TimeUnit.SECONDS).subscribe {
        func.invoke(dialog,dialog.getCustomView().getTextInputLayoutById(R.id.content_til).text())
        dialog.dismiss()
    }

    dialog.lifecycleOwner(fragment)
    dialog.show()
}

/** The same windows called on their context or fragment. */
@JvmName("showConfirmBackTipDialogOf")
fun Context.showConfirmBackTipDialog(fragment: Fragment, func: () -> Unit) = showConfirmBackTipDialog(this, fragment, func)

@JvmName("showInfoDialogOf")
fun Fragment.showInfoDialog(info: String) = showInfoDialog(this, info)
