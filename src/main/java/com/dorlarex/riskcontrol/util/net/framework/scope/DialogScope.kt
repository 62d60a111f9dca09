package com.dorlarex.riskcontrol.util.net.framework.scope

import android.app.Dialog
import androidx.lifecycle.LifecycleOwner

/**
 * An [AndroidScope] that shows [dialog] while its work runs and dismisses it when the work ends.
 * Dismissing the dialog otherwise (back key, when it is cancelable) cancels the work.
 */
class DialogScope(lifecycleOwner: LifecycleOwner, val dialog: Dialog) : AndroidScope(lifecycleOwner) {

    override fun start() {
        // The listener is set before show, so any dismissal, including the back key, cancels the
        // work.
        dialog.setOnDismissListener { cancel() }
        dialog.show()
    }

    override fun onFinally(e: Throwable?) {
        // The dialog may already be gone if the user dismissed it. Dismissing it here also fires
        // the listener, which cancels a job that has already ended.
        if (dialog.isShowing) dialog.dismiss()
        super.onFinally(e)
    }
}
