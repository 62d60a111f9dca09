package com.dorlarex.commons.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Stamps a watermark view (time, address, coordinates) onto a photo. The view is laid out at
 * [WIDTH_SHARE] of the photo's width and drawn into a corner: 1 top left, 2 top right, 3 bottom
 * left, 4 bottom right, with a margin of 2% of the width.
 */
object WaterMaskUtil {

    const val TOP_LEFT = 1
    const val TOP_RIGHT = 2
    const val BOTTOM_LEFT = 3
    const val BOTTOM_RIGHT = 4

    private const val WIDTH_SHARE = 0.6f

    @JvmStatic
    fun getWaterMask(context: Context, position: Int, src: Bitmap, view: View): Bitmap {
        val result = src.copy(Bitmap.Config.ARGB_8888, true)
        val width = (result.width * WIDTH_SHARE).toInt().coerceAtLeast(1)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val margin = result.width * 0.02f
        val left = if (position == TOP_RIGHT || position == BOTTOM_RIGHT) result.width - view.measuredWidth - margin else margin
        val top = if (position == BOTTOM_LEFT || position == BOTTOM_RIGHT) result.height - view.measuredHeight - margin else margin
        val canvas = Canvas(result)
        canvas.save()
        canvas.translate(left, top)
        view.draw(canvas)
        canvas.restore()
        return result
    }
}
