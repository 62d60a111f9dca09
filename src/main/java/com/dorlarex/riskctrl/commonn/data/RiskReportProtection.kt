/*
 * Holds the protection section of a report as 48 nullable strings and carries it across Android
 * Parcels. writeToParcel emits the properties in declaration order, and CREATOR.createFromParcel
 * reads 48 strings back into the constructor by position. The parcel has no field names, so the
 * declaration, the writes and the reads must all keep one order. As a data class, equals, hashCode
 * and copy cover all 48 properties.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 保护措施 of an older-model report: fire equipment, hydrants, alarms, patrols, training and
 * the flood, wind and thunder precautions.
 */
data class RiskReportProtection(
    var riskFileNo: String? = "",
    var fireEquipType: String? = "",
    var selfExtArea: String? = "",
    var selfExtCase: String? = "",
    var selfExtWay: String? = "",
    var waterFacility: String? = "",
    var addWaterFacility: String? = "",
    var waterSource: String? = "",
    var insHydrantArea: String? = "",
    var insHydrantPos: String? = "",
    var insHydrantHade: String? = "",
    var outHydrantArea: String? = "",
    var outHydrantBag: String? = "",
    var extinguisherArea: String? = "",
    var extinguisherPos: String? = "",
    var extinguisherPre: String? = "",
    var equipmentChannel: String? = "",
    var channelClear: String? = "",
    var alarmType: String? = "",
    var alarmWork: String? = "",
    var powerLed: String? = "",
    var sprayBolt: String? = "",
    var smokingControl: String? = "",
    var hotWorkSystem: String? = "",
    var firePrePeople: String? = "",
    var firePreCertification: String? = "",
    var fireTime: String? = "",
    var firePlan: String? = "",
    var staffTraining: String? = "",
    var drillFrequency: String? = "",
    var testFrequency: String? = "",
    var checkFrequency: String? = "",
    var lineCheck: String? = "",
    var patrolFlag: String? = "",
    var patrolArea: String? = "",
    var patrolFrequency: String? = "",
    var rivetCondition: String? = "",
    var thunderCheck: String? = "",
    var thunderLossHistory: String? = "",
    var waterPlan: String? = "",
    var waterLossHistory: String? = "",
    var windPlan: String? = "",
    var windLossHistory: String? = "",
    var drainageMethod: String? = "",
    var drainageBlock: String? = "",
    var impoundment: String? = "",
    var lowEquipment: String? = "",
    var shortTime: String? = ""
) : Parcelable {

    // Writes one untagged string per property. The receiver relies entirely on the order, and
    // flags is unused because only strings are written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // riskFileNo is first, as in the main, machine and occupation classes.
        parcel.writeString(riskFileNo)
        parcel.writeString(fireEquipType)
        parcel.writeString(selfExtArea)
        parcel.writeString(selfExtCase)
        parcel.writeString(selfExtWay)
        parcel.writeString(waterFacility)
        parcel.writeString(addWaterFacility)
        parcel.writeString(waterSource)
        // The indoor hydrant values (Area, Pos, Hade) come first, then outdoor (Area, Bag), then
        // extinguisher (Area, Pos, Pre). Renaming a property changes nothing in the parcel; only
        // moving its write or its constructor position does.
        parcel.writeString(insHydrantArea)
        parcel.writeString(insHydrantPos)
        parcel.writeString(insHydrantHade)
        parcel.writeString(outHydrantArea)
        parcel.writeString(outHydrantBag)
        parcel.writeString(extinguisherArea)
        parcel.writeString(extinguisherPos)
        parcel.writeString(extinguisherPre)
        parcel.writeString(equipmentChannel)
        parcel.writeString(channelClear)
        parcel.writeString(alarmType)
        parcel.writeString(alarmWork)
        parcel.writeString(powerLed)
        parcel.writeString(sprayBolt)
        parcel.writeString(smokingControl)
        parcel.writeString(hotWorkSystem)
        parcel.writeString(firePrePeople)
        parcel.writeString(firePreCertification)
        parcel.writeString(fireTime)
        parcel.writeString(firePlan)
        parcel.writeString(staffTraining)
        // The drill, test and check frequencies are free strings, and no unit or number format is
        // enforced here.
        parcel.writeString(drillFrequency)
        parcel.writeString(testFrequency)
        parcel.writeString(checkFrequency)
        parcel.writeString(lineCheck)
        parcel.writeString(patrolFlag)
        parcel.writeString(patrolArea)
        parcel.writeString(patrolFrequency)
        parcel.writeString(rivetCondition)
        // The thunder, water and wind entries pair a check or plan with its loss history. Swapping
        // the waterPlan and waterLossHistory writes without reordering the constructor would give
        // waterPlan the loss-history text.
        parcel.writeString(thunderCheck)
        parcel.writeString(thunderLossHistory)
        parcel.writeString(waterPlan)
        parcel.writeString(waterLossHistory)
        parcel.writeString(windPlan)
        parcel.writeString(windLossHistory)
        parcel.writeString(drainageMethod)
        parcel.writeString(drainageBlock)
        parcel.writeString(impoundment)
        parcel.writeString(lowEquipment)
        // shortTime is the 48th and last write, matching the final readString in createFromParcel.
        parcel.writeString(shortTime)
    }

    // 0 reports that no file descriptors are in the parcel, since only strings are written.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR compiles it to the static CREATOR field Android looks up when
    // unparcelling.
    companion object CREATOR : Parcelable.Creator<RiskReportProtection> {
        override fun createFromParcel(parcel: Parcel): RiskReportProtection {
            // All 48 arguments come from the parcel in order, so the defaults are bypassed, and a
            // written null stays null.
            return RiskReportProtection(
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
         * Returns an array of the requested size with every element null.
         */
        override fun newArray(size: Int): Array<RiskReportProtection?> {
            return arrayOfNulls(size)
        }
    }
}
