/*
 * Carries picture metadata for a risk report (file number, path, names, URLs, user, remark, spare
 * ext fields and two timestamps) and converts it to and from an Android Parcel. writeToParcel
 * writes twelve strings followed by two Dates, and CREATOR.createFromParcel must read them in
 * exactly that order.
 */
package com.dorlarex.model.dto.risk.report.request.subway

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class RiskReportPictureNewPO(
        var riskFileNo: String? = null,
        var childPath: String? = null,
        var imageName: String? = null,
        var targetNo: String? = null,
        var imageUrl: String? = null,
        var thumUrl: String? = null,
        var userCode: String? = null,
        var imageID: String? = null,
        var remark: String? = null,
        var ext1: String? = null,
        var ext2: String? = null,
        var ext3: String? = null,
        var insertTimeForHis: Date? = null,
        var operateTimeForHis: Date? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(riskFileNo)
        out.writeString(childPath)
        out.writeString(imageName)
        out.writeString(targetNo)
        out.writeString(imageUrl)
        out.writeString(thumUrl)
        out.writeString(userCode)
        out.writeString(imageID)
        out.writeString(remark)
        out.writeString(ext1)
        out.writeString(ext2)
        out.writeString(ext3)
        // Date has no dedicated Parcel writer, so it goes through Java serialization, and a null
        // Date is written as null and read back as null.
        out.writeSerializable(insertTimeForHis)
        out.writeSerializable(operateTimeForHis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskReportPictureNewPO> {
        override fun createFromParcel(parcel: Parcel): RiskReportPictureNewPO {
            // Construction by position mirrors the write order: twelve readString calls fill
            // riskFileNo through ext3, then two readSerializable results are cast to Date?. A new
            // field must be added at the same position in both methods.
            return RiskReportPictureNewPO(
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
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?
            )
        }

        /**
         * The array slots start as null, so the element type is nullable.
         */
        override fun newArray(size: Int): Array<RiskReportPictureNewPO?> {
            return arrayOfNulls(size)
        }

    }
}
