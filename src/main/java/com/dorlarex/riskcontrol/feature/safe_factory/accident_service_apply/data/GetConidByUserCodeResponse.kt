/*
 * Holds a Moshi-decoded reply: the error and status text go up to BaseResponse, a numeric status
 * sits beside them, and an optional Bean carries the payload. Bean implements Parcelable by hand,
 * so its write and read methods must handle the same four strings in the same order.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcel
import android.os.Parcelable
import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetConidByUserCodeResponse (
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: Bean?,
) : BaseResponse(errorMessage, statusText) {
    data class Bean(
        var comCode: String?,
        var contid: String?,
        var customerName: String?,
        var userCode: String?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the four fields in declaration order. createFromParcel reads them back by
         * position, so reordering either side would swap values between fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(comCode)
            parcel.writeString(contid)
            parcel.writeString(customerName)
            parcel.writeString(userCode)
        }

        companion object CREATOR : Parcelable.Creator<Bean> {
            override fun createFromParcel(parcel: Parcel): Bean {
                // Each readString result may be null, which the nullable constructor parameters
                // accept as is.
                return Bean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Returns an array of nulls of the requested size, as the Parcelable array contract
             * expects.
             */
            override fun newArray(size: Int): Array<Bean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
