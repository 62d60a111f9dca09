// Stand-in for AwesomeQRCode (com.github.sumimakito:AwesomeQRCode): the colours of a QR code: dark
// modules, light modules, and the background around them; auto is kept as given.
package com.github.sumimakito.awesomeqr.option.color

class Color {
    var light: Int = 0xFFFFFFFF.toInt()
    var dark: Int = 0xFF000000.toInt()
    var background: Int = 0xFFFFFFFF.toInt()
    /** Whether the colours would be picked from a background image; this renderer draws none. */
    var auto: Boolean = false
}
