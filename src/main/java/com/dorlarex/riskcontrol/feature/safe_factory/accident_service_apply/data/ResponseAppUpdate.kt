/*
 * Models an update-check response that Moshi parses, whose data payload describes a newer app
 * version. The payload also implements Parcelable so it can be passed through Android Parcels.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcel
import android.os.Parcelable
import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAppUpdate(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: Bean
) : BaseResponse(errorMessage, statusText) {
    data class Bean(
        var updateContent: String,
        var newVersionName: String,
        var newVersionCode: Int,
        var forceFlag: Int,
        var appUrl: String
    ) : Parcelable {

        /**
         * Zero means the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here must match the read order in createFromParcel, or values land in the
         * wrong properties.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(updateContent)
            out.writeString(newVersionName)
            out.writeInt(newVersionCode)
            out.writeInt(forceFlag)
            out.writeString(appUrl)
        }

        companion object CREATOR : Parcelable.Creator<Bean> {
            /**
             * Reads fields in the same order writeToParcel wrote them; each !! throws
             * NullPointerException if a string slot holds null.
             */
            override fun createFromParcel(parcel: Parcel): Bean {
                return Bean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Bean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
