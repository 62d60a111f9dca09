/*
 * Models a nested response: optional hits hold a total and entries, each wrapping a source record
 * with business names and class.
 */
package com.dorlarex.riskctrl.api

data class GetCodeWithRiskRespData (
    var hits: DataBean?
) {

    data class DataBean(
        var total: Int,
        var hits: List<DataBean1>
    )

    data class DataBean1(
        var _source: DataBean2
    )

    data class DataBean2(
        var businessSourceEName: String,
        var businessSourceCName: String,
        var businessClass: String
    )

}
