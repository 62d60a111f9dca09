/*
 * Carries three nullable strings between Android components as a Parcelable. writeToParcel writes
 * them, and CREATOR reads them back in the same fixed order, so both sides must change together.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @保单-服务管理中心 实体管理
 */
data class SaveServerInfoModel(
    var serverCode: String? = "",
    var serverName: String? = "",
    var insSerialNo: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveServerInfoModel> = object : Parcelable.Creator<SaveServerInfoModel> {

            override fun createFromParcel(parcel: Parcel): SaveServerInfoModel {
                // Reads arguments in constructor order, matching the write order serverCode,
                // serverName, insSerialNo. A null that was written comes back as null, not as the
                // empty-string default.
                return SaveServerInfoModel(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<SaveServerInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serverCode)
        parcel.writeString(serverName)
        parcel.writeString(insSerialNo)
    }


}
