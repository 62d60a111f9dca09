/*
 * A Parcelable record of eight nullable strings describing one construction site, passed between
 * Android components through a Parcel. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back by position into the constructor, so the two sequences
 * must stay aligned.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @description 风险报告的单个工地记录
 */
data class RiskReportConstructInfo(
    //工地名称
    var constructName:String? ="",
    //在建，停建
    var constructBuild:String? ="",
    //开工日期
    var constructYear:String? ="",
    //地下建筑面积
    var underWaterAssets:String? ="",
    //占用内容
    var occupancy:String? ="",
    //所占份权比例
    var assetsRatio:String? ="",

    //历史数据新建时间
    var insertTimeForHis:String? ="",
    //历史数据更新时间
    var operateTimeForHis:String? ="",

) : Parcelable{
    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<RiskReportConstructInfo> = object : Parcelable.Creator<RiskReportConstructInfo> {
            // Reads the eight strings in the same order that writeToParcel writes them. A null
            // that was written comes back as null, not as the empty-string default.
            override fun createFromParcel(source: Parcel): RiskReportConstructInfo {
                return RiskReportConstructInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<RiskReportConstructInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents()= 0
    /**
     * If a field is added, removed or reordered, make the same change in createFromParcel.
     * Otherwise values shift silently into the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.constructName)
        dest.writeString(this.constructBuild)
        dest.writeString(this.constructYear)
        dest.writeString(this.underWaterAssets)
        dest.writeString(this.occupancy)
        dest.writeString(this.assetsRatio)

        dest.writeString(this.insertTimeForHis)
        dest.writeString(this.operateTimeForHis)
    }
}
