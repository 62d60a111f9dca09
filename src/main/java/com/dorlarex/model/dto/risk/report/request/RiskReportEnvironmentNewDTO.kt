/*
 * Holds one report target's environment answers as nullable strings and moves them across Android
 * parcels. Writing and reading both walk the companion's FIELDS list of property references, so
 * the parcel carries no names: the order of that list is the wire format, and writeToParcel and
 * createFromParcel must use the same list. Each of the 52 constructor properties appears there
 * once, in constructor order. A property added to the constructor but not to FIELDS is left out of
 * the parcel and comes back as its empty default after a round trip.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 风险评估-环境信息 of one report target: the surroundings on four sides, terrain, and the natural-hazard
 * data (rain, snow storm, thunder, earthquake, cyclone, ponding, collapse) that the risk-situation
 * and natural-address lookups fill in.
 */
data class RiskReportEnvironmentNewDTO(
    var riskFileNo: String? = "",
    var targetNo: String? = "",
    var addEnvironment: String? = "",
    var addMessage: String? = "",
    var aveRainfal: String? = "",
    var burningFlag: String? = "",
    var collapseHis: String? = "",
    var comparedDegree: String? = "",
    var comparedTerrain: String? = "",
    var cycloneMonth: String? = "",
    var distanceAround: String? = "",
    var earthquakeHis: String? = "",
    var earthquakeNum: String? = "",
    var eastConstruction: String? = "",
    var eastDistance: String? = "",
    var eastHeight: String? = "",
    var eastOccupation: String? = "",
    var edgeStatus: String? = "",
    var entryLev: String? = "",
    var entryNum: String? = "",
    var haveBlizzard: String? = "",
    var haveCollapse: String? = "",
    var haveCyclone: String? = "",
    var haveEarthquake: String? = "",
    var havePonding: String? = "",
    var haveThunder: String? = "",
    var impactLev: String? = "",
    var impactNum: String? = "",
    var insTerrain: String? = "",
    var itemAreaType: String? = "",
    var itemDistance: String? = "",
    var itemEnvironment: String? = "",
    var lowGoods: String? = "",
    var northConstruction: String? = "",
    var northDistance: String? = "",
    var northHeight: String? = "",
    var northOccupation: String? = "",
    var ponding: String? = "",
    var rain: String? = "",
    var rainDailyFiftyYear: String? = "",
    var rainMaximaThreeDayAvg: String? = "",
    var snowStormDailyDepthTwentyYear: String? = "",
    var snowStormDaysAnnualAvg: String? = "",
    var southConstruction: String? = "",
    var southDistance: String? = "",
    var southHeight: String? = "",
    var southOccupation: String? = "",
    var tidyStatus: String? = "",
    var westConstruction: String? = "",
    var westDistance: String? = "",
    var westHeight: String? = "",
    var westOccupation: String? = ""
) : Parcelable {

    // Writes one string for each FIELDS entry through that property's getter, in list order; flags
    // go unused since only strings are written. A null value is written as a null string, so it
    // comes back as null rather than as the empty default.
    override fun writeToParcel(parcel: Parcel, flags: Int) = FIELDS.forEach { parcel.writeString(it.get(this)) }

    // Zero because the parcel holds only strings and no file descriptors.
    override fun describeContents(): Int = 0

    // The companion is named CREATOR so the outer class gets the static CREATOR field that the
    // Parcelable framework looks up when it rebuilds an instance.
    companion object CREATOR : Parcelable.Creator<RiskReportEnvironmentNewDTO> {
        /** The parcel holds these strings in this order, null kept as null. */
        private val FIELDS = listOf(
            RiskReportEnvironmentNewDTO::riskFileNo,
            RiskReportEnvironmentNewDTO::targetNo,
            RiskReportEnvironmentNewDTO::addEnvironment,
            RiskReportEnvironmentNewDTO::addMessage,
            RiskReportEnvironmentNewDTO::aveRainfal,
            RiskReportEnvironmentNewDTO::burningFlag,
            RiskReportEnvironmentNewDTO::collapseHis,
            RiskReportEnvironmentNewDTO::comparedDegree,
            RiskReportEnvironmentNewDTO::comparedTerrain,
            RiskReportEnvironmentNewDTO::cycloneMonth,
            RiskReportEnvironmentNewDTO::distanceAround,
            RiskReportEnvironmentNewDTO::earthquakeHis,
            RiskReportEnvironmentNewDTO::earthquakeNum,
            RiskReportEnvironmentNewDTO::eastConstruction,
            RiskReportEnvironmentNewDTO::eastDistance,
            RiskReportEnvironmentNewDTO::eastHeight,
            RiskReportEnvironmentNewDTO::eastOccupation,
            RiskReportEnvironmentNewDTO::edgeStatus,
            RiskReportEnvironmentNewDTO::entryLev,
            RiskReportEnvironmentNewDTO::entryNum,
            RiskReportEnvironmentNewDTO::haveBlizzard,
            RiskReportEnvironmentNewDTO::haveCollapse,
            RiskReportEnvironmentNewDTO::haveCyclone,
            RiskReportEnvironmentNewDTO::haveEarthquake,
            RiskReportEnvironmentNewDTO::havePonding,
            RiskReportEnvironmentNewDTO::haveThunder,
            RiskReportEnvironmentNewDTO::impactLev,
            RiskReportEnvironmentNewDTO::impactNum,
            RiskReportEnvironmentNewDTO::insTerrain,
            RiskReportEnvironmentNewDTO::itemAreaType,
            RiskReportEnvironmentNewDTO::itemDistance,
            RiskReportEnvironmentNewDTO::itemEnvironment,
            RiskReportEnvironmentNewDTO::lowGoods,
            RiskReportEnvironmentNewDTO::northConstruction,
            RiskReportEnvironmentNewDTO::northDistance,
            RiskReportEnvironmentNewDTO::northHeight,
            RiskReportEnvironmentNewDTO::northOccupation,
            RiskReportEnvironmentNewDTO::ponding,
            RiskReportEnvironmentNewDTO::rain,
            RiskReportEnvironmentNewDTO::rainDailyFiftyYear,
            RiskReportEnvironmentNewDTO::rainMaximaThreeDayAvg,
            RiskReportEnvironmentNewDTO::snowStormDailyDepthTwentyYear,
            RiskReportEnvironmentNewDTO::snowStormDaysAnnualAvg,
            RiskReportEnvironmentNewDTO::southConstruction,
            RiskReportEnvironmentNewDTO::southDistance,
            RiskReportEnvironmentNewDTO::southHeight,
            RiskReportEnvironmentNewDTO::southOccupation,
            RiskReportEnvironmentNewDTO::tidyStatus,
            RiskReportEnvironmentNewDTO::westConstruction,
            RiskReportEnvironmentNewDTO::westDistance,
            RiskReportEnvironmentNewDTO::westHeight,
            RiskReportEnvironmentNewDTO::westOccupation
        )

        /**
         * Builds a default instance with every field empty, then overwrites each FIELDS property
         * with the next string read, in the order the writer used. For example, if riskFileNo was
         * "R1" and targetNo was null on write, the reader sets riskFileNo to "R1" and targetNo to
         * null, not to the empty default. Reading fewer or more strings than were written would
         * shift every later value into the wrong property.
         */
        override fun createFromParcel(parcel: Parcel): RiskReportEnvironmentNewDTO =
            RiskReportEnvironmentNewDTO().apply { FIELDS.forEach { it.set(this, parcel.readString()) } }

        /**
         * Returns an array of the requested size filled with nulls, which the framework fills when
         * it unparcels a typed array.
         */
        override fun newArray(size: Int): Array<RiskReportEnvironmentNewDTO?> = arrayOfNulls(size)
    }
}
