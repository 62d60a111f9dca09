/*
 * Holds one risk file's cement-plant check answers as seven nullable strings and passes them
 * between Android components through a Parcel, writing and reading them back in constructor order.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

data class RiskReportCementQueryDTO(
    var riskFileNo: String? = null, // 风险档案号
    var crushingEquipmentSwitch: String? = null,// 制粉设备断电开关
    var crushingEquipmentProtect: String? = null,// 制粉设备保护层
    var checkEquipentOfCO: String? = null,// CO检测设备
    var gasFireExtinguishing: String? = null,// 气体灭火装置
    var highCleanWorking: String? = null,// 高空清洁作业
    var personalProtectEquipment: String? = null// 个人防护设备
) : Parcelable {

    /**
     * 清空数据
     */
    fun clearData() {
        // The riskFileNo field is left untouched, so the form keeps its file number, while the
        // other answers become empty strings rather than null.
        crushingEquipmentSwitch = ""
        crushingEquipmentProtect = ""
        checkEquipentOfCO = ""
        gasFireExtinguishing = ""
        highCleanWorking = ""
        personalProtectEquipment = ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the constructor's parameter order, because createFromParcel
        // passes its reads positionally; reordering either side shifts every value into the wrong
        // field.
        parcel.writeString(riskFileNo)
        parcel.writeString(crushingEquipmentSwitch)
        parcel.writeString(crushingEquipmentProtect)
        parcel.writeString(checkEquipentOfCO)
        parcel.writeString(gasFireExtinguishing)
        parcel.writeString(highCleanWorking)
        parcel.writeString(personalProtectEquipment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskReportCementQueryDTO> {
        override fun createFromParcel(parcel: Parcel): RiskReportCementQueryDTO {
            // A field written as null reads back as null, so unset answers round-trip unchanged.
            return RiskReportCementQueryDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RiskReportCementQueryDTO?> {
            return arrayOfNulls(size)
        }
    }
}
