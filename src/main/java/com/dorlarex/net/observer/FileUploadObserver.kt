package com.dorlarex.net.observer

import android.content.Context
import com.dorlarex.net.dialog.LoadingDialogHelper
import io.reactivex.observers.DisposableObserver

/**
 * The observer of a file upload: the reply goes to onUpLoadSuccess, a failure to onUpLoadFail;
 * the loading dialog shows while the upload runs if [showLoading]. onProgress is the callers'
 * hook for a percentage of the upload.
 */
abstract class FileUploadObserver<T : Any>(
    context: Context,
    private val showLoading: Boolean = true
) : DisposableObserver<T>() {

    override fun onStart() {
        // Uses the one shared dialog. When an upload and a request run together, whichever ends
        // first hides the dialog for both.
        if (showLoading) LoadingDialogHelper.getInstance().showDialog("上传中...")
    }

    override fun onNext(t: T) {
        hideLoading()
        onUpLoadSuccess(t)
    }

    override fun onError(e: Throwable) {
        hideLoading()
        onUpLoadFail(e)
    }

    override fun onComplete() {
        hideLoading()
    }

    abstract fun onUpLoadSuccess(t: T)

    abstract fun onUpLoadFail(e: Throwable?)

    abstract fun onProgress(progress: Int)

    private fun hideLoading() {
        if (showLoading) LoadingDialogHelper.getInstance().cancelDialog()
    }
}
