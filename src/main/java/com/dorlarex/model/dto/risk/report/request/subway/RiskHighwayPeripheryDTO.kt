/*
 * Describes one nearby hazard for a risk file and moves it through an Android Parcel. Both
 * serialNo and distance go out as a 0/1 flag plus a value. createFromParcel must read those flags
 * at the same positions where writeToParcel writes them.
 */
package com.dorlarex.model.dto.risk.report.request.subway

import android.os.Parcel
import android.os.Parcelable

data class RiskHighwayPeripheryDTO(
    var serialNo:Int?=null,
    var riskFileNo:String?=null,
    var position:String?=null,
    var type:String?=null,
    var distance:Int?=null,
    var riskHazards:String?=null,
    var scale:String?=null,
):Parcelable{
    companion object CREATOR : Parcelable.Creator<RiskHighwayPeripheryDTO> {
        override fun createFromParcel(parcel: Parcel): RiskHighwayPeripheryDTO {
            // The distance flag is read after type and before riskHazards, matching the write
            // order. A distance of 0 still comes back as 0, because the flag, not the value, marks
            // null.
            return RiskHighwayPeripheryDTO(
                if (parcel.readInt() == 0) null else parcel.readInt(), // serialNo
                parcel.readString(), // riskFileNo
                parcel.readString(), // position
                parcel.readString(), // type
                if (parcel.readInt() == 0) null else parcel.readInt(), // distance
                parcel.readString(), // riskHazards
                parcel.readString() // scale
            )
        }

        override fun newArray(size: Int): Array<RiskHighwayPeripheryDTO?> {
            return arrayOfNulls(size)
        }
    }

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
        parcel.writeString(position)
        parcel.writeString(type)
        // For example, a distance of 150 writes 1 then 150, while null writes only 0.
        val distance = distance
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }
        parcel.writeString(riskHazards)
        parcel.writeString(scale)
    }

}
