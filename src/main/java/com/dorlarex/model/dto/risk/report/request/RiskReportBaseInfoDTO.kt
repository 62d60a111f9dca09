package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable
import kotlin.reflect.KMutableProperty1

/**
 * Basic information of a risk report: its file number, class and model, the serving and exploring
 * companies and the explorer, survey date and type, amounts, the affiliated unit when the survey
 * is not by our company, and the underwriting flag. Callers read the own-company flag both as a
 * property and as isOurCompanyFlag().
 */
data class RiskReportBaseInfoDTO(
    var riskFileNo: String? = "",
    var riskName: String? = "",
    var className: String? = "",
    var riskModel: String? = "",
    var serviceScope: String = "",
    var serviceScopeCName: String = "",
    var comCode: String? = "",
    var comCodeCName: String? = "",
    var exploreComCode: String? = "",
    var exploreComCodeName: String? = "",
    var shortExploreComCName: String? = "",
    var explorer: String? = "",
    var explorerCName: String? = "",
    var operatorCName: String? = "",
    var exploreDate: String? = "",
    var exploreType: String? = "",
    var isOurCompanyFlag: String? = "",
    var affiliatedUnit: String? = "",
    var sumAmount: String? = "",
    var stockRate: String? = "",
    var basisInsurance: String? = "",
    var executionId: String? = "",
    var riskReportPicSwitch: String = "0",
    var underwriteFlag: String? = ""
) : Parcelable {

    /**
     * Layout: serviceScope, serviceScopeCName, riskReportPicSwitch, then the 21 FIELDS, 24 strings
     * in all. createFromParcel reads in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceScope)
        parcel.writeString(serviceScopeCName)
        parcel.writeString(riskReportPicSwitch)
        // Both sides walk FIELDS, so they stay in step. A new nullable property left out of FIELDS
        // comes back from a parcel as its default "".
        FIELDS.forEach { parcel.writeString(it.get(this)) }
    }

    /**
     * 0: the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /** The own-company flag in the call form some screens use: "1" ours, "0" another unit. */
    @JvmName("ourCompanyFlag")
    fun isOurCompanyFlag(): String? = isOurCompanyFlag

    /**
     * Named CREATOR so the companion is exposed as the static CREATOR field Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<RiskReportBaseInfoDTO> {
        /**
         * After the three non-null strings (serving company, its name, the picture switch) the
         * parcel holds these in this order, null kept as null.
         */
        private val FIELDS = listOf<KMutableProperty1<RiskReportBaseInfoDTO, String?>>(
            RiskReportBaseInfoDTO::riskFileNo,
            RiskReportBaseInfoDTO::riskName,
            RiskReportBaseInfoDTO::className,
            RiskReportBaseInfoDTO::riskModel,
            RiskReportBaseInfoDTO::comCode,
            RiskReportBaseInfoDTO::comCodeCName,
            RiskReportBaseInfoDTO::exploreComCode,
            RiskReportBaseInfoDTO::exploreComCodeName,
            RiskReportBaseInfoDTO::shortExploreComCName,
            RiskReportBaseInfoDTO::explorer,
            RiskReportBaseInfoDTO::explorerCName,
            RiskReportBaseInfoDTO::operatorCName,
            RiskReportBaseInfoDTO::exploreDate,
            RiskReportBaseInfoDTO::exploreType,
            RiskReportBaseInfoDTO::isOurCompanyFlag,
            RiskReportBaseInfoDTO::affiliatedUnit,
            RiskReportBaseInfoDTO::sumAmount,
            RiskReportBaseInfoDTO::stockRate,
            RiskReportBaseInfoDTO::basisInsurance,
            RiskReportBaseInfoDTO::executionId,
            RiskReportBaseInfoDTO::underwriteFlag
        )

        override fun createFromParcel(parcel: Parcel): RiskReportBaseInfoDTO =
            RiskReportBaseInfoDTO().apply {
                // These three are non-null properties, so a null read falls back to the
                // constructor defaults ("", "", "0").
                serviceScope = parcel.readString() ?: ""
                serviceScopeCName = parcel.readString() ?: ""
                riskReportPicSwitch = parcel.readString() ?: "0"
                // Nulls written for the other fields stay null, so a round trip gives an object
                // equal to the original.
                FIELDS.forEach { it.set(this, parcel.readString()) }
            }

        override fun newArray(size: Int): Array<RiskReportBaseInfoDTO?> = arrayOfNulls(size)
    }
}
