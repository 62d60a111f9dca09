/*
 * Carries the paging and filter values of a class info query, giving tab and industry both as
 * lists and as strings.
 */
package com.dorlarex.model.request.industry

import java.io.Serializable

/**
 * By default it asks for page 1 with five rows; the two lists start as null, while the string
 * filters start empty.
 */
data class ClassInfoRequest(
    var cascadeValue: String? ="",
    var className: String? ="",
    var master: String?="",
    var tab: List<String>? = null,
    var industryName: List<String>? = null,
    var tabStr:String?="",
    var industryStr:String?="",
    var updateTimeEnd: String?="",
    var updateTimeStart: String?="",
    var userName: String?="",
    var gotoPageIndex: Int = 1,
    var pageSize: Int = 5
):Serializable
