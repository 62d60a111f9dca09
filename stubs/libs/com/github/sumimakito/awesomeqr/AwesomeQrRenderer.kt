// Stand-in for AwesomeQRCode (com.github.sumimakito:AwesomeQRCode): encodes the content as a QR
// code with zxing's QRCodeWriter (error correction H, so a logo may cover the middle) and draws
// it into a bitmap with the option's size, border, colours, module shape and logo. renderAsync
// renders on a background thread and calls back on the main thread.
package com.github.sumimakito.awesomeqr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import com.github.sumimakito.awesomeqr.option.RenderOption
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import kotlin.concurrent.thread

object AwesomeQrRenderer {

    private fun render(renderOptions: RenderOption): RenderResult {
        val hints = mapOf(
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to 0
        )
        val matrix = QRCodeWriter().encode(renderOptions.content, BarcodeFormat.QR_CODE, 0, 0, hints)
        val size = renderOptions.size
        val colors = renderOptions.qrColor
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(if (renderOptions.clearBorder) colors.light else colors.background)
        val border = renderOptions.borderWidth.toFloat().coerceIn(0f, size / 4f)
        val inner = size - 2 * border
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = colors.light
        canvas.drawRect(border, border, size - border, size - border, paint)
        val cell = inner / matrix.width
        val scale = renderOptions.patternScale.coerceIn(0.1f, 1f)
        paint.color = colors.dark
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (!matrix[x, y]) continue
            val left = border + x * cell
            val top = border + y * cell
            if (isFinderPattern(x, y, matrix.width)) {
                canvas.drawRect(left, top, left + cell, top + cell, paint)
                continue
            }
            val dot = cell * scale
            val inset = (cell - dot) / 2
            val rect = RectF(left + inset, top + inset, left + inset + dot, top + inset + dot)
            if (renderOptions.roundedPatterns) canvas.drawOval(rect, paint) else canvas.drawRect(rect, paint)
        }
        renderOptions.qrLogo?.let { logo ->
            val image = logo.bitmap ?: return@let
            val side = inner * logo.scale.coerceIn(0f, 0.3f)
            val left = (size - side) / 2
            val frame = logo.borderWidth.toFloat()
            paint.color = colors.light
            canvas.drawRect(left - frame, left - frame, left + side + frame, left + side + frame, paint)
            canvas.drawBitmap(image, Rect(0, 0, image.width, image.height), RectF(left, left, left + side, left + side), null)
        }
        // Always a still image, as this stub draws no background image; the library gives GIF
        // output for an animated background.
        return RenderResult(bitmap, RenderResult.OutputType.Still)
    }

    @JvmStatic
    fun renderAsync(
        renderOptions: RenderOption,
        resultCallback: ((RenderResult) -> Unit)?,
        exceptionCallback: ((Exception) -> Unit)?
    ) {
        val main = Handler(Looper.getMainLooper())
        thread(name = "AwesomeQrRenderer") {
            try {
                val result = render(renderOptions)
                main.post { resultCallback?.invoke(result) }
            } catch (e: Exception) {
                main.post { exceptionCallback?.invoke(e) }
            }
        }
    }

    /** The three 7x7 position squares are drawn solid whatever the module shape. */
    private fun isFinderPattern(x: Int, y: Int, width: Int): Boolean =
        (x < 7 && y < 7) || (x >= width - 7 && y < 7) || (x < 7 && y >= width - 7)
}
