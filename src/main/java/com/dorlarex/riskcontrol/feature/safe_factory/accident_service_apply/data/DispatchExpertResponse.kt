/*
 * Holds the reply to an expert dispatch request, which Moshi reads from JSON. It adds a numeric
 * status and an optional payload to the error message and status text that BaseResponse keeps. The
 * payload is Parcelable, so it can be put into an Intent or Bundle.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcelable
import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi's codegen builds the adapter at compile time. Every property is nullable, so keys missing
 * from the JSON become null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class DispatchExpertResponse(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: DispatchExpertInfo?
) : BaseResponse(errorMessage, statusText) {

    /**
     * Parcelize writes every constructor property into the parcel, staffList included, and reads
     * them back in the same order.
     */
    @Parcelize
    data class DispatchExpertInfo(
        var comCode: String?,
        // 预计服务日期
        var expectedServiceDate: String?,
        // 登记号
        var registrationNumber: String?,
        // 交单机构
        var registrationComCode: String?,
        // 服务机构名称
        var companyName: String?,
        // 服务形式
        var serviceForm: String?,
        var riskModel: String?,
        var reportModel: String?,
        // 专家人员列表
        var staffList: List<String>?,
    ) : Parcelable
}
