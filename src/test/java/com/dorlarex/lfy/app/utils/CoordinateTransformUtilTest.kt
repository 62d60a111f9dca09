/*
 * Checks the conversion between WGS-84 GPS coordinates and the GCJ-02 datum used by maps in China,
 * both ways and for a point outside China.
 */
package com.dorlarex.lfy.app.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class CoordinateTransformUtilTest {
    @Test
    fun gpsAndMapDatumsInChinaDifferByTheKnownOffsetAndConvertBack() {
        val gcj = CoordinateTransformUtil.wgs84togcj02(121.55, 29.82)
        assertEquals(121.554154, gcj[0], 1e-6)
        assertEquals(29.817413, gcj[1], 1e-6)
        // The inverse is only approximate, so the round trip is checked to 5e-5 degrees, not
        // exactly.
        val back = CoordinateTransformUtil.gcj02towgs84(gcj[0], gcj[1])
        assertEquals(121.55, back[0], 5e-5)
        assertEquals(29.82, back[1], 5e-5)
    }

    @Test
    fun pointsOutsideChinaAreTheSameInBoth() {
        // A delta of 0.0 requires points outside China to pass through both conversions unchanged.
        assertArrayEquals(doubleArrayOf(2.35, 48.85), CoordinateTransformUtil.wgs84togcj02(2.35, 48.85), 0.0)
        assertArrayEquals(doubleArrayOf(2.35, 48.85), CoordinateTransformUtil.gcj02towgs84(2.35, 48.85), 0.0)
    }
}
