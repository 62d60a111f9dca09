/*
 * Holds a server response decoded by Moshi's generated adapter: status fields plus a list of file
 * entries. Each entry is Parcelable, so it can be passed between Android components. Its four
 * strings are written and read in one fixed order.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcel
import android.os.Parcelable
import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryTrainingFileResponse(
        override var errorMessage: String?,
        override var statusText: String?,
        var status: Long?,
        var data: List<Bean>
) : BaseResponse(errorMessage, statusText) {
    data class Bean(
            var fileName: String,
            var fileUrl: String,
            var fileSize: String,
            var fileId: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The four strings are written in the order createFromParcel reads them. Changing one
            // order without the other swaps the fields.
            parcel.writeString(fileName)
            parcel.writeString(fileUrl)
            parcel.writeString(fileSize)
            parcel.writeString(fileId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Bean> {
                override fun createFromParcel(parcel: Parcel): Bean {
                    return Bean(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Bean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
