/*
 * Turns a button into a countdown trigger: a click runs func, disables the button and shows the
 * remaining seconds, then re-enables it when the count ends.
 */
package com.dorlarex.riskctrl.extension

import android.widget.Button
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

fun Button.verifyCode(time: Long, func: (() -> Unit)) {
    // throttleFirst drops further clicks for time seconds, which is as long as the countdown
    // lasts.
    this.clicks().throttleFirst(time, TimeUnit.SECONDS)
        .flatMap {
            Observable
                .interval(1, TimeUnit.SECONDS, Schedulers.io())
                .take(time + 1)
        }.map { time - it - 1 }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            if (it != null && it == time - 1) {
                func.invoke()
            }
            if (it != null && it.toString() == "-1") {
                this.isEnabled = true
                this.text = "获取验证码"
            } else {
                this.isEnabled = false
                this.text = "$it" + "秒后重新获取"
            }
        }
}
