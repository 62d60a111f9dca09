package com.dorlarex.model.dto.risk.report.request.subway

import android.os.Parcel
import android.os.Parcelable

/**
 * 地铁风险隐患 (subway danger) part of a subway report, keyed by its risk file number like the other
 * parts of RiskReportSubwayDTO.
 */
data class RiskSubwayDangerDTO(
    var riskFileNo: String? = ""
) : Parcelable {

    /**
     * Writes each property listed in FIELDS in list order. createFromParcel reads them back in
     * that same order, so a new property only has to be added to FIELDS.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = FIELDS.forEach { parcel.writeString(it.get(this)) }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RiskSubwayDangerDTO> {
        /** The parcel holds these strings in this order, null kept as null. */
        private val FIELDS = listOf(
            RiskSubwayDangerDTO::riskFileNo
        )

        /**
         * Starts from the defaults, then overwrites every listed property with the next string in
         * the parcel.
         */
        override fun createFromParcel(parcel: Parcel): RiskSubwayDangerDTO =
            RiskSubwayDangerDTO().apply { FIELDS.forEach { it.set(this, parcel.readString()) } }

        override fun newArray(size: Int): Array<RiskSubwayDangerDTO?> = arrayOfNulls(size)
    }
}
