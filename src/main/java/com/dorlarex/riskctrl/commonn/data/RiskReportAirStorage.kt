/*
 * Holds a risk file's underground storage survey (storage facility, stored goods, fire protection,
 * equipment differences) plus history timestamps, all as nullable strings, and makes it
 * Parcelable. writeToParcel and CREATOR share one fixed eight-field order that mirrors the
 * constructor.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

data class RiskReportAirStorage (
    var riskFileNo:String?="",
    //是否有地下存储设施
    var airStorageFlag: String?="",
    //存储物品
    var storageGoods:String?="",
    //是否有消防设施
    var protectionFlag:String?="",
    //消防设施种类
    var addProtection:String?="",
    //设备差异
    var addMessage:String?="",
    var insertTimeForHis:String?="",
    var operateTimeForHis:String?=""

    ) : Parcelable {

    /**
     * Adding a field means adding a write here and a readString at the same position in
     * createFromParcel; otherwise every later field shifts by one when read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(riskFileNo)
        out.writeString(airStorageFlag)
        out.writeString(storageGoods)
        out.writeString(protectionFlag)
        out.writeString(addProtection)
        out.writeString(addMessage)
        out.writeString(insertTimeForHis)
        out.writeString(operateTimeForHis)
    }

    /**
     * Returns 0 because the written fields are plain strings with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RiskReportAirStorage> {
            // Reads positionally, so the first string becomes riskFileNo and the eighth becomes
            // operateTimeForHis; nulls written earlier stay null.
            override fun createFromParcel(parcel: Parcel): RiskReportAirStorage {
                return RiskReportAirStorage(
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

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<RiskReportAirStorage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
