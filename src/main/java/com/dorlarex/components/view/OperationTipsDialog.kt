/*
 * A confirmation dialog whose binding is inflated when the object is built, so the chained setters
 * can fill the title and message before show. onCreate then sets the content, the width and the
 * two buttons.
 */
package com.dorlarex.components.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.dorlarex.components.R
import com.dorlarex.components.databinding.DialogOperationTipsBinding

/**
 * A confirmation dialog: a title, a message, and "cancel" / "confirm"; confirm runs the action
 * given to setOnConfirmClickListener, then the dialog closes.
 */
class OperationTipsDialog(context: Context) : Dialog(context, R.style.LoadingDialog) {

    private val binding: DialogOperationTipsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_operation_tips, null, false)

    private var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The width is 80% of the screen, for example 864 pixels on a 1080-pixel screen; the
        // height follows the content.
        window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.8).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        binding.btnUpdateCancel.setOnClickListener { dismiss() }
        // The dialog is dismissed first, then the stored action runs; nothing runs when no action
        // was set.
        binding.btnUpdateSure.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }

    fun setTitle(title: String): OperationTipsDialog {
        binding.tvTitle.text = title
        return this
    }

    fun setContent(content: String): OperationTipsDialog {
        binding.tvMessage.text = content
        return this
    }

    fun setOnConfirmClickListener(onConfirm: () -> Unit): OperationTipsDialog {
        this.onConfirm = onConfirm
        return this
    }
}
