/*
 * Holds one address entry (amount, history timestamps and coordinates) as nullable strings and
 * lets Android pass it through a Parcel. writeToParcel writes the six fields in constructor order
 * and CREATOR reads them back positionally in that same order, so both must change together.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

data class RiskReportAddress(
    var itemAddress: String? = "",
    var amount: String? = "",
    var insertTimeForHis: String? = "",
    var operateTimeForHis: String? = "",
    var longitude: String? = "",
    var latitude: String? = ""
) : Parcelable {
    /**
     * A null field is written as null and read back as null, not as the "" default.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itemAddress)
        out.writeString(amount)
        out.writeString(insertTimeForHis)
        out.writeString(operateTimeForHis)
        out.writeString(longitude)
        out.writeString(latitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RiskReportAddress> {
            // Each readString fills the next constructor parameter, so the first becomes
            // itemAddress and the sixth latitude.
            override fun createFromParcel(parcel: Parcel): RiskReportAddress {
                return RiskReportAddress(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Slots start as null until the framework fills them.
            override fun newArray(size: Int): Array<RiskReportAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
