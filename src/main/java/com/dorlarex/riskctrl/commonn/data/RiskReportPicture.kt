/*
 * Describes one risk report picture as a nested key (ID) plus two extra strings and an image URL,
 * with both classes Parcelable. The outer writeToParcel first lets ID write its three strings and
 * then appends its own three. createFromParcel reads them back through ID.CREATOR in that same
 * order, so the parcel holds six strings in a fixed sequence.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

data class RiskReportPicture(
    var id: ID,
    var ext1: String,
    var ext2: String,
    var imageUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.writeToParcel(parcel, flags)
        parcel.writeString(ext1)
        parcel.writeString(ext2)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskReportPicture> {
        override fun createFromParcel(parcel: Parcel): RiskReportPicture {
            return RiskReportPicture(
                ID.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RiskReportPicture?> {
            return arrayOfNulls(size)
        }
    }

    data class ID(
        var riskFileNo: String,
        var imageName: String,
        var childPath: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(riskFileNo)
            parcel.writeString(imageName)
            parcel.writeString(childPath)
        }

        companion object CREATOR : Parcelable.Creator<ID> {
            override fun createFromParcel(parcel: Parcel): ID {
                // Consumes exactly three strings, which leaves the parcel positioned at ext1 for
                // the outer createFromParcel.
                return ID(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ID?> {
                return arrayOfNulls(size)
            }

        }

    }
}
