/*
 * Keeps the grades of eight perils plus riskFileNo as nullable strings and parcels them by
 * position. writeToParcel writes the nine fields in constructor order, and createFromParcel reads
 * nine strings back into the constructor in that order.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 综合风险评估 of an older-model report: the danger grade of each peril.
 */
data class RiskReportAssess(
    var riskFileNo: String? = "",
    var fireDanger: String? = "",
    var waterDanger: String? = "",
    var windDanger: String? = "",
    var thunderDanger: String? = "",
    var snowDanger: String? = "",
    var earthquakeDanger: String? = "",
    var geologyDanger: String? = "",
    var theftDanger: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(fireDanger)
        parcel.writeString(waterDanger)
        parcel.writeString(windDanger)
        parcel.writeString(thunderDanger)
        parcel.writeString(snowDanger)
        parcel.writeString(earthquakeDanger)
        parcel.writeString(geologyDanger)
        // theftDanger is written last and read last. A new peril must be added at the same
        // position in the constructor, in this method and in createFromParcel.
        parcel.writeString(theftDanger)
    }

    /**
     * No file descriptors are written, hence 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskReportAssess> {
        override fun createFromParcel(parcel: Parcel): RiskReportAssess {
            // A null grade reads back as null, not as the "" default.
            return RiskReportAssess(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<RiskReportAssess?> {
            return arrayOfNulls(size)
        }
    }
}
