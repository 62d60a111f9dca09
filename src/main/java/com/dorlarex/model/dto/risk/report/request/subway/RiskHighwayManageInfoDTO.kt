/*
 * Carries one management-info record for a risk file through an Android Parcel. writeToParcel
 * writes the seven fields and createFromParcel reads them back, in the same order, because a
 * Parcel stores values by position and not by name. The nullable serialNo travels as a 0/1
 * presence flag followed by its value.
 */
package com.dorlarex.model.dto.risk.report.request.subway

import android.os.Parcel
import android.os.Parcelable

data class RiskHighwayManageInfoDTO(
    var serialNo:Int?=null,
    var riskFileNo:String?=null,
    var dataType:String?=null,
    var isComplete:String?=null,
    var hasApprovalProcess:String?=null,
    var completenessLevel:String?=null,
    var executionStatus:String?=null,
):Parcelable{
    companion object CREATOR : Parcelable.Creator<RiskHighwayManageInfoDTO> {
        override fun createFromParcel(parcel: Parcel): RiskHighwayManageInfoDTO {
            // Kotlin evaluates arguments left to right, so each read takes the next slot. For
            // example, 1 then 42 gives serialNo 42. A lone 0 gives null and leaves the next read
            // on riskFileNo.
            return RiskHighwayManageInfoDTO(
                if (parcel.readInt() == 0) null else parcel.readInt(), // serialNo
                parcel.readString(), // riskFileNo
                parcel.readString(), // dataType
                parcel.readString(), // isComplete
                parcel.readString(), // hasApprovalProcess
                parcel.readString(), // completenessLevel
                parcel.readString() // executionStatus
            )
        }

        override fun newArray(size: Int): Array<RiskHighwayManageInfoDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 先写入是否为空的标记，非空时再写入值
        val serialNo = serialNo
        if (serialNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serialNo)
        }
        parcel.writeString(riskFileNo)
        parcel.writeString(dataType)
        parcel.writeString(isComplete)
        parcel.writeString(hasApprovalProcess)
        parcel.writeString(completenessLevel)
        parcel.writeString(executionStatus)
    }

}
