/*
 * Defines a mutable request payload made of a large main record, a smaller log record and two
 * string identifiers. Every field has a default, so an instance can be created empty and filled in
 * later. Only the log record implements Parcelable. It writes its seven strings to a Parcel in
 * declaration order and reads them back in that same order through its CREATOR companion, so the
 * order of its constructor parameters and its write calls must stay in step.
 */
package com.dorlarex.riskctrl.api

import android.os.Parcel
import android.os.Parcelable

/**
 * insSerialNo defaults to an empty string, but riskSurveyId defaults to null. The outer class and
 * DataBean are not Parcelable; only the log record is.
 */
data class SaveBasicInfoReqData(
    var riskCheckMainVo: DataBean = DataBean(),
    var riskCheckMainLogVO: RiskCheckMainLogVO = RiskCheckMainLogVO(),
    var insSerialNo: String? = "",
    var riskSurveyId: String? = null,
) {

    /**
     * riskCheckMainVo : {"riskCheckNo":"","comCode":"","comCodeCName":"","checkModel":"","insuredType":"","insuredCode":"","insuredName":"","addressProvince":"","addressCity":"","addressCounty":"","addressDetail":"","addressCode":"","businessSource":"","businessSourceCName":"","checkerName":"","businessClass":"","unitNature":"","operatorCode":"","operatorCode_uni":"","undwrtSubmitDate":"","underwriteFlag":"","underwriteDate":"","underwriteCode":"","underwriteName":"","checkComCode":"","checkComCodeCName":"","checker":"","checkerCode":"","checkDate":"","madeDate":"","mobileFlag":"","highlightRisk":"","score":"","executionId":"","repulsesugggest":"","pointx_2000":"","pointy_2000":"","pointx_02":"","pointy_02":"","projectName":"","managerCode":"","policyStatus":"","masterCode":"","handlerCode":""}
     */
    data class DataBean(
        var riskCheckNo: String? = "",
        var comCode: String? = "",
        var comCodeCName: String? = "",
        var checkModel: String? = "",
        var insuredType: String? = "",
        var insuredCode: String? = "",
        var insuredName: String? = "",
        var addressProvince: String? = "",
        var addressCity: String? = "",
        var addressCounty: String? = "",
        var addressDetail: String? = "",
        var addressCode: String? = "",
        var businessSource: String? = "",
        var businessSourceCName: String? = "",
        var checkerName: String? = "",
        var businessClass: String? = "",
        var unitNature: String? = "",
        var operatorCode: String? = "",
        var operatorCode_uni: String? = "",
        var undwrtSubmitDate: String? = "",
        var underwriteFlag: String? = "",
        var underwriteDate: String? = "",
        var underwriteCode: String? = "",
        var underwriteName: String? = "",
        var checkComCode: String? = "",
        var checkComCodeCName: String? = "",
        var checker: String? = "",
        var checkerCode: String? = "",
        var checkDate: String? = "",
        var madeDate: String? = "",
        var mobileFlag: String? = "",
        var highlightRisk: String? = "",
        var score: String? = "",
        var executionId: String? = "",
        var repulsesugggest: String? = "",
        var pointx_2000: String? = "",
        var pointy_2000: String? = "",
        var pointx_02: String? = "",
        var pointy_02: String? = "",
        var projectName: String? = "",
        var managerCode: String? = "",
        var policyStatus: String? = "",
        var masterCode: String? = "",
        var handlerCode: String? = "",
        var risklevel: String? = "",  // 风险等级
        var provinceCode: String? = "",// 省code
        var cityCode: String? = "",//市code
        var provinceCodeName: String? = "",// 省name
        var cityCodeName: String? = "",//市name
        var riskLevelName: String? = "",// 风险等级名称
        var policyStatusName: String? = "",// 保单状态
        var isOurCompanyFlag: String = "1",// 是否是自己公司
        var isInputReport: String? = "1",// 是否填报过
        var policyNo: String? = "",// 保单号
        var proposalNo: String? = "",// 投保单号
        var riskCode: String? = "",
        var affiliatedUnit: String? = "",// 所属省级公司
    )

    /**
     * Parcel support depends on the order of these seven parameters, because createFromParcel
     * passes its values to them by position.
     */
    data class RiskCheckMainLogVO(
        var projectName: String? = "",
        var addressDetail: String? = "",
        var policyStatus: String? = "",
        var policyNo: String? = "",
        var proposalNo: String? = "",
        var comCode: String? = "",
        var riskCode: String? = "",
    ) : Parcelable {

        // writeString accepts null, so a null field is written as null and comes back as null. The
        // write order must match the read order in createFromParcel. For example, swapping the
        // policyNo and proposalNo writes here would swap those two values when the record is read
        // back.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(projectName)
            parcel.writeString(addressDetail)
            parcel.writeString(policyStatus)
            parcel.writeString(policyNo)
            parcel.writeString(proposalNo)
            parcel.writeString(comCode)
            parcel.writeString(riskCode)
        }

        // Returns 0 because no file descriptors are written, only strings.
        override fun describeContents(): Int {
            return 0
        }

        // Naming the companion CREATOR makes Kotlin expose it as a static field called CREATOR on
        // RiskCheckMainLogVO, which is the field Parcel looks up when recreating this type.
        companion object CREATOR : Parcelable.Creator<RiskCheckMainLogVO> {
            override fun createFromParcel(parcel: Parcel): RiskCheckMainLogVO {
                // Reads the strings in the order they were written and passes them by position to
                // the constructor. A value written as null is returned as null, not as the
                // empty-string default.
                return RiskCheckMainLogVO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Returns an array of the requested size with every slot null, which Parcel fills when
             * reading arrays of this type.
             */
            override fun newArray(size: Int): Array<RiskCheckMainLogVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
