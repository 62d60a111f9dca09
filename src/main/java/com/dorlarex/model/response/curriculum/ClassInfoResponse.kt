/*
 * Holds one page of class records with paging counters and a nullable list of entries; the page
 * class and the entry class both implement Serializable.
 */
package com.dorlarex.model.response.curriculum

import java.io.Serializable

data class ClassInfoResponse(
    var gotoPageIndex: Int = 0,
    var pageSize: Int = 0,
    var totalCount: Int = 0,
    var totalPage: Int = 0,
    var data: MutableList<Bean>? = null
) :
    Serializable {

    class Bean : Serializable {
        var className: String = ""
        var classType: String = ""
        var classTypeEn: String = ""
        var operateTimeForHis: String = ""
        var classCover: String = ""
        var master: String = ""
        var classId: String = ""
        var classTime: String = ""
        var classAddress: String = ""
        var introduce: String = ""
        var isSelect: Boolean = false
        var tab: MutableList<String>? = null
    }
}
