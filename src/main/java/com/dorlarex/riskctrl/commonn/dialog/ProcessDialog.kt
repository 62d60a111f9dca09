/*
 * Wraps a loading-spinner dialog that the user cannot dismiss: outside taps and the back key are
 * ignored, so it stays up from show() until close(). Unlike the other dialogs, it is not a
 * fragment, and it builds its dialog at construction.
 */
package com.dorlarex.riskctrl.commonn.dialog

import android.content.Context
import android.view.KeyEvent
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.dorlarex.riskctrl.R

class ProcessDialog(context: Context) {

    private var dialog = MaterialDialog(context).apply {
        customView(R.layout.loading)
        cornerRadius(3f)
        maxWidth(R.dimen.dp_140)
        cancelOnTouchOutside(false)
        // Consume the back key so the loading dialog stays until close() is called
        setOnKeyListener { dialogInterface, keyCode, event ->
            (keyCode == KeyEvent.KEYCODE_BACK)
        }
    }

    fun close() {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
    }

}
