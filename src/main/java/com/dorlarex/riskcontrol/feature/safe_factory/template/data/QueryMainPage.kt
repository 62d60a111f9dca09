/*
 * Carries a paged main-page query (page number, size and a filter bean) that Moshi can parse and
 * that can be passed between Android components as a Parcelable. The outer writeToParcel puts a
 * presence int before each field and hands the bean to Bean.writeToParcel, which writes eleven
 * strings in declaration order. Each createFromParcel reads back in exactly the order written, so
 * adding, removing or reordering a field means changing the writer and reader together.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryMainPage(
    var pageNo: Int?,
    var pageSize: Int?,
    var riskFactoryQueryMainVo: Bean?
) : Parcelable {
    data class Bean(
        var businessType: String?,
        var comCode: String?,
        var comCodeCName: String?,
        var companyName: String?,
        var registrationComCode: String?,
        var registrationNumber: String?,
        var userCode: String?,
        var thirdName: String?,
        var thirdNumber: String?,
        var riskModel: String?,
        var nextComCode: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * No presence flags here, because writeString records null itself; createFromParcel must
         * read the strings back in this exact order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(businessType)
            parcel.writeString(comCode)
            parcel.writeString(comCodeCName)
            parcel.writeString(companyName)
            parcel.writeString(registrationComCode)
            parcel.writeString(registrationNumber)
            parcel.writeString(userCode)
            parcel.writeString(thirdName)
            parcel.writeString(thirdNumber)
            parcel.writeString(riskModel)
            parcel.writeString(nextComCode)
        }

        companion object CREATOR : Parcelable.Creator<Bean> {
            override fun createFromParcel(parcel: Parcel): Bean {
                // Arguments are positional: the n-th readString fills the n-th constructor
                // parameter, which matches the write order above.
                return Bean(
                    parcel.readString(),
                    parcel.readString(),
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
            }

            override fun newArray(size: Int): Array<Bean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is preceded by a presence flag: 0 = null, 1 = value follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: pageNo = 3 writes 1 then 3, while pageNo = null writes only 0, so the reader
        // must not consume a second int.
        if (pageNo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(pageNo!!)
        }
        if (pageSize == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize!!)
        }
        if (riskFactoryQueryMainVo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The bean is written inline into the same parcel instead of via writeParcelable, so
            // the reader calls Bean.createFromParcel directly and reads no class name.
            riskFactoryQueryMainVo!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<QueryMainPage> {
        /**
         * Each flag int is read first, and the value follows only when the flag is non-zero,
         * mirroring writeToParcel's flag-then-value layout.
         */
        override fun createFromParcel(parcel: Parcel): QueryMainPage {
            return QueryMainPage(
                if (parcel.readInt() == 0) null
                else parcel.readInt(),
                if (parcel.readInt() == 0) null
                else parcel.readInt(),
                if (parcel.readInt() == 0) null
                else Bean.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<QueryMainPage?> {
            return arrayOfNulls(size)
        }
    }
}
