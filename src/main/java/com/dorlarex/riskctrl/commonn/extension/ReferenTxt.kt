/*
 * Wraps a text supplier, and each read of txt calls txtAction again.
 */
package com.dorlarex.riskctrl.commonn.extension

class ReferenTxt(val txtAction: () -> String) {
    val txt
        get() = txtAction()
}
