/*
 * Holds eight optional float scores for a fire risk check and lets Android pass them between
 * components as a Parcelable. writeToParcel writes the scores in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so adding, removing or reordering a
 * field means changing both sides together. A null score comes back as null rather than zero.
 */
package com.dorlarex.model.dto.risk.report.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null, so an instance can hold any subset of scores, and the data class
 * equality and copy cover all eight values.
 */
data class RiskCheckFireScoreVO(
    var totalScore: Float? = null,
    var buildingSituation: Float? = null,
    var impPublicFacilities: Float? = null,
    var occupancyNature: Float? = null,
    var fireFacilities: Float? = null,
    var buildingFirePrevention: Float? = null,
    var electricalSafety: Float? = null,
    var fireSafetyManagement: Float? = null
) : Parcelable {

    // Each value is written as a presence flag (0 = null, 1 = present) followed by the float itself
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copying the var into a local lets the compiler smart-cast it to a non-null Float for
        // writeFloat.
        val totalScore = this.totalScore
        if (totalScore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(totalScore)
        }
        val buildingSituation = this.buildingSituation
        if (buildingSituation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(buildingSituation)
        }
        val impPublicFacilities = this.impPublicFacilities
        if (impPublicFacilities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(impPublicFacilities)
        }
        val occupancyNature = this.occupancyNature
        if (occupancyNature == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(occupancyNature)
        }
        val fireFacilities = this.fireFacilities
        if (fireFacilities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(fireFacilities)
        }
        val buildingFirePrevention = this.buildingFirePrevention
        if (buildingFirePrevention == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(buildingFirePrevention)
        }
        val electricalSafety = this.electricalSafety
        if (electricalSafety == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(electricalSafety)
        }
        val fireSafetyManagement = this.fireSafetyManagement
        if (fireSafetyManagement == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(fireSafetyManagement)
        }
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiskCheckFireScoreVO> {
        override fun createFromParcel(parcel: Parcel): RiskCheckFireScoreVO {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order
            // from totalScore to fireSafetyManagement. If buildingSituation has a flag of 0, the
            // result is null and no float is read, so the next int read is the flag for
            // impPublicFacilities.
            return RiskCheckFireScoreVO(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        /**
         * Lets the framework allocate typed arrays when it unparcels collections of this class,
         * and every slot starts out null.
         */
        override fun newArray(size: Int): Array<RiskCheckFireScoreVO?> {
            return arrayOfNulls(size)
        }
    }
}
