/*
 * Carries one building's details for a risk report as twelve nullable strings that default to
 * empty and can be passed between Android components as a Parcelable. writeToParcel writes every
 * field in declaration order, and CREATOR.createFromParcel reads them back by position into the
 * constructor, so both lists must keep the same order. A field that was null is read back as null,
 * not as an empty string.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 建筑物信息
 */
data class RiskReportConstructInfoNewDTO(
    var riskFileNo: String? = "",
    var targetNo: String? = "",
    var serialNo: String? = "",
    var constructName: String? = "",

    var constructBuild: String? = "",

    /**
     * 建筑完成日期
     */
    var buildingCompletedDate: String? = "",

    /**
     * 楼层高度
     */
    var floorHeight: String? = "",

    /***占用性质**/
    var occupationNature: String? = "",

    var constructYear: String? = "",
    var underWaterAssets: String? = "",
    var occupancy: String? = "",

    /**
     * 资产比例
     */
    var assetsRatio: String? = "",
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the order createFromParcel relies on, so a new field must be added
     * at the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(riskFileNo)
            writeString(targetNo)
            writeString(serialNo)
            writeString(constructName)
            writeString(constructBuild)
            writeString(buildingCompletedDate)
            writeString(floorHeight)
            writeString(occupationNature)
            writeString(constructYear)
            writeString(underWaterAssets)
            writeString(occupancy)
            writeString(assetsRatio)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskReportConstructInfoNewDTO> = object : Parcelable.Creator<RiskReportConstructInfoNewDTO> {
            override fun createFromParcel(parcel: Parcel): RiskReportConstructInfoNewDTO {
                // Each readString fills the next constructor parameter in turn, from riskFileNo
                // first to assetsRatio last.
                return RiskReportConstructInfoNewDTO(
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
                    parcel.readString()
                )
            }

            // Gives the framework an array of nulls of the requested size to fill.
            override fun newArray(size: Int): Array<RiskReportConstructInfoNewDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
