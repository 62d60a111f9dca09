/*
 * Carries the steel-industry risk query answers as nullable strings and makes them Parcelable so
 * they can pass between Android components. writeToParcel writes the eight fields in constructor
 * order, and CREATOR reads them back by position, so both must change together.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 钢铁行业风险信息查询请求数据
 */
data class RiskReportSteelIndustryQueryDTO(
    /** 检查记录表号 */
    var riskFileNo: String? = null,
    /** 机电设备间楼层面积 */
    var roomSetFloorArea: String? = null,
    /** 是否安装声光报警装置 */
    var isExistAlarmDevice: String? = null,
    /** 是否安装防水淹装置 */
    var isExistWaterlogged: String? = null,
    /** 是否与消防火灾或防盗报警器联动 */
    var alarmDeviceInterlocking: String? = null,
    /** 是否安装一氧化碳检测装置 */
    var checkEquipmentOfCO: String? = null,
    /** 是否为值班值守人员设置分界 */
    var checkDutyBound: String? = null,
    /** 是否在机电设备间和其他区域间设置机械实体防火隔断分区 */
    var havePartitionDevice: String? = null
) : Parcelable {

    /**
     * Blanks every answer to an empty string, not null, but keeps riskFileNo so the record number
     * survives a reset.
     */
    fun clearData() {
        roomSetFloorArea =""
        isExistAlarmDevice=""
        isExistWaterlogged=""
        alarmDeviceInterlocking=""
        checkEquipmentOfCO=""
        checkDutyBound=""
        havePartitionDevice=""
    }

    /**
     * The write order must match the constructor parameter order that createFromParcel relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(roomSetFloorArea)
        parcel.writeString(isExistAlarmDevice)
        parcel.writeString(isExistWaterlogged)
        parcel.writeString(alarmDeviceInterlocking)
        parcel.writeString(checkEquipmentOfCO)
        parcel.writeString(checkDutyBound)
        parcel.writeString(havePartitionDevice)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskReportSteelIndustryQueryDTO> {
        override fun createFromParcel(parcel: Parcel): RiskReportSteelIndustryQueryDTO {
            // Each readString takes the next value in write order.
            return RiskReportSteelIndustryQueryDTO(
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
         * Every slot starts as null.
         */
        override fun newArray(size: Int): Array<RiskReportSteelIndustryQueryDTO?> {
            return arrayOfNulls(size)
        }
    }
}
