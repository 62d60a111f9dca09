/*
 * Holds the simplified fire-risk answers of one report as nullable strings. Moshi reads and writes
 * them as JSON through its generated adapter. Hand-written Parcelable code lets the section travel
 * inside intents with the rest of the report. writeToParcel and createFromParcel must list the
 * fields in the same order, so a new field goes into both at the same position.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * The simplified fire-risk section of a factory service report (model 007). Each field holds the
 * code, or for multiple choices the comma-separated codes, of the answer picked from the lists of
 * ReportContentKeyValue (report_fire_simple_*).
 */
@JsonClass(generateAdapter = true)
data class RiskFactorySimpleFireMode(
    var riskFileNo: String? = null,
    var fireproofSeparate: String? = null,
    var buildStructure: String? = null,
    var mainMaterialBurnNature: String? = null,
    var dangerProcessPart: String? = null,
    var chargePosition: String? = null,
    var lineYear: String? = null,
    var storageAreaLight: String? = null,
    var proIrrelevantDevice: String? = null,
    var fireFacility: String? = null,
    var autoExtinguishSystem: String? = null,
    var indoorHydrantSystem: String? = null,
    var fireExtinguisher: String? = null,
    var fireControlDuty: String? = null,
    var fireEquipmentPassage: String? = null,
    var electricLineProtect: String? = null,
    var fireSeparation: String? = null,
    var bodyBetweenBuild: String? = null,
    var fireCheckHappen: String? = null,
    var hotFireApproval: String? = null,
    var fireDrill: String? = null,
    var fireMaintenance: String? = null,
    var noSmokeManage: String? = null,
    var rectificateSuggest: String? = null,
) : Parcelable {
    /**
     * Writes all 24 fields in declaration order; writeString accepts null, so unanswered fields
     * survive the round trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(fireproofSeparate)
        parcel.writeString(buildStructure)
        parcel.writeString(mainMaterialBurnNature)
        parcel.writeString(dangerProcessPart)
        parcel.writeString(chargePosition)
        parcel.writeString(lineYear)
        parcel.writeString(storageAreaLight)
        parcel.writeString(proIrrelevantDevice)
        parcel.writeString(fireFacility)
        parcel.writeString(autoExtinguishSystem)
        parcel.writeString(indoorHydrantSystem)
        parcel.writeString(fireExtinguisher)
        parcel.writeString(fireControlDuty)
        parcel.writeString(fireEquipmentPassage)
        parcel.writeString(electricLineProtect)
        parcel.writeString(fireSeparation)
        parcel.writeString(bodyBetweenBuild)
        parcel.writeString(fireCheckHappen)
        parcel.writeString(hotFireApproval)
        parcel.writeString(fireDrill)
        parcel.writeString(fireMaintenance)
        parcel.writeString(noSmokeManage)
        // This must stay the last write while rectificateSuggest is the last read below.
        parcel.writeString(rectificateSuggest)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<RiskFactorySimpleFireMode> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so each readString takes
         * the next value. Swapping two lines here would swap those fields' values even though the
         * names still match.
         */
        override fun createFromParcel(parcel: Parcel): RiskFactorySimpleFireMode =
            RiskFactorySimpleFireMode(
                riskFileNo = parcel.readString(),
                fireproofSeparate = parcel.readString(),
                buildStructure = parcel.readString(),
                mainMaterialBurnNature = parcel.readString(),
                dangerProcessPart = parcel.readString(),
                chargePosition = parcel.readString(),
                lineYear = parcel.readString(),
                storageAreaLight = parcel.readString(),
                proIrrelevantDevice = parcel.readString(),
                fireFacility = parcel.readString(),
                autoExtinguishSystem = parcel.readString(),
                indoorHydrantSystem = parcel.readString(),
                fireExtinguisher = parcel.readString(),
                fireControlDuty = parcel.readString(),
                fireEquipmentPassage = parcel.readString(),
                electricLineProtect = parcel.readString(),
                fireSeparation = parcel.readString(),
                bodyBetweenBuild = parcel.readString(),
                fireCheckHappen = parcel.readString(),
                hotFireApproval = parcel.readString(),
                fireDrill = parcel.readString(),
                fireMaintenance = parcel.readString(),
                noSmokeManage = parcel.readString(),
                rectificateSuggest = parcel.readString(),
            )

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<RiskFactorySimpleFireMode?> = arrayOfNulls(size)
    }
}
