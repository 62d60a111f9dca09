/*
 * Holds the reply to an expert list request, which Moshi reads from JSON. It adds a status and a
 * list of expert entries to BaseResponse's fields. Each entry is Parcelable. Two entries count as
 * the same expert when their staffCode matches, so collections and lookups treat them as one.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcelable
import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi codegen creates the adapter. A null or missing data key leaves the list null, which is not
 * the same as an empty list.
 */
@JsonClass(generateAdapter = true)
data class ExpertNewResponse(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: List<BeanList>?
) : BaseResponse(errorMessage, statusText) {

    /**
     * The card fields default to null, so JSON that carries only the staff fields still parses.
     */
    @Parcelize
    data class BeanList(
        // 专家姓名
        var staffName: String?,
        // 工号
        var staffCode: String?,
        // 联系电话
        var staffLinkedPhone: String?,
        // the expert's card, as the expert table (GetExpertByItemActivity) shows it
        var id: String? = null,
        var name: String? = null,
        var comCodeName: String? = null,
        var mainDept: String? = null,
        var mainDeptDoctorate: String? = null,
        var techTitleName: String? = null,
        var specialityName: String? = null,
        var registrationNumber: String? = null,
        var price: String? = null,
        var tel: String? = null,
    ) : Parcelable {
        /**
         * Equality ignores every field but staffCode. For example, ("A","001") equals ("B","001"),
         * and two entries with a null staffCode are also equal, so distinct() or a Set keeps only
         * one of them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BeanList) return false
            // 只比较 staffCode 字段
            return staffCode == other.staffCode
        }

        /**
         * The hash comes from staffCode alone, which matches equals. A null staffCode hashes to 0.
         */
        override fun hashCode(): Int {
            return staffCode?.hashCode() ?: 0
        }
    }
}
