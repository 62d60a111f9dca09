/*
 * Holds a Moshi-parsed server reply: error and status text, a numeric status, and a list of
 * third-party platform entries. Each entry is Parcelable so it can travel in an Intent or Bundle.
 * The parcel constructor reads the fields back in the same order that writeToParcel writes them.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcel
import android.os.Parcelable

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ThirdPlatResponse(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: List<Bean>?
): BaseResponse(errorMessage, statusText) {

    /**
     * Moshi's generated adapter uses the default false for isSelect when the JSON omits it.
     */
    data class Bean(
        var thirdPlat: String?,
        var thirdPlatName: String?,
        var validStatus: String?,
        var isSelect : Boolean = false
    ):Parcelable {
        /**
         * The reads must match writeToParcel: three strings, then an int. Any nonzero int becomes
         * true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(thirdPlat)
            parcel.writeString(thirdPlatName)
            parcel.writeString(validStatus)
            // The boolean is stored as an int, 1 for true and 0 for false, for the constructor to
            // decode.
            parcel.writeInt(if (isSelect) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Bean> {
            override fun createFromParcel(parcel: Parcel): Bean {
                return Bean(parcel)
            }

            override fun newArray(size: Int): Array<Bean?> {
                return arrayOfNulls(size)
            }
        }

    }
}
