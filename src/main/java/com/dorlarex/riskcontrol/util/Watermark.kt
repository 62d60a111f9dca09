package com.dorlarex.riskcontrol.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect

fun addWatermark(
    bitmap: Bitmap,
    watermarkText1: String,
    watermarkText2: String,
    options: WatermarkOptions = WatermarkOptions()
): Bitmap {
    // The bitmap must be mutable to draw on the canvas.
    val bitmapCopy = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(bitmapCopy)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    // Configure the textAlign property based on the corner.
    paint.textAlign = when (options.corner) {
        Corner.TOP_LEFT, Corner.BOTTOM_LEFT -> Paint.Align.LEFT
        Corner.TOP_RIGHT, Corner.BOTTOM_RIGHT -> Paint.Align.RIGHT
    }

    // Text size scales with width, e.g. 1000px wide at ratio 0.03 gives 30px text.
    val textSize = bitmapCopy.width * options.textSizeToWidthRatio
    paint.textSize = textSize
    paint.color = options.textColor
    // Shadow blur radius is half the text size, centred with no offset.
    options.shadowColor?.let { paint.setShadowLayer(textSize / 2, 0f, 0f, it) }
    options.typeface?.let { paint.typeface = it }

    val padding = bitmapCopy.width * options.paddingToWidthRatio

    val coordinates1 = calculateCoordinates(
        watermarkText1,
        paint,
        options,
        canvas.width,
        canvas.height,
        padding
    )
    canvas.drawText(watermarkText1, coordinates1.x, coordinates1.y, paint)

    val bounds = Rect()
    paint.getTextBounds(watermarkText1, 0, watermarkText1.length, bounds)
    val textHeight = bounds.height()

    val coordinates2 = calculateCoordinates(
        watermarkText2,
        paint,
        options,
        canvas.width,
        canvas.height,
        padding
    )
    // Second line sits one and a half heights of the first text above the first line's baseline,
    // or below it for top corners. For a 20px first line, that is 30px away.
    val y2 = when (options.corner) {
        Corner.TOP_LEFT, Corner.TOP_RIGHT -> coordinates1.y + textHeight + textHeight / 2f
        Corner.BOTTOM_LEFT, Corner.BOTTOM_RIGHT -> coordinates2.y - textHeight - textHeight / 2f
    }
    canvas.drawText(watermarkText2, coordinates2.x, y2, paint)

    return bitmapCopy
}

private fun calculateCoordinates(
    watermarkText: String,
    paint: Paint,
    options: WatermarkOptions,
    canvasWidth: Int,
    canvasHeight: Int,
    padding: Float
): PointF {
    // Right corners anchor at the right padding edge; this relies on right-aligned paint set by
    // the caller.
    val x = when (options.corner) {
        Corner.TOP_LEFT, Corner.BOTTOM_LEFT -> padding
        Corner.TOP_RIGHT, Corner.BOTTOM_RIGHT -> canvasWidth - padding
    }

    val y = when (options.corner) {
        Corner.TOP_LEFT, Corner.TOP_RIGHT -> {
            // Get the text height to avoid cropping
            val bounds = Rect()
            paint.getTextBounds(watermarkText, 0, watermarkText.length, bounds)
            val textHeight = bounds.height()
            // Top corners place the baseline one text height below the padding so glyphs aren't
            // clipped at the top edge.
            padding + textHeight
        }
        Corner.BOTTOM_LEFT, Corner.BOTTOM_RIGHT -> canvasHeight - padding
    }

    return PointF(x, y)
}
