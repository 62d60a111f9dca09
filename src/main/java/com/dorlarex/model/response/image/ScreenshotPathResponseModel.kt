/*
 * Holds a screenshot path and serial number plus a false-by-default selected flag.
 */
package com.dorlarex.model.response.image

data class ScreenshotPathResponseModel(var screenshotPath: String? = "",
                                       var serialno: String? = "",
                                       var selected: Boolean = false)
