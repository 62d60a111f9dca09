/*
 * Holds one risk report project's answers as nullable strings plus a list of picture records, and
 * lets the whole object cross Android component boundaries through a Parcel. writeToParcel
 * flattens the fields in a fixed order, the private Parcel constructor reads them back in that
 * same order, and CREATOR is what the framework calls to rebuild an instance. Each picture is
 * written and read by ReportPictureInfo's own parcel code. Adding, removing or reordering a field
 * means changing the writer and the constructor together, or every later value lands in the wrong
 * property.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a mutable var that defaults to an empty string or an empty list, but null is
 * also allowed. Because this is a data class, copy() is shallow, so a copy shares the same picture
 * list object as the original.
 */
data class RiskReportProjectDTO(
    var riskFileNo: String? = "",
    var affectsPowerSupply: String? = "",
    var airStorageFlag: String? = "",
    var buildYears: String? = "",
    var cargoWaterSen: String? = "",
    var characteristics: String? = "",
    var comparedDegree: String? = "",
    var comparedTerrain: String? = "",
    var conMaterials: String? = "",
    var conPlan: String? = "",
    var connectedFlag: String? = "",
    var constructBuild: String? = "",
    var disasterMonitoring: String? = "",
    var doorFlag: String? = "",
    var draEquipment: String? = "",
    var drainageBlock: String? = "",
    var drainageMethod: String? = "",
    var dredgeCondition: String? = "",
    var dutyFlag: String? = "",
    var emiForm: String? = "",
    var existWaterAndRust: String? = "",
    var floodSeasonDrill: String? = "",
    var groundLevel: String? = "",
    var haveCanal: String? = "",
    var historicWater: String? = "",
    var itemDistance: String? = "",
    var itemEnvironment: String? = "",
    var largeProImpact: String? = "",
    var largeProjects: String? = "",
    var lowEquipment: String? = "",
    var manSituation: String? = "",
    var monitorFlag: String? = "",
    var rainRecord: String? = "",
    var riskReportPictureList: MutableList<ReportPictureInfo>? = ArrayList(),
    var staggeredFlag: String? = "",
    var stoForm: String? = "",
    var stoLocation: String? = "",
    var transferFlag: String? = "",
    var underAssetsFlag: String? = "",
    var unobstructedFlag: String? = "",
    var vulnerableDeviceType: String? = "",
    var waterSensitivity: String? = ""
): Parcelable {
    // Arguments are read positionally: 33 strings, then the picture list, then 8 strings, which
    // mirrors writeToParcel. A null string written to the Parcel comes back as null, not as the ""
    // default.
    private constructor(parcel: Parcel) : this(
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
        // A leading 0 marks a null list; otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            // The variable named int holds the item count. For example, an empty list is written
            // as 1, 0 and is rebuilt as an empty ArrayList, not as null.
            val int = parcel.readInt()
            // The list is pre-sized to the count, and the loop that follows relies on each picture
            // reading back exactly the bytes it wrote, so that the strings after the list still
            // line up.
            val arrayList = ArrayList<ReportPictureInfo>(int)
            (0 until int).forEach { _ ->
                arrayList.add(ReportPictureInfo.CREATOR.createFromParcel(parcel))
            }
            arrayList
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // The write order here is the layout contract that the private constructor reads back. For
    // example, a list of two pictures is written as 1, 2, and then each picture's own fields.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(affectsPowerSupply)
        parcel.writeString(airStorageFlag)
        parcel.writeString(buildYears)
        parcel.writeString(cargoWaterSen)
        parcel.writeString(characteristics)
        parcel.writeString(comparedDegree)
        parcel.writeString(comparedTerrain)
        parcel.writeString(conMaterials)
        parcel.writeString(conPlan)
        parcel.writeString(connectedFlag)
        parcel.writeString(constructBuild)
        parcel.writeString(disasterMonitoring)
        parcel.writeString(doorFlag)
        parcel.writeString(draEquipment)
        parcel.writeString(drainageBlock)
        parcel.writeString(drainageMethod)
        parcel.writeString(dredgeCondition)
        parcel.writeString(dutyFlag)
        parcel.writeString(emiForm)
        parcel.writeString(existWaterAndRust)
        parcel.writeString(floodSeasonDrill)
        parcel.writeString(groundLevel)
        parcel.writeString(haveCanal)
        parcel.writeString(historicWater)
        parcel.writeString(itemDistance)
        parcel.writeString(itemEnvironment)
        parcel.writeString(largeProImpact)
        parcel.writeString(largeProjects)
        parcel.writeString(lowEquipment)
        parcel.writeString(manSituation)
        parcel.writeString(monitorFlag)
        parcel.writeString(rainRecord)
        // The Elvis branch writes 0 only when the list is null. The let block returns the result
        // of forEach, which is Unit and never null.
        riskReportPictureList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { picture ->
                picture.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // These eight strings come after the list, so their position depends on the list block
        // above being read back fully.
        parcel.writeString(staggeredFlag)
        parcel.writeString(stoForm)
        parcel.writeString(stoLocation)
        parcel.writeString(transferFlag)
        parcel.writeString(underAssetsFlag)
        parcel.writeString(unobstructedFlag)
        parcel.writeString(vulnerableDeviceType)
        parcel.writeString(waterSensitivity)
    }

    // Returning 0 reports no special contents, such as file descriptors, in the flattened data.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RiskReportProjectDTO> {
            override fun createFromParcel(parcel: Parcel): RiskReportProjectDTO {
                return RiskReportProjectDTO(parcel)
            }

            // Returns an array of the requested size filled with nulls, for the framework to
            // populate.
            override fun newArray(size: Int): Array<RiskReportProjectDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
