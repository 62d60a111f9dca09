/*
 * Holds the JSON response for a single policy query, where data carries proposal, policy, company
 * and risk codes, and the outer class is marked for a Moshi-generated adapter. errorMessage and
 * statusText are passed up to BaseResponse. Bean implements Parcelable, and writeToParcel and
 * CREATOR share one four-string order.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcel
import android.os.Parcelable

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class QueryPolicyInfoResponse(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: Bean?
) : BaseResponse(errorMessage, statusText) {

    /**
     * The defaults apply only when an argument is omitted. CREATOR passes all four arguments, so a
     * null that was written comes back as null.
     */
    data class Bean(
        var proposalNo: String? = "",
        var policyNo: String? = "",
        var comCode: String? = "",
        var riskCode: String? = ""
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Bean> {
                // Reads in the write order (proposalNo, policyNo, comCode, riskCode), and any
                // mismatch silently swaps values between fields.
                override fun createFromParcel(parcel: Parcel) = Bean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
                override fun newArray(size: Int) = arrayOfNulls<Bean>(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(proposalNo)
            parcel.writeString(policyNo)
            parcel.writeString(comCode)
            parcel.writeString(riskCode)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

}
