/*
 * Carries the machinery-breakdown section of a report as 38 nullable string properties and moves
 * it across Android Parcels. writeToParcel writes every property in declaration order, and
 * CREATOR.createFromParcel reads the same number of strings back into the constructor by position.
 * Because of this, the property list, the writes and the reads must keep one order. riskFileNo
 * comes first here, as in the main, occupation and protection classes. Each unparcel builds a new
 * instance, and the instances share no state.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 机器损坏 part of the machinery-breakdown report (004): boilers, pressure equipment, operation,
 * maintenance and spare parts.
 */
data class RiskReportMachine(
    var riskFileNo: String? = "",
    var boilerFlag: String? = "",
    var boilerUsage: String? = "",
    var boilerDamage: String? = "",
    var checkBoiler: String? = "",
    var byTheSystem: String? = "",
    var cerQualified: String? = "",
    var compLimited: String? = "",
    var extensionRisk: String? = "",
    var goodCondition: String? = "",
    var historyRecord: String? = "",
    var holderWork: String? = "",
    var installTest: String? = "",
    var instruction: String? = "",
    var insuranceFlag: String? = "",
    var leak: String? = "",
    var loadEquip: String? = "",
    var maintenance: String? = "",
    var noiseFlag: String? = "",
    var operatorCard: String? = "",
    var overageFlag: String? = "",
    var proSystem: String? = "",
    var proWarranty: String? = "",
    var protectiveGear: String? = "",
    var prototype: String? = "",
    var repairSystem: String? = "",
    var repairman: String? = "",
    var runRecord: String? = "",
    var runYear: String? = "",
    var seleInsured: String? = "",
    var seriousDefect: String? = "",
    var spareParts: String? = "",
    var stableEle: String? = "",
    var standardWater: String? = "",
    var standbyEquip: String? = "",
    var testSystem: String? = "",
    var urgencyPlan: String? = "",
    var waterPowerGas: String? = ""
) : Parcelable {

    /**
     * Writes 38 strings with no names or tags, so a reader can only make sense of the parcel by
     * reading in exactly this order. flags is not consulted because only strings are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The first string written is the first one createFromParcel reads, and it goes to the
        // first constructor parameter, so this line and that parameter stay paired.
        parcel.writeString(riskFileNo)
        parcel.writeString(boilerFlag)
        parcel.writeString(boilerUsage)
        parcel.writeString(boilerDamage)
        parcel.writeString(checkBoiler)
        parcel.writeString(byTheSystem)
        parcel.writeString(cerQualified)
        parcel.writeString(compLimited)
        parcel.writeString(extensionRisk)
        parcel.writeString(goodCondition)
        parcel.writeString(historyRecord)
        parcel.writeString(holderWork)
        parcel.writeString(installTest)
        parcel.writeString(instruction)
        parcel.writeString(insuranceFlag)
        parcel.writeString(leak)
        parcel.writeString(loadEquip)
        parcel.writeString(maintenance)
        parcel.writeString(noiseFlag)
        parcel.writeString(operatorCard)
        parcel.writeString(overageFlag)
        parcel.writeString(proSystem)
        parcel.writeString(proWarranty)
        parcel.writeString(protectiveGear)
        parcel.writeString(prototype)
        parcel.writeString(repairSystem)
        parcel.writeString(repairman)
        parcel.writeString(runRecord)
        parcel.writeString(runYear)
        parcel.writeString(seleInsured)
        // Only position matters, not names. If one write were added before this line without a
        // matching read, seriousDefect's string would be read into spareParts, and each later
        // property would shift one slot.
        parcel.writeString(seriousDefect)
        parcel.writeString(spareParts)
        parcel.writeString(stableEle)
        parcel.writeString(standardWater)
        parcel.writeString(standbyEquip)
        parcel.writeString(testSystem)
        parcel.writeString(urgencyPlan)
        // waterPowerGas is the 38th and last write, matching the last readString in
        // createFromParcel.
        parcel.writeString(waterPowerGas)
    }

    /**
     * 0 reports that the parcel holds no file descriptors, which holds here because only strings
     * are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR compiles it to the static CREATOR field that Android looks up
     * when unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<RiskReportMachine> {
        override fun createFromParcel(parcel: Parcel): RiskReportMachine {
            // All 38 arguments are passed, so the empty-string defaults never apply here. A
            // property written as null is read back as null, not as an empty string.
            return RiskReportMachine(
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
         * Returns an array of the requested size with every slot set to null, for the framework's
         * typed-array reads.
         */
        override fun newArray(size: Int): Array<RiskReportMachine?> {
            return arrayOfNulls(size)
        }
    }
}
