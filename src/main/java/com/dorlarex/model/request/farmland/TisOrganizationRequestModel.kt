/*
 * Organization search query that defaults to page 1 with 10 rows, and to empty (not null) text
 * filters.
 */
package com.dorlarex.model.request.farmland

data class TisOrganizationRequestModel(

    var pageNo:Int ? = 1,
    var pageSize:Int ? = 10,
    var mechanismName:String? = "",
    var socialcreditCode:String? = "", //统一社会信用代码
    var comCode:String? = "" // 机构代码
)
