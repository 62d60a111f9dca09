/*
 * Models a paged query response whose data and messages may each be null.
 */
package com.dorlarex.riskctrl.commonn.data

data class ListCodeQueryResponseBean(
        val data: Data?,
        val statusText: String?,
        val errorMessage: String?
) {
    data class Data(
            val result: List<List<String>>,
            val totalPageCount: Long
    )
}
