/*
 * Holds the JSON response for a paged policy lookup, where data wraps a list of policy records and
 * the outer class is marked for a Moshi-generated adapter. errorMessage and statusText are handed
 * to BaseResponse through its constructor. Each ListBean record can cross Android Parcels:
 * writeToParcel writes its nine strings and CREATOR reads them back in the same order.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcel
import android.os.Parcelable

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryPolicyInfoByNamePageResponse(
    var data: Bean?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText) {

    /**
     * dataList can be null as well as empty, so callers need to handle both cases.
     */
    data class Bean(var dataList: MutableList<ListBean>?)

    data class ListBean(
        var comCode: String?,
        var comName: String?,
        var policyNo: String?,
        var startDate: String?,
        var endDate: String?,
        var linkerName: String?,
        var insuredCode: String?,
        var insuredName: String?,
        var insuredAddress: String?
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ListBean> {
                // The nine reads must follow the writeToParcel order exactly. Reordering either
                // side shifts values into the wrong fields, so swapping the first two reads would
                // put comName into comCode.
                override fun createFromParcel(parcel: Parcel) = ListBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
                // Used when a whole array of records is unparcelled, and every slot starts out
                // null.
                override fun newArray(size: Int) = arrayOfNulls<ListBean>(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(comCode)
            parcel.writeString(comName)
            parcel.writeString(policyNo)
            parcel.writeString(startDate)
            parcel.writeString(endDate)
            parcel.writeString(linkerName)
            parcel.writeString(insuredCode)
            parcel.writeString(insuredName)
            parcel.writeString(insuredAddress)
        }

        /**
         * Returning 0 declares that no special objects such as file descriptors are flattened into
         * the Parcel.
         */
        override fun describeContents(): Int {
            return 0
        }
    }

}
