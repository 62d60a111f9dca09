/*
 * Builds a paged search request body: from and size pick the result window, and query nests a bool
 * clause whose should list holds two wildcard terms, shaped like an Elasticsearch query.
 */
package com.dorlarex.riskctrl.api

data class GetCodeWithRiskReqData(
    var from: Int,
    var size: Int,
    var query: QueryBean
) {
    companion object {
        // Matches either name anywhere in the field via "*...*" wildcards
        fun getQuery(
            businessSourceCName: String,
            businessSourceEName: String
        ): QueryBean {
            // For the inputs "ab" and "cd", the two wildcard values become "*ab*" and "*cd*".
            return QueryBean(
                bool = BoolBean(
                    should = listOf<Any>(
                        Item1(
                            wildcard = Wildcard1(businessSourceCName = "*${businessSourceCName}*")
                        ),
                        Item2(
                            wildcard = Wildcard2(businessSourceEName = "*${businessSourceEName}*")
                        )
                    )
                )
            )
        }
    }

    data class QueryBean(
        val bool: BoolBean
    )

    /**
     * The list is typed Any because it holds both Item1 and Item2.
     */
    data class BoolBean(
        val should: List<Any>
    )

    data class Item1(
        val wildcard: Wildcard1
    )

    data class Wildcard1(
        val businessSourceCName: String
    )

    data class Item2(
        val wildcard: Wildcard2
    )

    data class Wildcard2(
        val businessSourceEName: String
    )
}
