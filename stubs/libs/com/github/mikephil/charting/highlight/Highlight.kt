// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the value the user tapped.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
