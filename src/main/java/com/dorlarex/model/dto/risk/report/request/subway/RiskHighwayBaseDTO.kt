package com.dorlarex.model.dto.risk.report.request.subway

import android.os.Parcel
import android.os.Parcelable

/**
 * 项目基本信息 (project base) part of a subway report, keyed by its risk file number like the other
 * parts of RiskReportSubwayDTO.
 */
data class RiskHighwayBaseDTO(
    var riskFileNo: String? = ""
) : Parcelable {

    /**
     * Writes each property listed in FIELDS in list order. createFromParcel reads them back in
     * that same order, so a new property only has to be added to FIELDS.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = FIELDS.forEach { parcel.writeString(it.get(this)) }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RiskHighwayBaseDTO> {
        /** The parcel holds these strings in this order, null kept as null. */
        private val FIELDS = listOf(
            RiskHighwayBaseDTO::riskFileNo
        )

        /**
         * Starts from the defaults, then overwrites every listed property with the next string in
         * the parcel.
         */
        override fun createFromParcel(parcel: Parcel): RiskHighwayBaseDTO =
            RiskHighwayBaseDTO().apply { FIELDS.forEach { it.set(this, parcel.readString()) } }

        override fun newArray(size: Int): Array<RiskHighwayBaseDTO?> = arrayOfNulls(size)
    }
}
