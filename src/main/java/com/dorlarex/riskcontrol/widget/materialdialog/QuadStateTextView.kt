/*
 * A text view that draws a blank or filled checkbox at its start edge according to state. The
 * checkbox is tinted with the theme's colorControlNormal when unchecked and colorAccent when
 * checked.
 */
package com.dorlarex.riskcontrol.widget.materialdialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dorlarex.riskcontrol.util.system.getThemeColor
import com.dorlarex.riskctrl.R

class QuadStateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /**
     * The initial value does not run the setter, so no checkbox is drawn until state is first
     * assigned, as onBindViewHolder does on each bind.
     */
    var state: State = State.UNCHECKED
        set(value) {
            field = value
            updateDrawable()
        }

    private fun updateDrawable() {
        val drawableStartId = when (state) {
            State.UNCHECKED -> R.drawable.ic_check_box_outline_blank_24dp
            State.CHECKED -> R.drawable.ic_check_box_24dp
        }

        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStartId, 0, 0, 0)

        val tint = if (state == State.UNCHECKED)
            context.getThemeColor(com.ixvitro.www.R.attr.colorControlNormal)
        else
            context.getThemeColor(com.ixvitro.www.R.attr.colorAccent)

        // A theme color equal to Color.TRANSPARENT leaves the previous tint list in place.
        if (tint != Color.TRANSPARENT) compoundDrawableTintList = ColorStateList.valueOf(tint)
    }

    enum class State {
        UNCHECKED,
        CHECKED
    }
}
