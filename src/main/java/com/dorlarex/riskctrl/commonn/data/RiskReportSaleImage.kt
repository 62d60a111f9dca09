package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One photo of an archive's image type: mobileLocalUri is the file on the phone until the upload,
 * imageUrl the link that loads it once the backend keeps it.
 */
data class RiskReportSaleImage(
    var id: RiskReportSaleCorrectionId? = RiskReportSaleCorrectionId(),
    var mobileLocalUri: String? = "",
    var imageUrl: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(id, flags)
        parcel.writeString(mobileLocalUri)
        parcel.writeString(imageUrl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RiskReportSaleImage> {
            override fun createFromParcel(parcel: Parcel) = RiskReportSaleImage(
                parcel.readParcelable(RiskReportSaleCorrectionId::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<RiskReportSaleImage?> = arrayOfNulls(size)
        }
    }
}
