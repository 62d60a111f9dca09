package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

// A class to rep the data of a picture that is related to a Risk Report.
data class RiskReportPictureNewDTO(
    // Risk file no.
    var riskFileNo: String? = "",
    // Child path of the picture
    var childPath: String? = "",
    // Image name
    var imageName: String? = "",
    // Target no.
    var targetNo: String? = "",
    // Image URL
    var imageUrl: String? = "",
    // Thumbnail url
    var thumUrl: String? = "",
    // Related user
    var userCode: String? = "",
    // Image ID
    var imageID: String? = "",
    // Remark per image
    var remark: String? = "",
    // Extra fields
    var ext1: String? = "",
    var ext2: String? = "",
    var ext3: String? = ""
) : Parcelable {

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order; createFromParcel reads them back positionally, so
     * adding, removing or reordering a field must change both methods together or values shift
     * into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(childPath)
        parcel.writeString(imageName)
        parcel.writeString(targetNo)
        parcel.writeString(imageUrl)
        parcel.writeString(thumUrl)
        parcel.writeString(userCode)
        parcel.writeString(imageID)
        parcel.writeString(remark)
        parcel.writeString(ext1)
        parcel.writeString(ext2)
        parcel.writeString(ext3)
    }

    /**
     * Parcelable looks for a static CREATOR field, so the companion must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<RiskReportPictureNewDTO>
    {
        override fun createFromParcel(parcel: Parcel): RiskReportPictureNewDTO
        {
            // Each readString() fills the next constructor parameter, matching the write order; a
            // string written as null comes back as null, which the nullable types accept.
            return RiskReportPictureNewDTO(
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
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RiskReportPictureNewDTO?>
        {
            return arrayOfNulls(size)
        }
    }
}
