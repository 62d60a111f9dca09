package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One photo of a photo-archive type (影像): its key (archive number, serial, file name, type), the
 * server URL it loads from, and the local file it was taken to before upload.
 */
data class RiskReportSaleImage(
    var id: RiskReportSaleCorrectionId? = RiskReportSaleCorrectionId(),
    var imageUrl: String? = "",
    var mobileLocalUri: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then the key inline
        val key = id
        // The 0/1 flag lets a null key survive the round trip. createFromParcel reads the same int
        // before the key, so the flag and key must stay ahead of the two strings. The key's
        // CREATOR must consume exactly what its writeToParcel wrote.
        if (key == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            key.writeToParcel(parcel, flags)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(mobileLocalUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskReportSaleImage> {
        override fun createFromParcel(parcel: Parcel): RiskReportSaleImage {
            return RiskReportSaleImage(
                if (parcel.readInt() == 0) null else RiskReportSaleCorrectionId.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<RiskReportSaleImage?> {
            return arrayOfNulls(size)
        }
    }
}
