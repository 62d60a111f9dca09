package com.dorlarex.net.observer

import android.content.Context
import android.widget.Toast
import com.dorlarex.http.HandlerException
import com.dorlarex.net.dialog.LoadingDialogHelper
import io.reactivex.observers.DisposableObserver

/**
 * The observer of the app's RxJava requests. While the request runs the loading dialog shows (if
 * [showLoading]); a reply goes to onSuccess, a failure is turned into its message
 * (HandlerException: no connection, timeout, HTTP error, unreadable reply, or the server's own
 * text) and handed to onFail, which shows it as a toast.
 */
abstract class DefaultObserver<T : Any>(
    private val context: Context,
    private val showLoading: Boolean = true
) : DisposableObserver<T>() {

    /**
     * Runs on subscribe, before the request starts, so the dialog covers the whole request.
     */
    override fun onStart() {
        if (showLoading) LoadingDialogHelper.getInstance().showDialog()
    }

    override fun onNext(t: T) {
        // The dialog is hidden on every way out: a reply, a failure or completion.
        hideLoading()
        onSuccess(t)
    }

    abstract fun onSuccess(t: T)

    override fun onError(e: Throwable) {
        hideLoading()
        // A null message becomes empty, and onFail shows nothing for an empty message.
        onFail(HandlerException.handlerException(e).message ?: "")
    }

    /**
     * Also hides here, for a stream that completes without emitting an item.
     */
    override fun onComplete() {
        hideLoading()
    }

    /** Shows [message] as a toast (nothing for an empty one). */
    open fun onFail(message: String) {
        if (message.isNotEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun hideLoading() {
        if (showLoading) LoadingDialogHelper.getInstance().cancelDialog()
    }
}
