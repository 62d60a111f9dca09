/*
 * Error panel: a centred message above a row of action buttons. Each call to show replaces both
 * the text and the buttons, so the panel can be reused for each new failure.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What a statistics panel shows when its figures could not be loaded: the message and a button
 * per action (such as retry).
 */
class ErrorPageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * One button: a string resource for its label, a drawable resource for its icon and the code
     * to run when it is tapped.
     */
    class Action(@StringRes val text: Int, @DrawableRes val icon: Int, val onClick: () -> Unit)

    private val message = TextView(context).apply { gravity = Gravity.CENTER }
    private val actions = LinearLayout(context).apply { gravity = Gravity.CENTER }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(message, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(actions, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Clears the old buttons first, so showing an error again never doubles them; an empty list
     * leaves just the message.
     */
    fun show(info: String, actions: List<Action> = emptyList()) {
        message.text = info
        this.actions.removeAllViews()
        actions.forEach { action ->
            this.actions.addView(Button(context).apply {
                setText(action.text)
                // The icon is drawn to the left of the label at its own size.
                setCompoundDrawablesWithIntrinsicBounds(action.icon, 0, 0, 0)
                setOnClickListener { action.onClick() }
            })
        }
    }

    /**
     * Exposes the message currently displayed, read-only.
     */
    val text: CharSequence get() = message.text
}
