package com.dorlarex.lfy.app.utils.gps

/**
 * A fix handed from a provider's thread to GpsProcess's main-thread handler, with whether the
 * subscribers are to hear of it.
 */
class LocationInfo(val notifySubscriber: Boolean, val location: MyLocation)
