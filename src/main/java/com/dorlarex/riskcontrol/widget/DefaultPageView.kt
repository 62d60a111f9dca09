package com.dorlarex.riskcontrol.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The page a list shows instead of its rows: a message for an empty result or a failed load
 * ([DEFAULT_PAGE_KIND]), with buttons for the actions offered (such as retry).
 */
class DefaultPageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * text and icon are resource ids. The icon is drawn left of the button label.
     */
    class Action(
        @StringRes val text: Int,
        @DrawableRes val icon: Int,
        val onClickListener: (View) -> Unit
    )

    private val message = TextView(context).apply { gravity = Gravity.CENTER }
    private val actionsView = LinearLayout(context).apply { gravity = Gravity.CENTER }

    /**
     * kind follows the last show() call and is EMPTY until the first one.
     */
    var kind: DEFAULT_PAGE_KIND = DEFAULT_PAGE_KIND.EMPTY
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Clickable, so touches on this page are consumed and do not reach views behind it.
        isClickable = true
        addView(message, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(actionsView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows [info] as a page of [kind] with one button per action. */
    fun show(info: String, kind: DEFAULT_PAGE_KIND, actions: List<Action> = emptyList()) {
        this.kind = kind
        message.text = info
        // The icon sits above the text: error pages get the alert icon, and every other kind gets
        // the info icon.
        message.setCompoundDrawablesWithIntrinsicBounds(
            0, if (kind == DEFAULT_PAGE_KIND.ERROR) android.R.drawable.ic_dialog_alert else android.R.drawable.ic_menu_info_details, 0, 0
        )
        // Old buttons are cleared first, so repeated show() calls do not stack them.
        actionsView.removeAllViews()
        actions.forEach { action ->
            actionsView.addView(Button(context).apply {
                setText(action.text)
                setCompoundDrawablesWithIntrinsicBounds(action.icon, 0, 0, 0)
                setOnClickListener { action.onClickListener(it) }
            })
        }
    }

    /** The text shown (what the user reads). */
    val text: CharSequence get() = message.text
}
