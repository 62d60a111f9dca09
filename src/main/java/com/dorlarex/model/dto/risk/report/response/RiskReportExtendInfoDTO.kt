/*
 * Bundles the theft, air-storage and interrupt report DTOs into one Parcelable value.
 * writeToParcel writes each nested DTO in turn, and CREATOR reads them back through their own
 * creators in the same order. The defaults let an empty instance be built without arguments.
 */
package com.dorlarex.model.dto.risk.report.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.dorlarex.model.dto.risk.report.request.RiskReportAirStorageNewDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportInterruptNewDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportTheftNewDTO

data class RiskReportExtendInfoDTO(
        var riskReportTheft: RiskReportTheftNewDTO = RiskReportTheftNewDTO(),
        var riskReportAirStorage: RiskReportAirStorageNewDTO = RiskReportAirStorageNewDTO(),
        var riskReportInterrupt: RiskReportInterruptNewDTO = RiskReportInterruptNewDTO()
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RiskReportExtendInfoDTO> = object : Parcelable.Creator<RiskReportExtendInfoDTO> {
            // Reads must follow the write order in writeToParcel (theft, air storage, interrupt),
            // because the parcel carries no field tags; reordering either side would misread the
            // data.
            override fun createFromParcel(source: Parcel): RiskReportExtendInfoDTO = RiskReportExtendInfoDTO(
                    RiskReportTheftNewDTO.CREATOR.createFromParcel(source),
                    RiskReportAirStorageNewDTO.CREATOR.createFromParcel(source),
                    parcelableCreator<RiskReportInterruptNewDTO>().createFromParcel(source)
            )

            override fun newArray(size: Int): Array<RiskReportExtendInfoDTO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Nested objects are written inline with no null markers, which relies on all three properties
     * being non-null types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        riskReportTheft.writeToParcel(dest, flags)
        riskReportAirStorage.writeToParcel(dest, flags)
        riskReportInterrupt.writeToParcel(dest, flags)
    }
}
