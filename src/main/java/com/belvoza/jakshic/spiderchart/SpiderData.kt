package com.belvoza.jakshic.spiderchart

/**
 * One polygon of a [SpiderChart]: a value for each axis, in the chart's order (0 at the centre,
 * the chart's maxValue at the rim), and the colour it is filled with.
 */
class SpiderData(val values: FloatArray, val color: Int)
