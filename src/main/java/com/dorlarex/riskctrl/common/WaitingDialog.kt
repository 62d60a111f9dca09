/*
 * Shows a dialog that runs a caller-supplied loading task behind a loading panel, and lets that
 * task switch the dialog to a tip panel with two buttons. Call show first: it adds the fragment
 * and stores the task, the loading text, the right button text and the right button action.
 * onViewCreated then binds the buttons and calls loading. loading shows the loading panel and runs
 * the task with the dialog as receiver. The task can call showTip to show the tip panel, and by
 * default the left button there runs loading again. When the dialog is dismissed, onDismiss
 * invokes the optional listener.
 */
package com.dorlarex.riskctrl.common

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.extension.getButtonById
import com.dorlarex.riskctrl.extension.getMaterialTextViewById
import com.dorlarex.riskctrl.extension.getViewById
import java.util.concurrent.TimeUnit

class WaitingDialog(val dimissListener: (() -> Unit)? = null) : DialogFragment() {
    private lateinit var viewO: View
    private lateinit var taskLoading: WaitingDialog.() -> Unit
    private lateinit var contentLoaing: String
    private lateinit var right: String
    private var rightFunc: ((WaitingDialog) -> Unit)? = null
    /**
     * Left button text for the loading panel; show never changes it, and showTip's left parameter
     * shadows this field without writing it.
     */
    private var left = "重试"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ADialog(requireContext()).apply {
            // A touch outside the window does not cancel the dialog; the back key is not changed
            // here.
            setCanceledOnTouchOutside(false)
        }
    }

    // DialogFragment replaces the dialog's dismiss listener with its own, which calls this.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dimissListener?.invoke()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_loading_and_tip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The task and texts come only from show; recreated by the system (after a rotation or in
        // a new process) without them, the dialog closes.
        if (!::taskLoading.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        viewO = view

        view.getMaterialTextViewById(R.id.loading_content).text = contentLoaing
        view.getButtonById(R.id.confirm_btn).text = left
        view.getButtonById(R.id.cancel_btn).text = right


        // throttleFirst keeps only the first click in each second, so a double tap starts the task
        // once; the empty error handler swallows stream errors.
        view.getButtonById(R.id.confirm_btn).clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe({
                loading()
            }, {})

        view.getButtonById(R.id.cancel_btn).clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe({
                // The right action runs before dismiss, so it gets the dialog while it is still
                // attached.
                rightFunc?.invoke(this)
                dismiss()
            }, {})

        // The task first runs here, once the views it may update exist.
        loading()
    }


    /**
     * Reads viewO, so calling it before onViewCreated throws UninitializedPropertyAccessException;
     * each call runs the whole task again.
     */
    fun loading() {
        viewO.getViewById(R.id.loading_cl).visibility = View.VISIBLE
        viewO.getViewById(R.id.tip_cl).visibility = View.INVISIBLE
        viewO.getViewById(R.id.loading_cl).bringToFront()
        taskLoading(this)
    }


    fun showTip(
        tip: String = "加载失败",
        left: String = "重试",
        leftFunc: (() -> Unit)? = null,
        right: String = "退出",
        rightFunc: ((WaitingDialog) -> Unit)? = null
    ) {
        // If the dialog is not showing, the call does nothing, so the texts and buttons stay as
        // they were.
        if (dialog?.isShowing == true) {
            viewO.getMaterialTextViewById(R.id.content).text = tip
            viewO.getButtonById(R.id.confirm_btn).text = left
            viewO.getButtonById(R.id.cancel_btn).text = right

            viewO.getViewById(R.id.loading_cl).visibility = View.INVISIBLE
            viewO.getViewById(R.id.tip_cl).visibility = View.VISIBLE
            viewO.getViewById(R.id.tip_cl).bringToFront()


            viewO.getViewById(R.id.confirm_btn).clicks()
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe({
                    // Without leftFunc the left button returns to the loading panel and reruns the
                    // task.
                    if (leftFunc == null) loading() else leftFunc()
                }, {})

            viewO.getButtonById(R.id.cancel_btn).clicks()
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe({
                    if (rightFunc == null) dismiss() else rightFunc(this)
                }, {})
        }
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        contentLoaing: String = "加载中...",
        right: String= "退出",
        rightFunc: ((WaitingDialog) -> Unit)? = null,
        taskLoading: WaitingDialog.() -> Unit
    ) {
        // show commits the transaction without running it, so the fields set just below are in
        // place before onViewCreated reads them.
        show(manager, tag)
        this.taskLoading = taskLoading
        this.contentLoaing = contentLoaing
        this.right = right
        this.rightFunc = rightFunc
    }


    inner class ADialog(context: Context) : AppCompatDialog(context) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Fixed width from dimens, height wraps content
            window?.apply {
                // Clearing FLAG_TRANSLUCENT_STATUS keeps the window from asking for a translucent
                // status bar.
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                setLayout(dp2px(context, R.dimen.dp_240), LinearLayout.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
