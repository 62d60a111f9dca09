/*
 * Carries one report picture's file key, target, child path, name, URL and remark as a Parcelable.
 * writeToParcel writes the six strings in declaration order, and CREATOR reads them back in that
 * order into the matching constructor positions.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

data class ReportPictureInfo(
    var riskFileNo: String? = "",//风控文件主键
    var targetNo: String? = "",
    var childPath: String? = "",
    var imageName: String? = "",
    var imageUrl: String? = "",
    var remark: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(targetNo)
        parcel.writeString(childPath)
        parcel.writeString(imageName)
        parcel.writeString(imageUrl)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds objects from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ReportPictureInfo> {
        override fun createFromParcel(parcel: Parcel): ReportPictureInfo {
            // A field written as null reads back as null, not as the "" default.
            return ReportPictureInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReportPictureInfo?> {
            return arrayOfNulls(size)
        }
    }
}
