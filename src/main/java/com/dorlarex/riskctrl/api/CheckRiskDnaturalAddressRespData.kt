/*
 * Holds a response made of an optional list of per-address records and two optional message
 * strings; every field is a nullable var, so callers must null-check each one.
 */
package com.dorlarex.riskctrl.api

/**
 * The generated equals compares dataList element by element, because DataListBean is also a data
 * class.
 */
data class CheckRiskDnaturalAddressRespData(
    var dataList: List<DataListBean>?,
    var message: String?,
    var errorMessage: String?
) {
    /**
     * Every record value, including counts and flags such as earthquakeNum or haveThunder, is a
     * nullable String, so any parsing is left to the caller.
     */
    data class DataListBean(
        var aveRainfal: String?,
        var addressCode: String?,
        var addressName: String?,
        var addressProvince: String?,
        var collapseHis: String?,
        var comCode: String?,
        var comCodeCName: String?,
        var cycloneMonth: String?,
        var earthquakeHis: String?,
        var earthquakeNum: String?,
        var entryLev: String?,
        var entryNum: String?,
        var haveBlizzard: String?,
        var haveCollapse: String?,
        var haveCyclone: String?,
        var haveEarthquake: String?,
        var havePonding: String?,
        var haveThunder: String?,
        var impactLev: String?,
        var impactNum: String?,
        var naturalYear: String?,
        var operateTimeForHis: String?,
        var operatorCode: String?,
        var operatorName: String?,
        var ponding: String?,
        var serialNo: String?,
        var validStatus: String?,
        var validStatusName: String?
    )
}
