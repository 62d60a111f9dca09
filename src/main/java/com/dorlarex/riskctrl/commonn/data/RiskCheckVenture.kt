/*
 * Holds the 42 answers of this inspection section as nullable strings and makes them Parcelable.
 * writeToParcel writes every field with writeString in constructor order. CREATOR.createFromParcel
 * reads the same number of strings back and passes them to the constructor by position. The parcel
 * names no field, so position in those three lists is the only link between them. As a data class,
 * equality, hashCode and copy cover all 42 fields, so an instance written and read back equals the
 * original.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 水灾风险 items of an inspection (RiskCheckMain, RiskCheckRequestVo): terrain, drainage,
 * storage and the flood-season precautions.
 */
data class RiskCheckVenture(
    var riskFileNo: String? = "",
    var rainRecord: String? = "",
    var itemDistance: String? = "",
    var itemEnvironment: String? = "",
    var comparedDegree: String? = "",
    var comparedTerrain: String? = "",
    var largeProjects: String? = "",
    var largeProImpact: String? = "",
    var characteristics: String? = "",
    var constructBuild: String? = "",
    var buildYears: String? = "",
    var doorFlag: String? = "",
    var drainageMethod: String? = "",
    var drainageBlock: String? = "",
    var dredgeCondition: String? = "",
    var connectedFlag: String? = "",
    var unobstructedFlag: String? = "",
    var haveCanal: String? = "",
    var manSituation: String? = "",
    var underAssetsFlag: String? = "",
    var historicWater: String? = "",
    var airStorageFlag: String? = "",
    var stoLocation: String? = "",
    var groundLevel: String? = "",
    var cargoWaterSen: String? = "",
    var stoForm: String? = "",
    var emiForm: String? = "",
    var conMaterials: String? = "",
    var conPlan: String? = "",
    var waterSensitivity: String? = "",
    var draEquipment: String? = "",
    var lowEquipment: String? = "",
    var ownership: String? = "",
    var affectsPowerSupply: String? = "",
    var disasterMonitoring: String? = "",
    var dutyFlag: String? = "",
    var existWaterAndRust: String? = "",
    var floodSeasonDrill: String? = "",
    var monitorFlag: String? = "",
    var staggeredFlag: String? = "",
    var transferFlag: String? = "",
    var vulnerableDeviceType: String? = ""
) : Parcelable {

    // Each field is written as it is, null included; flags is not consulted because only strings
    // are written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // riskFileNo is first in the constructor, so it must stay the first string written and the
        // first read.
        parcel.writeString(riskFileNo)
        // If this write and the next swapped places while the reads stayed put, a rebuilt object
        // would hold the distance in rainRecord and the rain record in itemDistance. Nothing
        // catches that, so a field that moves must move in all three lists.
        parcel.writeString(rainRecord)
        parcel.writeString(itemDistance)
        parcel.writeString(itemEnvironment)
        parcel.writeString(comparedDegree)
        parcel.writeString(comparedTerrain)
        parcel.writeString(largeProjects)
        parcel.writeString(largeProImpact)
        parcel.writeString(characteristics)
        parcel.writeString(constructBuild)
        parcel.writeString(buildYears)
        parcel.writeString(doorFlag)
        parcel.writeString(drainageMethod)
        parcel.writeString(drainageBlock)
        parcel.writeString(dredgeCondition)
        parcel.writeString(connectedFlag)
        parcel.writeString(unobstructedFlag)
        parcel.writeString(haveCanal)
        parcel.writeString(manSituation)
        parcel.writeString(underAssetsFlag)
        parcel.writeString(historicWater)
        parcel.writeString(airStorageFlag)
        parcel.writeString(stoLocation)
        parcel.writeString(groundLevel)
        parcel.writeString(cargoWaterSen)
        parcel.writeString(stoForm)
        parcel.writeString(emiForm)
        parcel.writeString(conMaterials)
        parcel.writeString(conPlan)
        parcel.writeString(waterSensitivity)
        parcel.writeString(draEquipment)
        parcel.writeString(lowEquipment)
        parcel.writeString(ownership)
        parcel.writeString(affectsPowerSupply)
        parcel.writeString(disasterMonitoring)
        parcel.writeString(dutyFlag)
        parcel.writeString(existWaterAndRust)
        parcel.writeString(floodSeasonDrill)
        parcel.writeString(monitorFlag)
        parcel.writeString(staggeredFlag)
        parcel.writeString(transferFlag)
        // vulnerableDeviceType is the 42nd and last string. A field appended to the constructor
        // needs its write after this line and one more readString at the end of createFromParcel.
        parcel.writeString(vulnerableDeviceType)
    }

    // 0 declares no file descriptors among the contents, which holds because every field is a
    // string.
    override fun describeContents(): Int {
        return 0
    }

    // It is named CREATOR so the companion compiles to the static CREATOR field that the
    // Parcelable framework looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<RiskCheckVenture> {
        override fun createFromParcel(parcel: Parcel): RiskCheckVenture {
            // Every argument comes from the parcel, so the "" defaults never apply here: a field
            // written as null is read back as null, not as an empty string.
            return RiskCheckVenture(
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
         * Used when an array of this type is read; the slots start as null and are filled by the
         * caller.
         */
        override fun newArray(size: Int): Array<RiskCheckVenture?> {
            return arrayOfNulls(size)
        }
    }
}
