package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 木质家具行业 answers of a group-accident report: flame heating in the workshop, wiring in the
 * stockroom, safety operating procedures, dust cleaning and removal, chain guards, counters,
 * supervision, explosion-proofing, exhaust, gas alarms and fire extinguishing.
 */
data class RiskReportWoodFurnitureIndustryQueryDTO(
    var riskFileNo: String? = "",
    var isWorkShopFlameHeating: String? = "",
    var isStockroomLineProtection: String? = "",
    var isEnterpriseHaveBOP: String? = "",
    var isVacuumCleaning: String? = "",
    var isRegularCleaningOfDust: String? = "",
    var isConOfDustRemovalSystem: String? = "",
    var isChainProtectionDevice: String? = "",
    var isIndependentCounter: String? = "",
    var isSupervisionSpot: String? = "",
    var isExplosionProofFacilities: String? = "",
    var isIndependentExhaustSystem: String? = "",
    var isCombustibleGasAlarm: String? = "",
    var isFireExtinguishingSystem: String? = ""
) : Parcelable {

    /**
     * Writes all 14 properties in FIELDS order, nulls included. createFromParcel reads them in the
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = FIELDS.forEach { parcel.writeString(it.get(this)) }

    override fun describeContents(): Int = 0

    /** Resets every answer field to empty, keeping riskFileNo, as the other industry DTOs do. */
    fun clearData() {
        // drop(1) skips riskFileNo only because it is first in FIELDS, and moving it would clear
        // the file number. Answers become "", not null, so 13 of the 14 properties are reset.
        FIELDS.drop(1).forEach { it.set(this, "") }
    }

    /**
     * Named CREATOR so Parcelable finds it as a static field. FIELDS also drives clearData.
     */
    companion object CREATOR : Parcelable.Creator<RiskReportWoodFurnitureIndustryQueryDTO> {
        /** The parcel holds these strings in this order, null kept as null. */
        private val FIELDS = listOf(
            RiskReportWoodFurnitureIndustryQueryDTO::riskFileNo,
            RiskReportWoodFurnitureIndustryQueryDTO::isWorkShopFlameHeating,
            RiskReportWoodFurnitureIndustryQueryDTO::isStockroomLineProtection,
            RiskReportWoodFurnitureIndustryQueryDTO::isEnterpriseHaveBOP,
            RiskReportWoodFurnitureIndustryQueryDTO::isVacuumCleaning,
            RiskReportWoodFurnitureIndustryQueryDTO::isRegularCleaningOfDust,
            RiskReportWoodFurnitureIndustryQueryDTO::isConOfDustRemovalSystem,
            RiskReportWoodFurnitureIndustryQueryDTO::isChainProtectionDevice,
            RiskReportWoodFurnitureIndustryQueryDTO::isIndependentCounter,
            RiskReportWoodFurnitureIndustryQueryDTO::isSupervisionSpot,
            RiskReportWoodFurnitureIndustryQueryDTO::isExplosionProofFacilities,
            RiskReportWoodFurnitureIndustryQueryDTO::isIndependentExhaustSystem,
            RiskReportWoodFurnitureIndustryQueryDTO::isCombustibleGasAlarm,
            RiskReportWoodFurnitureIndustryQueryDTO::isFireExtinguishingSystem
        )

        /**
         * Starts from the "" defaults and sets each property in FIELDS order. Nulls written come
         * back null, so a round trip gives an equal object.
         */
        override fun createFromParcel(parcel: Parcel): RiskReportWoodFurnitureIndustryQueryDTO =
            RiskReportWoodFurnitureIndustryQueryDTO().apply { FIELDS.forEach { it.set(this, parcel.readString()) } }

        override fun newArray(size: Int): Array<RiskReportWoodFurnitureIndustryQueryDTO?> = arrayOfNulls(size)
    }
}
