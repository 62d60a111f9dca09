package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcelable
import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A page of service organisations (mechanisms). The pickers hand a Bean back under "BEAN"; its
 * name and registration number come in both the lower-case and the camel-case form.
 */
@JsonClass(generateAdapter = true)
data class QueryRiskReportMechanismResponse(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: Page?
) : BaseResponse(errorMessage, statusText) {

    /**
     * Either field may be null when the server omits it.
     */
    data class Page(
        var dataList: List<Bean>?,
        var totalCount: Long?
    )

    /**
     * Only Bean is Parcelable, because it alone travels back in an Intent; Page stays inside the
     * response.
     */
    @Parcelize
    data class Bean(
        var companyname: String? = null,
        var companyName: String? = null,
        var registrationnumber: String? = null,
        var registrationNumber: String? = null,
        var registrationComCode: String? = null,
        var comCode: String? = null,
        var inserusercode: String? = null,
        var us: String? = null
    ) : Parcelable
}
