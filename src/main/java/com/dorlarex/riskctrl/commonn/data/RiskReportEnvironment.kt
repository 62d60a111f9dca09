/*
 * Holds 51 nullable strings on surroundings, terrain, weather and hazard history, and makes them
 * Parcelable. writeToParcel writes the fields in constructor order. CREATOR.createFromParcel makes
 * 51 readString calls as constructor arguments in that same order, so position alone maps each
 * value to its field. Null fields stay null across the round trip, and, as a data class, an
 * instance read back compares equal to the one written.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 地理及自然环境 of an older-model report: surroundings on each side, terrain, water and the
 * natural hazards with their history.
 */
data class RiskReportEnvironment(
    var riskFileNo: String? = "",
    var itemEnvironment: String? = "",
    var itemAreaType: String? = "",
    var itemDistance: String? = "",
    var insTerrain: String? = "",
    var comparedDegree: String? = "",
    var comparedTerrain: String? = "",
    var distanceAround: String? = "",
    var eastOccupation: String? = "",
    var eastConstruction: String? = "",
    var eastDistance: String? = "",
    var eastHeight: String? = "",
    var southOccupation: String? = "",
    var southConstruction: String? = "",
    var southDistance: String? = "",
    var southHeight: String? = "",
    var westOccupation: String? = "",
    var westConstruction: String? = "",
    var westDistance: String? = "",
    var westHeight: String? = "",
    var northOccupation: String? = "",
    var northConstruction: String? = "",
    var northDistance: String? = "",
    var northHeight: String? = "",
    var burningFlag: String? = "",
    var havePonding: String? = "",
    var ponding: String? = "",
    var lowGoods: String? = "",
    var rain: String? = "",
    var aveRainfal: String? = "",
    var rainDailyFiftyYear: String? = "",
    var rainMaximaThreeDayAvg: String? = "",
    var haveThunder: String? = "",
    var haveCyclone: String? = "",
    var cycloneMonth: String? = "",
    var haveBlizzard: String? = "",
    var snowLossHistory: String? = "",
    var snowStormDailyDepthTwentyYear: String? = "",
    var snowStormDaysAnnualAvg: String? = "",
    var haveEarthquake: String? = "",
    var earthquakeHis: String? = "",
    var earthquakeNum: String? = "",
    var haveCollapse: String? = "",
    var collapseHis: String? = "",
    var entryLev: String? = "",
    var entryNum: String? = "",
    var impactLev: String? = "",
    var impactNum: String? = "",
    var addEnvironment: String? = "",
    var addMessage: String? = "",
    var operateTimeForHis: String? = ""
) : Parcelable {

    // Only strings are written, so the flags argument has no effect on the output.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // riskFileNo is first in the constructor, so it is the first value written and the first
        // read.
        parcel.writeString(riskFileNo)
        parcel.writeString(itemEnvironment)
        parcel.writeString(itemAreaType)
        parcel.writeString(itemDistance)
        parcel.writeString(insTerrain)
        parcel.writeString(comparedDegree)
        parcel.writeString(comparedTerrain)
        // distanceAround ends the general block at position 8; the direction groups start at
        // position 9.
        parcel.writeString(distanceAround)
        // Each side is written as occupation, construction, distance, then height, in the order
        // east, south, west, north, as in the constructor. East fills positions 9 to 12 and north
        // fills 21 to 24.
        parcel.writeString(eastOccupation)
        parcel.writeString(eastConstruction)
        parcel.writeString(eastDistance)
        parcel.writeString(eastHeight)
        parcel.writeString(southOccupation)
        parcel.writeString(southConstruction)
        parcel.writeString(southDistance)
        parcel.writeString(southHeight)
        parcel.writeString(westOccupation)
        parcel.writeString(westConstruction)
        parcel.writeString(westDistance)
        parcel.writeString(westHeight)
        // Reordering one side's group, for example writing westHeight before westDistance, would
        // hand each value to the other field on reading, since both are strings and nothing checks
        // names.
        parcel.writeString(northOccupation)
        parcel.writeString(northConstruction)
        parcel.writeString(northDistance)
        parcel.writeString(northHeight)
        parcel.writeString(burningFlag)
        parcel.writeString(havePonding)
        parcel.writeString(ponding)
        parcel.writeString(lowGoods)
        parcel.writeString(rain)
        // Renaming a field changes nothing in the parcel layout, but adding or removing one shifts
        // every later position by one.
        parcel.writeString(aveRainfal)
        parcel.writeString(rainDailyFiftyYear)
        parcel.writeString(rainMaximaThreeDayAvg)
        parcel.writeString(haveThunder)
        parcel.writeString(haveCyclone)
        parcel.writeString(cycloneMonth)
        parcel.writeString(haveBlizzard)
        parcel.writeString(snowLossHistory)
        parcel.writeString(snowStormDailyDepthTwentyYear)
        parcel.writeString(snowStormDaysAnnualAvg)
        parcel.writeString(haveEarthquake)
        parcel.writeString(earthquakeHis)
        parcel.writeString(earthquakeNum)
        parcel.writeString(haveCollapse)
        parcel.writeString(collapseHis)
        parcel.writeString(entryLev)
        parcel.writeString(entryNum)
        parcel.writeString(impactLev)
        parcel.writeString(impactNum)
        parcel.writeString(addEnvironment)
        parcel.writeString(addMessage)
        // operateTimeForHis is value 51, the last. A new field appended to the constructor needs a
        // write after it and an extra readString at the end of createFromParcel.
        parcel.writeString(operateTimeForHis)
    }

    // 0, because the contents carry no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so it compiles to the static field Android reads to recreate instances from a
    // parcel.
    companion object CREATOR : Parcelable.Creator<RiskReportEnvironment> {
        override fun createFromParcel(parcel: Parcel): RiskReportEnvironment {
            // Every parameter receives a read, so the "" defaults never apply; a field written as
            // null comes back as null.
            return RiskReportEnvironment(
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
         * Supplies a null-filled array of the requested size when an array of this type is read.
         */
        override fun newArray(size: Int): Array<RiskReportEnvironment?> {
            return arrayOfNulls(size)
        }
    }
}
