// Stand-in for AwesomeQRCode (com.github.sumimakito:AwesomeQRCode): what to render: the content,
// the image size and border, how the modules are drawn, the colours and the logo.
package com.github.sumimakito.awesomeqr.option

import com.github.sumimakito.awesomeqr.option.color.Color
import com.github.sumimakito.awesomeqr.option.logo.Logo

class RenderOption {
    var content: String = ""
    /** Width and height of the image in pixels. */
    var size: Int = 800
    /** Pixels of background colour around the code. */
    var borderWidth: Int = 20
    /** Part of each module's cell that its dot fills, 0 to 1. */
    var patternScale: Float = 0.4f
    var roundedPatterns: Boolean = false
    /** Whether the border is filled with the light colour instead of the background. */
    var clearBorder: Boolean = true
    internal var qrColor: Color = Color()
    internal var qrLogo: Logo? = null

    fun setColor(color: Color) {
        qrColor = color
    }

    fun setLogo(logo: Logo?) {
        qrLogo = logo
    }
}
