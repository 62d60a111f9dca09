/*
 * Holds one outstanding risk factor and its description for a risk file. It packs them into a
 * Parcel as serialNo, riskFileNo, riskFactor, riskDescription, and CREATOR unpacks them in that
 * same order.
 */
package com.dorlarex.model.dto.risk.report.request.subway

import android.os.Parcel
import android.os.Parcelable

data class RiskHighwayOutstandingDTO(
    var serialNo:Int?=null,
    var riskFileNo:String?=null,
    var riskFactor:String?=null,
    var riskDescription:String?=null,
):Parcelable{
    companion object CREATOR : Parcelable.Creator<RiskHighwayOutstandingDTO> {
        override fun createFromParcel(parcel: Parcel): RiskHighwayOutstandingDTO {
            // A flag of 0 yields a null serialNo with no further int read. Any other flag is
            // followed by the value.
            return RiskHighwayOutstandingDTO(
                if (parcel.readInt() == 0) null else parcel.readInt(), // serialNo
                parcel.readString(), // riskFileNo
                parcel.readString(), // riskFactor
                parcel.readString() // riskDescription
            )
        }

        override fun newArray(size: Int): Array<RiskHighwayOutstandingDTO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 先写入是否为空的标记，非空时再写入值
        val serialNo = serialNo
        // A null serialNo writes one int, 0. A value such as 7 writes two ints, 1 then 7.
        if (serialNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serialNo)
        }
        parcel.writeString(riskFileNo)
        parcel.writeString(riskFactor)
        parcel.writeString(riskDescription)
    }

}
