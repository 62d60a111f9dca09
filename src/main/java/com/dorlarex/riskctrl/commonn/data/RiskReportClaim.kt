/*
 * Holds one loss record's eight strings and parcels them by position. They are written in
 * constructor order and read in the same order straight into the constructor; newArray lets
 * several records be read as an array.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One loss record (历史出险记录) of an older-model report.
 */
data class RiskReportClaim(
    var riskFileNo: String? = "",
    var serialNo: String? = "",
    var riskReason: String? = "",
    var riskDate: String? = "",
    var riskPosition: String? = "",
    var loseInfo: String? = "",
    var abarbeitungFlag: String? = "",
    var abarbeitungMeasure: String? = ""
) : Parcelable {

    /**
     * serialNo goes second. abarbeitungFlag and abarbeitungMeasure are both strings, so swapping
     * only their writes would still read without error but would exchange their values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(serialNo)
        parcel.writeString(riskReason)
        parcel.writeString(riskDate)
        parcel.writeString(riskPosition)
        parcel.writeString(loseInfo)
        parcel.writeString(abarbeitungFlag)
        parcel.writeString(abarbeitungMeasure)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskReportClaim> {
        override fun createFromParcel(parcel: Parcel): RiskReportClaim {
            // Nulls survive the round trip as nulls; the "" defaults apply only to instances built
            // in code.
            return RiskReportClaim(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<RiskReportClaim?> {
            return arrayOfNulls(size)
        }
    }
}
