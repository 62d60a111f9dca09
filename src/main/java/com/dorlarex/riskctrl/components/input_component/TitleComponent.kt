/*
 * Builds two plain views on request: a colored section header showing a title, and a detail icon
 * whose taps run a callback at most once per second.
 */
package com.dorlarex.riskctrl.components.input_component

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import java.util.concurrent.TimeUnit

fun getTitleComponent(context: Context, title: String): MaterialTextView {
    return MaterialTextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(context.resources.getColor(R.color.text_primary_light))
        // Insets are 30dp left and 10dp top and bottom from dimension resources, with none on the
        // right.
        setPadding(
            dp2px(context, R.dimen.dp_30), dp2px(context, R.dimen.dp_10),
            0, dp2px(context, R.dimen.dp_10)
        )
        text = title
        setTextColor(context.resources.getColorStateList(R.color.white))
        textSize = 17f
    }
}

fun getIconInfo(context: Context, show: () -> Unit): ImageView {
    return ImageView(context).apply {
        setImageResource(R.drawable.ic_detail)
        // throttleFirst lets the first tap through and drops the rest for one second: taps at 0,
        // 400 and 1200 ms call show() at 0 and 1200 ms.
        clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                show()
            }
    }
}
