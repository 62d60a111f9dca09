/*
 * Immutable offSet, maxOffSet and minOffSet values, each defaulting to zero when omitted.
 */
package com.dorlarex.riskctrl.commonn.data

data class ImageOffSetBean(val offSet: Int = 0, val maxOffSet: Int = 0, val minOffSet: Int = 0)
