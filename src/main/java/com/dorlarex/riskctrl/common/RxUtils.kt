/*
 * Builds a transformer, applied with compose(), that subscribes upstream on the IO scheduler and
 * delivers items on the Android main thread.
 */
package com.dorlarex.riskctrl.common

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

fun <T : Any> observableToMain(): ObservableTransformer<T, T> {
    return ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
