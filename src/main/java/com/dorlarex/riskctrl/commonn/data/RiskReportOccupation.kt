/*
 * Holds the occupation section of a report as 37 nullable strings and moves it through Android
 * Parcels. writeToParcel writes them in declaration order, and CREATOR.createFromParcel reads 37
 * strings into the constructor by position, so the declarations, the writes and the reads must
 * keep the same order. cleanRoom, eleProcess, expDust, flaGas, flaLiquid and hotWork each have
 * Flag, Area and Pro properties, which are declared, written and read as consecutive triples.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 占用性质 of an older-model report: materials and process, dangerous areas and their share,
 * electric lines, hot work and water sensitivity.
 */
data class RiskReportOccupation(
    var riskFileNo: String? = "",
    var materialName: String? = "",
    var productProcess: String? = "",
    var ignitionQuality: String? = "",
    var combustibleRatio: String? = "",
    var waterSensitivity: String? = "",
    var siteEnvironment: String? = "",
    var equipmentLeak: String? = "",
    var chargePosition: String? = "",
    var cleanRoomFlag: String? = "",
    var cleanRoomArea: String? = "",
    var cleanRoomPro: String? = "",
    var eleProcessFlag: String? = "",
    var eleProcessArea: String? = "",
    var eleProcessPro: String? = "",
    var expDustFlag: String? = "",
    var expDustArea: String? = "",
    var expDustPro: String? = "",
    var flaGasFlag: String? = "",
    var flaGasArea: String? = "",
    var flaGasPro: String? = "",
    var flaLiquidFlag: String? = "",
    var flaLiquidArea: String? = "",
    var flaLiquidPro: String? = "",
    var highTemPreFlag: String? = "",
    var highTemPreHistory: String? = "",
    var highTemPrePro: String? = "",
    var highTemPreYear: String? = "",
    var hotWorkFlag: String? = "",
    var hotWorkArea: String? = "",
    var hotWorkPro: String? = "",
    var lifeEleFlag: String? = "",
    var linePro: String? = "",
    var lineLayout: String? = "",
    var lineYear: String? = "",
    var layingMode: String? = "",
    var riotGearFlag: String? = ""
) : Parcelable {

    /**
     * Writes untagged strings, so each value is identified only by its position. flags is unused
     * because nothing but strings is written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // riskFileNo comes first, as in the main, machine and protection classes.
        parcel.writeString(riskFileNo)
        parcel.writeString(materialName)
        parcel.writeString(productProcess)
        parcel.writeString(ignitionQuality)
        parcel.writeString(combustibleRatio)
        parcel.writeString(waterSensitivity)
        parcel.writeString(siteEnvironment)
        parcel.writeString(equipmentLeak)
        parcel.writeString(chargePosition)
        // The hazard triples start here. Each Flag is written just before its Area and Pro, and
        // createFromParcel reads them back in that same sequence.
        parcel.writeString(cleanRoomFlag)
        parcel.writeString(cleanRoomArea)
        parcel.writeString(cleanRoomPro)
        parcel.writeString(eleProcessFlag)
        parcel.writeString(eleProcessArea)
        parcel.writeString(eleProcessPro)
        parcel.writeString(expDustFlag)
        parcel.writeString(expDustArea)
        parcel.writeString(expDustPro)
        parcel.writeString(flaGasFlag)
        parcel.writeString(flaGasArea)
        parcel.writeString(flaGasPro)
        parcel.writeString(flaLiquidFlag)
        parcel.writeString(flaLiquidArea)
        parcel.writeString(flaLiquidPro)
        // highTemPre breaks the triple pattern with four values: Flag, History, Pro and Year. A
        // hazard added among these groups needs its write and its read at the matching position,
        // or every later value shifts by one slot.
        parcel.writeString(highTemPreFlag)
        parcel.writeString(highTemPreHistory)
        parcel.writeString(highTemPrePro)
        parcel.writeString(highTemPreYear)
        parcel.writeString(hotWorkFlag)
        parcel.writeString(hotWorkArea)
        parcel.writeString(hotWorkPro)
        // The electric-line group (lifeEleFlag, linePro, lineLayout, lineYear, layingMode) is
        // written in declaration order, and the constructor receives it in that order.
        parcel.writeString(lifeEleFlag)
        parcel.writeString(linePro)
        parcel.writeString(lineLayout)
        parcel.writeString(lineYear)
        parcel.writeString(layingMode)
        // riotGearFlag is the 37th and last write, matching the last readString below.
        parcel.writeString(riotGearFlag)
    }

    /**
     * 0 reports that no file descriptors are in the parcel, which holds because only strings are
     * written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR compiles it to the static CREATOR field Android uses to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<RiskReportOccupation> {
        override fun createFromParcel(parcel: Parcel): RiskReportOccupation {
            // All 37 arguments are read and passed by position, so the empty-string defaults never
            // apply, and a property written as null arrives as null.
            return RiskReportOccupation(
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
         * Every slot of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<RiskReportOccupation?> {
            return arrayOfNulls(size)
        }
    }
}
