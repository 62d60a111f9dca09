package com.dorlarex.riskcontrol.util

import android.graphics.Color
import android.graphics.Typeface
import androidx.annotation.ColorInt

/**
 * How [addWatermark] draws: the corner, text size and padding as parts of the image width, the
 * text colour, its shadow (none when null) and typeface.
 */
data class WatermarkOptions(
    val corner: Corner = Corner.BOTTOM_RIGHT,
    val textSizeToWidthRatio: Float = 0.04f,
    val paddingToWidthRatio: Float = 0.03f,
    @ColorInt val textColor: Int = Color.WHITE,
    @ColorInt val shadowColor: Int? = Color.BLACK,
    val typeface: Typeface? = null
)
