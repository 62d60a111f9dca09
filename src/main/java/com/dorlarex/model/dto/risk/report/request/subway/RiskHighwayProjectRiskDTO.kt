/*
 * Holds three nullable risk strings and writes them into an Android Parcel and reads them back, so
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.dorlarex.model.dto.risk.report.request.subway

import android.os.Parcel
import android.os.Parcelable

data class RiskHighwayProjectRiskDTO(
    var riskFileNo: String? = null,
    var riskAssessment: String? = null,
    var riskRecommend: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(riskFileNo)
        out.writeString(riskAssessment)
        out.writeString(riskRecommend)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskHighwayProjectRiskDTO> {
        override fun createFromParcel(parcel: Parcel): RiskHighwayProjectRiskDTO {
            // Reads fields in the order writeToParcel wrote them. Because all three are plain
            // strings, swapping either side would not fail but would put the wrong value in a
            // field, for example riskAssessment into riskFileNo.
            return RiskHighwayProjectRiskDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RiskHighwayProjectRiskDTO?> {
            return arrayOfNulls(size)
        }

    }
}
