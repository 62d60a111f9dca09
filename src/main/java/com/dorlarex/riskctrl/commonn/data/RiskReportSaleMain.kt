/*
 * Carries one sale work order's main fields and its list of image-type entries between Android
 * components by flattening them into a Parcel. writeToParcel writes the thirteen leading strings
 * in declaration order, then the list, then status. createFromParcel reads them back positionally
 * in that same sequence. Adding, removing or reordering a field needs matching changes on both
 * sides, or every later value is read from the wrong slot.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 出单工单主类的数据类
 */
data class RiskReportSaleMain(
    var archivesNo: String? = "",    //档案号    主类
    var exploreComcode: String? = "",     //探查归属机构 主类
    var exploreComcodeCName: String? = "", //探查归属机构 --中文  主类
    var explorer: String? = "",    //探查人  主类
    var explorerCName: String? = "",   //探查人--中文  主类
    var comCode: String? = "",  // 管理机构 主类
    var checkUpCode: String? = "",  //风险查勘码  主类
    var checkUpCodeCName: String? = "",    //风险查勘码--中文 主类
    var companyName: String? = "", //被保险人名称  主类
    var exploreAddress: String? = "",     //探查地址 主类
    var exploreDate: String? = "", //探查日期  主类
    var checkUpFlag: String? = "0", //是否查勘  主类
    var mobileFlag: String? = "1", //是否手机查勘  主类
     var riskReportSaleImaTypeList : List<RiskReportSaleImaType>?=ArrayList(),
    var status: String? = ""  //状态
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(archivesNo)
        parcel.writeString(exploreComcode)
        parcel.writeString(exploreComcodeCName)
        parcel.writeString(explorer)
        parcel.writeString(explorerCName)
        parcel.writeString(comCode)
        parcel.writeString(checkUpCode)
        parcel.writeString(checkUpCodeCName)
        parcel.writeString(companyName)
        parcel.writeString(exploreAddress)
        parcel.writeString(exploreDate)
        parcel.writeString(checkUpFlag)
        parcel.writeString(mobileFlag)
        // null marker, then size and each element
        val list = riskReportSaleImaTypeList
        // A null list writes only 0, but an empty list writes 1 then 0, so it comes back as an
        // empty ArrayList rather than null.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // Each element writes its fields inline, and its CREATOR must consume exactly what it
            // wrote here, or status is read from the wrong place.
            for (type in list) {
                type.writeToParcel(parcel, flags)
            }
        }
        // Status goes last because it is the last constructor parameter and is read after the
        // list.
        parcel.writeString(status)

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskReportSaleMain> {
        override fun createFromParcel(parcel: Parcel): RiskReportSaleMain {
            // Arguments are positional, so each readString fills the parameter matching its write
            // order.
            return RiskReportSaleMain(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Size is read only after a nonzero marker, mirroring the write side; for
                    // example, 1 and 2 followed by two elements give a two-item list.
                    val size = parcel.readInt()
                    val list = ArrayList<RiskReportSaleImaType>(size)
                    repeat(size) {
                        list.add(RiskReportSaleImaType.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
            )
        }

        /**
         * Allocates an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<RiskReportSaleMain?> {
            return arrayOfNulls(size)
        }
    }


}
