/*
 * Relays the Android CountDownTimer's tick and finish callbacks to a single optional listener. If
 * no listener is set, both events are dropped.
 */
package com.dorlarex.commons.utils

import android.os.CountDownTimer

open class CommonCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    private var countDownTimerListener: OnCountDownTimerListener? = null

    fun setOnCountDownTimerListener(listener: OnCountDownTimerListener?) {
        countDownTimerListener = listener
    }

    override fun onTick(millisUntilFinished: Long) {
        if (countDownTimerListener != null) {
            countDownTimerListener!!.onTick(millisUntilFinished)
        }
    }

    override fun onFinish() {
        if (countDownTimerListener != null) {
            countDownTimerListener!!.onFinish()
        }
    }

    /**
     * Attached through setOnCountDownTimerListener, and passing null detaches it.
     */
    interface OnCountDownTimerListener {

        /**
         * millisUntilFinished is the time left, counting down towards 0 before onFinish.
         */
        fun onTick(millisUntilFinished: Long)

        fun onFinish()
    }
}
