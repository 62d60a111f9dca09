/*
 * Holds the two string keys of an image type and parcels them as two plain strings in declaration
 * order. The reader takes them back positionally in that same order. The outer record writes this
 * object inline, right after its own presence flag.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

data class RiskReportSaleImaTypeId (
        var archivesNo:String? = "",//档案号
        var imageType:String? = ""//图片类别  0	初审 1	复审 2	终审 3	再复审—阶段一、二、三复审 4	再复审—样板考核
):Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(archivesNo)
                writeString(imageType)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RiskReportSaleImaTypeId> = object : Parcelable.Creator<RiskReportSaleImaTypeId> {
                        // Reads are positional: swapping the write order would silently swap
                        // archivesNo and imageType without any error.
                        override fun createFromParcel(source: Parcel): RiskReportSaleImaTypeId = RiskReportSaleImaTypeId(
                                source.readString(),
                                source.readString()
                        )
                        override fun newArray(size: Int): Array<RiskReportSaleImaTypeId?> = arrayOfNulls(size)
                }
        }
}
