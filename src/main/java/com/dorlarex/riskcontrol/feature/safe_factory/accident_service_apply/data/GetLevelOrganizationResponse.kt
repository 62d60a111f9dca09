/*
 * Describes a JSON response whose data is a list of code and name pairs, with the error fields
 * passed to BaseResponse. Each pair can be placed in a Parcel and rebuilt from it, in matching
 * order.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcel
import android.os.Parcelable

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

/**
 * 层级归属响应信息bean 类
 */
@JsonClass(generateAdapter = true)
class GetLevelOrganizationResponse(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: MutableList<Bean>?
) : BaseResponse(errorMessage, statusText) {

    /** 最外层的bean */
    data class Bean(
        var comCode: String?,
        var comCName: String?
    ) : Parcelable {

        /**
         * comCode is written before comCName, and createFromParcel relies on that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(comCode)
            parcel.writeString(comCName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Bean> {
            override fun createFromParcel(parcel: Parcel): Bean {
                // Reads in write order, so the first string becomes comCode and the second
                // comCName.
                return Bean(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Bean?> {
                return arrayOfNulls(size)
            }
        }
    }


}
