/*
 * Singleton login helper whose coverToken ignores every argument and calls the success callback at
 * once, on the caller's thread.
 */
package com.dorlarex.lfy.app.activitys.login

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object LoginModel {

    private var mCompositeDisposable: CompositeDisposable? = null

    private fun addDispose(disposable: Disposable) {
        // The disposable container is created lazily on the first add.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(disposable)
    }


    fun coverToken(
        platform: String,
        taskCode: String? = null,
        context: Context,
        success: () -> Unit,
    ) = success.invoke()
}
