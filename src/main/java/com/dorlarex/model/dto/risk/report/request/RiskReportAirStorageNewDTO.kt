/*
 * Holds one risk report's answers on aviation and stored dangerous goods as six nullable strings,
 * and makes them Parcelable so Android can pass the object between components. writeToParcel
 * writes the fields in constructor order, and CREATOR.createFromParcel reads them back by position
 * in that same order, so both must be changed together.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 风险评估-航空危险品及库存危险品信息
 * @param airStorageFlag 是否存在航空危险品和库存危险品
 * @param storageGoods 库存危险品种类
 * @param protectionFlag 是否建议加装公众及第三者责任险
 * @param addProtection 建议加装原因
 */
data class RiskReportAirStorageNewDTO(
    var riskFileNo: String? = "",
    var targetNo: String? = "",
    var airStorageFlag: String? = "",
    var storageGoods: String? = "",
    var protectionFlag: String? = "",
    var addProtection: String? = ""
) : Parcelable {

    /**
     * The write order must match the constructor argument order used by createFromParcel. A null
     * field is written as null and comes back as null, not as the "" default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(targetNo)
        parcel.writeString(airStorageFlag)
        parcel.writeString(storageGoods)
        parcel.writeString(protectionFlag)
        parcel.writeString(addProtection)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the field named CREATOR by reflection to rebuild instances, so this
     * companion keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<RiskReportAirStorageNewDTO> {
        override fun createFromParcel(parcel: Parcel): RiskReportAirStorageNewDTO {
            return RiskReportAirStorageNewDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RiskReportAirStorageNewDTO?> {
            return arrayOfNulls(size)
        }
    }

}
