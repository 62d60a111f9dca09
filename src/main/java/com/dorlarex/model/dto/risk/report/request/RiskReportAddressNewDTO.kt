/*
 * Carries one address-level risk entry of a risk report as twenty nullable strings and lets
 * Android pass it between components inside a Parcel. writeToParcel flattens the fields in
 * declaration order, and CREATOR rebuilds an instance by reading them back positionally into the
 * primary constructor. The write order, the read count and the constructor parameter order must
 * therefore stay aligned.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to an empty string, but an instance restored from a parcel can hold null
 * wherever null was written.
 */
data class RiskReportAddressNewDTO(
    var riskFileNo: String? = "",
    var targetNo: String? = "",
    var addressProvince: String? = "",
    var addressCity: String? = "",
    var addressCounty: String? = "",
    var addressDetail: String? = "",
    var addRisk: String? = "",
    var addRiskDesc: String? = "",
    var onceAccidentLosest: String? = "",
    var riskUnitNumber: String? = "",
    var riskUnitExplain: String? = "",
    var loseRate: String? = "",
    var highlightRisk: String? = "",
    var score: String? = "",
    var riskSuggest: String? = "",
    var othSuggest: String? = "",
    var longitude: String? = "",
    var latitude: String? = "",
    var mixedFlag: String? = "",
    var spotDesc: String? = "",
):
    Parcelable {

    /**
     * Adding, removing or reordering a field here needs the same change in createFromParcel, or
     * later reads shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(targetNo)
        parcel.writeString(addressProvince)
        parcel.writeString(addressCity)
        parcel.writeString(addressCounty)
        parcel.writeString(addressDetail)
        parcel.writeString(addRisk)
        parcel.writeString(addRiskDesc)
        parcel.writeString(onceAccidentLosest)
        parcel.writeString(riskUnitNumber)
        parcel.writeString(riskUnitExplain)
        parcel.writeString(loseRate)
        parcel.writeString(highlightRisk)
        parcel.writeString(score)
        parcel.writeString(riskSuggest)
        parcel.writeString(othSuggest)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        parcel.writeString(mixedFlag)
        parcel.writeString(spotDesc)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling this type.
     */
    companion object CREATOR : Parcelable.Creator<RiskReportAddressNewDTO> {
        override fun createFromParcel(parcel: Parcel): RiskReportAddressNewDTO {
            // Fields are read in the same order writeToParcel writes them
            return RiskReportAddressNewDTO(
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

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RiskReportAddressNewDTO?> {
            return arrayOfNulls(size)
        }
    }

}
