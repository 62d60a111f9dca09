// Stand-in for ToastUtils (com.github.getActivity:ToastUtils): shows each text as an
// android.widget.Toast from the application given to init, always on the main thread.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {

    private var application: Application? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    /** Empty or null texts show nothing; a text longer than 20 characters stays up longer. */
    @JvmStatic
    fun show(text: CharSequence?) {
        val app = application ?: throw IllegalStateException("ToastUtils.init has not been called")
        if (text.isNullOrEmpty()) return
        val duration = if (text.length > 20) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, duration).show()
        } else {
            mainHandler.post { Toast.makeText(app, text, duration).show() }
        }
    }
}
