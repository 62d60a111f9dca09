package com.dorlarex.riskcontrol.widget.edittextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The edit field of [ExpandableHintText]: its lines grow with the text (up to maxLines) instead of
 * scrolling inside one line.
 */
class ExpandableEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        // With horizontal scrolling off, the text wraps, and the field grows in lines.
        setHorizontallyScrolling(false)
    }
}
