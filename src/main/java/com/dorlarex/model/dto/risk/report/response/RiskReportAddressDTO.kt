/*
 * Holds one target address, a number and a detail text, and makes it Parcelable by writing both
 * strings to a Parcel and reading them back in the same order.
 */
package com.dorlarex.model.dto.risk.report.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 标的地址信息
 */
data class RiskReportAddressDTO(
    var targetNo: String? = "", // 地址编号

    var addressDetail: String? = "", // 详细地址
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them, so swapping either side would
     * put the detail text into targetNo.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetNo)
        parcel.writeString(addressDetail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskReportAddressDTO> {
        override fun createFromParcel(parcel: Parcel): RiskReportAddressDTO {
            return RiskReportAddressDTO(parcel)
        }

        override fun newArray(size: Int): Array<RiskReportAddressDTO?> {
            return arrayOfNulls(size)
        }
    }

}
