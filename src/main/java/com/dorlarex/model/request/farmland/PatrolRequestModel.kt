package com.dorlarex.model.request.farmland

import java.io.Serializable

/**
 * Implements Serializable so it can be passed whole, for example in a Bundle; every field defaults
 * to an empty string rather than null.
 */
data class PatrolRequestModel(
    var patrolDate:String?="", //	Y	String	巡田日期
    var gcjX:String?="",//	Y	String	坐标经度
    var gcjY:String?="",//	Y	String	坐标纬度
):Serializable
