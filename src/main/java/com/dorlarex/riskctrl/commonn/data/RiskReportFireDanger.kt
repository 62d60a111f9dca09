/*
 * Carries the 38 nullable strings of this report part and makes them Parcelable by position.
 * writeToParcel writes them in constructor order. CREATOR.createFromParcel reads 38 strings in the
 * same order and passes them straight to the constructor, so the parcel carries values but no
 * names. As a data class, copy and equality cover every field, so a round trip gives an equal
 * object.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 火灾风险 part of the fire reports (006, 007): building, fire load, equipment, management and
 * the rectification advice.
 */
data class RiskReportFireDanger(
    var riskFileNo: String? = "",
    var buildStructure: String? = "",
    var buildUseYear: String? = "",
    var buildOwnerShipNature: String? = "",
    var fireLoadDensity: String? = "",
    var mainMaterialBurnNature: String? = "",
    var explodeProductEnviron: String? = "",
    var dangerProcessPart: String? = "",
    var proIrrelevantDevice: String? = "",
    var chargePosition: String? = "",
    var lineYear: String? = "",
    var lineDistance: String? = "",
    var electricLineProtect: String? = "",
    var storageAreaLight: String? = "",
    var storageSituation: String? = "",
    var fireproofSeparate: String? = "",
    var autoAlarmSystemStatus: String? = "",
    var autoAlarmSystemWatch: String? = "",
    var autoExtinguishSystem: String? = "",
    var indoorHydrantSystem: String? = "",
    var outdoorHydrantSystem: String? = "",
    var fireExtinguisher: String? = "",
    var fireEquipmentPassage: String? = "",
    var fireWaterSupply: String? = "",
    var fireFacility: String? = "",
    var configureFireFighter: String? = "",
    var fireSeparation: String? = "",
    var bodyBetweenBuild: String? = "",
    var surroundEnvironment: String? = "",
    var establishFireSafety: String? = "",
    var fireCheckHappen: String? = "",
    var hotFireApproval: String? = "",
    var fireDrill: String? = "",
    var fireTrain: String? = "",
    var fireMaintenance: String? = "",
    var noSmokeManage: String? = "",
    var fireControlDuty: String? = "",
    var rectificateSuggest: String? = ""
) : Parcelable {

    // Flags are ignored; every field goes through writeString, which also encodes null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(buildStructure)
        parcel.writeString(buildUseYear)
        parcel.writeString(buildOwnerShipNature)
        parcel.writeString(fireLoadDensity)
        parcel.writeString(mainMaterialBurnNature)
        parcel.writeString(explodeProductEnviron)
        parcel.writeString(dangerProcessPart)
        parcel.writeString(proIrrelevantDevice)
        parcel.writeString(chargePosition)
        // lineYear and lineDistance sit at positions 11 and 12. Exchanging only these two writes
        // would still parse, yet each value read back would land in the other field.
        parcel.writeString(lineYear)
        parcel.writeString(lineDistance)
        parcel.writeString(electricLineProtect)
        parcel.writeString(storageAreaLight)
        parcel.writeString(storageSituation)
        parcel.writeString(fireproofSeparate)
        // The alarm, extinguishing, hydrant and extinguisher fields fill positions 17 to 22 in the
        // constructor's order. Any field inserted here must go at the same spot in the constructor
        // and in createFromParcel.
        parcel.writeString(autoAlarmSystemStatus)
        parcel.writeString(autoAlarmSystemWatch)
        parcel.writeString(autoExtinguishSystem)
        parcel.writeString(indoorHydrantSystem)
        parcel.writeString(outdoorHydrantSystem)
        parcel.writeString(fireExtinguisher)
        parcel.writeString(fireEquipmentPassage)
        parcel.writeString(fireWaterSupply)
        parcel.writeString(fireFacility)
        parcel.writeString(configureFireFighter)
        parcel.writeString(fireSeparation)
        parcel.writeString(bodyBetweenBuild)
        parcel.writeString(surroundEnvironment)
        parcel.writeString(establishFireSafety)
        parcel.writeString(fireCheckHappen)
        parcel.writeString(hotFireApproval)
        parcel.writeString(fireDrill)
        parcel.writeString(fireTrain)
        parcel.writeString(fireMaintenance)
        parcel.writeString(noSmokeManage)
        parcel.writeString(fireControlDuty)
        // rectificateSuggest is the 38th and last value. A field appended to the constructor is
        // written after it and read after the final readString.
        parcel.writeString(rectificateSuggest)
    }

    // 0, because none of the contents is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // The name CREATOR makes the companion the static field the framework uses to rebuild
    // instances.
    companion object CREATOR : Parcelable.Creator<RiskReportFireDanger> {
        override fun createFromParcel(parcel: Parcel): RiskReportFireDanger {
            // One readString is made per parameter, in order. A field written as null returns as
            // null rather than the "" default, so code reading these fields must handle null as
            // well as empty text.
            return RiskReportFireDanger(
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
         * Returns an array of null slots of the given size, which is filled when an array of this
         * type is read from a parcel.
         */
        override fun newArray(size: Int): Array<RiskReportFireDanger?> {
            return arrayOfNulls(size)
        }
    }
}
