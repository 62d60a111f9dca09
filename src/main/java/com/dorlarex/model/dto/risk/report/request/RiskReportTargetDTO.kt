/*
 * Packs the sections of a risk report target into one Parcelable so it can move between Android
 * components. writeToParcel writes seven nested sections in a fixed order and then the picture
 * list. The CREATOR reads them back in the same order, so the two sides must always change
 * together. Only the picture list may be null, and a presence flag records that.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable
import com.dorlarex.model.dto.risk.report.response.RiskReportExtendInfoDTO

data class RiskReportTargetDTO(
    var riskReportAddress: RiskReportAddressNewDTO = RiskReportAddressNewDTO(),
    var riskReportConstruct: RiskReportConstructNewDTO = RiskReportConstructNewDTO(),
    var riskReportOccupation: RiskReportOccupationNewDTO = RiskReportOccupationNewDTO(),
    var riskReportProtection: RiskReportProtectionNewDTO = RiskReportProtectionNewDTO(),
    var riskReportEnvironment: RiskReportEnvironmentNewDTO = RiskReportEnvironmentNewDTO(),
    var extendInfo: RiskReportExtendInfoDTO = RiskReportExtendInfoDTO(),
    var riskReportAssess: RiskReportAssessNewDTO = RiskReportAssessNewDTO(),
    var riskReportPictureList: MutableList<RiskReportPictureNewDTO>? = mutableListOf(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RiskReportTargetDTO> {
            override fun createFromParcel(parcel: Parcel): RiskReportTargetDTO {
                // Arguments are read by position, matching both the constructor and the write
                // order, so any mismatch misreads every later field.
                return RiskReportTargetDTO(
                    RiskReportAddressNewDTO.CREATOR.createFromParcel(parcel),
                    RiskReportConstructNewDTO.CREATOR.createFromParcel(parcel),
                    RiskReportOccupationNewDTO.CREATOR.createFromParcel(parcel),
                    RiskReportProtectionNewDTO.CREATOR.createFromParcel(parcel),
                    RiskReportEnvironmentNewDTO.CREATOR.createFromParcel(parcel),
                    RiskReportExtendInfoDTO.CREATOR.createFromParcel(parcel),
                    RiskReportAssessNewDTO.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0){
                        // A flag of 1 rebuilds the list as an ArrayList: flag 1, size 2 and then
                        // two pictures gives a two-item list.
                        ArrayList<RiskReportPictureNewDTO>().apply {
                            val size = parcel.readInt()
                            for (i in 0 until size) {
                                add(RiskReportPictureNewDTO.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }else{
                        null
                    }
                )
            }

            // The array starts with nulls for the caller to fill.
            override fun newArray(size: Int): Array<RiskReportTargetDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each section writes itself inline with no length prefix. Reading therefore depends on
        // each nested CREATOR consuming exactly what its writeToParcel wrote.
        riskReportAddress.writeToParcel(parcel, flags)
        riskReportConstruct.writeToParcel(parcel, flags)
        riskReportOccupation.writeToParcel(parcel, flags)
        riskReportProtection.writeToParcel(parcel, flags)
        riskReportEnvironment.writeToParcel(parcel, flags)
        extendInfo.writeToParcel(parcel, flags)
        riskReportAssess.writeToParcel(parcel, flags)
        // presence flag, then size and items when the list is not null
        riskReportPictureList.let {
            if (it == null) {
                // An empty list writes 1 and then 0, so it reads back as an empty list, not null.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { target ->
                    target.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * Zero marks no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

}
