/*
 * Request body for searching the apply list: page size and page number, a nested filter object and
 * a service number. It is Parcelable so it can be passed between Android components, and Moshi
 * generates its JSON adapter.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

//检索申请列表
@JsonClass(generateAdapter = true)
@Parcelize
data class ApplySearch(
    var pageSize: Int?,
    var pageNo: Int?,
    var riskFactoryCheckPageVo: Bean?,
    var serviceNo: String? = "",
) : Parcelable {

    /**
     * Filter criteria for the search. String fields default to empty strings and taskFlag defaults
     * to null. Its serviceNo is independent of the top-level serviceNo.
     */
    @Parcelize
    data class Bean(
        var companyName: String? = "",
        var registrationComCode: String? = "",
        var registrationNumber: String? = "",
        var userCode: String? = "",
        var riskModel: String? = "",
        var linkName: String? = "",
        var linkNumber: String? = "",
        var nextComCode: String? = "",
        var thirdNumber: String? = "",
        var serviceNo: String? = "",
        var taskFlag: List<String>? = null,
        var custType: String? = "",
    ) : Parcelable
}
