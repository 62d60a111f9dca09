/*
 * Holds one page of company search results with paging counts, each entry carrying an id, name and
 * unified credit code.
 */
package com.dorlarex.model.response.industry

import java.io.Serializable

data class SearchCompanyModel(
        var data: List<Bean>,
        var gotoPageIndex: Int,
        var totalPage: Int,
        var totalCount: Int
) : Serializable {

    /**
     * Every field starts as an empty string.
     */
    class Bean() : Serializable {
        var entId: String = ""
        var enterPriseName: String = ""
        var unifiedCreditCode: String = ""
    }
}
