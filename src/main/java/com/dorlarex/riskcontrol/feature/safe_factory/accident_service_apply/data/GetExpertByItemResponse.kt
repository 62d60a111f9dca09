/*
 * Describes a JSON response whose adapter Moshi generates, passing the shared error fields to
 * BaseResponse and holding, in data, a list of entries plus a total count. Each entry can be
 * placed in a Parcel and rebuilt from it, field by field, in one fixed order.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcel
import android.os.Parcelable

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

/**
 * 响应信息bean类
 */
@JsonClass(generateAdapter = true)
data class GetExpertByItemResponse(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: Bean?
) : BaseResponse(errorMessage, statusText) {

    /**最外层的bean */
    data class Bean(
        /* 数据列表 */
        var dataList: MutableList<BeanList>?,
        /*总数*/
        var totalCount: Long?
    )

    /** 内层的 的bean */
    data class BeanList(
        var usercode: String?,
        var username: String?,
        var comCodeCName: String?,
        var health: String?,
        var occupationcode: String?,
        var count: String?,
        var underWriteNum: String?,
        var companyname: String?,
        var registrationnumber: String?
    ) : Parcelable {

        /**
         * Writes all nine fields as nullable strings in constructor order. createFromParcel reads
         * them back by position, so adding, removing or reordering a field here must be matched
         * there, or values shift into the wrong properties.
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

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that Android finds the static field it needs to rebuild BeanList
         * instances from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<BeanList> {
            override fun createFromParcel(parcel: Parcel): BeanList {
                // Each readString() fills the next constructor parameter, so the nine reads follow
                // the write order from usercode to registrationnumber.
                return BeanList(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(), parcel.readString(),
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
