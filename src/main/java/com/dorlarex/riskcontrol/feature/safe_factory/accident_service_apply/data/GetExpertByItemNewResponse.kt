/*
 * Models a Moshi-decoded reply whose data is a nullable list of BeanList records, while the error
 * and status text go to BaseResponse. Each BeanList writes itself into a Parcel and is rebuilt by
 * its CREATOR. These two paths depend on both sides handling the same nine strings in the same
 * order.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcel
import android.os.Parcelable
import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetExpertByItemNewResponse(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: List<BeanList>?
   ) : BaseResponse(errorMessage, statusText) {
    /**
     * usercode is the only non-nullable field. Moshi decoding and Parcel restoring both require a
     * value for it.
     */
    data class BeanList(
        var usercode: String,
        var username: String?,
        var comCodeCName: String?,
        var health: String?,
        var occupationcode: String?,
        var count: String?,
        var underWriteNum: String?,
        var companyname: String?,
        var registrationnumber: String?,
        ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Nine strings are written in constructor order, from usercode to registrationnumber.
         * Adding or moving a field means changing createFromParcel to match.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(usercode)
            parcel.writeString(username)
            parcel.writeString(comCodeCName)
            parcel.writeString(health)
            parcel.writeString(occupationcode)
            parcel.writeString(count)
            parcel.writeString(underWriteNum)
            parcel.writeString(companyname)
            parcel.writeString(registrationnumber)

        }

        companion object CREATOR : Parcelable.Creator<BeanList> {
            override fun createFromParcel(parcel: Parcel): BeanList {
                // The first slot is read with !!, so a Parcel holding null there throws
                // NullPointerException. A Parcel made by writeToParcel always has a non-null
                // usercode first.
                return BeanList(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BeanList?> {
                return arrayOfNulls(size)
            }
        }

    }
}
