package com.dorlarex.lfy.app.utils.gps

/**
 * One fix handed from a provider's thread to GpsProcess's main-thread handler, with whether the
 * subscribers are told of it.
 */
data class LocationInfo(val notifySubscriber: Boolean, val location: MyLocation)
