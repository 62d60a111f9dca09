/*
 * Holds the main record of a report as 59 nullable string properties and carries it across Android
 * Parcels. The properties run from riskFileNo and lastRiskFileNo, through the insured, explore,
 * address and coordinate fields, to the summary fields ending in errorMessage. writeToParcel emits
 * each property once in declaration order. CREATOR.createFromParcel reads 59 strings back and
 * passes them to the primary constructor by position, so the declarations, the writes and the
 * reads form one order that must change together. As a data class, its equality, hashCode and copy
 * cover all 59 properties.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Main record of an older-model risk report (风控报告主表): file number, model, insured,
 * class and kind, explorer and institution, address with both coordinate pairs, and the
 * summary fields that the score and review screens read.
 */
data class RiskReportMain(
    var riskFileNo: String? = "",
    var lastRiskFileNo: String? = "",
    var riskModel: String? = "",
    var classCode: String? = "",
    var classCName: String? = "",
    var riskCode: String? = "",
    var riskCName: String? = "",
    var insuredType: String? = "",
    var insuredCode: String? = "",
    var insuredName: String? = "",
    var unitNature: String? = "",
    var postCode: String? = "",
    var exploreType: String? = "",
    var exploreDate: String? = "",
    var exploreTime: String? = "",
    var explorecomCode: String? = "",
    var explorecomCodeCName: String? = "",
    var comCode: String? = "",
    var comCodeCName: String? = "",
    var institution: String? = "",
    var ascriptionInstitution: String? = "",
    var isOurCompanyFlag: String? = "",
    var affiliatedUnit: String? = "",
    var explorer: String? = "",
    var explorerCName: String? = "",
    var businessSource: String? = "",
    var businessSourceCName: String? = "",
    var businessClass: String? = "",
    var addressProvince: String? = "",
    var addressProvinceCode: String? = "",
    var addressCity: String? = "",
    var addressCityCode: String? = "",
    var addressCounty: String? = "",
    var addressCountyCode: String? = "",
    var addressDetail: String? = "",
    var pointx_02: String? = "",
    var pointy_02: String? = "",
    var pointx_2000: String? = "",
    var pointy_2000: String? = "",
    var sumAmount: String? = "",
    var stockRate: String? = "",
    var executionId: String? = "",
    var riskUnitNumber: String? = "",
    var riskUnitExplain: String? = "",
    var historyLoseFlag: String? = "",
    var loseRate: String? = "",
    var onceAccidentLosest: String? = "",
    var highlightRisk: String? = "",
    var addRisk: String? = "",
    var addMessage: String? = "",
    var explain: String? = "",
    var riskSuggest: String? = "",
    var othSuggest: String? = "",
    var supplementAppraisal: String? = "",
    var valuation: String? = "",
    var score: String? = "",
    var underwriteFlag: String? = "",
    var underwriteStatus: String? = "",
    var errorMessage: String? = ""
) : Parcelable {

    // Writes one untagged string per property. The parcel carries no names, so the reader
    // identifies each value only by its position among the 59. flags goes unused because nothing
    // but strings is written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // riskFileNo leads the order here, just as in the machine, occupation and protection
        // sections.
        parcel.writeString(riskFileNo)
        parcel.writeString(lastRiskFileNo)
        parcel.writeString(riskModel)
        parcel.writeString(classCode)
        parcel.writeString(classCName)
        parcel.writeString(riskCode)
        parcel.writeString(riskCName)
        parcel.writeString(insuredType)
        parcel.writeString(insuredCode)
        parcel.writeString(insuredName)
        parcel.writeString(unitNature)
        parcel.writeString(postCode)
        // exploreDate and exploreTime are separate strings, written and read in that order. No
        // date or time parsing happens in this class.
        parcel.writeString(exploreType)
        parcel.writeString(exploreDate)
        parcel.writeString(exploreTime)
        parcel.writeString(explorecomCode)
        parcel.writeString(explorecomCodeCName)
        parcel.writeString(comCode)
        parcel.writeString(comCodeCName)
        parcel.writeString(institution)
        parcel.writeString(ascriptionInstitution)
        parcel.writeString(isOurCompanyFlag)
        parcel.writeString(affiliatedUnit)
        parcel.writeString(explorer)
        parcel.writeString(explorerCName)
        parcel.writeString(businessSource)
        parcel.writeString(businessSourceCName)
        parcel.writeString(businessClass)
        // The address is written level by level, each name just before its code: province, city,
        // county, then the free-text detail. createFromParcel reads them back in the same pairs.
        parcel.writeString(addressProvince)
        parcel.writeString(addressProvinceCode)
        parcel.writeString(addressCity)
        parcel.writeString(addressCityCode)
        parcel.writeString(addressCounty)
        parcel.writeString(addressCountyCode)
        parcel.writeString(addressDetail)
        // The two coordinate pairs follow, x before y for each suffix. Swapping the two writes of
        // a pair without reordering the constructor parameters would exchange the x and y values
        // on the receiving side.
        parcel.writeString(pointx_02)
        parcel.writeString(pointy_02)
        parcel.writeString(pointx_2000)
        parcel.writeString(pointy_2000)
        // sumAmount and stockRate travel as strings, so whatever text was set, including its
        // decimal formatting, arrives unchanged.
        parcel.writeString(sumAmount)
        parcel.writeString(stockRate)
        parcel.writeString(executionId)
        parcel.writeString(riskUnitNumber)
        parcel.writeString(riskUnitExplain)
        parcel.writeString(historyLoseFlag)
        parcel.writeString(loseRate)
        parcel.writeString(onceAccidentLosest)
        parcel.writeString(highlightRisk)
        parcel.writeString(addRisk)
        parcel.writeString(addMessage)
        parcel.writeString(explain)
        parcel.writeString(riskSuggest)
        parcel.writeString(othSuggest)
        parcel.writeString(supplementAppraisal)
        parcel.writeString(valuation)
        // score, underwriteFlag and underwriteStatus are plain strings on the wire. Nothing here
        // checks that score holds a number.
        parcel.writeString(score)
        parcel.writeString(underwriteFlag)
        parcel.writeString(underwriteStatus)
        // errorMessage is the 59th and last write, matching the final readString before the
        // constructor call closes.
        parcel.writeString(errorMessage)
    }

    // 0 means no file descriptors are in the parcel, since only strings are written.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes it the static CREATOR field that Android looks up when
    // unparcelling this class.
    companion object CREATOR : Parcelable.Creator<RiskReportMain> {
        override fun createFromParcel(parcel: Parcel): RiskReportMain {
            // Each readString fills the next constructor parameter in declaration order, so the 59
            // reads line up with the 59 writes. Because every argument is passed, the empty-string
            // defaults do not apply, and a null that was written comes back as null.
            return RiskReportMain(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns an array of the requested size with every element null, for the framework's
         * typed-array reads.
         */
        override fun newArray(size: Int): Array<RiskReportMain?> {
            return arrayOfNulls(size)
        }
    }
}
