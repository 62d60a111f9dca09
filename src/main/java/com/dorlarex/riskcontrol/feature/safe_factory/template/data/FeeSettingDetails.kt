/*
 * Holds four nullable fee setting strings that default to empty and makes them Parcelable, so a
 * FeeSettingDetails can be passed between Android components.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import android.os.Parcel
import android.os.Parcelable

data class FeeSettingDetails(
    var feeSec: String? = "",
    var feeSub: String? = "",
    var feeNo: String? = "",
    var settingTime:String? = "",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in the same order that createFromParcel reads them, because a Parcel
        // is read by position.
        parcel.writeString(feeSec)
        parcel.writeString(feeSub)
        parcel.writeString(feeNo)
        parcel.writeString(settingTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeeSettingDetails> {
        override fun createFromParcel(parcel: Parcel): FeeSettingDetails {
            // A string written as null reads back as null, so the empty defaults apply only when
            // the class is built in code.
            return FeeSettingDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeeSettingDetails?> {
            return arrayOfNulls(size)
        }
    }
}
