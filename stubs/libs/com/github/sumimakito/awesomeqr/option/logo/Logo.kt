// Stand-in for AwesomeQRCode (com.github.sumimakito:AwesomeQRCode): the picture drawn in the
// middle of a QR code, at scale times its size, framed by borderWidth pixels of the light colour.
package com.github.sumimakito.awesomeqr.option.logo

import android.graphics.Bitmap

class Logo(
    var bitmap: Bitmap? = null,
    var scale: Float = 0.2f,
    var borderWidth: Int = 10
)
