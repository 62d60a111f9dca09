/*
 * Converts between WGS-84 and GCJ-02 by adding or removing an offset. offset measures the point
 * from a reference at 105°E, 35°N. transformLat and transformLng give the shift in metres, and
 * offset turns it into degrees using the local ellipsoid radii. Only points inside the outOfChina
 * box are changed.
 */
package com.dorlarex.lfy.app.utils

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * WGS-84 (GPS) and GCJ-02 (the AMap map's datum) coordinates, each as [longitude, latitude].
 * Points outside China are the same in both.
 */
object CoordinateTransformUtil {
    /**
     * A is used as the ellipsoid's equatorial radius in metres, and EE as its squared
     * eccentricity, in offset's radius terms.
     */
    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    /**
     * For example, (105.0, 35.0) maps to about (105.003286, 34.999099): roughly 0.0033° east and
     * 0.0009° south.
     */
    fun wgs84togcj02(lng: Double, lat: Double): DoubleArray {
        if (outOfChina(lng, lat)) return doubleArrayOf(lng, lat)
        val d = offset(lng, lat)
        return doubleArrayOf(lng + d[0], lat + d[1])
    }

    /** The inverse of wgs84togcj02, to within a few metres. */
    fun gcj02towgs84(lng: Double, lat: Double): DoubleArray {
        if (outOfChina(lng, lat)) return doubleArrayOf(lng, lat)
        // The offset is computed at the GCJ-02 point, not at the unknown WGS-84 one. The small
        // change in offset between those two points is the error left over.
        val d = offset(lng, lat)
        return doubleArrayOf(lng - d[0], lat - d[1])
    }

    /**
     * Returns [dLng, dLat] in degrees. At lat 35°, magic ≈ 0.9978 gives the curvature terms. A
     * shift of -100 m north becomes about -0.000901°, and 300 m east becomes about 0.003286°.
     */
    private fun offset(lng: Double, lat: Double): DoubleArray {
        var dLat = transformLat(lng - 105.0, lat - 35.0)
        var dLng = transformLng(lng - 105.0, lat - 35.0)
        // The reference offsets use the latitude as given, in radians, for the sine and cosine
        // below.
        val radLat = lat / 180.0 * Math.PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        // Dividing by the meridian radius A(1-EE)/magic^1.5 turns metres of latitude into degrees.
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * Math.PI)
        // Dividing by the parallel's radius, A/sqrt(magic)·cos(lat), turns metres of longitude
        // into degrees, so the same shift in metres is more degrees nearer the poles.
        dLng = dLng * 180.0 / (A / sqrtMagic * cos(radLat) * Math.PI)
        return doubleArrayOf(dLng, dLat)
    }

    /**
     * x and y are degrees from the reference point. A base polynomial gives the trend, and the
     * sine terms add ripples of several periods. At x = y = 0 the result is -100.
     */
    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * Math.PI) + 40.0 * sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * Math.PI) + 320 * sin(y * Math.PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    /**
     * Built the same way as transformLat but with its own terms. At x = y = 0 the result is 300.
     */
    private fun transformLng(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * Math.PI) + 40.0 * sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * Math.PI) + 300.0 * sin(x / 30.0 * Math.PI)) * 2.0 / 3.0
        return ret
    }

    /**
     * A plain longitude and latitude rectangle. Any point inside it is shifted, and any point
     * outside it is returned unchanged.
     */
    private fun outOfChina(lng: Double, lat: Double) = lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
}
