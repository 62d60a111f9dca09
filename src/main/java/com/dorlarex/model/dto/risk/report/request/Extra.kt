/*
 * Copies five nullable image-related values to and from an Android Parcel by hand; writeToParcel
 * and createFromParcel must use the same field order, or reads land on the wrong fields.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

data class Extra(
    var childPath: String?,
    var imageFlag: Boolean?,
    var imageName: String?,
    var imagePAGEID: String?,
    var imagePath: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(childPath)
        // 0 for null; otherwise 1 followed by the value
        parcel.writeInt(imageFlag?.let { parcel.writeInt(1);if (it) 1 else 0 } ?: 0)
        parcel.writeString(imageName)
        parcel.writeString(imagePAGEID)
        parcel.writeString(imagePath)
    }

    companion object CREATOR : Parcelable.Creator<Extra> {
        override fun createFromParcel(parcel: Parcel): Extra {
            return Extra(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<Extra?> {
            return arrayOfNulls(size)
        }
    }
}
