/*
 * Extension functions that switch one custom dialog layout between three states: a loading spinner
 * with a message, a message with a single close button, and a message with confirm and cancel
 * buttons. showLoading sets the layout, applies the caller's configuration and shows the dialog.
 * The two result functions look up the same view ids on the dialog, so they must only be called on
 * a dialog that showLoading has already set up. Every button click is throttled so that only the
 * first tap in each second is handled.
 */
package com.dorlarex.riskctrl.extension

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.R
import java.util.concurrent.TimeUnit

fun MaterialDialog.showLoading(
    owner: LifecycleOwner,
    message:String,
    func: MaterialDialog.() -> Unit
): MaterialDialog {
    return this.customView(
        viewRes = R.layout.dialog_loading_common,
        scrollable = false,
        noVerticalPadding = true,
        horizontalPadding = false
    ).also {
        // Hide every result view so that only the spinner and the loading message are visible.
        it.findViewById<View>(R.id.message_a_tv).visibility = View.GONE
        it.findViewById<View>(R.id.close_mbtn).visibility = View.GONE
        it.findViewById<View>(R.id.message_b_tv).visibility = View.GONE
        it.findViewById<View>(R.id.cancel_mbtn).visibility = View.GONE
        it.findViewById<View>(R.id.confirm_mbtn).visibility = View.GONE

        it.findViewById<View>(R.id.message_tv).visibility = View.VISIBLE
        it.findViewById<View>(R.id.pb).visibility = View.VISIBLE
        // The message gets an ellipsis appended, e.g. "Saving" is shown as "Saving...".
        it.findViewById<TextView>(R.id.message_tv).text = "$message..."
    }.apply(func).apply {
        show()
    }
}

/**
 * Swaps the loading state for a message and a close button; the other views are hidden.
 */
fun MaterialDialog.result_aAboutLoadingDialog(text:String?) {
    findViewById<View>(R.id.message_a_tv).visibility = View.VISIBLE
    findViewById<View>(R.id.close_mbtn).visibility = View.VISIBLE

    findViewById<View>(R.id.message_tv).visibility = View.GONE
    findViewById<View>(R.id.pb).visibility = View.GONE
    findViewById<View>(R.id.cancel_mbtn).visibility = View.GONE
    findViewById<View>(R.id.confirm_mbtn).visibility = View.GONE
    findViewById<View>(R.id.message_b_tv).visibility = View.GONE

    findViewById<TextView>(R.id.message_a_tv).text = text
    // throttleFirst passes the first click and drops any others within the next second, so a
    // double tap dismisses only once.
    findViewById<View>(R.id.close_mbtn).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
        dismiss()
    }
}

/**
 * Swaps the loading state for a message with confirm and cancel buttons.
 */
fun MaterialDialog.result_bAboutLoadingDialog(text:String?,confi:() -> Unit) {
    findViewById<View>(R.id.message_a_tv).visibility = View.GONE
    findViewById<View>(R.id.close_mbtn).visibility = View.GONE
    findViewById<View>(R.id.message_tv).visibility = View.GONE
    findViewById<View>(R.id.pb).visibility = View.GONE

    findViewById<View>(R.id.cancel_mbtn).visibility = View.VISIBLE
    findViewById<View>(R.id.confirm_mbtn).visibility = View.VISIBLE
    findViewById<View>(R.id.message_b_tv).visibility = View.VISIBLE

    findViewById<TextView>(R.id.message_b_tv).text = text
    // confi runs only on confirm and before the dismiss; cancel only dismisses.
    findViewById<View>(R.id.confirm_mbtn).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
        confi()
        dismiss()
    }
    findViewById<View>(R.id.cancel_mbtn).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
        dismiss()
    }
}
