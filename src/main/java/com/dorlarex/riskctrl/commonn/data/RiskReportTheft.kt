/*
 * Holds a risk report's anti-theft facility answers as nullable strings, and lets the object pass
 * between Android components as a Parcelable. writeToParcel writes the eleven fields in
 * constructor order, and CREATOR.createFromParcel rebuilds the object by reading them back in that
 * same order.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 *====================================================================
 *
 *
 * 功能: 防盗设施类
 *====================================================================
 */
data class RiskReportTheft(
    var riskFileNo:String? = "",//风险档案编号
    var insuredAttraction:String? = "",//是否有影响被保险人火险风险因素
    var antiTheftFlag:String? = "",//是否安装防盗设施
    var antiTheftType:String? = "",//防盗设施类别（前台配置数据字典）
    var netPoliceFlag:String? = "",//是否与网络型公安实时联网
    var securityNumber:String? = "",//保安数量
    var timingPatrol:String? = "",//白天是否定时巡查
    var publicSecurity:String? = "",//附近是否有公安机构
    var theftHistoryFlag:String? = "",//十年内被盗历史
    var insertTimeForHis:String? = "",
    var operateTimeForHis: String? = ""
):Parcelable {

    /**
     * The write order is the format, because createFromParcel passes each readString result to the
     * constructor by position. Any field added, removed or moved here must be changed there the
     * same way, or every later value lands in the wrong property. A null field is written as a
     * null string and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(insuredAttraction)
        parcel.writeString(antiTheftFlag)
        parcel.writeString(antiTheftType)
        parcel.writeString(netPoliceFlag)
        parcel.writeString(securityNumber)
        parcel.writeString(timingPatrol)
        parcel.writeString(publicSecurity)
        parcel.writeString(theftHistoryFlag)
        parcel.writeString(insertTimeForHis)
        parcel.writeString(operateTimeForHis)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so that Android can find it when it rebuilds the object from a Parcel.
     * newArray returns null-filled slots for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<RiskReportTheft> {
        override fun createFromParcel(parcel: Parcel): RiskReportTheft {
            return RiskReportTheft(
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
                parcel.readString())
        }

        override fun newArray(size: Int): Array<RiskReportTheft?> {
            return arrayOfNulls(size)
        }
    }

}
