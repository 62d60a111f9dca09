/*
 * Wraps a server reply around a RiskReportMainNewDTO together with message, errorMessage and
 * status strings, and makes the whole reply Parcelable. The DTO is written as a nested Parcelable.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO

data class RiskReportResponse (
        val data: RiskReportMainNewDTO,
        val message:String? ,
        val errorMessage:String? ,
        val status: String?) :Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The cast throws a ClassCastException unless the DTO instance implements Parcelable at
        // runtime.
        parcel.writeParcelable(data as Parcelable, flags)
        parcel.writeString(message)
        parcel.writeString(errorMessage)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskReportResponse> {
        override fun createFromParcel(parcel: Parcel): RiskReportResponse {
            return RiskReportResponse(
                    parcel.readParcelable<Parcelable>(RiskReportResponse::class.java.classLoader) as RiskReportMainNewDTO,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<RiskReportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
