/*
 * Carries one row of danger details, a nullable serial number and six nullable strings, and
 * flattens it into an Android Parcel so it can be passed between components and rebuilt.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, since the parcel
 * stores no field names.
 */
package com.dorlarex.model.dto.risk.report.request.subway

import android.os.Parcel
import android.os.Parcelable

data class RiskHighwayDangerInfoDTO(
        var serialNo: Int? = null,
        var riskFileNo: String? = null,
        var projectName: String? = null,
        var mainMethod: String? = null,
        var timeNode: String? = null,
        var location: String? = null,
        var mainRisks: String? = null
)  : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 flag goes first so that a null serial number survives: null writes only 0,
        // while 7 writes 1 then 7.
        parcel.writeInt(if (serialNo == null) 0 else 1)
        serialNo?.let { parcel.writeInt(it) }
        parcel.writeString(riskFileNo)
        parcel.writeString(projectName)
        parcel.writeString(mainMethod)
        parcel.writeString(timeNode)
        parcel.writeString(location)
        parcel.writeString(mainRisks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskHighwayDangerInfoDTO> {
        override fun createFromParcel(parcel: Parcel): RiskHighwayDangerInfoDTO {
            // Arguments are read in write order, and when the flag is 0 the second int is not
            // read.
            return RiskHighwayDangerInfoDTO(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<RiskHighwayDangerInfoDTO?> {
            return arrayOfNulls(size)
        }
    }
}
