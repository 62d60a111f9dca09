/*
 * Holds the values of a paged query and, when invoked as a block such as the one queryComCodeGet
 * accepts, writes each one onto the UrlRequest as a named query parameter.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal class ComCodeQueryBlock(private val userCode: String,
                                private val comCode: String,
                                private val riskCode: String,
                                private val codeType: String,
                                private val keyWord: String,
                                private val pageNo: Int,
                                private val pageSize: Int): (UrlRequest) -> Unit {
    override fun invoke(request : UrlRequest) {
        request.setQuery("userCode", userCode)
        request.setQuery("comCode", comCode)
        request.setQuery("riskCode", riskCode)
        request.setQuery("codeType", codeType)
        request.setQuery("keyWord", keyWord)
        // The two Int paging values are sent as decimal strings, so page 3 goes out as "3"; they
        // are not range-checked.
        request.setQuery("pageNo", pageNo.toString())
        request.setQuery("pageSize", pageSize.toString())
    }
}
