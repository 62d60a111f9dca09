/*
 * A Parcelable key made of two nullable strings that RiskReportFactoryRectify embeds inline in its
 * own parcel. writeToParcel and createFromParcel share a fixed two-string order, and the embedding
 * class relies on that order when reading.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

data class RiskReportFactoryRectifyId(
    //报告编号
    var riskFileNo:String? = null,
    //列名标识
    var rectifyColumnName:String? = null
) : Parcelable{
    companion object{
        @JvmField
        val CREATOR= object : Parcelable.Creator<RiskReportFactoryRectifyId>{
            override fun createFromParcel(source: Parcel): RiskReportFactoryRectifyId {
            return  RiskReportFactoryRectifyId(
                source.readString(),
                source.readString())
            }
            override fun newArray(size: Int)=arrayOfNulls<RiskReportFactoryRectifyId>(size)
        }
    }
    override fun describeContents()=0
    /**
     * No length or marker is written here, so any reader must know that exactly two strings
     * follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.riskFileNo)
        parcel.writeString(this.rectifyColumnName)
    }
}
