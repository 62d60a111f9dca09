/*
 * Carries one project introduction row, a nullable serial number, seven nullable strings and a
 * BigDecimal ratio, and flattens it into an Android Parcel for passing between components. The
 * order used by writeToParcel is the order CREATOR.createFromParcel reads back, so adding or
 * reordering a field means changing both.
 */
package com.dorlarex.model.dto.risk.report.request.subway

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class RiskHighwayIntroductionDTO(
        var serialNo: Int? = null,
        var riskFileNo: String? = null,
        var projectName: String? = null,
        var structuralForm: String? = null,
        var startDate: String? = null, //开工时间
        var completedDate: String? = null,  //计划竣工时间
        var scale: String? = null, //工程建设规模
        var conditions: String? = null,//定额
        var ratio: BigDecimal? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (serialNo == null) 0 else 1)
        // The 0/1 flag before serialNo keeps null apart from a real number: null writes 0 alone,
        // while 3 writes 1 then 3.
        serialNo?.let { parcel.writeInt(it) }
        parcel.writeString(riskFileNo)
        parcel.writeString(projectName)
        parcel.writeString(structuralForm)
        parcel.writeString(startDate)
        parcel.writeString(completedDate)
        parcel.writeString(scale)
        parcel.writeString(conditions)
        // Parcel has no BigDecimal writer, so the ratio goes in as Serializable, and a null ratio
        // reads back as null.
        parcel.writeSerializable(ratio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskHighwayIntroductionDTO> {
        override fun createFromParcel(parcel: Parcel): RiskHighwayIntroductionDTO {
            return RiskHighwayIntroductionDTO(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal?)
        }

        override fun newArray(size: Int): Array<RiskHighwayIntroductionDTO?> {
            return arrayOfNulls(size)
        }
    }
}
