/*
 * Shows a title above a horizontal RadioGroup of exactly two RadioButtons and reports the
 * conclusion string of whichever button gets checked. setUpContent fills the labels and
 * conclusions and clears the check, setAction then installs the callback, and
 * setUpCheckRequirement switches the title to its required form. showTitle recomputes the title's
 * text and colour after each of these calls and after every check.
 */
package com.dorlarex.riskctrl.commonn.widget.radio_button

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dorlarex.riskctrl.R

/**
 * A titled pair of radio buttons, the radio form of CheckBoxGroup: the checked button's
 * conclusion goes to the action.
 */
class RadioButtonGroup : LinearLayout {

    /**
     * The property initializers below run after the super call and before this body, so init()
     * already sees the created views.
     */
    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

    private val titleTextView = AppCompatTextView(context)
    private val radioGroup = RadioGroup(context)
    /**
     * buttons and conclusions are index-aligned: conclusions[i] is the string reported when
     * buttons[i] is checked.
     */
    private val buttons = listOf(RadioButton(context), RadioButton(context))
    private val conclusions = mutableListOf("", "")
    private var required = false
    private var action: ((String) -> Unit)? = null
    private val titleTextColor = ContextCompat.getColor(context, R.color.hint)

    var title: String = ""
        set(value) {
            field = value
            showTitle()
        }

    private fun init() {
        orientation = VERTICAL
        addView(titleTextView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // getDimensionPixelSize already converts the dimension to pixels, so the size is applied
        // as PX to avoid scaling it a second time.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.sp_15).toFloat())
        radioGroup.orientation = HORIZONTAL
        buttons.forEach {
            // The generated ids are what the listener maps back to a button index.
            it.id = View.generateViewId()
            radioGroup.addView(it)
        }
        addView(radioGroup, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val index = buttons.indexOfFirst { it.id == checkedId }
            // clearCheck reports NO_ID (-1), which matches no button, so clearing neither calls
            // the action nor refreshes the title here.
            if (index == -1) return@setOnCheckedChangeListener
            showTitle()
            // For example, checking the second button gives index 1, so the action receives
            // conclusions[1].
            action?.invoke(conclusions[index])
        }
    }

    /** Sets the two choices; a rebound row starts unchecked. */
    fun setUpContent(radio1: RadioButtonItemBean, radio2: RadioButtonItemBean): RadioButtonGroup {
        // The previous callback is dropped here, so setAction must be called after setUpContent.
        action = null
        radioGroup.clearCheck()
        listOf(radio1, radio2).forEachIndexed { i, bean ->
            buttons[i].text = bean.alternatives
            conclusions[i] = bean.conclusion
        }
        showTitle()
        return this
    }

    fun setAction(action: (String) -> Unit): RadioButtonGroup {
        this.action = action
        return this
    }

    /** Marks the choice as required, with the empty warning while nothing is checked. */
    fun setUpCheckRequirement() {
        // Nothing in this class sets required back to false, so the row keeps the required form
        // once this is called.
        required = true
        showTitle()
    }

    private fun showTitle() {
        val empty = radioGroup.checkedRadioButtonId == View.NO_ID
        titleTextView.text = when {
            !required -> title
            // When required and nothing is checked, the warning shows in colorError: a title 锅炉
            // becomes * 锅炉 (内容不能为空). After a check it becomes * 锅炉 in the hint colour.
            empty -> "* $title (内容不能为空)"
            else -> "* $title"
        }
        titleTextView.setTextColor(if (required && empty) ContextCompat.getColor(context, R.color.colorError) else titleTextColor)
    }
}
