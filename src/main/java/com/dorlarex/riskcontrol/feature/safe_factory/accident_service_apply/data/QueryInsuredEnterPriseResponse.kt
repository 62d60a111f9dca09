/*
 * Moshi-parsed response listing insured enterprises, nested as data.dataList of Bean entries. Each
 * Bean is also Parcelable, so one can be passed in an Intent or Bundle: writeToParcel writes its
 * four strings, and CREATOR reads them back into the constructor in the same order.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcel
import android.os.Parcelable
import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryInsuredEnterPriseResponse(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: BeanList?
) : BaseResponse(errorMessage, statusText) {
    data class BeanList(var dataList: List<Bean>?)

    data class Bean(
        var insuredCode: String?,
        var insuredName: String?,
        var comCode: String?,
        var userCode: String?
    ) : Parcelable {
        /**
         * The write order must match the read order in createFromParcel; since all four fields are
         * strings, swapping two lines would silently swap field values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(insuredCode)
            parcel.writeString(insuredName)
            parcel.writeString(comCode)
            parcel.writeString(userCode)
        }

        /**
         * Zero because the bean holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Bean> {
            override fun createFromParcel(parcel: Parcel): Bean {
                return Bean(
                    parcel.readString(),
                    parcel.readString(),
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
