// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a stacked bar value; y is the
// sum of the stack.
package com.github.mikephil.charting.data

class BarEntry(x: Float, val yVals: FloatArray) : Entry(x, yVals.sum())
