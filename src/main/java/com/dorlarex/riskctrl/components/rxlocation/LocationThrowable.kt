package com.dorlarex.riskctrl.components.rxlocation

/** A failed location request: code is AMapLocation's error code (RxLocation.TIMEOUT for a time-out). */
class LocationThrowable(val code: Int, message: String?) : Throwable(message)
