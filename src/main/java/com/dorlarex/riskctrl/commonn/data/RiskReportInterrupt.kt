/*
 * Holds the interruption-related text of a risk report as seven nullable strings and makes them
 * Parcelable, so they can be passed in an Intent or Bundle. A parcel stores no field names.
 * writeToParcel and CREATOR.createFromParcel must therefore handle the fields in the same order,
 * which here is constructor order.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

data class RiskReportInterrupt(
    /**
     * 风险工程ID。
     */
    var riskFileNo: String? = "",
    /**
     * 中断停止的影响。
     */
    var interruptEffect: String? = "",
    /**
     * 备用电源,自动报错系统是否工作
     */
    var powerSupply: String? = "",
    /**
     * 火灾报警与故障处理
     */
    var outagePro: String? = "",
    /**
     * 其他防盗报警安防系统，如消防与保安联网。
     */
    var addMessage: String? = "",
    var insertTimeForHis: String? = "",
    var operateTimeForHis: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field is written as null and read back as null, so the empty-string defaults
        // apply only when the object is built directly and never after unparcelling.
        parcel.writeString(riskFileNo)
        parcel.writeString(interruptEffect)
        parcel.writeString(powerSupply)
        parcel.writeString(outagePro)
        parcel.writeString(addMessage)
        parcel.writeString(insertTimeForHis)
        parcel.writeString(operateTimeForHis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskReportInterrupt> {
        override fun createFromParcel(parcel: Parcel): RiskReportInterrupt {
            // Arguments are positional, so the seven reads must stay in the same order as the
            // seven writes above.
            return RiskReportInterrupt(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RiskReportInterrupt?> {
            return arrayOfNulls(size)
        }
    }
}
