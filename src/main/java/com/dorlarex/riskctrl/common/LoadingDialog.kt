/*
 * Wraps a MaterialDialog whose layout holds a loading panel and a tip panel, and swaps between
 * them to drive a show, load, fail and retry cycle. showLoading shows the loading panel, runs
 * taskLoading with this wrapper and then shows the dialog. The task reports back through showTip
 * to show a failure panel, or through dismiss. The left button runs the task again, and the right
 * button closes the dialog. Each button subscription keeps only the first click in each one-second
 * window.
 */
package com.dorlarex.riskctrl.common

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.extension.getButtonById
import com.dorlarex.riskctrl.extension.getMaterialTextViewById
import com.dorlarex.riskctrl.extension.getViewById
import java.util.concurrent.TimeUnit

// 实现了用于实现加载型任务的弹窗，其功能是响应一个用户操作，自动执行一个加载任务，并提示该加载任务结果
class LoadingDialog(
    context: Context, // 上下文
    lifecycle: LifecycleOwner, // 生命周期对象，要求是LifecycleOwner的实现
    contentLoaing: String = "加载中...", // 主文字内容
    left: String = "重试", // 左按钮的内容
    right: String = "退出", // 右按钮的内容
    rightFunc: ((LoadingDialog) -> Unit)? = null, // 右按钮的点击回调，默认为null，点击后弹窗消失
    val taskLoading: (LoadingDialog) -> Unit // 左按钮对应的点击回调，会作为自动执行的任务
) {

    // 内置弹窗，实现 展示-加载-失败-结束 流程
    private val dialog = MaterialDialog(context).customView(R.layout.dialog_loading_and_tip, dialogWrapContent = false, scrollable = false, horizontalPadding = false, noVerticalPadding = true).maxWidth(res = R.dimen.dp_240).cornerRadius(16f).cancelOnTouchOutside(false).lifecycleOwner(lifecycle)

    // 初始化，绑定按钮
    init {
        // These texts are the starting values, and showTip replaces the button texts and fills the
        // tip panel's own content view.
        dialog.view.getMaterialTextViewById(R.id.loading_content).text = contentLoaing
        dialog.view.getButtonById(R.id.confirm_btn).text = left
        dialog.view.getButtonById(R.id.cancel_btn).text = right
        // throttleFirst lets one click through per second, so a quick double tap starts the task
        // once; the empty error callback consumes stream errors instead of sending them to
        // RxJava's global error handler.
        dialog.view.getButtonById(R.id.confirm_btn).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe({
            dialog.view.getViewById(R.id.loading_cl).visibility = View.VISIBLE
            dialog.view.getViewById(R.id.tip_cl).visibility = View.INVISIBLE
            // bringToFront raises loading_cl above its siblings, so it draws over tip_cl wherever
            // they overlap.
            dialog.view.getViewById(R.id.loading_cl).bringToFront()
            // The task gets this wrapper so it can call showTip or dismiss when it ends.
            taskLoading.invoke(this)
        }, {})
        dialog.view.getButtonById(R.id.cancel_btn).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe({
            // rightFunc runs before dismiss, so it still sees the dialog on screen.
            rightFunc?.invoke(this)
            this.dismiss()
        }, {})
    }

    // 消失调用
    fun setOnDismissListener(func: (LoadingDialog) -> Unit): LoadingDialog {
        // Returns this for chaining, e.g. LoadingDialog(...).setOnDismissListener {
        // }.showLoading(); the listener fires on every dismiss, including one from the right
        // button.
        dialog.setOnDismissListener{func.invoke(this)}
        return this
    }

    // 弹窗消失
    fun dismiss() {
        dialog.dismiss()
    }

    // 弹窗展示，加载开始
    fun showLoading() {
        dialog.view.getViewById(R.id.loading_cl).visibility = View.VISIBLE
        dialog.view.getViewById(R.id.tip_cl).visibility = View.INVISIBLE
        dialog.view.getViewById(R.id.loading_cl).bringToFront()
        // The task runs before dialog.show(), so if it calls showTip synchronously, isShowing is
        // still false and that call changes nothing; showTip only takes effect from a later
        // callback.
        taskLoading.invoke(this)
        dialog.show()
    }

    // 加载失败
    fun showTip(tip:String = "加载失败", left:String = "重试", leftFunc:(() -> Unit)? = null, right:String = "退出", rightFunc:((LoadingDialog) -> Unit)? = null) {
        // Returns without change when the dialog is not on screen, e.g. after it was dismissed.
        if (dialog.isShowing) {
            dialog.view.getMaterialTextViewById(R.id.content).text = tip
            dialog.view.getButtonById(R.id.confirm_btn).text = left
            dialog.view.getButtonById(R.id.cancel_btn).text = right
            dialog.view.getViewById(R.id.loading_cl).visibility = View.INVISIBLE
            dialog.view.getViewById(R.id.tip_cl).visibility = View.VISIBLE
            dialog.view.getViewById(R.id.tip_cl).bringToFront()
            dialog.view.getViewById(R.id.confirm_btn).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe({
                // With no leftFunc, this new subscription reruns taskLoading as the first one did.
                dialog.view.getViewById(R.id.loading_cl).visibility = View.VISIBLE
                dialog.view.getViewById(R.id.tip_cl).visibility = View.INVISIBLE
                dialog.view.getViewById(R.id.loading_cl).bringToFront()
                // leftFunc gets no LoadingDialog argument, so a custom retry must keep its own
                // reference to the dialog.
                if (leftFunc != null) {
                    leftFunc.invoke()
                } else {
                    taskLoading.invoke(this)
                }
            }, {})
            dialog.view.getButtonById(R.id.cancel_btn).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe({
                // With a rightFunc given, this branch does not dismiss the dialog, and rightFunc
                // gets the wrapper to do so itself.
                if (rightFunc == null) {
                    this.dismiss()
                } else {
                    rightFunc.invoke(this)
                }
            }, {})
        }
    }
}
