package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

data class RiskReportSaleCorrectionId(
    var archivesNo: String? = "",
    var serialNo: String? = "",
    var imageName: String? = "",
    var imageType: String? = ""
) : Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel must read back in the same
     * sequence, or values end up in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(archivesNo)
        parcel.writeString(serialNo)
        parcel.writeString(imageName)
        parcel.writeString(imageType)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates a Parcelable's static CREATOR field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RiskReportSaleCorrectionId> {
        override fun createFromParcel(parcel: Parcel): RiskReportSaleCorrectionId {
            // Reads may return null, which the nullable properties accept.
            return RiskReportSaleCorrectionId(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RiskReportSaleCorrectionId?> {
            return arrayOfNulls(size)
        }
    }

}
