/*
 * Holds a risk report query result, made of two optional lists and eleven optional strings, and
 * makes it Parcelable. writeToParcel writes each list as a presence flag, then a size, then its
 * elements, and then the strings in field order. The Parcel constructor reads that same sequence
 * back, so both sides must change together. Claim entries go through Java serialization, while
 * address entries reuse RiskReportAddressDTO's own parcel layout inline.
 */
package com.dorlarex.model.dto.risk.report.response

import android.os.Parcel
import android.os.Parcelable
import com.dorlarex.model.dto.risk.report.request.RiskReportClaimNewDTO

/**
 * 风险报告查询结果
 */
data class RiskReportComQueryDTO(
    var riskReportClaimList: MutableList<RiskReportClaimNewDTO>? = null, // 历史理赔信息数组

    var targetAddrList: MutableList<RiskReportAddressDTO>? = null, // 标的地址信息数组

    var insuredType: String? = "", // 被保险人类型

    var insuredCode: String? = "", // 客户代码

    var insuredName: String? = "", // 客户名称

    var addressDetail: String? = "", // 联系地址

    var businessSource: String? = "", // 业务来源

    var businessSourceCN: String? = "", // 业务来源(中文)

    var businessClass: String? = "", // 客户类型

    var unitNature: String? = "", // 单位性质

    var underwriteStatus: String? = "", // 历史承保状态

    var historyLoseFlag: String? = "", // 历史失效标志

    var policyStatus: String? = "", // 保单状态
) : Parcelable {
    /**
     * A null list comes back as null and an empty list as an empty list, because the flag, not the
     * size, marks null; for example, flag 1 with size 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.let {
            if (it.readInt() != 0) {
                val size = it.readInt()
                val list = mutableListOf<RiskReportClaimNewDTO>()
                for (index in 0 until size) {
                    // Each claim was stored with writeSerializable, so this cast holds only while
                    // the write side puts RiskReportClaimNewDTO objects in the list.
                    list.add(it.readSerializable() as RiskReportClaimNewDTO)
                }
                list
            } else {
                null
            }
        },
        parcel.let {
            if (it.readInt() != 0) {
                val size = it.readInt()
                val list = mutableListOf<RiskReportAddressDTO>()
                for (index in 0 until size) {
                    // No length is stored per item, so this depends on the address DTO reading
                    // exactly what its writeToParcel wrote, which is two strings per entry.
                    list.add(RiskReportAddressDTO.CREATOR.createFromParcel(it))
                }
                list
            } else {
                null
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the size and then each item; two claims give 1, 2,
        // claim, claim.
        riskReportClaimList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { value ->
                    parcel.writeSerializable(value)
                }
            }
        }
        targetAddrList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { value ->
                    value.writeToParcel(parcel, flags)
                }
            }
        }
        // These eleven strings must stay in the same order as the readString calls in the Parcel
        // constructor.
        parcel.writeString(insuredType)
        parcel.writeString(insuredCode)
        parcel.writeString(insuredName)
        parcel.writeString(addressDetail)
        parcel.writeString(businessSource)
        parcel.writeString(businessSourceCN)
        parcel.writeString(businessClass)
        parcel.writeString(unitNature)
        parcel.writeString(underwriteStatus)
        parcel.writeString(historyLoseFlag)
        parcel.writeString(policyStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskReportComQueryDTO> {
        override fun createFromParcel(parcel: Parcel): RiskReportComQueryDTO {
            return RiskReportComQueryDTO(parcel)
        }

        override fun newArray(size: Int): Array<RiskReportComQueryDTO?> {
            return arrayOfNulls(size)
        }
    }

}
