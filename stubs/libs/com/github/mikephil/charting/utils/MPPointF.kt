// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a point, used as the marker's
// offset from the highlighted value.
package com.github.mikephil.charting.utils

class MPPointF(var x: Float = 0f, var y: Float = 0f)
