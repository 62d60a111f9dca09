// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): one value (x, y).
package com.github.mikephil.charting.data

open class Entry(var x: Float, var y: Float)
