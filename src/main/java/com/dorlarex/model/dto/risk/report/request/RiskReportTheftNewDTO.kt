package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 风险评估-防盗信息 of one report target: whether theft happened before, the anti-theft measures and
 * patrols, police links and security staff. Every answer is the code the question component
 * stores.
 */
data class RiskReportTheftNewDTO(
    var riskFileNo: String? = "",
    var targetNo: String? = "",
    var theftHistoryFlag: String? = "",
    var antiTheftFlag: String? = "",
    var antiTheftType: String? = "",
    var timingPatrol: String? = "",
    var netPoliceFlag: String? = "",
    var publicSecurity: String? = "",
    var securityNumber: String? = "",
    var insuredAttraction: String? = ""
) : Parcelable {

    /**
     * Writes the ten properties in FIELDS order, nulls included. createFromParcel reads them back
     * in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = FIELDS.forEach { parcel.writeString(it.get(this)) }

    /**
     * 0: the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Parcelable finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<RiskReportTheftNewDTO> {
        /** The parcel holds these strings in this order, null kept as null. */
        private val FIELDS = listOf(
            RiskReportTheftNewDTO::riskFileNo,
            RiskReportTheftNewDTO::targetNo,
            RiskReportTheftNewDTO::theftHistoryFlag,
            RiskReportTheftNewDTO::antiTheftFlag,
            RiskReportTheftNewDTO::antiTheftType,
            RiskReportTheftNewDTO::timingPatrol,
            RiskReportTheftNewDTO::netPoliceFlag,
            RiskReportTheftNewDTO::publicSecurity,
            RiskReportTheftNewDTO::securityNumber,
            RiskReportTheftNewDTO::insuredAttraction
        )

        /**
         * A property left out of FIELDS comes back as its "" default. Those listed come back as
         * written, null included.
         */
        override fun createFromParcel(parcel: Parcel): RiskReportTheftNewDTO =
            RiskReportTheftNewDTO().apply { FIELDS.forEach { it.set(this, parcel.readString()) } }

        override fun newArray(size: Int): Array<RiskReportTheftNewDTO?> = arrayOfNulls(size)
    }
}
