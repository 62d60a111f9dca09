/*
 * Carries a company's basic-information section of a risk report, made of a list of claim records
 * and 27 nullable text fields, and moves it between Android components as a Parcelable.
 * writeToParcel writes the claim list first and then the strings in declaration order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so both must change
 * together whenever a field is added, removed or moved.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 标准风险评估报告(最终)-企业基本信息
 */
data class RiskReportCompanyBaseInfoDTO(
    // 近三年赔案
    var riskReportClaimList: MutableList<RiskReportClaimNewDTO>? = mutableListOf(),
    // 客户类别
    var insuredType: String? = "",
    // 客户代码
    var insuredCode: String? = "",
    // 客户名称
    var insuredName: String? = "",
    // 公司地址
    var addressDetail: String? = "",
    // 公司经纬度
    var longitude: String? = "",
    var latitude: String? = "",
    // 业务来源
    var businessSource: String? = "",
    // 业务来源(中文)
    var businessSourceCN: String? = "",
    // 业务类别
    var businessClass: String? = "",
    // 单位性质
    var unitNature: String? = "",
    // 当前业务核保状态
    var underwriteStatus: String? = "",
    // 历史理赔情况或出险记录
    var historyLoseFlag: String? = "",
    // 该客户有无投保本公司其它险种
    var policyStatus: String? = "",
    // 该客户历史投保本公司同类危险保单续保记录
    var addMessage: String? = "",
    // 客户说明
    var cusExplain: String? = "",
    /**
     * 拟出单地点
     */
    var locationArea: String? = "",
    /**
     * 监测企业
     */
    var monitorCompanyName: String? = "",
    /**
     * 海拔
     */
    var altitude: String? = "",
    /**
     * 项目名称
     */
    var projectName: String? = "",
    /**
     * 申请人
     */
    var applicantName: String? = "",
    /**
     * 其他保险信息
     */
    var otherInsureSituation: String? = "",
    // 企业联系人
    var insuredContacts: String? = "",
    // 联系人电话号码
    var contactsPhoneNo: String? = "",
    // 成立日期
    var establishedTime: String? = "",
    // 总资产
    var totalAssets: String? = "",
    // 去年总收入
    var lastYearTurnover: String? = "",
    // 员工人数
    var staffsNum: String? = ""

): Parcelable {

    /**
     * The suppression covers the cast of an ArrayList<Any?> to the claim list type, which erasure
     * leaves unchecked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        when (parcel.readInt()) {
            // A leading 0 marks a list that was null when written, so null comes back as null
            // rather than as an empty list.
            0 -> null
            // 元素按原样读入，不逐个检查类型
            else -> ArrayList<Any?>().apply {
                // The count written before the elements tells how many serializable records to
                // read; an empty list was written as 1 then 0 and comes back empty.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(parcel.readSerializable())
                }
            } as MutableList<RiskReportClaimNewDTO>
        },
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
        parcel.readString()
    ) {
    }

    /**
     * Layout is a presence int (0 or 1), then, if present, the size and each claim, then the 27
     * strings. For a list of two claims the stream starts 1, 2, claim, claim, then insuredType. A
     * string written as null reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (riskReportClaimList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The elvis fallback never applies here, since this branch runs only for a non-null
            // list.
            parcel.writeInt(riskReportClaimList?.size ?: 0)
            // writeSerializable requires each claim to be Serializable; the constructor reads them
            // back with readSerializable.
            riskReportClaimList?.forEach { parcel.writeSerializable(it) }
        }
        parcel.writeString(insuredType)
        parcel.writeString(insuredCode)
        parcel.writeString(insuredName)
        parcel.writeString(addressDetail)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        parcel.writeString(businessSource)
        parcel.writeString(businessSourceCN)
        parcel.writeString(businessClass)
        parcel.writeString(unitNature)
        parcel.writeString(underwriteStatus)
        parcel.writeString(historyLoseFlag)
        parcel.writeString(policyStatus)
        parcel.writeString(addMessage)
        parcel.writeString(cusExplain)
        parcel.writeString(locationArea)
        parcel.writeString(monitorCompanyName)
        parcel.writeString(altitude)
        parcel.writeString(projectName)
        parcel.writeString(applicantName)
        parcel.writeString(otherInsureSituation)
        parcel.writeString(insuredContacts)
        parcel.writeString(contactsPhoneNo)
        parcel.writeString(establishedTime)
        parcel.writeString(totalAssets)
        parcel.writeString(lastYearTurnover)
        parcel.writeString(staffsNum)
    }

    /**
     * No flags are reported, as no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RiskReportCompanyBaseInfoDTO> {
            override fun createFromParcel(parcel: Parcel): RiskReportCompanyBaseInfoDTO {
                return RiskReportCompanyBaseInfoDTO(parcel)
            }

            override fun newArray(size: Int): Array<RiskReportCompanyBaseInfoDTO?> {
                // The array starts filled with nulls for the framework to populate.
                return arrayOfNulls(size)
            }
        }
    }
}
