/*
 * Models a paged company list response; data and both messages may be null.
 */
package com.dorlarex.riskctrl.commonn.data

data class ListCompanyResponseBean(
        val data: Data?,
        val statusText: String?,
        val errorMessage: String?
){
    data class Data(
            val data: List<Info>,
            val totalPageCount: Long
    ) {
        /**
         * Every Info field defaults to an empty string when not supplied.
         */
        data class Info(
                val userName:String = "",
                val expertNo:String= "",
                val affiliatedUnit:String= "",
                val comCode:String= "",
                val comCodeCN:String = ""
        )
    }
}
