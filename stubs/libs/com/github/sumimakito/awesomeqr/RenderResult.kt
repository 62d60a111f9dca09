// Stand-in for AwesomeQRCode (com.github.sumimakito:AwesomeQRCode): a rendered QR code.
package com.github.sumimakito.awesomeqr

import android.graphics.Bitmap

class RenderResult(val bitmap: Bitmap?, val type: OutputType) {
    enum class OutputType { Still, GIF }
}
